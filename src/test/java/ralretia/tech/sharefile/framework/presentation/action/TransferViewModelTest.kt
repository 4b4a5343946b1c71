/*
 * Tests TransferViewModel against a Room database, wiring its ten interactors by hand from the DI
 * modules. Sessions are stored with addTransfer and read back with getFileHistory. Both take a
 * completion callback, so awaitMain turns them into return values. The tests change status codes
 * through updatePortPending and updatePort.updatePortCancel, then check the resulting numbers per
 * file and per session. They also check that an update naming no stored token leaves the history
 * equal to what it was.
 */
package ralretia.tech.sharefile.framework.presentation.action

import android.content.Context
import kotlinx.coroutines.runBlocking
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
    /**
     * Every interactor shares the same two cache data sources, so a write made through one is
     * visible to getFileHistory.
     */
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

    /**
     * The status argument becomes isStatusTransfer; path and size are fixed because only status
     * codes and tokens are checked.
     */
    private fun file(name: String, type: Int, status: Int = 0) =
        FileModel(type = type, name = name, path = "/sdcard/$name", size = 10f, isStatusTransfer = status)

    /**
     * Stores one session of files under the given port and transfer tokens; the flag passed along
     * is true only for type 1. The non-null assertion fails the test if the callback delivers
     * null.
     */
    private fun add(files: List<FileModel>, port: String, token: String, type: Int) = awaitMain<TransferFile?> {
        viewModel.addTransfer(files, port, token, "me", "you", type, type == 1, onComplete = it)
    }!!

    /**
     * Reads back every session of the given transfer type with its files.
     */
    private fun history(type: Int) = awaitMain<List<HistoryModel>?> { viewModel.getFileHistory(type, it) }!!

    @Test
    fun leavingAPortMarksItsSessionsDoneAndItsUnfinishedFilesPending() {
        // Statuses 0, 5, 1 and 3 show which codes change: after the update, 0 and 5 become 2 while
        // 1 and 3 stay.
        val files = listOf(file("a.pdf", 4, 0), file("b.pdf", 4, 5), file("c.pdf", 4, 1), file("d.pdf", 4, 3))
        add(files, "port-1", "sent-1", 1)
        // A session on a second port serves as a control whose statuses must not move.
        add(listOf(file("e.pdf", 4, 0)), "port-2", "sent-2", 1)

        awaitMain<Any?> { viewModel.updatePortPending("port-1", files, it) }

        // Splitting by port token, single() also asserts that each port holds exactly one session.
        val (mine, other) = history(1).partition { it.transferFile.tokenPorts == "port-1" }
        // The updated port's session goes from its stored status to 4, while port-2's stays 0.
        assertEquals(4, mine.single().transferFile.isStatus)
        assertEquals(listOf(2, 2, 1, 3), mine.single().file.map { it.isStatusTransfer })
        assertEquals(0, other.single().transferFile.isStatus)
        assertEquals(listOf(0), other.single().file.map { it.isStatusTransfer })
    }

    @Test
    fun cancellingAPortMarksItsPendingFilesCancelled() {
        add(listOf(file("a.pdf", 4, 2), file("b.pdf", 4, 1)), "port-1", "sent-1", 1)

        // updatePortCancel returns a Flow; collecting it inside runBlocking runs the update to
        // completion before history is read.
        runBlocking { viewModel.updatePort.updatePortCancel("port-1").collect {} }

        // Only the file at status 2 moves, to 3; the file at 1 keeps its status.
        assertEquals(listOf(3, 1), history(1).single().file.map { it.isStatusTransfer })
    }

    @Test
    fun updatesForUnknownTokensChangeNothing() {
        add(listOf(file("a.pdf", 4)), "port-1", "sent-1", 1)
        val before = history(1)

        // Neither the port token nor the file's tokenFile matches anything stored.
        awaitMain<Any?> { viewModel.updatePortPending("no-port", listOf(file("x.pdf", 4).apply { tokenFile = "no-file" }), it) }

        assertEquals(before, history(1))
    }
}
