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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.MainActivity
import ralretia.tech.sharefile.util.Constants
import java.time.Duration

/**
 * The app as its host starts it: MainActivity launched by Robolectric, driven through its views,
 * with the main looper's clock moved on as a user would wait.
 */
class AppDriver(secondPhone: Boolean = false) {
    init {
        // A launch is a new process: the previous test's apps are closed (their screens leave
        // the shared event bus) and the process-wide counts start again, as the JVM that runs the
        // tests keeps both from one test to the next. A second phone joins the first.
        if (!secondPhone) {
            closeAll()
            Constants.apply {
                fromSumari = false; PREMIUM = false; isShowIap = false; checkInter = false; checkShowOpenApp = false
                showDialogInApp = false; isChangeSwitch = false; fbIap = false; checkFirstGetIap = 0; update = false
                blockOpenads = false; valueFile = 0; openAds = true; inSplash = true; showHistoryHome = true
                showRate = false; splash = true
            }
        }
        live += this
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    /** The screen shown now. */
    val fragment: androidx.fragment.app.Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The current screen's destination id, by name. */
    val at: String get() = activity.resources.getResourceEntryName(nav.currentDestination!!.id)

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun <V : View> view(id: Int): V = activity.findViewById(id)

    /**
     * Runs the main thread until condition holds (5 s at most), for work that other threads hand
     * back to it. A condition that throws, about a view not shown yet, does not hold yet.
     */
    fun waitFor(seconds: Long = 5, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "condition not met" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Runs what the main thread has due now, without moving the clock. */
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Clicks a view of the dialog on top. */
    fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        settle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    companion object {
        private val live = mutableListOf<AppDriver>()

        fun closeAll() {
            live.forEach { runCatching { it.controller.pause().stop().destroy() } }
            live.clear()
        }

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

/** Every view under this one, depth first. */
fun View.descendants(): Sequence<View> = sequence {
    yield(this@descendants)
    if (this@descendants is android.view.ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
}

/** The texts of the shown views with this id under this view. */
fun View.texts(id: Int): List<String> =
    descendants().filter { it.id == id && it.isShown && it is android.widget.TextView }
        .map { (it as android.widget.TextView).text.toString() }.toList()
