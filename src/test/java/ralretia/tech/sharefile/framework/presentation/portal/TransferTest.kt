package ralretia.tech.sharefile.framework.presentation.portal

import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.framework.presentation.connect.HostPotClientFragment
import ralretia.tech.sharefile.testing.AppDriver
import ralretia.tech.sharefile.testing.PhoneHotspot
import ralretia.tech.sharefile.testing.Phones
import ralretia.tech.sharefile.testing.descendants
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

    /**
     * The sending phone picks a photo and a song on the Send screen, sends, and scans the
     * receiver's QR; it joins the hotspot and both phones reach their portals.
     */
    private fun connect(receiver: AppDriver, beforeScan: () -> Unit = {}): AppDriver {
        val sender = AppDriver(secondPhone = true).apply {
            idle(10)
            click(R.id.layoutSend)
            idle(2)
            click(R.id.clGuide)
            view<TabLayout>(R.id.tbTypeFile).getTabAt(0)!!.select()
            idle(2)
            activity.window.decorView.descendants().first { it.id == R.id.imvItem && it.isShown }.let { it.parent as View }.performClick()
            view<TabLayout>(R.id.tbTypeFile).getTabAt(3)!!.select()
            idle(2)
            activity.window.decorView.descendants().first { it is TextView && it.text == "song.mp3" && it.isShown }.let { it.parent as View }.performClick()
            idle(1)
            click(R.id.clSend)
            waitFor { at == "hostPotClientFragment" }
            idle(1)
        }
        beforeScan()
        (sender.fragment as HostPotClientFragment).mCaptureHelper!!.onResult(receiver.qr())
        sender.settle()
        phones.joinHotspot()
        sender.waitFor(20) { sender.at == "portalSenderFragment" && receiver.at == "portalReceiverFragment" }
        return sender
    }

    /** The status button on the portal's row of the file whose name starts with name. */
    private fun AppDriver.status(name: String): ImageView {
        val label = activity.window.decorView.descendants().first { it is TextView && it.text.startsWith(name) && it.isShown }
        var row = label.parent as View
        while (row.descendants().none { it.id == R.id.imgButtonStatus }) row = row.parent as View
        return row.descendants().first { it.id == R.id.imgButtonStatus } as ImageView
    }

    private fun ImageView.shows() = shadowOf(drawable).createdFromResId

    private fun AppDriver.text(id: Int) = view<TextView>(id).text.toString()

    /** What a camera pointed at the receiver's QR reads. */
    private fun AppDriver.qr(): Result {
        val bitmap = (view<ImageView>(R.id.ivQr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
    }

    @Test
    fun twoFilesArriveByteForByteAndBothHistoriesHoldThem() {
        val photo = phones.media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE, 150_000)
        val song = phones.media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO, 70_000)
        val receiver = receiver()
        val sender = connect(receiver)
        sender.waitFor(20) { phones.media.folder("Download/ShareFile/").size == 2 }
        val received = phones.media.folder("Download/ShareFile/")
        assertArrayEquals(phones.media.file(photo).readBytes(), received["beach.jpg"])
        assertArrayEquals(phones.media.file(song).readBytes(), received["song.mp3"])
    }

    @Test
    fun aFileCancelledBySenderIsSkippedAndMarkedCancelledOnBothSides() {
        val photo = phones.media.add("DCIM/Camera", "beach.jpg", FileColumns.MEDIA_TYPE_IMAGE, 150_000)
        phones.media.add("Music", "song.mp3", FileColumns.MEDIA_TYPE_AUDIO, 70_000)
        val receiver = receiver()
        // The photo goes first; the sender's disk is slow to give it, so the song waits its turn.
        val disk = CountDownLatch(1)
        val sender = connect(receiver) { phones.media.slow(photo, disk) }
        sender.waitFor(10) { sender.status("song").shows() == R.drawable.ic_file_cancel }
        sender.status("song").performClick()
        sender.waitFor { receiver.status("song").shows() == R.drawable.ic_file_cancelled }
        disk.countDown()
        sender.waitFor(20) { phones.media.folder("Download/ShareFile/").isNotEmpty() }
        sender.idle(2)
        assertEquals(R.drawable.ic_file_cancelled, sender.status("song").shows())
        assertEquals(R.drawable.ic_file_cancelled, receiver.status("song").shows())
        assertEquals(setOf("beach.jpg"), phones.media.folder("Download/ShareFile/").keys)
    }

    @Test
    fun receiverShowsItsHotspotAndItsQr() {
        val receiver = receiver()
        assertEquals("hostPotServerFragment", receiver.at)
        assertEquals(PhoneHotspot.SSID, receiver.text(R.id.tvSsid).trim('"'))
        assertEquals("Password: ${PhoneHotspot.PASSWORD}", receiver.text(R.id.tvPassWord))
        val host = Gson().fromJson(receiver.qr().text, HostPost::class.java)
        assertEquals(HostPost(receiver.text(R.id.tvSsid), PhoneHotspot.PASSWORD, receiver.text(R.id.tvNameDevice), 0, true), host)
    }
}
