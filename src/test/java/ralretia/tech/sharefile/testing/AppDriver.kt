package ralretia.tech.sharefile.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.MainActivity
import java.time.Duration

/**
 * The app as its host starts it: MainActivity launched by Robolectric, driven through its views,
 * with the main looper's clock moved on as a user would wait.
 */
class AppDriver {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    /** The current screen's destination id. */
    val at: Int get() = nav.currentDestination!!.id

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun <V : View> view(id: Int): V = activity.findViewById(id)

    /** Runs what the main thread has due now, without moving the clock. */
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    companion object {
        fun prefs(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        /** The phone is on a connected Wi-Fi network. */
        fun online(context: Context) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
            ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        }
    }
}
