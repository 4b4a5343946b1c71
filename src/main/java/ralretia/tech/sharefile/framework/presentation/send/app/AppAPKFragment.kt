/*
 * A Hilt-injected fragment for choosing apps or APK files. Its init builds the two-tab pager and
 * then logs the screen's show event, and it names its screen for analytics.
 */
package ralretia.tech.sharefile.framework.presentation.send.app

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.databinding.AppAPKFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AppAPKFragment :
    Hilt_AppAPKFragment<AppAPKFragmentBinding>(AppAPKFragmentBinding::inflate) {
    companion object {
        fun newInstance(): AppAPKFragment {
            return AppAPKFragment()
        }
    }

    var currentPosition = 0

    override fun subscribeObserver(view: View) {
    }

    /**
     * The binding must already be inflated, because initTabsWithViewPager reads its views.
     */
    override fun init(view: View) {
        initTabsWithViewPager()
        logEvent("SelectAPK_show")
    }

    override fun screenName(): String = "SelectAPK_view"


}
