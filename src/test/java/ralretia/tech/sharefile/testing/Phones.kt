package ralretia.tech.sharefile.testing

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiManager
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.framework.presentation.service.ServerService
import java.net.InetAddress

/**
 * The phone's local-only hotspot, which Robolectric's WifiManager lacks: the system starts it at
 * once with these credentials.
 */
@Implements(WifiManager::class)
class PhoneHotspot : ShadowWifiManager() {
    @RealObject
    private lateinit var wifi: WifiManager

    @Implementation
    protected fun startLocalOnlyHotspot(callback: WifiManager.LocalOnlyHotspotCallback, handler: Handler?) {
        val config = SoftApConfiguration.Builder().setSsid(SSID)
            .setPassphrase(PASSWORD, SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build()
        val reservation = wifi.LocalOnlyHotspotReservation(config)
        (handler ?: Handler(Looper.getMainLooper())).post { callback.onStarted(reservation) }
    }

    companion object {
        const val SSID = "DIRECT-7f-Share"
        const val PASSWORD = "k2m9q4w7"
    }
}

/**
 * The system's part for the app's services: it creates them as a phone would and answers the
 * app's binds with them. close() ends the apps, then the services (their ports are fixed).
 */
class AppServices {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val services = listOf(ServerService::class.java, ClientService::class.java).map { service ->
        Robolectric.buildService(service).create().also {
            val intent = Intent(context, service)
            shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(context, service), it.get().onBind(intent))
        }
    }

    init {
        // As on a phone, leaving a service doesn't report it gone.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
    }

    fun close() {
        AppDriver.closeAll()
        services.forEach { it.destroy() }
    }
}

/**
 * Two phones in one process, a receiver and a sender: both may do all the app asks, and the
 * sender's Wi-Fi has the receiver (127.0.0.1) as its gateway.
 */
class Phones {
    private val context: Context = RuntimeEnvironment.getApplication()
    val media = TestMediaStore.install()
    private val services = AppServices()

    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES
        )
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(context.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        AppDriver.online(context)
        AppDriver.prefs(context).edit().putBoolean("IS_FO", false).putBoolean("firstHomeDialogPermission", false).commit()
        val wifi = context.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
        shadowOf(wifi.connectionInfo).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(wifi).setConnectionInfo(wifi.connectionInfo)
    }

    /** The system grants the sender's request to join the hotspot's network. */
    fun joinHotspot() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.last().onAvailable(ShadowNetwork.newInstance(7))
    }

    fun close() = services.close()
}
