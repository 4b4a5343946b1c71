/*
 * Callbacks reporting that a hotspot turned on with its configuration, stopped, or failed to
 * start.
 */
package ralretia.tech.sharefile.localhotspot;

import android.net.wifi.WifiConfiguration;

/** Listener state hotspot */

public interface HotspotStateListener {
    void onHotspotTurnedOn(WifiConfiguration config);

    void onHotspotStopped();

    void onHotspotFailedToStart();
}
