// A join of one network through the app's Wi-Fi join/leave helper (WifiUtils), over
// WifiManager (below API 29) or ConnectivityManager's network requests (from API 29).
package ralretia.tech.sharefile.wifiutils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import ralretia.tech.sharefile.wifiutils.wifiConnect.ConnectionErrorCode
import ralretia.tech.sharefile.wifiutils.wifiConnect.ConnectionSuccessListener

/**
 * Set up with [setTimeout] and [onConnectionResult], then [start]. The listener is told once, on
 * the main thread: success, or failed with the reason (TIMEOUT_OCCURRED when the system has not
 * answered within the timeout).
 */
class WifiConnection internal constructor(
    private val utils: WifiUtils,
    private val ssid: String,
    private val password: String
) {
    private val handler = Handler(Looper.getMainLooper())
    private var timeoutMillis = 30_000L
    private var listener: ConnectionSuccessListener? = null
    private var finished = false

    /** Drops this join's network request (API 29+) when the join fails. */
    private var releaseRequest: () -> Unit = {}

    fun setTimeout(timeoutMillis: Long): WifiConnection = apply { this.timeoutMillis = timeoutMillis }

    fun onConnectionResult(listener: ConnectionSuccessListener?): WifiConnection = apply { this.listener = listener }

    fun start() {
        handler.post {
            val wifi = utils.wifiManager ?: return@post finish(ConnectionErrorCode.COULD_NOT_CONNECT)
            handler.postDelayed({ finish(ConnectionErrorCode.TIMEOUT_OCCURRED) }, timeoutMillis)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) requestNetwork(wifi) else joinLegacy(wifi)
            } catch (e: RuntimeException) {
                // e.g. an SSID or passphrase the framework rejects, or a missing permission
                finish(ConnectionErrorCode.COULD_NOT_CONNECT)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestNetwork(wifi: WifiManager) {
        if (!wifi.isWifiEnabled) return finish(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI)
        val connectivity = utils.connectivityManager ?: return finish(ConnectionErrorCode.COULD_NOT_CONNECT)
        val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).apply {
            if (password.isNotEmpty()) setWpa2Passphrase(password)
        }.build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                handler.post {
                    if (!finished) {
                        connectivity.bindProcessToNetwork(network)
                        finish(null)
                    }
                }
            }

            override fun onUnavailable() {
                handler.post { finish(ConnectionErrorCode.COULD_NOT_CONNECT) }
            }
        }
        // A failed or timed-out request is released; a granted one stays until disconnect().
        releaseRequest = { WifiUtils.releaseNetworkRequest(connectivity, callback) }
        WifiUtils.releaseNetworkRequest(connectivity)
        WifiUtils.keepNetworkRequest(callback)
        connectivity.requestNetwork(request, callback)
    }

    @Suppress("DEPRECATION")
    private fun joinLegacy(wifi: WifiManager) {
        if (!wifi.isWifiEnabled && !wifi.setWifiEnabled(true)) return finish(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI)
        val quoted = "\"$ssid\""
        var configured = false
        // Wi-Fi may still be turning on: configure once it is on, then wait for the network.
        val poll = object : Runnable {
            override fun run() {
                if (finished) return
                if (!configured && wifi.isWifiEnabled) {
                    configured = true
                    val config = android.net.wifi.WifiConfiguration().apply {
                        SSID = quoted
                        if (password.isEmpty()) {
                            allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.NONE)
                        } else {
                            allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_PSK)
                            preSharedKey = "\"$password\""
                        }
                    }
                    val id = wifi.addNetwork(config).takeIf { it != -1 }
                        ?: wifi.configuredNetworks?.firstOrNull { it.SSID == quoted }?.networkId
                        ?: return finish(ConnectionErrorCode.COULD_NOT_CONNECT)
                    if (!wifi.enableNetwork(id, true)) return finish(ConnectionErrorCode.COULD_NOT_CONNECT)
                    wifi.reconnect()
                }
                if (configured && wifi.connectionInfo?.ssid == quoted) return finish(null)
                handler.postDelayed(this, POLL_MILLIS)
            }
        }
        poll.run()
    }

    /** Ends the join on the main thread: success when [error] is null. Only the first call counts. */
    private fun finish(error: ConnectionErrorCode?) {
        if (finished) return
        finished = true
        handler.removeCallbacksAndMessages(null)
        if (error != null) releaseRequest()
        val listener = listener ?: return
        if (error == null) listener.success() else listener.failed(error)
    }

    private companion object {
        const val POLL_MILLIS = 500L
    }
}
