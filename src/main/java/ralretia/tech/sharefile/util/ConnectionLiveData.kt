/*
 * Reports network availability to changeNetwork from the moment the object is built: onAvailable
 * passes true and onLost passes false. Both callbacks read the changeNetwork property at call
 * time, so reassigning it redirects later reports.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class ConnectionLiveData(
    val context: Context,
    var changeNetwork: (Boolean) -> Unit
) {
    init {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                changeNetwork.invoke(true)
            }

            override fun onLost(network: Network) {
                changeNetwork.invoke(false)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: java.lang.Exception) {
        }
        // From API 24 only the default network is tracked. Below that, every network with internet
        // capability is watched, so onLost can report false for one network while another is still
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } catch (e: java.lang.Exception) {
            }
        } else {
            val builder: NetworkRequest.Builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }
}
