/*
 * Sends one file from FileBluetoothSender to FileBluetoothReceiver over two Robolectric Bluetooth
 * sockets. Two carry threads link the sockets in both directions. The test then checks the name
 * the receiver reports and that the bytes it saved match the source.
 */
package com.valriro.sharefile.bluetooth

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.provider.MediaStore.Files.FileColumns
import com.valriro.sharefile.core.FileConfirmReceiver
import com.valriro.sharefile.core.entity.FileInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.util.ReflectionHelpers
import ralretia.tech.sharefile.testing.TestMediaStore
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BluetoothTransferTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The air between two sockets: what one writes, the other reads. */
    private fun carry(from: InputStream, to: OutputStream) = thread {
        // A side that closes its socket ends the carrying.
        runCatching { from.use { input -> to.use { input.copyTo(it, 512) } } }
    }

    @Test
    fun aFileGoesByteForByteUnderItsFullName() {
        val media = TestMediaStore.install()
        // The 20,000-byte source sits in Documents, and its name has several dots.
        val source = media.add("Documents", "my.report.v2.pdf", FileColumns.MEDIA_TYPE_NONE, 20_000)
        // The shadow Bluetooth adapter is switched on before the sender is made.
        shadowOf(context.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val uuid = UUID.randomUUID()
        val info = FileInfo().apply {
            tokenFile = "bt-1"
            fullName = "my.report.v2.pdf"
            size = 20_000f
            fileUriSend = source.toString()
        }
        val sender = FileBluetoothSender(FileInfo::class.java, context, info, ShadowBluetoothDevice.newInstance("00:11:22:33:44:55"), uuid)
        // createSocket sets the sender's mSocket, which is read below by that field name through
        // reflection.
        sender.createSocket()
        val socket = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB").createRfcommSocketToServiceRecord(uuid)
        val outcome = LinkedBlockingQueue<FileInfo?>()
        val receiver = FileBluetoothReceiver(FileInfo::class.java, context, socket)
        receiver.setOnReceiveListener(object : FileConfirmReceiver.OnReceiveListener<FileInfo> {
            override fun onStart() {}
            override fun onGetFileInfo(fileInfo: FileInfo?) {}
            override fun onProgress(progress: Long, total: Float) {}
            override fun onSuccess(fileInfo: FileInfo?) { outcome.add(fileInfo) }
            override fun onFailure(throwable: Throwable?, fileInfo: FileInfo?) {}
            override fun getFileInfoEdit(fileInfo: FileInfo?) = fileInfo
        })
        val senderSocket = ReflectionHelpers.getField<BluetoothSocket>(sender, "mSocket")
        // The first carry moves what the sender writes to the receiver's input. The second carries
        // the replies back.
        carry(shadowOf(senderSocket).outputStreamSink, shadowOf(socket).inputStreamFeeder)
        carry(shadowOf(socket).outputStreamSink, shadowOf(senderSocket).inputStreamFeeder)
        thread { receiver.run() }
        // Each side runs on its own thread, so the test thread only waits on the outcome queue.
        thread { sender.run() }

        // This waits up to 10 s. A null outcome makes !! throw and fails the test. Name and extra
        // joined by a dot must give back the full name, e.g. "my.report.v2" and "pdf".
        assertEquals("my.report.v2.pdf", outcome.poll(10, TimeUnit.SECONDS)!!.let { it.name + "." + it.extra })
        // The receiver's Download/ShareFile/ folder must hold the full name with exactly the
        // source's bytes.
        assertArrayEquals(media.file(source).readBytes(), media.folder("Download/ShareFile/")["my.report.v2.pdf"])
    }
}
