/*
 * Sets up the apps/APK pager on AppAPKFragment with two labels and an AppAPKPagerFragment adapter,
 * linked to its TabLayout. Each tab gets a listener that logs a tap event.
 */
package ralretia.tech.sharefile.framework.presentation.send.app

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.AppAPKFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.app.pager.AppAPKPagerFragment
import ralretia.tech.sharefile.util.setSelectItemListener

 fun AppAPKFragment.initTabsWithViewPager() {
    val listType = mutableListOf<String>()
    listType.add(getString(R.string.applications))
    listType.add(getString(R.string.apk_files))

    val tb = binding.tbAppAPK
    val vp = binding.vpAppAPK

    vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // Unlike the send pager, this one lets users swipe between pages.
    vp.isUserInputEnabled = true
    vp.offscreenPageLimit = 1
    vp.adapter = AppAPKPagerFragment(this)
    vp.isSaveEnabled = true
    TabLayoutMediator(tb, vp) { tab, position ->
        tab.text = listType[position]
        // An argument of 0 logs the App tap, and any other value logs the APK tap.
        tab.setSelectItemListener {
            when(it){
             0-> logEvent("SelectAPK_App_tap")
                else-> logEvent("SelectAPK_APK_tap")
            }
        }

    }.attach()

    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    })
}
