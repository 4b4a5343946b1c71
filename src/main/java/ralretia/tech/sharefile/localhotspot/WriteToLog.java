package ralretia.tech.sharefile.localhotspot;

import android.util.Log;

/**
 * A helper class to initiate logging
 */

public class WriteToLog {
    private static final String LOG_TAG = "zzz";

    /**
     * Logs at debug level under one fixed tag, so one filter catches all.
     */
    public static void writeToLog (String info)
    {
        Log.d(LOG_TAG,info);
    }

}
