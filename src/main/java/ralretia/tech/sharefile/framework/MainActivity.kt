/*
 * Hosts the main navigation graph and an overlay container for the purchase screen, and listens
 * for EventBus messages. onCreate sets a default user name, picks the start screen, adds the
 * purchase fragment once and starts the ad SDKs before registering for events. onIapEvent shows or
 * hides the purchase overlay, gated by the shared Constants.fbIap and Constants.showDialogInApp
 * flags. onMessageEvent toggles the open-ad view, and onDestroy sends a stop action to both
 * transfer services.
 */
package ralretia.tech.sharefile.framework

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.framework.presentation.iap.IapDocFragment
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.framework.presentation.service.ServerService
import ralretia.tech.sharefile.framework.presentation.service.ServiceConstance
import ralretia.tech.sharefile.util.AppOpenManager2
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.initCampaign
import ralretia.tech.sharefile.util.showDialogFbIap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Shared by showViewIap for screen events and passed to the feedback dialog in onIapEvent.
     */
    val logger: FirebaseAnalytics = Firebase.analytics
    var isFirst = true

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Set before navigation is built, so screens created from the graph see the flag already
        // raised.
        Constants.splash = true
        setDefaultNameUser()
        setUpNav()
        initCampaign()
        initIapView()
        // Premium is forced off right after init, so ads are not suppressed by a purchase state
        // here.
        AdsController.init(
            this,
            false,
            arrayListOf(getString(R.string.admob_app_id)),
            "com.sharefiles.sendanywhere.shareme.datatransfer.smarttransfer.simpletransfer",
            arrayListOf("admod_id.json"),
            this.lifecycle
        )
        AdsController.instance.setPremium(false)
        MobileAds.initialize(this) {}
        AppOpenManager2(this.application)
        // onResume registers again; this catch absorbs the exception EventBus raises when the same
        // subscriber is registered twice.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {

        }
    }

    private fun setDefaultNameUser() {
        // Runs only on the first launch, so a name the user sets later is never overwritten. With
        // manufacturer "X" and model "Y" the stored name is "X-Y".
        if (prefUtil.firstOpen) {
            prefUtil.firstOpen = false
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            prefUtil.userName = "$manufacturer-$model"
        }
    }

    private fun setUpNav() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is inflated and edited before setGraph, because the start destination must be
        // fixed before the graph is attached.
        val graph = inflater.inflate(R.navigation.nav_main)
        if (prefUtil.IS_FO) {
            graph.setStartDestination(R.id.policyFoFragment)
        } else {
            graph.setStartDestination(R.id.splashFragment)
        }
        // The launching intent's extras become the start destination's arguments.
        navHostFragment.navController.setGraph(graph, intent.extras)
    }

    private fun initIapView() {
        // After recreation the fragment manager restores the fragment, so adding again would stack
        // a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainerIap) != null) return
        val iapFragment = IapDocFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerIap, iapFragment)
            .commitAllowingStateLoss()
    }

    // 1: show the IAP screen, 2: hide it, 3: hide it and show the feedback dialog
    @Subscribe
    fun onIapEvent(eventIap: EventIap) {
        when (eventIap.iap) {
            1 -> {
                Log.d("DebugTag", "onIapEvent: ")
                if (eventIap.isCheckInternet) {
                    Log.d("DebugTag",Constants.showDialogInApp.toString())
                    // A throwaway IapDocFragment is created only to call its network check. The
                    // overlay opens only when there is a connection and neither the feedback
                    // dialog nor the in-app dialog flag is set.
                    if (IapDocFragment().haveNetworkConnection(this) && !Constants.fbIap && !Constants.showDialogInApp) {
                        showViewIap(eventIap)
                    }
                } else {
                    Log.d("DebugTag",Constants.showDialogInApp.toString())
                    if (!Constants.fbIap && !Constants.showDialogInApp) {
                        showViewIap(eventIap)
                    }
                }
            }
            2 -> {
                Constants.isShowIap = false
                val view = findViewById<FragmentContainerView>(R.id.fragmentContainerIap)
                view.visibility = View.GONE
            }
            3 -> {
                // Stays true while the feedback dialog is up, which blocks case 1 from reopening
                // the overlay until the dialog callback clears it.
                Constants.fbIap = true
                val view = findViewById<FragmentContainerView>(R.id.fragmentContainerIap)
                view.visibility = View.GONE
                showDialogFbIap(logger,lifecycle) {
                    Constants.fbIap = false
                }
            }
        }
    }

    private fun showViewIap(eventIap: EventIap) {
        Constants.isShowIap = true
        // Stored on the companion so the fragment can read it; "Home" would log "Home_Show" and
        // the screen name "Home_View".
        IapDocFragment.nameTracking = eventIap.nameTracking
        logger.logEvent(IapDocFragment.nameTracking + "_Show", Bundle.EMPTY)
        logger.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, IapDocFragment.nameTracking + "_View")
        }
        val view = findViewById<FragmentContainerView>(R.id.fragmentContainerIap)
        // Only visibility changes; the fragment itself stays added from initIapView.
        view.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {

        }
    }

    @Subscribe
    fun onMessageEvent(event: String) {
        try {
            val view = findViewById<TextView>(R.id.viewOpenAds)
            // "showOpenApp" shows the ad-loading view at once, while "offOpenApp" hides it after
            // 2000 ms on the main looper. Any other string leaves it untouched.
            if (event == "showOpenApp") view.visibility = View.VISIBLE
            if (event == "offOpenApp") {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed(Runnable {
                    try {
                        view.visibility = View.GONE
                    } catch (e: Exception) {

                    }
                }, 2000)
            }
        }catch (e : Exception){

        }

    }


    override fun onDestroy() {
        // Both services receive the stop action before the activity is torn down, whether or not
        // either one is running.
        ClientService.startService(
            this,
            {
                action = ServiceConstance.INTENT_STOP_SERVICE
            }
        )
        ServerService.startService(
            this,
            {
                action = ServiceConstance.INTENT_STOP_SERVICE
            }
        )
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

}
