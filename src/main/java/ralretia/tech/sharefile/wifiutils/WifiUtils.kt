// The app's Wi-Fi join/leave helper, over Android's WifiManager and ConnectivityManager:
// joins the host's hotspot, tells whether the phone is on it, and leaves it.
package ralretia.tech.sharefile.wifiutils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import ralretia.tech.sharefile.wifiutils.wifiDisconnect.DisconnectionErrorCode
import ralretia.tech.sharefile.wifiutils.wifiDisconnect.DisconnectionSuccessListener

class WifiUtils private constructor(context: Context) {
    private val context: Context = context.applicationContext ?: context

    internal val wifiManager: WifiManager?
        get() = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    internal val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /** A join of the network [ssid] (WPA2 with [password]; an empty password means an open network). */
    fun connectWith(ssid: String, password: String): WifiConnection = WifiConnection(this, ssid, password)

    /** Whether the phone's current Wi-Fi is the network [ssid]. */
    fun isWifiConnected(ssid: String): Boolean {
        @Suppress("DEPRECATION")
        val current = wifiManager?.connectionInfo?.ssid ?: return false
        return current == "\"$ssid\"" || current == ssid
    }

    /**
     * Leaves the network joined through this helper. From API 29 that releases the network request
     * and the process binding; below, Wi-Fi disconnects. [listener] is told before this returns.
     */
    fun disconnect(listener: DisconnectionSuccessListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val connectivity = connectivityManager
                ?: return listener.failed(DisconnectionErrorCode.COULD_NOT_GET_CONNECTIVITY_MANAGER)
            releaseNetworkRequest(connectivity)
            connectivity.bindProcessToNetwork(null)
            listener.success()
        } else {
            val wifi = wifiManager ?: return listener.failed(DisconnectionErrorCode.COULD_NOT_GET_WIFI_MANAGER)
            @Suppress("DEPRECATION")
            if (wifi.disconnect()) listener.success() else listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT)
        }
    }

    companion object {
        /** The last network request made (API 29+), kept so that a later WifiUtils can release it. */
        @Volatile
        private var networkCallback: ConnectivityManager.NetworkCallback? = null

        @JvmStatic
        fun withContext(context: Context): WifiUtils = WifiUtils(context)

        internal fun keepNetworkRequest(callback: ConnectivityManager.NetworkCallback) {
            networkCallback = callback
        }

        /** Releases the kept request; with [only], just when that is the one kept. */
        internal fun releaseNetworkRequest(
            connectivity: ConnectivityManager,
            only: ConnectivityManager.NetworkCallback? = null
        ) {
            val callback = synchronized(this) {
                networkCallback?.takeIf { only == null || it === only }?.also { networkCallback = null }
            } ?: return
            try {
                connectivity.unregisterNetworkCallback(callback)
            } catch (e: IllegalArgumentException) {
                // already released
            }
        }
    }
}
