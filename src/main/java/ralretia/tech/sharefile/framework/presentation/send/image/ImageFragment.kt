/*
 * Image selection screen that sets up its tabbed pager in init through the initTabsWithViewPager
 * extension, observes nothing, and returns "SelectImage_view" as its screen name.
 */
package ralretia.tech.sharefile.framework.presentation.send.image

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.databinding.FragmentSelectImgeBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ImageFragment : Hilt_ImageFragment<FragmentSelectImgeBinding>(FragmentSelectImgeBinding::inflate) {

    override fun init(view: View) {
        initTabsWithViewPager()
    }

    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "SelectImage_view"
    }

    companion object {
        /**
         * Takes no arguments, so a fresh instance needs no Bundle.
         */
        fun newInstance() = ImageFragment()
    }

}
