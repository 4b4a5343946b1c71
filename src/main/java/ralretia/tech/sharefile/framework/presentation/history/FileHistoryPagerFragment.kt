/*
 * Gives ViewPager2 its pages from a supplied fragment list, by position. It always reports six
 * pages, so that list needs at least six entries.
 */
package ralretia.tech.sharefile.framework.presentation.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FileHistoryPagerFragment(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 6
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
