/*
 * Builds the history: the sessions of one direction or of both, newest first, each with its own
 * files; emits Loading, then the list.
 */
package ralretia.tech.sharefile.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.HistoryModel

class GetFileHistory @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * The sessions of one direction (1 sent, 2 received; ALL for both), newest first, each with
     * its own files.
     */
    suspend fun getFileHistory(type: Int = ALL): Flow<DataState<List<HistoryModel>>> = flow {
        emit(DataState.Loading())
        // ALL, which is 0, reads every session; any other value filters on typeTransfer, and a
        // value no session has still emits Success with an empty list.
        val transfers = if (type == ALL) {
            transferFileCacheDataSource.getTransferFile()
        } else {
            transferFileCacheDataSource.getTransferByType(type)
        }
        // Sessions stored at times 100 and 200 come out as [200, 100]; each then costs one more
        // file query by its idTransfer.
        emit(DataState.Success(transfers.sortedByDescending { it.timeTransfer }.map {
            HistoryModel(it, fileCacheDataSource.getFileByIdTransfer(it.idTransfer))
        }))
    }

    companion object {
        const val ALL = 0
    }
}
