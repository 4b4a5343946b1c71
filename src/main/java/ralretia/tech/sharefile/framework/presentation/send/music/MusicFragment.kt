/*
 * Hosts the music selection screen. The base fragment inflates the binding, init builds the tabs
 * and pager through an extension, and screenName gives the name the screen reports. No observers
 * are subscribed.
 */
package ralretia.tech.sharefile.framework.presentation.send.music

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.databinding.MusicFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MusicFragment : Hilt_MusicFragment<MusicFragmentBinding>(MusicFragmentBinding::inflate) {

    companion object {
        fun newInstance() = MusicFragment()
    }

    override fun screenName(): String = "SelectMusic_view"

    override fun init(view: View) {
        initTabsWithViewPager()
    }

    override fun subscribeObserver(view: View) {
    }
}
