/*
 * Shows the policy-agreement text and its Agree button. The text is built from three string
 * resources, and the middle one is a bold, blue, underlined link. Tapping the link opens a web
 * page in the browser and logs an event. Agree writes false to prefUtil.IS_FO and then navigates
 * to the splash destination. System back finishes the activity instead of going back a step.
 */
package ralretia.tech.sharefile.framework.presentation.splash

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.activity.addCallback
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.BaseSpecialUnit
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.PolicyFoFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.openBrowser
import ralretia.tech.sharefile.util.setPreventDoubleClick

@AndroidEntryPoint(BaseFragment::class)
class PolicyFoFragment(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) :
    Hilt_PolicyFoFragment<PolicyFoFragmentBinding>(PolicyFoFragmentBinding::inflate) {

    override fun init(view: View) {

        // The parts are joined in this order: first text, a space, the clickable second text, then
        // the third text with no space before it. The click unit is bound to tvClick, the same
        // view that shows the result.
        val simplifySpanBuild = SimplifySpanBuild()
        simplifySpanBuild
            .append(getString(R.string.policy_description_1))
            .append(" ")
            .append(SpecialTextUnit(getString(R.string.policy_description_2))
                .setClickableUnit(SpecialClickableUnit(binding.tvClick
                ) { _, _ ->
                    context?.openBrowser("https://policy.example/privacy")
                    // If context is null, no browser opens but the tap is still logged.
                    logEvent("AgreePolicy_LinkDirect_tap")
                }
                    .setTag("2")
                    .showUnderline())
                .setTextColor(Color.parseColor("#22A8F4"))
                .setTextStyle(Typeface.BOLD) as BaseSpecialUnit)
            .append(getString(R.string.policy_description_3))

        binding.tvClick.text = simplifySpanBuild.build()

        binding.tvDone.setPreventDoubleClick {
            // The flag is written before navigating, so it already reads false once the splash
            // destination opens.
            prefUtil.IS_FO = false
            navController.navigate(R.id.splashFragment)
            logEvent("AgreePolicy_Agree_tap")
        }
        // Back closes the activity rather than popping, unless Constants.isShowIap is true, in
        // which case back is swallowed.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                lifecycleActivity?.finish()
            }
        }
        // Logged last, after both handlers are in place.
        logEvent("AgreePolicy_show")
    }

    override fun subscribeObserver(view: View) {

    }


    override fun screenName(): String {
        return "AgreePolicy_view"
    }
}
