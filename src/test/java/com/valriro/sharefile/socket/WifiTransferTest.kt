/*
 * Runs a real ServerWifi and ClientWifi against each other over loopback port 8080. setUp installs
 * a test media store, makes the Wi-Fi DHCP gateway point the client at this host, starts the
 * server and waits until the port accepts. tearDown closes the server and waits until the port
 * refuses, so the next setUp can bind. The received and sent queues record each side's success or
 * failure with its FileInfo.
 */
package com.valriro.sharefile.socket

import android.content.Context
import android.net.DhcpInfo
import android.net.Uri
import android.net.wifi.WifiManager
import com.valriro.sharefile.core.TransFileCallback
import com.valriro.sharefile.core.TransListFileInfoCallback
import com.valriro.sharefile.core.entity.FileInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralretia.tech.sharefile.testing.TestMediaStore
import java.io.File
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WifiTransferTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: ServerWifi<FileInfo>
    private lateinit var media: TestMediaStore
    private val received = LinkedBlockingQueue<Pair<String, FileInfo?>>()
    private val sent = LinkedBlockingQueue<Pair<String, FileInfo?>>()

    @Before
    fun setUp() {
        media = TestMediaStore.install()
        // The client finds the receiver as its Wi-Fi's DHCP gateway: 127.0.0.1, low byte first.
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
        server = ServerWifi(FileInfo::class.java, context)
        server.setTransFileCallback(recorder(received))
        server.start()
        // If the port never opens, awaitPort returns quietly after its tries, and the test then
        // fails on a timed-out poll.
        awaitPort(8080)
    }

    @After
    fun tearDown() {
        server.close()
        awaitPort(8080, open = false)
    }

    @Test
    fun missingSourceFileEndsInFailure() {
        // The source bytes are written under t2, but the URI to send points at a file that does
        // not exist. Sender and receiver must both report failure.
        val info = fileInfo("t2", "gone.txt", ByteArray(10)).apply {
            fileUriSend = Uri.fromFile(File(context.cacheDir, "no-such-file")).toString()
        }
        val client = ClientWifi(FileInfo::class.java, context)
        client.setTransFileCallback(recorder(sent))

        client.sendListFile(listOf(info))

        assertEquals("failure", sent.poll(10, TimeUnit.SECONDS)?.first)
        assertEquals("failure", received.poll(10, TimeUnit.SECONDS)?.first)
    }

    @Test
    fun aNameInsideAnotherFilesNameIsKept() {
        // An empty "my.report.pdf" is already in the target folder. Receiving "report.pdf" must
        // add a second file, not replace it.
        media.add("Download/ShareFile", "my.report.pdf", 0)
        val client = ClientWifi(FileInfo::class.java, context)
        client.setTransFileCallback(recorder(sent))

        client.sendListFile(listOf(fileInfo("t3", "report.pdf", ByteArray(10) { it.toByte() })))

        assertEquals("success", received.poll(10, TimeUnit.SECONDS)?.first)
        assertEquals(setOf("my.report.pdf", "report.pdf"), media.folder("Download/ShareFile/").keys)
    }

    @Test
    fun aListForAReceiverThatIsGoneFailsOnce() {
        // With no server listening, sendListFileInfo must call onFail once. A second fail within 1
        // s more fails the test.
        server.close()
        val outcomes = LinkedBlockingQueue<String>()
        val client = ClientWifi(FileInfo::class.java, context)
        client.setTransListFileInfoCallback("s1", object : TransListFileInfoCallback<FileInfo> {
            override fun onSuccess(listFileInfo: List<FileInfo>) { outcomes.add("success") }
            override fun onFail() { outcomes.add("fail") }
        })

        client.sendListFileInfo(listOf(fileInfo("t4", "a.txt", ByteArray(10))), "s1", 0)

        assertEquals("fail", outcomes.poll(10, TimeUnit.SECONDS))
        assertEquals(null, outcomes.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun aListOfMoreThan255FilesArrivesWhole() {
        val lists = LinkedBlockingQueue<Pair<Int, Int>>()
        server.setReceiverListFileInfo { list, _, index -> lists.add(list.size to index) }
        // Both the list size, 300, and the index, 256, go past 255, and the server must report
        // them unchanged.
        val files = (0 until 300).map { FileInfo().apply { tokenFile = "f$it"; fullName = "f$it.txt" } }

        ClientWifi(FileInfo::class.java, context).sendListFileInfo(files, "s3", 256)

        assertEquals(300 to 256, lists.poll(20, TimeUnit.SECONDS))
    }

    @Test
    fun aServerStartedAgainAfterCloseReceivesFiles() {
        server.close()
        // The old socket frees the port once its accept has woken; a start before that fails to bind.
        awaitPort(8080, open = false)
        server.start()
        awaitPort(8080)
        val client = ClientWifi(FileInfo::class.java, context)
        client.setTransFileCallback(recorder(sent))

        client.sendListFile(listOf(fileInfo("t5", "again.txt", ByteArray(10))))

        assertEquals("success", received.poll(10, TimeUnit.SECONDS)?.first)
    }

    /**
     * The bytes are written to a cache file named by the token, and size is set from their count.
     */
    private fun fileInfo(token: String, name: String, bytes: ByteArray) = FileInfo().apply {
        val source = File(context.cacheDir, token).apply { writeBytes(bytes) }
        tokenFile = token
        fullName = name
        size = bytes.size.toFloat()
        fileUriSend = Uri.fromFile(source).toString()
    }

    /**
     * Only success and failure are recorded, as labels. Start and progress are ignored.
     */
    private fun recorder(queue: LinkedBlockingQueue<Pair<String, FileInfo?>>) = object : TransFileCallback<FileInfo> {
        override fun onStart(fileInfo: FileInfo?) {}
        override fun onProgress(fileInfo: FileInfo?) {}
        override fun onSuccess(fileInfo: FileInfo?) { queue.add("success" to fileInfo) }
        override fun onFailure(e: Throwable?, fileInfo: FileInfo?) { queue.add("failure" to fileInfo) }
    }

    /**
     * A port counts as open when a connect to it succeeds. It tries up to 100 times 50 ms, about 5
     * s, before giving up.
     */
    private fun awaitPort(port: Int, open: Boolean = true) {
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess == open) return
            Thread.sleep(50)
        }
    }
}
