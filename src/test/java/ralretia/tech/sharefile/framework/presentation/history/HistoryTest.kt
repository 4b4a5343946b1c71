/*
 * Launches the app with storage permission granted and the guides skipped, stores sessions through
 * the activity's TransferViewModel, and checks what the History screen shows. History nests two
 * pagers: direction tabs (Sent, Received) and, inside each, type tabs. The helpers resolve the
 * current page of each pager through its internal RecyclerView, and they read cards one at a time
 * after scrolling to each, because a RecyclerView binds only rows near the visible area. The lists
 * fill asynchronously, so the checks poll with waitFor instead of asserting once.
 */
package ralretia.tech.sharefile.framework.presentation.history

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.framework.presentation.action.TransferViewModel
import ralretia.tech.sharefile.framework.presentation.history.adapter.HistoryAdapter
import ralretia.tech.sharefile.testing.AppDriver
import ralretia.tech.sharefile.testing.awaitMain
import ralretia.tech.sharefile.testing.descendants
import ralretia.tech.sharefile.testing.texts
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Category label ids in the order a card lists them, so flatMapping over them yields a card's
     * labels in display order.
     */
    private val categories = listOf(R.id.tvImageHistory, R.id.tvVideoHistory, R.id.tvMusicHistory, R.id.tvDocumentHistory, R.id.tvApkHistory)

    @Before
    fun phone() {
        // IS_FO as false skips the first-visit policy and guides, so launch() lands on Home.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppDriver.prefs(context).edit().putBoolean("IS_FO", false).commit()
    }

    /**
     * Each file is 1 MiB, so sizes read as whole megabytes per file. Status defaults to 1; in the
     * mix session the one file at status 4 turns the count into 6/7 while the size still counts
     * all 7 files.
     */
    private fun file(name: String, type: Int, status: Int = 1, path: String = "/sdcard/$name") =
        FileModel(type = type, name = name, path = path, uri = Uri.fromFile(File(path)).toString(), size = 1024f * 1024f, isStatusTransfer = status)

    /**
     * The activity-scoped TransferViewModel, used to store and read sessions in the database the
     * screens read.
     */
    private val AppDriver.viewModel get() = ViewModelProvider(activity)[TransferViewModel::class.java]

    /**
     * All sessions share the port token "port"; only the type and the transfer token differ.
     */
    private fun AppDriver.store(type: Int, token: String, vararg files: FileModel) =
        awaitMain<TransferFile?> { viewModel.addTransfer(files.toList(), "port", token, "me", "you", type, false, onComplete = it) }

    private fun AppDriver.history(type: Int) = awaitMain<List<HistoryModel>?> { viewModel.getFileHistory(type, it) }!!

    private fun launch() = AppDriver().apply { idle(10) }

    /**
     * Home, with one sent session of every kind of file (one failed), one of two images, and one
     * received song.
     */
    private fun home() = launch().apply {
        // From the fixture types, the type tabs checked later group files this way: image holds
        // type 1, video type 2, music type 5, documents types 4 and 7, and APK types 6 and 3.
        store(1, "mix", file("a.jpg", 1), file("b.mp4", 2, status = 4), file("c.mp3", 5), file("d.pdf", 4),
            file("e.zip", 7), file("f.apk", 6), file("Notes", 3))
        store(1, "pics", file("g.jpg", 1), file("h.png", 1))
        store(2, "in", file("i.mp3", 5))
    }

    /**
     * Fails at once if the click led anywhere other than History.
     */
    private fun AppDriver.openHistory() = apply {
        click(R.id.layoutHistory)
        idle(2)
        assertEquals("historyFragment", at)
    }

    /**
     * ViewPager2 holds its pages in an inner RecyclerView at child 0. The current page is the view
     * holder at currentItem, and the non-null assertion fails if that page is not laid out yet.
     */
    private fun ViewPager2.currentPage(): View =
        (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)!!.itemView

    /** The Sent or Received page shown now. */
    private val AppDriver.direction: View get() = view<ViewPager2>(R.id.vpHistory).currentPage()

    /** The type tab shown now inside it. */
    private val AppDriver.page: View get() = direction.findViewById<ViewPager2>(R.id.vpTypeFile).currentPage()

    /**
     * The direction tab is selected and idled first so that its inner pager exists. this.direction
     * is then read again, so the type tab chosen belongs to the newly shown page.
     */
    private fun AppDriver.tab(direction: Int, type: Int) {
        view<TabLayout>(R.id.tbHistoryType).getTabAt(direction)!!.select()
        idle(1)
        this.direction.findViewById<TabLayout>(R.id.tbTypeFile).getTabAt(type)!!.select()
        idle(1)
    }

    private val AppDriver.empty: Boolean get() = page.findViewById<View>(R.id.llEmptyHistory).isShown

    /** Scrolls the page's list to a card and waits for its file lists, which diff off the main thread. */
    private fun AppDriver.scrollTo(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        // Two rounds of looper time with a short sleep give the off-main diff time to post back;
        // the final idle delivers what it posted.
        repeat(2) { idle(1); Thread.sleep(20) }
        idle(1)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * What each card of the page shows, read one card at a time as the list scrolls to it (a card
     * that goes while the list is read is left out; the spacer after the last card is not read).
     */
    private fun <T> AppDriver.cards(read: (View) -> T): List<T> {
        val list = page.findViewById<RecyclerView>(R.id.rvFileHistory)
        // A hidden list, as on an empty page, counts as no cards.
        if (!list.isShown) return emptyList()
        // Positions run up to the adapter's currentList size, and each card is read right after
        // the scroll that binds it.
        return (0 until (list.adapter as HistoryAdapter).currentList.size).mapNotNull { scrollTo(list, it)?.let(read) }
    }

    /**
     * Each card has one description of the form "done/total files - size MB".
     */
    private fun AppDriver.descriptions() = cards { it.texts(R.id.tvDescription).single() }

    /**
     * Locates a card by its description and fails the test when no card has it.
     */
    private fun AppDriver.card(description: String): View =
        scrollTo(page.findViewById(R.id.rvFileHistory), descriptions().indexOf(description))!!

    private fun View.names() = texts(R.id.tvNameDefault).toSet()

    /**
     * The row that holds the named file, which is the view that takes the click.
     */
    private fun View.named(name: String) = descendants().first { it.id == R.id.tvNameDefault && (it as TextView).text == name }.parent as View

    @Test
    fun eachDirectionAndTypeTabShowsItsOwnSessions() {
        val app = home()
        app.openHistory()

        app.tab(0, 0)
        app.waitFor { app.descriptions().size == 2 }
        // Sent, All tab: mix gives 6/7 and 7.0 MB, pics gives 2/2 and 2.0 MB.
        assertEquals(setOf("6/7 files - 7.0 MB", "2/2 files - 2.0 MB"), app.descriptions().toSet())
        assertEquals(listOf("To: you", "To: you"), app.cards { it.texts(R.id.tvTitle).single() })
        // A free user sees the purchase strip on every other card, from the first.
        assertEquals(listOf(true, false), app.cards { it.texts(R.id.tvBuyNow).isNotEmpty() })

        // A card shows its first category; expanded, all of them.
        val mix = app.card("6/7 files - 7.0 MB")
        assertEquals(listOf("Image: (1/1)"), categories.flatMap { mix.texts(it) })
        mix.findViewById<View>(R.id.imvExpand).performClick()
        // The card is found again on each poll, since expanding can rebind it to another view.
        app.waitFor { categories.flatMap { app.card("6/7 files - 7.0 MB").texts(it) }.size == 5 }
        val expanded = app.card("6/7 files - 7.0 MB")
        assertEquals(
            listOf("Image: (1/1)", "Video: (0/1)", "Music: (1/1)", "Document: (2/2)", "APK files: (2/2)"),
            categories.flatMap { expanded.texts(it) }
        )
        assertEquals(setOf("c.mp3", "d.pdf", "e.zip", "f.apk", "Notes"), expanded.names())

        // Each type tab keeps only its files: documents with zip/rar, apps with APKs.
        val sent = mapOf(
            1 to setOf("1/1 files - 1.0 MB", "2/2 files - 2.0 MB"),
            2 to setOf("0/1 files - 1.0 MB"),
            3 to setOf("1/1 files - 1.0 MB"),
            4 to setOf("2/2 files - 2.0 MB"),
            5 to setOf("2/2 files - 2.0 MB")
        )
        for ((type, descriptions) in sent) {
            app.tab(0, type)
            app.waitFor { app.descriptions().toSet() == descriptions }
        }
        // After the loop the APK tab is current, holding f.apk and Notes from mix.
        assertEquals(setOf("f.apk", "Notes"), app.cards { it.names() }.single())
        app.tab(0, 4)
        assertEquals(setOf("d.pdf", "e.zip"), app.cards { it.names() }.single())

        app.tab(1, 0)
        app.waitFor { app.descriptions() == listOf("1/1 files - 1.0 MB") }
        // On a received card the title names the sender, "me", instead of the receiver.
        assertEquals(listOf("From: me"), app.cards { it.texts(R.id.tvTitle).single() })
        app.tab(1, 1)
        // The received session holds no image, so the image tab shows its empty view.
        app.waitFor { app.empty }
        app.tab(1, 3)
        app.waitFor { app.cards { it.names() } == listOf(setOf("i.mp3")) }
    }

    @Test
    fun cardsReusedWhileScrollingShowTheirOwnSessionsFiles() {
        val app = launch()
        // Eight one-file sessions, so reading every card scrolls the list and binds views again.
        repeat(8) { app.store(2, "in-$it", file("doc$it.pdf", 4)) }
        app.openHistory()
        app.tab(1, 0)
        app.waitFor { app.descriptions().size == 8 }
        // Compared as a set of sets: order does not matter, but each card must show only its own
        // file.
        assertEquals((0 until 8).map { setOf("doc$it.pdf") }.toSet(), app.cards { it.names() }.toSet())
    }

    @Test
    fun deletingASessionACategoryOrAllRemovesOnlyThat() {
        val app = home()
        app.openHistory()
        app.tab(0, 1)
        // The image tab is loaded first, so the deletion that follows has to reload it.
        app.waitFor { app.descriptions().size == 2 }

        // A session, from the All tab: the other tabs of its direction reload.
        app.tab(0, 0)
        app.waitFor { app.descriptions().size == 2 }
        app.card("2/2 files - 2.0 MB").findViewById<View>(R.id.imvDelete).performClick()
        app.clickInDialog(R.id.tvSave)
        app.waitFor { app.descriptions() == listOf("6/7 files - 7.0 MB") }
        app.tab(0, 1)
        // With pics gone, only mix's a.jpg is left on the image tab.
        app.waitFor { app.descriptions() == listOf("1/1 files - 1.0 MB") }
        // The database keeps the whole mix session and the received one.
        assertEquals(listOf(listOf("a.jpg", "b.mp4", "c.mp3", "d.pdf", "e.zip", "f.apk", "Notes")), app.history(1).map { h -> h.file.map { it.name } })
        assertEquals(listOf("in"), app.history(2).map { it.transferFile.tokenTransfer })

        // One category's files, from its tab: the All tab reloads.
        app.tab(0, 5)
        app.waitFor { app.descriptions() == listOf("2/2 files - 2.0 MB") }
        app.card("2/2 files - 2.0 MB").findViewById<View>(R.id.imvDelete).performClick()
        app.clickInDialog(R.id.tvSave)
        app.waitFor { app.empty }
        app.tab(0, 0)
        // Deleting the APK category removes f.apk and Notes from mix: 7 files become 5, the one at
        // status 4 remains, so 4/5 and 5.0 MB.
        app.waitFor { app.descriptions() == listOf("4/5 files - 5.0 MB") }
        assertEquals(listOf(listOf("a.jpg", "b.mp4", "c.mp3", "d.pdf", "e.zip")), app.history(1).map { h -> h.file.map { it.name } })

        // Everything, from the toolbar: both directions empty.
        app.click(R.id.imvClearHistory)
        app.clickInDialog(R.id.tvSave)
        app.waitFor { app.empty }
        app.tab(1, 0)
        app.waitFor { app.empty }
        // After clearing, the read with type 0 finds no session at all.
        assertEquals(emptyList<HistoryModel>(), app.history(0))
    }

    @Test
    fun aReceivedFileOpensOrSaysWhyItCannot() {
        // Only here.pdf exists on disk; gone.pdf's path points at nothing, and failed.pdf is
        // stored at status 4.
        val here = File(context.filesDir, "here.pdf").apply { writeText("pdf") }
        val app = launch()
        app.store(2, "in", file("here.pdf", 4, path = here.path).apply { typeDoc = "pdf" }, file("gone.pdf", 4), file("failed.pdf", 4, status = 4))
        app.openHistory()
        app.tab(1, 0)
        app.waitFor { app.cards { it.names() } == listOf(setOf("here.pdf", "gone.pdf", "failed.pdf")) }
        // 2/3 because failed.pdf is at status 4.
        val card = app.card("2/3 files - 3.0 MB")

        card.named("gone.pdf").performClick()
        assertEquals(context.getString(R.string.this_file_was_deleted), ShadowToast.getTextOfLatestToast())
        card.named("failed.pdf").performClick()
        assertEquals(context.getString(R.string.this_file_is_not_available), ShadowToast.getTextOfLatestToast())
        card.named("here.pdf").performClick()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.fromFile(here), opened.data)
        // Only the two refusals toasted; the file that opened added none.
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
