/*
 * Runs a whole transfer between two app instances in one Robolectric process. The second instance
 * is built with secondPhone set, Phones supplies the shared media store and joinHotspot, and
 * PhoneHotspot shadows the hotspot. The receiver opens Receive and shows a hotspot and its QR,
 * while the sender picks files and reaches the scan screen. The test decodes the receiver's QR and
 * hands the result to the sender's capture helper, then joins the hotspot. Both sides then reach
 * their portals, and the bytes land under Download/ShareFile/. A fresh Phones is built before each
 * test and closed after it.
 */
package ralretia.tech.sharefile.framework.presentation.portal

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.framework.presentation.action.TransferViewModel
import ralretia.tech.sharefile.framework.presentation.connect.HostPotClientFragment
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.testing.AppDriver
import ralretia.tech.sharefile.testing.PhoneHotspot
import ralretia.tech.sharefile.testing.Phones
import ralretia.tech.sharefile.testing.awaitMain
import ralretia.tech.sharefile.testing.descendants
import ralretia.tech.sharefile.testing.texts
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneHotspot::class])
class TransferTest {
    private lateinit var phones: Phones

    @Before
    fun setUp() {
        phones = Phones()
    }

    @After
    fun tearDown() = phones.close()

    /** The receiving phone, on the screen that Home's Receive opens. */
    private fun receiver() = AppDriver().apply {
        idle(10)
        click(R.id.layoutReceive)
        idle(1)
    }

    /** The sending phone picks a photo and a song on the Send screen and sends: it is asked to scan. */
    private fun sender() = AppDriver(secondPhone = true).apply {
        idle(10)
        click(R.id.layoutSend)
        idle(2)
        click(R.id.clGuide)
        // The first image thumbnail on tab 0 makes one selected; the song on tab 3 makes two.
        pick(0, 1) { it.id == R.id.imvItem }
        pick(3, 2) { it is TextView && it.text == "song.mp3" }
        click(R.id.clSend)
        waitFor { at == "hostPotClientFragment" }
        idle(1)
    }

    /** On the Send screen's tab, picks the first shown item that matches; the selection then counts selected. */
    private fun AppDriver.pick(tab: Int, selected: Int, item: (View) -> Boolean) {
        view<TabLayout>(R.id.tbTypeFile).getTabAt(tab)!!.select()
        // Clicks the parent of the first shown view that matches, which is the cell or row that
        // takes the click.
        waitFor { activity.window.decorView.descendants().first { item(it) && it.isShown }.let { it.parent as View }.performClick() }
        // The counter has to reach the expected count before the next tab is picked.
        waitFor { activity.window.decorView.texts(R.id.tvSelect) == listOf("Select: $selected") }
    }

    private fun AppDriver.scan(code: Result) {
        (fragment as HostPotClientFragment).mCaptureHelper!!.onResult(code)
        settle()
    }

    /** The sender scans the receiver's QR and joins its hotspot; both phones reach their portals. */
    private fun connect(receiver: AppDriver, beforeScan: () -> Unit = {}): AppDriver {
        val sender = sender()
        beforeScan()
        // beforeScan runs once the sender is on the scan screen and before the code is scanned.
        sender.scan(receiver.qr())
        phones.joinHotspot()
        sender.waitFor(20) { sender.at == "portalSenderFragment" && receiver.at == "portalReceiverFragment" }
        return sender
    }

    /** The status button on the portal's row of the file whose name starts with name. */
    private fun AppDriver.status(name: String): ImageView {
        val label = activity.window.decorView.descendants().first { it is TextView && it.text.startsWith(name) && it.isShown }
        var row = label.parent as View
        // Walks up from the label until an ancestor holds a status button, so a label at any depth
        // maps to its row.
        while (row.descendants().none { it.id == R.id.imgButtonStatus }) row = row.parent as View
        return row.descendants().first { it.id == R.id.imgButtonStatus } as ImageView
    }

