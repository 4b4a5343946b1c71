// Result types of a leave through the app's Wi-Fi join/leave helper (WifiUtils, over
// WifiManager/ConnectivityManager).
package ralretia.tech.sharefile.wifiutils.wifiDisconnect

/** Told how a WifiUtils leave ended. */
interface DisconnectionSuccessListener {
    fun success()

    fun failed(errorCode: DisconnectionErrorCode)
}

enum class DisconnectionErrorCode {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_GET_CONNECTIVITY_MANAGER,
    COULD_NOT_DISCONNECT
}
