/*
 * Sets up the music screen's two tabs over a horizontal pager whose pages come from
 * MusicPagerFragment. Tab titles are taken from a two-entry list, and tab selections are logged as
 * events.
 */
package ralretia.tech.sharefile.framework.presentation.send.music

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.MusicFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.music.pager.MusicPagerFragment
import ralretia.tech.sharefile.util.setSelectItemListener

fun MusicFragment.initTabsWithViewPager() {
    val listType = mutableListOf<String>()
    listType.add(getString(R.string.all_songs))
    listType.add(getString(R.string.folders))

    val tabLayout = binding.tbMusic
    val viewPager = binding.vpMusic
    viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    viewPager.isUserInputEnabled = true

    // With one page kept alive on each side, both pages stay created when there are only two.
    viewPager.offscreenPageLimit = 1
    viewPager.adapter = MusicPagerFragment(this)
    viewPager.isSaveEnabled = true
    // The mediator calls this once for each tab, and position indexes listType, so the adapter
    // must not report more pages than the two titles.
    TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
        tab.text = listType[position]
        tab.setSelectItemListener {
            if (it == 0) {
                logEvent("SelectMusic_All_tap")
            } else {
                logEvent("SelectMusic_Folder_tap")
            }
        }
    }.attach()
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    })
}
