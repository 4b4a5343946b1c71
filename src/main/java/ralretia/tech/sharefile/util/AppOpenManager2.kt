/*
 * Loads and shows a full-screen app-open ad whenever the whole app returns to the foreground. The
 * init block registers the instance for activity callbacks, which keep currentActivity pointing at
 * the latest started or resumed activity, and for process lifecycle events, whose ON_START drives
 * showAdIfAvailable. A show happens only when an ad is already loaded and flags in Constants allow
 * it; otherwise fetchAd starts loading one for a later foreground. Showing and dismissal are
 * announced through EventBus as plain strings and update shared flags in Constants.
 */
package ralretia.tech.sharefile.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralretia.ads.AdsController
import org.greenrobot.eventbus.EventBus

class AppOpenManager2(private val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private val LOG_TAG = "AppOpenManager"
    /**
     * Holds a loaded ad until it is dismissed; non-null is what isAdAvailable and fetchAd treat as
     * ready.
     */
    var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    /**
     * Set once the ad is on screen and cleared on dismiss, so a second show is blocked in between.
     */
    private var isShowingAd = false
    private val AD_UNIT_ID =
        "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx"
    var count = 0
    var count2 = 0
    var count3 = 0

    init {
        // Each instance registers itself here, so two instances would each react to every
        // foreground.
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after all were
     * stopped, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (Constants.openAds) {
            // Clearing the flag first makes a second ON_START within the 3000 ms do nothing.
            Constants.openAds = false
            // Allow the open ad again only after a short pause
            Handler().postDelayed(Runnable {
                Constants.openAds = true
            }, 3000)
            showAdIfAvailable()
        }
    }

    private fun showAdIfAvailable() {
        Log.d("dat123", Constants.checkInter.toString())

        // All five conditions must hold; isAdAvailable is checked here, so appOpenAd is non-null
        // at the !! uses below.
        if (!isShowingAd
            && isAdAvailable()
            && !Constants.checkInter
            && !Constants.blockOpenads && !Constants.PREMIUM
        ) {
            val fullScreenContentCallback: FullScreenContentCallback = object :
                FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.i("dsadsadasasdsadasasđa", "fail3")
                    appOpenAd = null
                    isShowingAd = false
                    // With checkInter true, the guard above refuses later shows while it stays
                    // set; fetchAd then loads a fresh ad because appOpenAd was just cleared.
                    Constants.checkInter = true
                    Constants.checkShowOpenApp = false
                    EventBus.getDefault().post("offOpenApp")
                    fetchAd()
                }

                // A failed show leaves appOpenAd and isShowingAd as they were; only a debug toast
                // with the unit id appears.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    if (AdsController.getInstance().debugMode) {
                        Toast.makeText(
                            application.applicationContext,
                            AD_UNIT_ID,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Log.i("dsadsadasasdsadasasđa", "fail")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.i("dsadsadasasdsadasasđa", "fail2")
                    EventBus.getDefault().post("showOpenApp")
                    if (AdsController.getInstance().debugMode) {
                        Toast.makeText(
                            application.applicationContext,
                            AD_UNIT_ID,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Constants.checkShowOpenApp = true
                    Constants.checkInter = true
                    // Set here rather than when show is called, so the guard blocks only once the
                    // ad has appeared.
                    isShowingAd = true

                }
            }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity)
        } else {
            Log.i("dsadsadasasdsadasasđa", "fail1")
            // fetchAd returns at once if an ad is already held, so this only loads when none is.
            fetchAd()
        }
    }

    fun fetchAd() {

        if (isAdAvailable()) {
            return
        }

        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {


            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad

            }

            // A failed load leaves appOpenAd null, so the next showAdIfAvailable call tries
            // loading again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)

            }
        }
        val request = getAdRequest()
        // Premium users never start a load, so no ad becomes available to show.
        if (!Constants.PREMIUM) {
            AppOpenAd.load(
                application,
                AD_UNIT_ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
    }


    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder()
            .build()
    }


    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }


    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one, so a newer activity already
        // set by onActivityStarted is kept.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
