// Result types of a join through the app's Wi-Fi join/leave helper (WifiUtils, over
// WifiManager/ConnectivityManager).
package ralretia.tech.sharefile.wifiutils.wifiConnect

/** Told once, on the main thread, how a WifiUtils join ended. */
interface ConnectionSuccessListener {
    fun success()

    fun failed(errorCode: ConnectionErrorCode)
}

enum class ConnectionErrorCode {
    /** Wi-Fi is off and could not be turned on (from API 29 an app may not turn it on). */
    COULD_NOT_ENABLE_WIFI,

    /** No answer from the system within the timeout. */
    TIMEOUT_OCCURRED,

    /** The system refused the network, or the request could not be made. */
    COULD_NOT_CONNECT
}
