/*
 * Looks up the transfers stored under a port token and pairs each one with its files. The class
 * returns a cold flow that emits Loading and then one Success holding the paired list. The
 * top-level helper collects that flow, ignores every state except Success, and passes the list to
 * a callback on the main dispatcher.
 */
package ralretia.tech.sharefile.business.interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.interactors.GetTransferByTokenPort
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.HistoryModel

internal suspend fun getTransferByTokenPort(
    port: GetTransferByTokenPort,
    tokenPort: String,
    onComplete: (Any?) -> Unit
) {
    port.getTransferByTokenPort(tokenPort).collect {
        // Loading is dropped here, so the callback runs at most once per collection.
        if (it is DataState.Success) {
            withContext(Dispatchers.Main) {
                onComplete(it.data)
            }
        }
    }
}

class GetTransferByTokenPort @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * Every session of the port, each with its own files.
     */
    suspend fun getTransferByTokenPort(tokenPort: String): Flow<DataState<List<HistoryModel>>> = flow {
        emit(DataState.Loading())
        emit(DataState.Success(transferFileCacheDataSource.getTransferByTokenPort(tokenPort).map {
            // Each transfer needs one extra file lookup, so a port with 3 transfers makes 4 cache
            // calls; with no transfers the result is Success with an empty list.
            HistoryModel(it, fileCacheDataSource.getFileByIdTransfer(it.idTransfer))
        }))
    }
}
