/*
 * Checks the Send screen's file lists, selection and hand-off. A TestMediaStore is seeded with six
 * items across camera, screenshots, movies, music, downloads and documents, and a launchable
 * package is installed to appear as an app. Storage and camera permissions are granted and the
 * guides skipped. openSend passes the permission note and the guide, and the helpers resolve the
 * current page through the top tab pager and, where a tab has its own tabs, through that inner
 * pager. The tests cover listing, selection across tabs, the 50-item cap, search, back and storing
 * a session on send.
 */
package ralretia.tech.sharefile.framework.presentation.send

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.framework.presentation.action.TransferViewModel
import ralretia.tech.sharefile.testing.AppDriver
import ralretia.tech.sharefile.testing.TestMediaStore
import ralretia.tech.sharefile.testing.awaitMain
import ralretia.tech.sharefile.testing.descendants
import ralretia.tech.sharefile.testing.texts
import ralretia.tech.sharefile.util.DataLocalViewModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var media: TestMediaStore
    private lateinit var report: android.net.Uri

    @Before
    fun phone() {
        media = TestMediaStore.install()
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        AppDriver.prefs(context).edit().putBoolean("IS_FO", false).commit()
        media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE)
        media.add("Pictures/Screenshots", "Menu.png", FileColumns.MEDIA_TYPE_IMAGE)
        media.add("Movies", "holiday.mp4", FileColumns.MEDIA_TYPE_VIDEO)
        media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO)
        media.add("Download", "tool.apk", FileColumns.MEDIA_TYPE_NONE)
        report = media.add("Documents", "report.pdf", FileColumns.MEDIA_TYPE_NONE)
        // The package's publicSourceDir points at a real 7000-byte file in the cache directory.
        val apk = File(context.cacheDir, "notes.apk").apply { writeBytes(ByteArray(7000)) }
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.example.notes"
                publicSourceDir = apk.path
                nonLocalizedLabel = "Notes"
            }
        })
        val main = ComponentName("org.example.notes", "org.example.notes.Main")
        pm.addActivityIfNotPresent(main)
        // A MAIN/LAUNCHER activity makes the package one a launcher would list; the apps tab is
        // expected to show its label Notes.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Home's Send, as a first-time user reaches it: the permission note, then the guide. */
    private fun openSend() = AppDriver().apply {
        idle(10)
        click(R.id.layoutSend)
        // Dismisses the permission note a first-time user sees on Send.
        clickInDialog(R.id.tvGotIt)
        idle(2)
        click(R.id.clGuide)
    }

    private fun AppDriver.tab(tabs: Int, index: Int) {
        view<TabLayout>(tabs).getTabAt(index)!!.select()
        idle(2)
    }

    private val AppDriver.screen: View get() = activity.window.decorView

    /** The page the Send screen shows now; inside a tab with tabs of its own, that tab's page. */
    private val AppDriver.page: View
        get() {
            val tab = view<ViewPager2>(R.id.vpTypeFile).currentPage()
            // Image, app and music tabs hold a pager of their own, and its current page is
            // returned; other tabs return their own page.
            return tab.descendants().filterIsInstance<ViewPager2>().firstOrNull()?.currentPage() ?: tab
        }

    private fun ViewPager2.currentPage(): View =
        (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)!!.itemView

    /** The thumbnails of images and videos on the page. */
    private fun AppDriver.thumbnails() = page.descendants().filter { it.id == R.id.imvItem && it.isShown }.map { it.parent as View }.toList()

    private fun View.named(text: String) = descendants().first { it is TextView && it.text == text }

    /** The row or cell of the item named text. */
    private fun View.withText(text: String) = named(text).parent as View

    private fun AppDriver.selected() = screen.texts(R.id.tvSelect).single()

    @Test
    fun eachTabListsItsItemsAndFolders() {
        val app = openSend()
        app.tab(R.id.tbTypeFile, 0)
        // beach.jpg and Menu.png, the two seeded images.
        assertEquals(2, app.thumbnails().size)
        app.tab(R.id.tbImage, 1)
        // The folder view names each folder by its last path segment: DCIM/Camera shows as Camera.
        assertEquals(setOf("Camera", "Screenshots"), app.page.texts(R.id.tvName).toSet())
        // A later scan's new folder shows too.
        media.add("DCIM/Party", "cake.jpg", FileColumns.MEDIA_TYPE_IMAGE)
        // Runs the image scan again on Main, as a later scan would.
        CoroutineScope(Dispatchers.Main).launch { ViewModelProvider(app.activity)[DataLocalViewModel::class.java].getImages() }
        app.waitFor { "Party" in app.page.texts(R.id.tvName) }

        app.tab(R.id.tbTypeFile, 1)
        assertEquals(1, app.thumbnails().size)

        app.tab(R.id.tbTypeFile, 2)
        assertTrue("Notes" in app.page.texts(R.id.tvNameDefault))
        app.tab(R.id.tbAppAPK, 1)
        // The second app tab lists APK files from storage, and tool.apk is the only one.
        assertEquals(listOf("tool.apk"), app.page.texts(R.id.tvNameDefault))

        app.tab(R.id.tbTypeFile, 3)
        assertEquals(listOf("song.mp3"), app.page.texts(R.id.tvNameDefault))
        app.tab(R.id.tbMusic, 1)
        assertEquals(listOf("Music"), app.page.texts(R.id.tvName))

        // From Android 11 the File tab lists the documents picked with the system picker.
        app.tab(R.id.tbTypeFile, 4)
        app.click(R.id.clSelectFile)
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Returns report.pdf as the picked document, which also counts it as selected.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(report))
        app.waitFor { app.selected() == "Select: 1" }
        assertEquals(listOf("report.pdf"), app.page.texts(R.id.tvNameDefault))
    }

    @Test
    fun selectionSpansTabsAndDeselectAllEmptiesIt() {
        val app = openSend()
        app.tab(R.id.tbTypeFile, 0)
        app.thumbnails().first().performClick()
        app.tab(R.id.tbTypeFile, 2)
        // One item from images and one from apps: the count spans tabs.
        app.page.withText("Notes").performClick()
        app.waitFor { app.selected() == "Select: 2" }

        app.click(R.id.clNumberSelect)
        app.idle(2)
        // The chosen list in fragmentContainer includes the app picked on another tab.
        val chosen = app.view<View>(R.id.fragmentContainer).texts(R.id.tvNameDefault)
        assertEquals(2, chosen.size)
        assertTrue("Notes" in chosen)
        app.click(R.id.tvDeselect)
        app.waitFor { app.selected() == "Select: 0" }
    }

    @Test
    fun twoPicksBeforeTheScreenRedrawsAreBothKept() {
        val app = openSend()
        app.tab(R.id.tbTypeFile, 0)
        // Both clicks land back to back, with no idle between them.
        app.thumbnails().forEach { it.performClick() }
        app.waitFor { app.selected() == "Select: 2" }
    }

    @Test
    fun theFiftyFirstItemIsRefused() {
        // Fifty burst photos fill the cap through one check-all, so Camera's single photo becomes
        // the fifty-first.
        repeat(50) { media.add("DCIM/Burst", "burst$it.jpg", FileColumns.MEDIA_TYPE_IMAGE) }
        val app = openSend()
        app.tab(R.id.tbTypeFile, 0)
        app.tab(R.id.tbImage, 1)
        val burst = app.page.texts(R.id.tvName).indexOf("Burst")
        // Check-all buttons follow folder order, so Burst's index picks its button.
        app.page.descendants().filter { it.id == R.id.imvCheckAll && it.isShown }.toList()[burst].performClick()
        app.waitFor { app.selected() == "Select: 50" }

        app.page.named("Camera").performClick()
        app.waitFor { app.thumbnails().isNotEmpty() }
        app.thumbnails().single().performClick()
        app.idle(2)
        // The refusal toasts max_size and the count stays at 50.
        assertEquals(context.getString(R.string.max_size), ShadowToast.getTextOfLatestToast())
        assertEquals("Select: 50", app.selected())
    }

    @Test
    fun searchFindsItemsByPartOfTheirNameInAnyCase() {
        val app = openSend()
        app.click(R.id.imvSearch)
        app.idle(2)
        // "BEA" matches beach.jpg despite the case difference; no other item's name contains it.
        app.view<EditText>(R.id.edSearch).setText("BEA")
        app.idle(1)
        assertEquals(listOf("beach.jpg"), app.view<View>(R.id.fragmentContainerSearch).texts(R.id.tvNameDefault))
        app.view<EditText>(R.id.edSearch).setText("nothing like it")
        app.idle(1)
        assertTrue(app.view<View>(R.id.clNoResult).isShown)
        assertEquals(emptyList<String>(), app.view<View>(R.id.fragmentContainerSearch).texts(R.id.tvNameDefault))
    }

    @Test
    fun backWithNothingPickedLeavesSendAtOnce() {
        val app = openSend()
        // With nothing picked, back asks nothing and returns to Home.
        app.back()
        assertEquals("homeFragment", app.at)
    }

    @Test
    fun sendStoresOneSessionAndOpensTheNextScreen() {
        val app = openSend()
        app.tab(R.id.tbTypeFile, 0)
        app.thumbnails().first().performClick()
        app.tab(R.id.tbTypeFile, 3)
        app.page.withText("song.mp3").performClick()
        app.waitFor { app.selected() == "Select: 2" }
        app.click(R.id.clSend)
        app.waitFor { app.at != "sendFragment" }

        // Location and the right to change settings are still missing, so the permission screen
        // comes first.
        assertEquals("permissionFragment", app.at)
        val viewModel = ViewModelProvider(app.activity)[TransferViewModel::class.java]
        // Type 1 reads the sessions stored as sent.
        val sessions = awaitMain<List<HistoryModel>?> { viewModel.getFileHistory(1, it) }!!
        assertEquals(1, sessions.size)
        // The image is stored with type 1 and the song with type 5.
        assertEquals(setOf(1, 5), sessions.single().file.map { it.type }.toSet())
    }
}
