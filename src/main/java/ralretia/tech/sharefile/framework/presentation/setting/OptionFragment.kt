/*
 * Shows a settings screen where two switches mirror the allowClearHistory and askBeforeConnect
 * preferences, and the back icon and system back button pop the navigation stack. init wires the
 * click handlers first, then loads and binds the switches. Each toggle writes its new value to
 * prefUtil at once, with no separate save step.
 */
package ralretia.tech.sharefile.framework.presentation.setting

import android.view.View

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.RequestManager

import ralretia.tech.sharefile.databinding.FragmentOptionBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.setPreventDoubleClickScaleView
import ralretia.tech.sharefile.util.showDialogModifyWifi

class OptionFragment(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) : BaseFragment<FragmentOptionBinding>(FragmentOptionBinding::inflate) {
    override fun init(view: View) {
        onClick()
        initSwitch()
    }

    private fun initSwitch() {
        // The checked states are set before the listeners are attached, so the initial load does
        // not write the same values back to prefUtil.
        binding.switchAllow.setChecked(prefUtil.allowClearHistory)
        binding.switchAsk.setChecked(prefUtil.askBeforeConnect)
        binding.switchAllow.setOnCheckedChangeListener { compoundButton, isCheck ->
            prefUtil.allowClearHistory = isCheck
        }
        binding.switchAsk.setOnCheckedChangeListener { compoundButton, isCheck ->
            prefUtil.askBeforeConnect = isCheck
        }
    }

    override fun subscribeObserver(view: View) {
    }

    /**
     * Returns null, so this screen supplies no name to BaseFragment.
     */
    override fun screenName(): String? {
        return null
    }

    private fun onClick() {
        with(binding) {
            // Opens the hotspot dialog with placeholder values; both callbacks do nothing
            layoutHostpot.setPreventDoubleClickScaleView {
                context?.showDialogModifyWifi(lifecycle, "name", "pass", {}) { name, pass ->

                }
            }
            ivBack.setPreventDoubleClickScaleView {
                findNavController().popBackStack()
            }
            lifecycleActivity?.onBackPressedDispatcher?.addCallback(
                this@OptionFragment, true
            ) {
                // While Constants.isShowIap is true, the enabled callback still consumes the back
                // press but does not navigate.
                if (!Constants.isShowIap) findNavController().popBackStack()
            }
        }
    }
}
