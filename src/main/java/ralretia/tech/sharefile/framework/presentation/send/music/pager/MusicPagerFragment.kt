/*
 * A two-page ViewPager2 adapter: position 0 shows AllNoMediaFragment and position 1 shows
 * FolderMusicFragment. Each page is a fresh instance from the fragment's newInstance factory.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ralretia.tech.sharefile.framework.presentation.send.music.allitem.AllNoMediaFragment
import ralretia.tech.sharefile.framework.presentation.send.music.foldes.FolderMusicFragment

class MusicPagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // getItemCount returns 2, so the else branch serves only position 1.
        return when (position) {
            0 -> {
                AllNoMediaFragment.newInstance()
            }
            else -> {
                FolderMusicFragment.newInstance()
            }
        }
    }
}
