/*
 * Hosts the video-picking screen: a Hilt-injected fragment whose view binding is inflated by the
 * base class, whose init step builds the tab and pager layout from this package's extension, and
 * which gives the base class a fixed screen name.
 */
package ralretia.tech.sharefile.framework.presentation.send.video

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.databinding.VideoFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class VideoFragment : Hilt_VideoFragment<VideoFragmentBinding>(VideoFragmentBinding::inflate) {

    companion object {
        fun newInstance() = VideoFragment()
    }

    override fun init(view: View) {
        // Needs binding already inflated, since the extension reads tbVideo and vpVideo from it.
        initTabsWithViewPager()
    }

    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "SelectVideo_view"
    }
}
