/*
 * Builds the video screen's two tabs: titles come from string resources in page order, the
 * fragment-backed adapter supplies pages, and the mediator pairs each tab with the same-position
 * page and logs a tap event per tab.
 */
package ralretia.tech.sharefile.framework.presentation.send.video

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.presentation.send.video.pager.VideoPagerFragment
import ralretia.tech.sharefile.util.setSelectItemListener

fun VideoFragment.initTabsWithViewPager() {
    // Titles are looked up by pager position, so their order must match the page order: 0 all
    // videos, 1 folders.
    val listType = ArrayList<String>()

    listType.add(getString(R.string.all_videos))
    listType.add(getString(R.string.folders))

    binding.run {
        tbVideo.apply {
            vpVideo.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpVideo.isUserInputEnabled = true
            vpVideo.offscreenPageLimit = 1
            vpVideo.adapter = VideoPagerFragment(this@initTabsWithViewPager)
            vpVideo.isSaveEnabled = true

            // attach() must follow setting the adapter, because the mediator reads its page count
            // to create tabs.
            TabLayoutMediator(this, vpVideo) { tab, position ->
                tab.text = listType[position]
                tab.setSelectItemListener { index ->
                    if (index == 0) {
                        logEvent("SelectVideo_All_tap")
                    } else {
                        logEvent("SelectVideo_Folder_tap")
                    }
                }
            }.attach()
            setOnClickListener { }
            vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })
        }
    }
}
