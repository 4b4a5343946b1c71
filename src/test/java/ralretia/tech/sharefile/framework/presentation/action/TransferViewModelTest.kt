package ralretia.tech.sharefile.framework.presentation.action

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.business.interactors.AddTransfer
import ralretia.tech.sharefile.business.interactors.CancelFile
import ralretia.tech.sharefile.business.interactors.GetFileHistory
import ralretia.tech.sharefile.business.interactors.GetTransferByTokenPort
import ralretia.tech.sharefile.business.interactors.RemoveFile
import ralretia.tech.sharefile.business.interactors.RemovePort
import ralretia.tech.sharefile.business.interactors.RemoveTransfer
import ralretia.tech.sharefile.business.interactors.UpdateFile
import ralretia.tech.sharefile.business.interactors.UpdatePort
import ralretia.tech.sharefile.business.interactors.UpdateTransfer
import ralretia.tech.sharefile.di.CacheImplModule
import ralretia.tech.sharefile.di.RoomModule
import ralretia.tech.sharefile.framework.datasource.cache.mappers.FileEntityMapper
import ralretia.tech.sharefile.framework.datasource.cache.mappers.TransferFileEntityMapper
import ralretia.tech.sharefile.testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class TransferViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val viewModel = RoomModule.provideDb(context).let { db ->
        val files = CacheImplModule.provideFileCacheDataSource(RoomModule.provideFileDao(db), FileEntityMapper())
        val transfers = CacheImplModule.provideTransferCacheDataSource(RoomModule.provideTransferDao(db), TransferFileEntityMapper())
        TransferViewModel(
            AddTransfer(context, files, transfers), CancelFile(files, transfers), RemoveFile(files, transfers),
            RemovePort(files, transfers), RemoveTransfer(files, transfers), UpdatePort(files, transfers),
            UpdateFile(files, transfers), UpdateTransfer(files, transfers), GetFileHistory(files, transfers),
            GetTransferByTokenPort(files, transfers)
        )
    }

    private fun file(name: String, type: Int, status: Int = 0) =
        FileModel(type = type, name = name, path = "/sdcard/$name", size = 10f, isStatusTransfer = status)

    private fun add(files: List<FileModel>, port: String, token: String, type: Int) = awaitMain<TransferFile?> {
        viewModel.addTransfer(files, port, token, "me", "you", type, type == 1, onComplete = it)
    }!!

    private fun history(type: Int) = awaitMain<List<HistoryModel>?> { viewModel.getFileHistory(type, it) }!!

    private fun names(history: List<HistoryModel>) = history.map { h -> h.transferFile.tokenTransfer to h.file.map { it.name } }

    @Test
    fun sessionsAreStoredAndReadByDirectionAndPort() {
        add(listOf(file("a.pdf", 4), file("b.mp3", 5)), "port-1", "sent-1", 1)
        add(listOf(file("c.pdf", 4)), "port-2", "received-1", 2)

        assertEquals(listOf("sent-1" to listOf("a.pdf", "b.mp3")), names(history(1)))
        assertEquals(listOf("received-1" to listOf("c.pdf")), names(history(2)))
        assertEquals(2, history(GetFileHistory.ALL).size)
        val port = awaitMain<List<HistoryModel>?> { viewModel.getTransferByTokenPort("port-1", it) }!!
        assertEquals(listOf("sent-1"), port.map { it.transferFile.tokenTransfer })
        // Each file sent is stored under its session and port with a token of its own.
        val stored = port.single().file
        assertEquals(listOf("sent-1" to "port-1", "sent-1" to "port-1"), stored.map { it.tokenransfer to it.tokenPorts })
        assertEquals(2, stored.map { it.tokenFile }.filter { it.isNotEmpty() }.distinct().size)
    }

    @Test
    fun leavingAPortMarksItsSessionsDoneAndItsUnfinishedFilesPending() {
        val files = listOf(file("a.pdf", 4, 0), file("b.pdf", 4, 5), file("c.pdf", 4, 1), file("d.pdf", 4, 3))
        add(files, "port-1", "sent-1", 1)
        add(listOf(file("e.pdf", 4, 0)), "port-2", "sent-2", 1)

        awaitMain<Any?> { viewModel.updatePortPending("port-1", files, it) }

        val (mine, other) = history(1).partition { it.transferFile.tokenPorts == "port-1" }
        assertEquals(4, mine.single().transferFile.isStatus)
        assertEquals(listOf(2, 2, 1, 3), mine.single().file.map { it.isStatusTransfer })
        assertEquals(0, other.single().transferFile.isStatus)
        assertEquals(listOf(0), other.single().file.map { it.isStatusTransfer })
    }

    @Test
    fun removingDeletesOnlyWhatIsNamed() {
        val first = add(listOf(file("a.pdf", 4), file("b.pdf", 4)), "port-1", "sent-1", 1)
        add(listOf(file("c.pdf", 4), file("d.mp3", 5)), "port-1", "sent-2", 1)

        awaitMain<TransferFile?> { viewModel.removeTransfer(first.idTransfer.toInt(), it) }
        assertEquals(listOf("sent-2" to listOf("c.pdf", "d.mp3")), names(history(1)))

        val music = history(1).single().file.filter { it.type == 5 }
        awaitMain<Unit> { done -> viewModel.removeFiles(music) { done(Unit) } }
        assertEquals(listOf("sent-2" to listOf("c.pdf")), names(history(1)))
    }

    @Test
    fun clearAllEmptiesBothDirections() {
        add(listOf(file("a.pdf", 4)), "port-1", "sent-1", 1)
        add(listOf(file("b.pdf", 4)), "port-2", "received-1", 2)

        awaitMain<Unit> { done -> viewModel.clearAllFileHistory({}, { done(Unit) }) }

        assertEquals(emptyList<HistoryModel>(), history(GetFileHistory.ALL))
    }

    @Test
    fun updatesForUnknownTokensChangeNothing() {
        add(listOf(file("a.pdf", 4)), "port-1", "sent-1", 1)
        val before = history(1)

        awaitMain<Any?> { viewModel.updatePortPending("no-port", listOf(file("x.pdf", 4).apply { tokenFile = "no-file" }), it) }

        assertEquals(before, history(1))
    }
}
