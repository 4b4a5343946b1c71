package ralretia.tech.sharefile.testing

import android.Manifest
import android.app.AppOpsManager
import android.app.Service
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
import org.robolectric.android.controller.ServiceController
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
 * Two phones in one process, a receiver and a sender, with the system's part played here: both
 * may do all the app asks, the sender's Wi-Fi has the receiver (127.0.0.1) as its gateway, and
 * the app's services are created as the system would and answer its binds.
 */
class Phones {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val services = mutableListOf<ServiceController<*>>()
    val media = TestMediaStore.install()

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
        // As on a phone, leaving a service doesn't report it gone.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        run(ServerService::class.java)
        run(ClientService::class.java)
    }

    private fun run(service: Class<out Service>) {
        val controller = Robolectric.buildService(service).create()
        val intent = Intent(context, service)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, service), controller.get().onBind(intent)
        )
        services += controller
    }

    /** The system grants the sender's request to join the hotspot's network. */
    fun joinHotspot() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.last().onAvailable(ShadowNetwork.newInstance(7))
    }

    fun close() {
        AppDriver.closeAll()
        services.forEach { it.destroy() }
    }
}
