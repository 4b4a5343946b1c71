/*
 * Extension functions on HomeFragment load the user's avatar, choose between the history guide and
 * the rate dialog, and send back presses through an interstitial to the exit screen. They share
 * persistent flags in prefUtil and process-wide flags in Constants. The rate dialog callbacks
 * update those flags so that later calls skip the dialog.
 */
package ralretia.tech.sharefile.framework.presentation.home

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.show

fun HomeFragment.loadAvatar() {
    if (prefUtil.avatarUser != "") {
        context?.let {
            Glide.with(it)
                .load(prefUtil.avatarUser)
                .into(binding.ivAvatar)
        }
    } else {
        context?.let {
            Glide.with(it)
                .load(Uri.parse("android.resource://" + it.packageName + "/raw/a" + 0))
                .into(binding.ivAvatar)
        }
    }
}

fun HomeFragment.handleRateUx() {
    // The rate dialog is a candidate only when the user has not rated, it was not shown today, and
    // the session flag still allows it.
    if (!prefUtil.isRate && !prefUtil.isShowRateToDay && Constants.showRate) {

        // The history guide wins over the rate dialog here, and no rate flags change, so the
        // dialog can still appear on a later call.
        if (prefUtil.firstHomeHistory && Constants.showHistoryHome) {
            Constants.showDialogInApp = false
            binding.inHistory.clGuideHistory.show()
        } else {
            // Both flags are set before the dialog shows, so another call in this session or today
            // will not reopen it.
            prefUtil.isShowRateToDay = true
            Constants.showRate = false
            context?.let {
                logEvent("Home_RateDia_show")
                // The trailing lambda passed after both callback objects logs the closing of the
                // feedback dialog.
                DialogLib.getInstance().showDialogRate(it, object : DialogNewInterface {
                    override fun onRate(count: Int) {
                        // This value is persisted, so the first condition above fails on every
                        // later call.
                        prefUtil.isRate = true
                        logEvent("Home_RateDia_Rate_tap")
                        logParams("Home_RateDia_Star_param") {
                            param("Star_number", count.toString())
                        }
                        Constants.showDialogInApp = false
                    }

                    override fun onFB(count: Int) {
                        logParams("Home_FeedbackDia_Choose_param") {
                            param("Choose_name", count.toString())
                        }
                    }

                    override fun onCancel() {
                        logEvent("Home_RateDia_Close_tap")
                        prefUtil.isShowRateToDay = true
                        Constants.showDialogInApp = false
                    }
                }, object : RateCallback {
                    override fun onFBChoose(text: String) {
                        logEvent("Home_FeedbackDia_Submit_tap")
                    }

                    override fun onFBShow(count: Int) {

                        // Reaching the feedback step is also logged as a rate tap, with the same
                        // star-count parameter.
                        logEvent("Home_RateDia_Rate_tap")
                        logParams("Home_RateDia_Star_param") {
                            param("Star_number", count.toString())
                        }

                        logEvent("Home_FeedbackDia_show")
                        Constants.showDialogInApp = false
                    }

                    override fun onClickStar(count: Int) {
                    }

                }) { logEvent("Home_FeedbackDia_Close_tap") }
            }
        }

    } else if (prefUtil.firstHomeHistory && Constants.showHistoryHome) {
        // Once the rate dialog is ruled out, the history guide still shows under the same two
        // conditions.
        binding.inHistory.clGuideHistory.show()
    }
}

fun HomeFragment.onBackPressed() {
    // When isShowIap is set, the back press does nothing at all.
    if (!Constants.isShowIap) {
        showAdInter(
            false,
            "",
            "ADMOB_Exitapp_Interstitial",
            6000,
            getString(R.string.loading_ad),
            {
                // A navigation failure is ignored, for example when the current destination is no
                // longer home and the action cannot be resolved.
                try {
                    findNavController().navigate(R.id.action_homeFragment_to_exitFragment)
                } catch (e: Exception) {

                }
            },
            {},
            {
                try {
                    findNavController().navigate(R.id.action_homeFragment_to_exitFragment)
                } catch (e: Exception) {

                }
            },
            {}
        )
    }
}