    /**
     * The resource id the drawable was created from, which is how status icons are compared.
     */
    private fun ImageView.shows() = shadowOf(drawable).createdFromResId

    private fun AppDriver.text(id: Int) = view<TextView>(id).text.toString()

    /** What a camera pointed at the receiver's QR reads. */
    private fun AppDriver.qr(): Result {
        val bitmap = (view<ImageView>(R.id.ivQr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Decodes the displayed QR bitmap with ZXing's QRCodeReader through a hybrid binarizer, as
        // a camera frame would be decoded.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
    }

    @Test
    fun twoFilesArriveByteForByteAndDisconnectLeadsBothToTheSummary() {
        val photo = phones.media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE, 150_000)
        val song = phones.media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO, 70_000)
        val receiver = receiver()
        val sender = connect(receiver)
        val sent = mapOf("beach.jpg" to photo, "song.mp3" to song).mapValues { phones.media.file(it.value).readBytes() }
        // Waits until every received file has its full size; the contents are compared after.
        sender.waitFor(20) { phones.media.folder("Download/ShareFile/").mapValues { it.value.size } == sent.mapValues { it.value.size } }
        val received = phones.media.folder("Download/ShareFile/")
        for ((name, bytes) in sent) assertArrayEquals(bytes, received[name])
        // A received file opens in the app that views it, once its row shows it done (the bytes
        // are on disk a moment before).
        receiver.waitFor { receiver.status("song").shows() == R.drawable.ic_file_done }
        (receiver.status("song").parent as View).performClick()
        val view = shadowOf(receiver.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The opened URI reads back to exactly the song's bytes.
        assertArrayEquals(sent["song.mp3"], phones.media.file(view.data!!).readBytes())

        // Each side leaves through its disconnect dialog for the summary, which lists the session;
        // the purchase offer shown after Send's advert is closed first.
        if (sender.view<View>(R.id.fragmentContainerIap).isShown) sender.click(R.id.imvClose)
        sender.back()
        sender.clickInDialog(R.id.tvDisconnectOk)
        sender.waitFor { sender.at == "summaryFragment" }
        sender.idle(2)
        receiver.back()
        receiver.clickInDialog(R.id.tvDisconnectOk)
        receiver.waitFor { receiver.at == "summaryFragment" }
        // Each summary has to list at least one row.
        for (phone in listOf(sender, receiver)) phone.waitFor { phone.view<RecyclerView>(R.id.rvSummary).childCount > 0 }
        // Both phones share one database here, and a session's rows carry the same tokens on
        // both sides, so the files are checked across the two sessions.
        val viewModel = ViewModelProvider(sender.activity)[TransferViewModel::class.java]
        val history = awaitMain<List<HistoryModel>?> { viewModel.getFileHistory(onComplete = it) }!!
        // One session per direction, type 1 and type 2, each recording 2 files.
        assertEquals(setOf(1 to 2L, 2 to 2L), history.map { it.transferFile.typeTransfer to it.transferFile.amountFile }.toSet())
        // Both files reach status 1 in at least one of the two sessions.
        assertEquals(setOf("beach.jpg", "song.mp3"), history.flatMap { it.file }.filter { it.isStatusTransfer == 1 }.map { it.name }.toSet())
    }

    @Test
    fun aFileCancelledBySenderIsSkippedAndMarkedCancelledOnBothSides() {
        val photo = phones.media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE, 150_000)
        phones.media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO, 70_000)
        val receiver = receiver()
        // The photo goes first; the sender's disk is slow to give it, so the song waits its turn.
        val disk = CountDownLatch(1)
        val sender = connect(receiver) { phones.media.slow(photo, disk) }
        // While the photo stalls, the waiting song's button shows the cancel icon.
        sender.waitFor(10) { sender.status("song").shows() == R.drawable.ic_file_cancel }
        sender.status("song").performClick()
        sender.waitFor { receiver.status("song").shows() == R.drawable.ic_file_cancelled }
        // Lets the photo's bytes flow again once the song is cancelled.
        disk.countDown()
        sender.waitFor(20) { phones.media.folder("Download/ShareFile/")["beach.jpg"]?.size == 150_000 }
        sender.idle(2)
        assertEquals(R.drawable.ic_file_cancelled, sender.status("song").shows())
        assertEquals(R.drawable.ic_file_cancelled, receiver.status("song").shows())
        // Only the photo reached the receiver's folder.
        assertEquals(setOf("beach.jpg"), phones.media.folder("Download/ShareFile/").keys)
    }

    @Test
    fun sendMoreAddsASessionThatFollowsTheFirst() {
        phones.media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE)
        phones.media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO)
        val clip = phones.media.add("Movies", "holiday.mp4", FileColumns.MEDIA_TYPE_VIDEO, 90_000)
        val receiver = receiver()
        val sender = connect(receiver)
        // The first session's two files have arrived before Send More is used.
        sender.waitFor(20) { phones.media.folder("Download/ShareFile/").size == 2 }
        if (sender.view<View>(R.id.fragmentContainerIap).isShown) sender.click(R.id.imvClose)
        sender.click(R.id.btnAddSend)
        sender.waitFor { sender.at == "sendFragment" }
        // The earlier picks are gone, so the count starts again at 1 for the video.
        sender.pick(1, 1) { it.id == R.id.imvItem }
        sender.click(R.id.clSend)
        sender.waitFor { sender.at == "portalSenderFragment" }
        sender.waitFor(20) { phones.media.folder("Download/ShareFile/")["holiday.mp4"]?.size == 90_000 }
        assertArrayEquals(phones.media.file(clip).readBytes(), phones.media.folder("Download/ShareFile/")["holiday.mp4"])
    }

    @Test
    fun aSenderWithAnotherPortsTokenIsRefused() {
        // Two ClientService instances driven directly, with no screens.
        val senders = List(2) { Robolectric.buildService(ClientService::class.java).create() }
        try {
            // The first token that reaches the receiver becomes its port's.
            for ((sender, token, status) in listOf(Triple(senders[0], "port-1", "status_success"), Triple(senders[1], "port-2", "status_fail"))) {
                sender.get().startClient(token)
                // Resolves with the first non-null connectStatus each client reports.
                assertEquals(status, awaitMain<String?> { answer -> sender.get().connectStatus.observeForever { if (it != null) answer(it) } })
            }
        } finally {
            // Destroys both services even when an assertion fails.
            senders.forEach { it.destroy() }
        }
    }

    @Test
    fun aHotspotTheSystemDoesNotJoinAsksToCheckTheQr() {
        phones.media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE)
        phones.media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO)
        val sender = sender()
        // A code for a hotspot other than the one PhoneHotspot provides.
        sender.scan(Result("""{"name":"Elsewhere","password":"12345678","nameDevice":"Tab","uri":2,"isHome":false}""", null, null, BarcodeFormat.QR_CODE))
        // Gives the join attempt time to end before the dialog is checked.
        sender.idle(16)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGotit).isShown)
        assertEquals("hostPotClientFragment", sender.at)
    }

    @Test
    fun receiverShowsItsHotspotAndItsQr() {
        val receiver = receiver()
        assertEquals("hostPotServerFragment", receiver.at)
        // The SSID may be shown in quotes, which are trimmed before comparing.
        assertEquals(PhoneHotspot.SSID, receiver.text(R.id.tvSsid).trim('"'))
        assertEquals("Password: ${PhoneHotspot.PASSWORD}", receiver.text(R.id.tvPassWord))
        val host = Gson().fromJson(receiver.qr().text, HostPost::class.java)
        // The QR's JSON holds the shown SSID text, the password, the device name, 0 and true.
        assertEquals(HostPost(receiver.text(R.id.tvSsid), PhoneHotspot.PASSWORD, receiver.text(R.id.tvNameDevice), 0, true), host)
    }
}
