package ralretia.tech.sharefile.framework.presentation.iap

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.databinding.IapDocFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.util.setPreventDoubleClick

/**
 * The purchase screen, in MainActivity's overlay: shown by EventIap 1; the close icon hides it
 * (EventIap 2), "close" hides it and asks why (EventIap 3).
 */
@AndroidEntryPoint(BaseFragment::class)
class IapDocFragment : Hilt_IapDocFragment<IapDocFragmentBinding>(IapDocFragmentBinding::inflate) {

    override fun init(view: View) {
        binding.imvClose.setPreventDoubleClick {
            logEvent(nameTracking + "_Close_tap")
            EventBus.getDefault().post(EventIap(EventIap.HIDE, false, nameTracking))
        }
        binding.tvClose.setPreventDoubleClick {
            logEvent(nameTracking + "_Close_tap")
            EventBus.getDefault().post(EventIap(EventIap.SHOW_DIALOG, false, nameTracking))
        }
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String? = null

    companion object {
        var nameTracking = ""
    }
}
