/*
 * Runs the settings screen, where each row is wired to navigation, app sharing, a feedback dialog,
 * a browser page or a purchase event, and every tap logs an analytics event first or alongside.
 * init sets up the views once they exist. onResume schedules an endless pulse on the buy button,
 * and onPause cancels it. The two share pulseHandler and pulse, so a pause always clears anything
 * a resume started. A back press pops the stack only while Constants.isShowIap is false.
 */
package ralretia.tech.sharefile.framework.presentation.setting

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.test.dialognew.DialogLib
import com.test.dialognew.FeedbackCallback
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.FragmentSettingBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.openBrowser
import ralretia.tech.sharefile.util.sendShareApp
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.setPreventDoubleClickScaleView

class SettingFragment constructor(
    private val glide: RequestManager
) : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    @SuppressLint("SetTextI18n", "NewApi")
    override fun init(view: View) {
        // Premium users never see the purchase block, so its buy button and pulse stay hidden.
        if (Constants.PREMIUM) binding.clIap.gone()
        onClick()
        binding.tvVersion.text = getString(R.string.current_version) + "1.1.6"
        // The callback is bound to this fragment's lifecycle and enabled from the start. While
        // isShowIap is true it swallows system back without navigating.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                navController.popBackStack()
            }
        }
        logEvent("Setting_show")
    }

    private fun onClick() {
        binding.layoutUserManual.setPreventDoubleClickScaleView {
            logEvent("Setting_UserManual_tap")
            // Passes this screen's destination id together with the action, so the move is made
            // relative to the settings destination.
            safeNav(
                R.id.settingFragment,
                SettingFragmentDirections.actionSettingFragmentToQuestionManualFragment()
            )
        }

        binding.layoutOptions.setPreventDoubleClickScaleView {
            logEvent("Setting_Option_tap")
            safeNav(
                R.id.settingFragment,
                SettingFragmentDirections.actionSettingFragmentToOptionFragment()
            )
        }

        binding.imvBack.setPreventDoubleClick(1000) {
            findNavController().popBackStack()
            logEvent("Setting_Back_tap")
        }

        binding.clShare.setPreventDoubleClick(1000) {
            logEvent("Setting_Share_tap")
            context?.sendShareApp()
        }

        binding.layoutBug.setPreventDoubleClick {
            logEvent("Setting_FbBug_tap")
            logEvent("Setting_FeedbackDia_show")
            context?.apply {
                // onFeedback reports the chosen option index as a string parameter, and onClose
                // only logs the dismissal.
                DialogLib.instance.showDialogFeedBack(this, object : FeedbackCallback {
                    override fun onFeedback(opt: Int) {
                        logEvent("Setting_FeedbackDia_Submit_tap")
                        logParams(
                            "Setting_FeedbackDia_Choose_param"
                        ) {
                            param("Choose_name", opt.toString())
                        }
                    }

                    override fun onClose() {
                        logEvent("Setting_FeedbackDia_Close_tap")
                    }
                }) {

                }
            }

        }

        binding.clPolicy.setPreventDoubleClick(1000) {
            logEvent("Setting_Policy_tap")
            context?.apply {
                openBrowser("https://policy.example/privacy")
            }
        }
        binding.tvBuyNow.setPreventDoubleClick {
            // Nothing here handles the purchase. It is left to whichever subscriber on the default
            // bus receives this event, which is tagged with the banner's source name.
            EventBus.getDefault().post(EventIap(1, false, "IAP_Setting_Banner"))
        }
    }

    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "Setting_view"
    }

    /**
     * Created with the constructing thread's Looper. It delays the pulse start so that onPause can
     * still cancel a start that has not run yet.
     */
    private val pulseHandler = Handler()
    /**
     * Holds the running animation so onPause can stop it. It is null whenever no pulse is running.
     */
    private var pulse: YoYo.YoYoString? = null

    override fun onPause() {
        // Removing every callback drops a start that is still pending within its 500 ms delay, so
        // a pulse cannot begin after the pause.
        pulseHandler.removeCallbacksAndMessages(null)
        // Passing true also resets the button to its resting state before the reference is
        // dropped.
        pulse?.stop(true)
        pulse = null
        super.onPause()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Starts 500 ms after each resume and repeats without end at 500 ms per beat until the
        // next onPause.
        pulseHandler.postDelayed({
            try {
                pulse = YoYo.with(Techniques.Pulse)
                    .duration(500)
                    .repeat(Animation.INFINITE)
                    .playOn(binding.tvBuyNow)
            } catch (e: Exception) {
            }
        }, 500)

    }
}
