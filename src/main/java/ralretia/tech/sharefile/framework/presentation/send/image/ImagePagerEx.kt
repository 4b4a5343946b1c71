/*
 * Connects the image screen's TabLayout to its ViewPager2. The pager gets an ImagePagerFragment
 * adapter, and TabLayoutMediator titles each tab from listType by position and logs an event when
 * a tab is selected.
 */
package ralretia.tech.sharefile.framework.presentation.send.image

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.presentation.send.image.pager.ImagePagerFragment
import ralretia.tech.sharefile.util.setSelectItemListener

fun ImageFragment.initTabsWithViewPager() {
    // Index 0 is all images and index 1 is folders; the list must cover every adapter position or
    // listType[position] throws.
    val listType: MutableList<String>  = mutableListOf()
    listType.add(getString(R.string.all_images))
    listType.add(getString(R.string.folders))

    val tabLayout = binding.tbImage
    val viewPager = binding.vpImage

    viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    viewPager.isUserInputEnabled = true
    // Keeps one neighbouring page alive, so with two tabs both pages stay loaded.
    viewPager.offscreenPageLimit = 1
    viewPager.adapter = ImagePagerFragment(this@initTabsWithViewPager)
    viewPager.isSaveEnabled = true

    // The adapter must be set before attach, which fails on a pager without an adapter.
    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        tab.text = listType[position]
        tab.setSelectItemListener {
            // Any value other than 0 logs the folder event.
            if (it == 0) {
                logEvent("SelectImage_All_tap")
            } else {
                logEvent("SelectImage_Folder_tap")
            }
        }
    }.attach()

    tabLayout.setOnClickListener {
    }

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    })
}
