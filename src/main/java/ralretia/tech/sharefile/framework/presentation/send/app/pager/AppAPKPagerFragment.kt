/*
 * Serves two fixed ViewPager2 pages, both AllAppFragment: position 0 shows the app list and every
 * other position shows the APK list.
 */
package ralretia.tech.sharefile.framework.presentation.send.app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ralretia.tech.sharefile.framework.presentation.send.app.item.AllAppFragment

class AppAPKPagerFragment(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Must stay in step with the branches in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AllAppFragment.newInstance(true)
        } else {
            AllAppFragment.newInstance(false)
        }

    }
}
