/*
 * Sets up the four document tabs over a horizontal pager and logs an event when a tab is selected.
 * The tab titles come from a list in fixed order: Word, Excel, PowerPoint, PDF. The mediator links
 * each pager position to the matching title.
 */
package ralretia.tech.sharefile.framework.presentation.send.file

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.presentation.send.file.pager.FilePagerFragment
import ralretia.tech.sharefile.util.setSelectItemListener

fun FileFragment.initTabsWithViewPager() {
    val listType: MutableList<String> = ArrayList()
    listType.add(getString(R.string.word))
    listType.add(getString(R.string.excel))
    listType.add(getString(R.string.power_point))
    listType.add(getString(R.string.pdf))

    val tabLayout = binding.tbFileDoc
    val viewPager = binding.vpFileDoc

    viewPager.run {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        isUserInputEnabled = true
        offscreenPageLimit = 1
        // Set before the mediator attaches below, since attach needs an adapter; the adapter must
        // have at most four pages because titles are read by position from listType.
        adapter = FilePagerFragment(fragment = this@initTabsWithViewPager)
        isSaveEnabled = true
    }



    TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
        tab.text = listType[position]
        tab.setSelectItemListener {
            // Values 0 to 3 follow the same order as listType; any other value logs nothing.
            when (it) {
                0 -> {
                    logEvent("SelectFiles_Word_tap")
                }
                1 -> {
                    logEvent("SelectFiles_XLS_tap")
                }
                2 -> {
                    logEvent("SelectFiles_PPT_tap")
                }
                3 -> {
                    logEvent("SelectFiles_PDF_tap")
                }
            }
        }

    }.attach()

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    })
}
