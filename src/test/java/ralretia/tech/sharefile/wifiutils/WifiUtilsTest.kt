package ralretia.tech.sharefile.wifiutils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ralretia.tech.sharefile.wifiutils.wifiConnect.ConnectionErrorCode
import ralretia.tech.sharefile.wifiutils.wifiConnect.ConnectionSuccessListener
import ralretia.tech.sharefile.wifiutils.wifiDisconnect.DisconnectionErrorCode
import ralretia.tech.sharefile.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import java.time.Duration

// Robolectric's ShadowConnectivityManager is the phone's Wi-Fi here; the test answers for the system.
@RunWith(RobolectricTestRunner::class)
class WifiUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val mainLooper = shadowOf(Looper.getMainLooper())
    private val results = mutableListOf<String>()

    private fun connect(timeoutMillis: Long) {
        WifiUtils.withContext(context)
            .connectWith("HostPot-1", "secret123")
            .setTimeout(timeoutMillis)
            .onConnectionResult(object : ConnectionSuccessListener {
                override fun success() {
                    results.add("success on main: ${Looper.myLooper() == Looper.getMainLooper()}")
                }

                override fun failed(errorCode: ConnectionErrorCode) {
                    results.add("failed $errorCode")
                }
            })
            .start()
        mainLooper.idle()
    }

    @Test
    fun networkOfferedBySystemJoinsThenLeaves() {
        connect(15_000L)
        val network = ShadowNetwork.newInstance(42)
        shadowOf(connectivity).networkCallbacks.single().onAvailable(network)
        mainLooper.idle()
        assertEquals(listOf("success on main: true"), results)
        assertEquals(network, connectivity.boundNetworkForProcess)
        // the timeout passing later reports nothing more
        mainLooper.idleFor(Duration.ofSeconds(20))
        assertEquals(1, results.size)

        WifiUtils.withContext(context).disconnect(object : DisconnectionSuccessListener {
            override fun success() { results.add("left") }
            override fun failed(errorCode: DisconnectionErrorCode) { results.add("not left $errorCode") }
        })
        assertEquals("left", results.last())
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
        assertNull(connectivity.boundNetworkForProcess)
    }

    @Test
    fun noAnswerFailsAfterTimeout() {
        connect(1_000L)
        assertEquals(1, shadowOf(connectivity).networkCallbacks.size)
        mainLooper.idleFor(Duration.ofMillis(999))
        assertTrue(results.isEmpty())
        mainLooper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("failed TIMEOUT_OCCURRED"), results)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }
}
