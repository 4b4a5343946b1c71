/*
 * Builds the send screen's file-type pager as an extension on SendFragment. It makes five tab
 * labels, sets up the ViewPager2 with a TypeFilePagerFragment adapter, and links it to the
 * TabLayout through TabLayoutMediator. Each page change logs analytics events and stores the page
 * in positionTab. That same field is read before attach, so rebuilding the view reopens the last
 * selected tab.
 */
package ralretia.tech.sharefile.framework.presentation.send

import android.os.Build
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.SendFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.pager.TypeFilePagerFragment

 fun SendFragment.initTabsWithViewPager() {
    // Labels are looked up by page position, so their order must match the adapter's page order.
    val listType = mutableListOf<String>()
    listType.add(getString(R.string.image))
    listType.add(getString(R.string.video))
    listType.add(getString(R.string.app_apk))
    listType.add(getString(R.string.music))
    listType.add(getString(R.string.file))
    val tb = binding.tbTypeFile
    val vp = binding.vpTypeFile

     vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
     // Swiping is turned off, so the page changes only when the user picks a tab.
     vp.isUserInputEnabled = false
     vp.offscreenPageLimit = 1
     vp.adapter = TypeFilePagerFragment(this)
     vp.isSaveEnabled = true
     // Runs before attach so the mediator selects the tab for the restored page, with no scroll
     // animation.
     vp.setCurrentItem(positionTab,false)
     Log.d("HiedXXXXXXXXXXXX", "initTabsWithViewPager: ")
     Log.d("HiedXXXXXXXXXXXX", "${listType.size}")
     TabLayoutMediator(tb, vp) { tab, position ->
         tab.text = listType[position]
     }.attach()

    tb.setOnClickListener {
     }
     vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
         override fun onPageSelected(position: Int) {
             Log.d("dsk", "onPageSelected1111: ${listType[position]}")
             when (position) {
                 0 -> {
                     logEvent("Select_Image_tap")
                     logEvent("SelectImage_show")
                 }
                 1 -> {
                     logEvent("Select_Video_tap")
                     logEvent("SelectVideo_show")
                 }
                 2 -> {
                     logEvent("Select_APK_tap")

                 }
                 3 -> {
                     logEvent("Select_Music_tap")
                     logEvent("SelectMusic_show")
                 }
                 4 -> {
                     logEvent("Select_File_tap")
                     // On API 30 (Android 11) and above, a separate show event is logged for the
                     // file page.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                         logEvent("SelectFiles11_show")
                     } else{
                         logEvent("SelectFiles_show")
                     }

                 }
             }
             // Saved so a later call to initTabsWithViewPager starts on this page.
             positionTab = position
         }
     })
 }
