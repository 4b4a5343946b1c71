/*
 * Runs the splash screen: init resets shared flags in Constants, blocks back presses, starts a
 * progress ticker and opens a billing connection, and preloads local media lists only when storage
 * permission is granted. On the first successful billing setup it queries in-app purchases, sets
 * the premium flag, then calls loadAd, which either shows an interstitial or goes straight home.
 * gotoHome stops the ticker on the shared handler, and navHome navigates after a short delay,
 * guarded by the current destination. Stored tracking events are replayed and cleared whenever a
 * network connection exists.
 */
package ralretia.tech.sharefile.framework.presentation.splash

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.RequestManager
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.FragmentSplashBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.iap.IapDocFragment
import ralretia.tech.sharefile.util.ConnectReceiverUtils
import ralretia.tech.sharefile.util.ConnectSenderUtils
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil,
) : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate),
    PurchasesUpdatedListener {
    /**
     * Main-looper handler shared by the progress ticker and gotoHome, whose
     * removeCallbacksAndMessages(null) stops the ticker.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Progress value that starts at 1 and grows by 2 per 100 ms tick, so it reaches 99 after 49
     * ticks (about 4.9 s). It is never capped here; the progress bar clamps values above its max.
     */
    var count = 1

    override fun init(view: View) {
        // Reset to 0 so the setup callback's counter reaches exactly 1 on the first successful
        // billing setup, the only case that queries purchases and loads the ad.
        Constants.checkFirstGetIap = 0
        Constants.isShowIap = false
        Constants.fbIap = false
        initListener()
        getIap()
        // Without write-storage permission the local document, app and media lists are not
        // preloaded.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            syncData()
        }
        prefUtil.isShowRateToDay = false
        Constants.inSplash = true
        Constants.checkInter = true
        Constants.showHistoryHome = false
        initProgress()
        logEvent("Splash_show")
        sendTracking()
    }

    private fun sendTracking() {
        context?.let {
            // Offline, the stored events are kept untouched; they are only sent and cleared when a
            // network connection exists.
            if (haveNetworkConnection(it)) {
                prefUtil.connectTracking?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { tracking ->
                            logParams(tracking.nameTracking) {
                                param(tracking.nameParam, tracking.value)
                            }
                        }
                    }
                }
                // Cleared after the replay, so each stored event is logged once; this also runs
                // when the stored list is null.
                prefUtil.connectTracking = arrayListOf()
            }
        }
    }

    private fun loadAd() {
        context?.let {
            // Connectivity is checked through a newly constructed IapDocFragment; with no network
            // the screen goes home without any ad.
            if (IapDocFragment().haveNetworkConnection(it)
            ) {
                // The first and third callbacks reset checkInter and go home; the second and
                // fourth only reset checkInter.
                showAdInter(
                    true,
                    "IAP_Splash",
                    "ADMOB_Splash_Interstitial",
                    15000,
                    null, {
                        Constants.checkInter = true
                        gotoHome()
                    }, { Constants.checkInter = true }, {
                        Constants.checkInter = true
                        gotoHome()
                    }, { Constants.checkInter = true }
                )
            } else {
                Constants.checkInter = true
                gotoHome()
            }
        }
    }

    private fun gotoHome() {
        // Forces the bar to full before leaving. Clearing the handler stops the ticker runnable
        // from re-posting itself.
        binding.pbLoading?.progress = 100
        handler.removeCallbacksAndMessages(null)
        navHome()
    }

    private fun navHome() {
        Log.e(TAG, "navHome: ")
        // Uses its own handler so the removal in gotoHome cannot cancel this 300 ms delayed
        // navigation.
        Handler(Looper.getMainLooper()).postDelayed({

            // Navigates only while still on the splash destination, so a second call does not fire
            // the action from another screen, where Navigation would throw.
            if (navController.currentDestination?.id == R.id.splashFragment) {
                navController.navigate(R.id.action_splashFragment_to_homeFragment)
            }
        }, 300)
    }

    private fun syncData() {
        context?.let {
            // The seven loads run one after another in a single main-dispatcher coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                dataLocalViewModel.getDocuments()
                dataLocalViewModel.getApps(it)
                dataLocalViewModel.getImages()
                dataLocalViewModel.getMusics()
                dataLocalViewModel.getVideos()
                dataLocalViewModel.getAPKs()
                dataLocalViewModel.getZipRar()
            }
        }
    }

    private fun initProgress() {
        glide.load(R.drawable.bg_splash).into(binding.imvBg1!!)
        binding.pbLoading!!.max = 100
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Once the fragment's view is gone the ticker returns without re-posting, ending
                // the loop.
                if (view == null) return
                count += 2
                binding.pbLoading!!.progress = count
                handler.postDelayed(this, 100)
            }
        }, 0)
    }

    fun initListener() {
        // An enabled, empty callback bound to this fragment's lifecycle swallows back presses
        // while the splash is shown.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {}
    }

    fun test1() {
        // Starts the sender service and, 3 s later, connects with a fixed code; results are only
        // logged.
        val connectSender = ConnectSenderUtils()
        connectSender.startService(activity as Activity?, viewLifecycleOwner) {
            Log.d(TAG, "test1: $it")
        }
        Handler(Looper.getMainLooper()).postDelayed({
            connectSender.connect("1234")
        }, 3000)
    }

    fun test() {
        val connectReceiver = ConnectReceiverUtils()
        connectReceiver.startService(activity as Activity?, viewLifecycleOwner) {
            Log.d(TAG, "test: $it")
        }
    }

    /**
     * Created on first use and null when no activity is attached; this fragment receives purchase
     * updates.
     */
    private val billingClient by lazy {
        activity?.let {
            BillingClient.newBuilder(it).setListener(this).enablePendingPurchases().build()
        }
    }

    // Khởi tạo SkuList và params

    private val skuList = mutableListOf<String>()
    /**
     * Shared builder; getIap fills it with the two SKUs on every call.
     */
    private val params by lazy {
        SkuDetailsParams.newBuilder()
    }
    private fun getIap() {
        var TAG = "AppDebug"
        // Tạo danh sách SKUs và thiết lập tham số truy vấn

        skuList.clear()
        skuList.add("iapforever")
        skuList.add("iapgiagach")
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        // If the client is already ready only a log is written; the purchase query and loadAd run
        // only from the setup callback.
        if (billingClient!!.isReady) {
            Log.e(TAG, "getIap: ")
        } else {

            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "onBillingSetupFinished: ")
                        // Later OK setups in this session push the counter past 1 and just log, so
                        // the purchase query runs once.
                        Constants.checkFirstGetIap = Constants.checkFirstGetIap + 1
                        if (Constants.checkFirstGetIap == 1) {
                            Log.e(TAG, "onBillingSetupFinished: 2")
                            try {
                                var purchases = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
                                purchases.apply {

                                    // Stops at the first purchased "iapforever" with premium true.
                                    // Any earlier non-matching entry sets it false first, so
                                    // [iapgiagach, iapforever purchased] ends true. An empty list
                                    // leaves both flags unchanged.
                                    for (i in this.purchasesList!!.indices) {
                                        if(this.purchasesList?.get(i)!!.sku == "iapforever" &&
                                            this.purchasesList?.get(i)!!.purchaseState == Purchase.PurchaseState.PURCHASED)
                                        {
                                            AdsController.instance.setPremium(true)
                                            Constants.PREMIUM = true
                                            Log.d("HienOCAAA",Constants.PREMIUM.toString())
                                            break

                                        }else
                                        {
                                            AdsController.instance.setPremium(false)
                                            Constants.PREMIUM = false
                                            Log.d("HienOCAAA",Constants.PREMIUM.toString())

                                        }
                                    }
                                }
                                // Reached only when the query finishes without throwing; an
                                // exception is just logged, and loadAd is skipped.
                                loadAd()
                            } catch (e: Exception) {
                                Log.e(TAG, "onBillingSetupFinished: Exception ${e.message}", )

                            }
                        }else Log.e(TAG, "onBillingSetupFinished: 3" )

                    }
                }

                // A disconnect is not handled and the connection is not retried.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
        binding.imvBg1!!.setOnClickListener {

        }
    }


    /**
     * Purchase updates are received here but ignored.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
    }


    override fun subscribeObserver(view: View) {

    }

    /**
     * Fixed screen name returned to the base fragment.
     */
    override fun screenName(): String {
        return "Splash_View"
    }

    companion object {
        /**
         * getIap declares a local TAG with the same value, which shadows this one inside that
         * method.
         */
        const val TAG = "AppDebug"
    }
}
