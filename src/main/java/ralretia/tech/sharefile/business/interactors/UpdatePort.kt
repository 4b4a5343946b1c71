/*
 * Closes the transfer records that share a port token by setting their status to 4, then rewrites
 * the cached file records for that port. Both flows emit Loading, do the work only when collected,
 * and end with Success holding the transfer list. The pending flow copies the incoming files'
 * fields over their cached copies. The cancel flow changes cached files in the port from status 2
 * to 3. updateFile does the pending copy for a single file.
 */
package ralretia.tech.sharefile.business.interactors

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.TransferFile

class UpdatePort @Inject constructor(
    val fileCacheDataSource: FileCacheDataSource,
    val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    suspend fun updatePortPending(
        listData: List<FileModel>,
        tokenPorts: String
    ): Flow<DataState<List<TransferFile>>> = flow {
        emit(DataState.Loading())

        // The Success value is this same list, so it carries the records after their status has
        // been set to 4.
        val listUpdatePort = transferFileCacheDataSource.getTransferByTokenPort(tokenPorts)
        listUpdatePort.forEach {
            it.isStatus = 4
            transferFileCacheDataSource.updateTransferFile(it)
        }

        listData.forEach {
            // A file whose token is not in the cache gets a null here and is skipped without any
            // error.
            val file = fileCacheDataSource.getFileByTokenFile(it.tokenFile)
            file?.let { item ->
                item.isStatusTransfer = if (it.isStatusTransfer == 0 || it.isStatusTransfer == 5) {
                    2
                } else {
                    it.isStatusTransfer
                }
                item.path = it.path
                item.uri = it.uri
                item.linkThumb = it.linkThumb
                item.progression  = it.progression
                item.size = it.size
                Log.d("zvda", "updatePortPending: ${item.progression} ${it.progression}" )
                fileCacheDataSource.updateFile(item)
                // There is a 20 ms pause per file, so 50 matched files hold back Success by at
                // least one second.
                delay(20)
            }
        }

        emit(DataState.Success(listUpdatePort))
    }

    suspend fun updatePortCancel(tokenPorts: String): Flow<DataState<List<TransferFile>>> = flow {
        emit(DataState.Loading())

        val listUpdatePort = transferFileCacheDataSource.getTransferByTokenPort(tokenPorts)
        listUpdatePort.forEach {
            it.isStatus = 4
            transferFileCacheDataSource.updateTransferFile(it)
        }

        fileCacheDataSource.getFileInPorts(tokenPorts).forEach { item ->
            item.isStatusTransfer = if (item.isStatusTransfer == 2) {
                3
            } else {
                item.isStatusTransfer
            }
            fileCacheDataSource.updateFile(item)
            delay(20)
        }

        emit(DataState.Success(listUpdatePort))
    }

    /**
     * Unlike updatePortPending, this copies neither progression nor size, leaves transfer records
     * alone, and emits no state.
     */
    suspend fun updateFile(fileModel: FileModel) {
        val file = fileCacheDataSource.getFileByTokenFile(fileModel.tokenFile)
        file?.let {
            it.isStatusTransfer = if (fileModel.isStatusTransfer == 0 || fileModel.isStatusTransfer == 5) {
                2
            }else{
                fileModel.isStatusTransfer
            }
            it.path = fileModel.path
            it.uri = fileModel.uri
            it.linkThumb = fileModel.linkThumb
            fileCacheDataSource.updateFile(it)
        }
    }
}
