/*
 * Wires the history screen's tabbed pagers: an outer two-page pager that switches between sent and
 * received history, and, inside each of those pages, a six-page pager of file-type history lists.
 * Each function builds a list of tab title resources, gives the ViewPager2 an adapter, and
 * registers a page callback that logs analytics and may raise the rating flag in Constants. Only
 * after that does it attach a TabLayoutMediator, which titles each tab by indexing the title list
 * with the page position. The sent and received variants also register their six list fragments
 * with Messenger under the given typeTransfer, so those lists can later be told to reload.
 */
package ralretia.tech.sharefile.framework.presentation.history

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.SentReceivedFragmentBinding
import ralretia.tech.sharefile.framework.presentation.history.received.ReceivedFragment
import ralretia.tech.sharefile.framework.presentation.history.sent.SentFragment
import ralretia.tech.sharefile.framework.presentation.history.type.all.AllHistoryFragment
import ralretia.tech.sharefile.framework.presentation.history.type.apk.ApkHistoryFragment
import ralretia.tech.sharefile.framework.presentation.history.type.document.DocumentHistoryFragment
import ralretia.tech.sharefile.framework.presentation.history.type.image.ImageHistoryFragment
import ralretia.tech.sharefile.framework.presentation.history.type.music.MusicHistoryFragment
import ralretia.tech.sharefile.framework.presentation.history.type.video.VideoHistoryFragment
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil

/**
 * Clearing first keeps listTypeAll at exactly two titles if this runs again. That matches the two
 * pages HistoryPagerFragment reports, so position 0 is sent and position 1 is received.
 */
fun HistoryFragment.initTabsHistoryTypeWithViewPager() {
    listTypeAll.clear()
    listTypeAll.add(R.string.sent_normal)
    listTypeAll.add(R.string.received)

    binding.apply {
        val tabLayoutMediator = TabLayoutMediator(
            tbHistoryType,
            vpHistory
        ) { tab: TabLayout.Tab, position: Int ->
            currentPosition = position
            // The title index equals the page position, so the order of listTypeAll must match the
            // page order in HistoryPagerFragment.
            tab.setText(listTypeAll[position])

        }
        tbHistoryType.setOnClickListener {

        }
        vpHistory.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is disabled, so the page changes only when a tab is selected, which the
            // mediator turns into a page change.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            adapter = HistoryPagerFragment(this@initTabsHistoryTypeWithViewPager)
            // With saving disabled, the pager does not restore its current page or adapter state
            // from saved instance state.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 logs the sent screen; every other position, which with two pages
                    // means 1, logs the received screen.
                    if (position == 0) {
                        logEvent("History_Sent_show")
                        logScreen("History_Sent_View")
                    } else {
                        logEvent("History_Received_show")
                        logScreen("History_Received_View")
                    }
                    // Viewing any page but the first raises the shared rating flag, unless
                    // prefUtil reports isRate or isShowRateToDay.
                    if (position != 0) {
                        if (!prefUtil.isRate && !prefUtil.isShowRateToDay) {
                            Log.i("vfvfvfvsdfsdfsd", position.toString())
                            Constants.showRate = true
                        }
                    }
                }
            })
        }
        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter; it then creates one tab per adapter item.
        tabLayoutMediator.attach()
    }
}

/**
 * Builds the received-history type pager from six title resources and six fragments in the same
 * order, so tab i is titled listType[i] over listFragments[i]. typeTransfer goes to every fragment
 * and to Messenger, which by its own comment uses 2 for received; these fragments replace any
 * recipients registered earlier for that type.
 */
