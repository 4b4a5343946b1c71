/*
 * Reads the Play install referrer once and hands it to the Google Analytics campaign receiver.
 * initCampaign starts the check, which returns early when the activity's preference flag is set;
 * otherwise the referrer client connects from a task on mainActivity.backgroundExecutor. On an OK
 * response the referrer string is logged, posted to the main looper for tracking, and the flag is
 * saved so later calls skip the check. Every other outcome only closes the connection and leaves
 * the flag unset, so the check runs again on the next call.
 */
package ralretia.tech.sharefile.util

import android.content.Intent
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.CampaignTrackingReceiver
import ralretia.tech.sharefile.framework.MainActivity

fun MainActivity.initCampaign() {
    checkInstallReferrer(this)
}

const val prefKey = "checkedInstallReferrer"
private fun checkInstallReferrer(mainActivity: MainActivity) {
    // getPreferences(0) opens the activity's private preferences, so the flag is tied to
    // MainActivity.
    if (mainActivity.getPreferences(0).getBoolean(prefKey, false)) {
        return
    }
    val referrerClient = InstallReferrerClient.newBuilder(mainActivity).build()
    mainActivity.backgroundExecutor.execute {
        getInstallReferrerFromClient(mainActivity, referrerClient)
    }
}

private fun getInstallReferrerFromClient(mainActivity: MainActivity, referrerClient: InstallReferrerClient) {
    referrerClient.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val response: ReferrerDetails = try {
                        referrerClient.installReferrer
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        referrerClient.endConnection()
                        // Returns before the flag is saved, so the referrer is requested again on
                        // the next call.
                        return
                    }
                    val referrerUrl: String = response.installReferrer
                    Log.d("AppDebug", " Url $referrerUrl")
                    trackInstallReferrer(mainActivity, referrerUrl)
                    mainActivity.getPreferences(0)
                        .edit()
                        .putBoolean(prefKey, true)
                        .apply()
                    referrerClient.endConnection()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    referrerClient.endConnection()
                }
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    referrerClient.endConnection()
                }
                else -> {
                    referrerClient.endConnection()
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
        }

    })
}

private fun trackInstallReferrer(mainActivity: MainActivity, referrerUrl: String) {
    // Calls the receiver's onReceive directly, on the main thread, with a hand-built intent that
    // carries the referrer under the "referrer" extra.
    Handler(mainActivity.mainLooper).post {
        val receiver = CampaignTrackingReceiver()
        val intent = Intent("com.android.vending.INSTALL_REFERRER")
        intent.putExtra("referrer", referrerUrl)
        receiver.onReceive(mainActivity.applicationContext, intent)
    }
}
