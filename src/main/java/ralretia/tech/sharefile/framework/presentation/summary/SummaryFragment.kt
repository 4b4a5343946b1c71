/*
 * Shows the result screen after a file transfer: it lists the transfers for one token port, shows
 * a delayed native ad, and offers reconnect, history, purchase and back actions. Navigation
 * arguments supply the token port, the send direction and the title text. init builds the list and
 * listeners, and subscribeObserver fills the adapter from the transfer view model. Every back
 * action runs through onBackPress, which sets shared Constants flags to choose between an
 * interstitial and the rate dialog; backHome then logs reconnect counts and pops back to home.
 */
package ralretia.tech.sharefile.framework.presentation.summary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.SummaryFragmentBinding
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.framework.presentation.iap.IapDocFragment
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.framework.presentation.splash.ConnectTracking
import ralretia.tech.sharefile.framework.presentation.summary.adapter.SummaryAdapter
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import javax.inject.Inject
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SummaryFragment : Hilt_SummaryFragment<SummaryFragmentBinding>(SummaryFragmentBinding::inflate) {

    companion object {
        fun newInstance(): SummaryFragment {
            return SummaryFragment()
        }
    }

    /**
     * Stays false when the fragment has no argument bundle; otherwise init sets it from the
     * "isHome" boolean.
     */
    var isHome = false

    @Inject
    lateinit var prefUtil: PrefUtil

    private val args by navArgs<SummaryFragmentArgs>()
    /**
     * Read lazily from the navigation arguments and used twice: to query the stored transfers and
     * to reconnect as a client.
     */
    private val tokenPort by lazy {
        args.TOKENPORT
    }

    private val isSend by lazy {
        args.ISSEND
    }

    private val textName by lazy {
        args.NAMETEXT
    }

    private val summaryAdapter: SummaryAdapter by lazy {
        SummaryAdapter()
    }

    override fun init(view: View) {
        Constants.blockOpenads = false
        Constants.fromSumari = true
        if (Constants.PREMIUM) {
            binding.fameIap.gone()
        }
        // The null check comes first because requireArguments throws when no bundle is attached.
        isHome = arguments != null && requireArguments().getBoolean("isHome")
        initRv()
        initListener()
        binding.tvSendFile.text = textName
        loadBanner()
        logEvent("Summary_show")
    }

    private fun loadBanner() {
        // The ad loads one second after init and only when the device is online and the user is
        // not premium; any exception while building it is swallowed, so the screen just stays
        // without an ad.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                context?.let {
                    if (haveNetworkConnection(it) && !Constants.PREMIUM) {
                        binding.layoutAdsContainer.show()
                        showAdsNative(
                            "ADMOB_Summary_NativeCustom_Small",
                            binding.layoutAds,
                            LayoutInflater.from(context).inflate(R.layout.ads_native_small, null)
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }, 1000)
    }

    override fun screenName(): String?  = "Summary_view"

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initListener() {
        binding.clReconnect.setPreventDoubleClick {
            logEvent("Summary_Reconnect_tap")
            // A sender reconnects through the client screen with mode 1 and the same token port; a
            // receiver reopens the server screen with false.
            if (isSend) {
                safeNav(
                    R.id.summaryFragment,
                    SummaryFragmentDirections.actionSummaryFragmentToHostPotClientFragment(
                        1,
                        tokenPort
                    )
                )
            } else {
                safeNav(
                    R.id.summaryFragment,
                    SummaryFragmentDirections.actionSummaryFragmentToHostPotServerFragment(false)
                )
            }
        }

        binding.imvBack.setPreventDoubleClick {
            logEvent("Summary_Back_tap")
            onBackPress()
        }

        // Despite the view's name, this opens the history screen, passing isHome as false.
        binding.imvReconnect.setPreventDoubleClick {
            logEvent("Summary_History_tap")
            val intent = Bundle()
            intent.putBoolean("isHome", false)
            navController.navigate(R.id.historyFragment, intent)
        }

        // The callback is bound to this fragment's lifecycle and does nothing while
        // Constants.isShowIap is true.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                onBackPress()
            }
        }

        binding.fameIap.setPreventDoubleClick {
            Log.d("DebugTag", "initListener: ")
            logEvent("IAP_Summary_Icon_Tap")
            // Clears showDialogInApp before asking the purchase screen to open through the default
            // EventBus.
            Constants.showDialogInApp = false
            EventBus.getDefault().post(EventIap(1, false, "IAP_Summary_Icon"))
        }
    }

    override fun subscribeObserver(view: View) {
        transferViewModel.getTransferByTokenPort(tokenPort) {
            if (it != null) {
                // Shows the newest transfers first, ordered by timeTransfer; a null result leaves
                // the current list unchanged.
                summaryAdapter.submitList(it.sortedByDescending { t -> t.transferFile.timeTransfer })
            }
        }
    }

    private fun initRv() {
        binding.rvSummary.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = summaryAdapter
        }
    }


    private fun onBackPress() {
        context?.let {
            // showRate is only set to true here, and only for a user who has not rated and has not
            // yet seen the prompt today.
            if (!prefUtil.isRate) {
                if (!prefUtil.isShowRateToDay) {
                    Constants.showRate = true
                }
            }
            // isShowAds and showDialogInApp always come out as opposites. For example, with isRate
            // false, isShowRateToDay false and showRate true, the ad is skipped and the dialog
            // flag is set; with isRate true, the ad is allowed and the dialog flag is cleared.
            if (IapDocFragment().haveNetworkConnection(it)) {
                // The interstitial is skipped when the rate dialog is due to show instead
                val isShowAds = if (prefUtil.isRate) {
                    true
                } else {
                    prefUtil.isShowRateToDay || !Constants.showRate
                }

                Constants.showDialogInApp = if (prefUtil.isRate) {
                    false
                } else {
                    !prefUtil.isShowRateToDay && Constants.showRate
                }
                // The first three callbacks each lead to backHome, so the screen leaves whatever
                // the ad does; the fourth callback is empty.
                showAdInter(
                    isShowAds,
                    "IAP_SummaryBack",
                    "ADMOB_Summary-back_Interstitial",
                    6000,
                    getString(R.string.loading_ad),
                    {
                        backHome()
                    }, {
                        backHome()
                    }, {
                        backHome()
                    }, {
                    }
                )
            } else {
                // When offline, no ad is attempted, but showRate may already have been set above.
                backHome()
            }
        }


    }

    private fun backHome() {
        // Only counts above one are logged, minus one. For example, a count of 3 records "2", both
        // as an event and in the persisted connectTracking list, which is read, appended to and
        // assigned back.
        if (ClientService.reconnectSuccessCount > 1) {
            logParams("SenderPortal_ReConnect_Param") {
                param("ReConnect_number", (ClientService.reconnectSuccessCount - 1).toString())
            }
            val data = prefUtil.connectTracking
            data.add(ConnectTracking("Splash_SenderPortal_ReConnect_Param", "ReConnect_number",(ClientService.reconnectSuccessCount - 1).toString()))
            prefUtil.connectTracking = data
        }
        // The pop happens only while this fragment is still the current destination, so a repeated
        // trigger after leaving does not pop again; home itself stays on the stack.
        val curDest = navController.currentDestination
        if (curDest != null) {
            if (curDest.id == R.id.summaryFragment) {
                navController.popBackStack(R.id.homeFragment, false)
            }
        }
    }
}
