/*
 * Deletes everything stored under a port token: the port's files first, then its transfers. The
 * Success state reports how many transfers were removed. The top-level helper forwards the data of
 * whatever state it receives, without checking its type.
 */
package ralretia.tech.sharefile.business.interactors

import ralretia.tech.sharefile.business.data.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource

internal fun removePortComplete(state: DataState<*>, onComplete: (Any?) -> Unit) {
    onComplete(state.data)
}

class RemovePort @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * Deletes every session of the port with its files; the data is the count of sessions.
     */
    suspend fun removePort(tokenPorts: String): Flow<DataState<Int>> = flow {
        emit(DataState.Loading())
        // Files are removed before transfers; for example, a port with 2 transfers holding 5 files
        // makes 5 file removals and ends with Success(2).
        fileCacheDataSource.getFileInPorts(tokenPorts).forEach { fileCacheDataSource.removeFile(it) }
        val transfers = transferFileCacheDataSource.getTransferByTokenPort(tokenPorts)
        transfers.forEach { transferFileCacheDataSource.removeTransferFile(it) }
        // If no transfer matches the token, the count is 0.
        emit(DataState.Success(transfers.size))
    }
}
