/*
 * Pages the image picker's two tabs. Position 0 is the all-images list, and every other position
 * is the folder list; getItemCount limits them to two.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.AllImageFragment
import ralretia.tech.sharefile.framework.presentation.send.image.foldes.FolderImageFragment

/**
 * Two tabs: all images, then folders.
 */
class ImagePagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    /**
     * FragmentStateAdapter calls this again when a page has to be recreated, so each call returns
     * a new instance.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AllImageFragment.newInstance()
        else -> FolderImageFragment.newInstance()
    }
}