fun ReceivedFragment.initTabsHistoryWithViewPager2(
    binding: SentReceivedFragmentBinding,
    fragment: Fragment,
    typeTransfer: Int,
    prefUtil: PrefUtil
) {
    val listType = ArrayList<Int>()
    listType.add(R.string.all)
    listType.add(R.string.image)
    listType.add(R.string.video)
    listType.add(R.string.music)
    listType.add(R.string.document)
    listType.add(R.string.app_and_apk)

    // Create ALL Fragments
    val listFragments = listOf(
        AllHistoryFragment.newInstance(typeTransfer),
        ImageHistoryFragment.newInstance(typeTransfer),
        VideoHistoryFragment.newInstance(typeTransfer),
        MusicHistoryFragment.newInstance(typeTransfer),
        DocumentHistoryFragment.newInstance(typeTransfer),
        ApkHistoryFragment.newInstance(typeTransfer)
    )

    // Add All Recipient
    Messenger.addAllRecipient(listFragments, typeTransfer)

    binding.apply {
        val tabLayoutMediator = TabLayoutMediator(
            tbTypeFile,
            vpTypeFile
        ) { tab: TabLayout.Tab, position: Int ->

            tab.setText(listType[position])
        }
        tbTypeFile.setOnClickListener {

        }
        vpTypeFile.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = true
            offscreenPageLimit = 1
            // The same list that was just registered with Messenger is handed to the adapter.
            adapter = FileHistoryPagerFragment(fragment, listFragments)
            isSaveEnabled = false
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    var name = ""
                    // Maps the position to the name used in the analytics event; for example,
                    // selecting position 3 logs History_Received_Music_tap, and the image tab at
                    // position 1 logs Photo.
                    when (position) {
                        0 -> {
                            name = "All"
                        }
                        1 -> {
                            name = "Photo"
                        }
                        2 -> {
                            name = "Video"
                        }
                        3 -> {
                            name = "Music"
                        }
                        4 -> {
                            name = "Document"
                        }
                        5 -> {
                            name = "APK"
                        }
                    }


                    logEvent("History_Received_${name}_tap")
                    Log.d("dsk1", "History_Received_${name}_tap")
                    // Same rule as the outer pager: any tab but All raises Constants.showRate when
                    // prefUtil shows neither isRate nor isShowRateToDay.
                    if (position != 0) {
                        if (!prefUtil.isRate && !prefUtil.isShowRateToDay) {
                            Constants.showRate = true
                            Log.i("vfvfvfvsdfsdfsd", position.toString())
                        }
                    }
                }
            })
        }
        tabLayoutMediator.attach()
    }
}

/**
 * Sent counterpart of initTabsHistoryWithViewPager2, with the same tab order and fragments; only
 * the analytics event prefix differs, so position 1 logs History_Sent_Photo_tap.
 */
fun SentFragment.initTabsHistoryWithViewPager(
    binding: SentReceivedFragmentBinding,
    fragment: Fragment,
    typeTransfer: Int,
    prefUtil: PrefUtil
) {
    val listType = ArrayList<Int>()
    listType.add(R.string.all)
    listType.add(R.string.image)
    listType.add(R.string.video)
    listType.add(R.string.music)
    listType.add(R.string.document)
    listType.add(R.string.app_and_apk)

    // Create ALL Fragments
    val listFragments = listOf(
        AllHistoryFragment.newInstance(typeTransfer),
        ImageHistoryFragment.newInstance(typeTransfer),
        VideoHistoryFragment.newInstance(typeTransfer),
        MusicHistoryFragment.newInstance(typeTransfer),
        DocumentHistoryFragment.newInstance(typeTransfer),
        ApkHistoryFragment.newInstance(typeTransfer)
    )

    // Add All Recipient
    Messenger.addAllRecipient(listFragments, typeTransfer)

    binding.apply {
        val tabLayoutMediator = TabLayoutMediator(
            tbTypeFile,
            vpTypeFile
        ) { tab: TabLayout.Tab, position: Int ->

            tab.setText(listType[position])
        }
        tbTypeFile.setOnClickListener {

        }
        vpTypeFile.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Unlike the outer pager, this one lets the user swipe between file types.
            isUserInputEnabled = true
            offscreenPageLimit = 1
            adapter = FileHistoryPagerFragment(fragment, listFragments)
            isSaveEnabled = false
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    var name = ""
                    when (position) {
                        0 -> {
                            name = "All"
                        }
                        1 -> {
                            name = "Photo"
                        }
                        2 -> {
                            name = "Video"
                        }
                        3 -> {
                            name = "Music"
                        }
                        4 -> {
                            name = "Document"
                        }
                        5 -> {
                            name = "APK"
                        }
                    }

                    logEvent("History_Sent_${name}_tap")
                    if (position != 0) {
                        if (!prefUtil.isRate && !prefUtil.isShowRateToDay) {
                            Constants.showRate = true
                            Log.i("vfvfvfvsdfsdfsd", position.toString())
                        }
                    }

                }
            })
        }
        // Attached last, after the adapter exists, for the same reason as in the other two
        // functions.
        tabLayoutMediator.attach()
    }
}
