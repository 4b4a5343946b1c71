/*
 * Runs the file history screen. init calls initTabsHistoryTypeWithViewPager, wires the back and
 * clear-history controls, and loads a banner ad when the device is online and Constants.PREMIUM is
 * false. The back arrow and the system back press both go through showAdsBack, and every exit path
 * ends in backFragment.
 */
package ralretia.tech.sharefile.framework.presentation.history

import android.view.View
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.HistoryFragmentBinding
import ralretia.tech.sharefile.framework.presentation.iap.IapDocFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.showDialogRemoveHistory
import javax.inject.Inject
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HistoryFragment : Hilt_HistoryFragment<HistoryFragmentBinding>(HistoryFragmentBinding::inflate) {

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    var currentPosition = 0
    var currentPosition2 = 0

    @Inject
    lateinit var prefUtil: PrefUtil
    val listTypeAll: MutableList<Int> = mutableListOf()

    override fun init(view: View) {
        initTabsHistoryTypeWithViewPager()
        initEvents()
        loadBanner()
    }

    private fun loadBanner() {
        context?.let {
            if (haveNetworkConnection(it) && !Constants.PREMIUM) {
                showAdsBanner(
                    "ADMOB_History_banner_adaptive",
                    binding.flAdssGroup.adViewGroup,
                    binding.flAdss
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun subscribeObserver(view: View) {}

    override fun screenName(): String? = null

    private fun initEvents() {
        binding.imvBack.setOnClickListener {
            logEvent("History_Back_tap")
            showAdsBack()
        }

        binding.imvClearHistory.setOnClickListener {
            logEvent("History_Delete_tap")
            // After the user confirms, clearAllFileHistory receives two callbacks, and each one
            // notifies Messenger with its own code.
            context?.showDialogRemoveHistory(
                lifecycle,
                R.string.clear_all_history_title,
                R.string.clear_all_history_content,
                onConfirm = {
                    transferViewModel.clearAllFileHistory(
                        {
                            Messenger.notifyToAllRecipient(1)
                        },
                        {
                            Messenger.notifyToAllRecipient(2)
                        }
                    )
                }
            )
        }

        // Registered with this fragment as lifecycle owner and enabled, so the press is consumed.
        // While Constants.isShowIap is true, nothing happens.
        getLifecycleActivity()?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                logEvent("History_Back_tap")
                showAdsBack()
            }
        }
    }

    private fun showAdsBack() {
        if (!Constants.fromSumari) {
            context?.let {
                if (IapDocFragment().haveNetworkConnection(it)) {
                    // isRated is true if any of these holds: the user has rated, the rate prompt
                    // was shown today, or showRate is off. showDialogInApp is its exact negation.
                    // For example, with isRate false, isShowRateToDay false and showRate true,
                    // isRated is false and showDialogInApp is true.
                    val isRated =
                        prefUtil.isRate || prefUtil.isShowRateToDay || !Constants.showRate
                    Constants.showDialogInApp =
                        !prefUtil.isRate && !prefUtil.isShowRateToDay && Constants.showRate
                    // All three callbacks lead to backFragment, so the screen is left whichever
                    // one fires. The trailing lambda does nothing.
                    showAdInter(
                        isRated,
                        "IAP_HistoryBack",
                        "ADMOB_History-back_Interstitial",
                        6000L,
                        "",
                        {
                            backFragment()
                        },
                        {
                            backFragment()
                        },
                        {
                            backFragment()
                        }
                    ) {
                    }
                } else {
                    backFragment()
                }
            }
        } else {
            backFragment()
        }
    }

    private fun backFragment() {
        // The destination check keeps a repeated call from popping a screen other than history,
        // and Messenger.cleanup runs only after that pop.
        if (navController.currentDestination?.id == R.id.historyFragment) {
            navController.popBackStack()
            Messenger.cleanup()
        }
    }

}
