/*
 * Deletes one stored session and every file recorded under its idTransfer, emitting Loading and
 * then the removed session.
 */
package ralretia.tech.sharefile.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.TransferFile

class RemoveTransfer @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * Deletes one session and its files; a session that is not stored changes nothing.
     */
    suspend fun removeTransfer(idTransfer: Int): Flow<DataState<TransferFile>> = flow {
        emit(DataState.Loading())
        // The Int id is matched to the idTransfer key; with no match the flow ends after Loading,
        // with no Error.
        val transferFile = transferFileCacheDataSource.getTransferFileById(idTransfer)
        if (transferFile != null) {
            // Files are deleted one at a time, each matched by its stored row key, and only then
            // is the session row removed.
            fileCacheDataSource.getFileByIdTransfer(transferFile.idTransfer)
                .forEach { fileCacheDataSource.removeFile(it) }
            transferFileCacheDataSource.removeTransferFile(transferFile)
            emit(DataState.Success(transferFile))
        }
    }
}
