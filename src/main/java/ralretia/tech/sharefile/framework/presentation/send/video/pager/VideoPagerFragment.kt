/*
 * Adapts two pages for a ViewPager2, making a new fragment per request: AllVideoFragment at
 * position 0 and FolderVideoFragment after it.
 */
package ralretia.tech.sharefile.framework.presentation.send.video.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ralretia.tech.sharefile.framework.presentation.send.video.allitem.AllVideoFragment
import ralretia.tech.sharefile.framework.presentation.send.video.foldes.FolderVideoFragment

class VideoPagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position but 0 yields FolderVideoFragment, so pages added by raising getItemCount
        // need their own branch.
        return when (position) {
            0 -> AllVideoFragment.newInstance()
            else -> FolderVideoFragment.newInstance()
        }
    }


}
