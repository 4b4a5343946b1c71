/*
 * Sets one stored file's transfer status to cancelled through the file cache, emitting Loading and
 * then the updated file.
 */
package ralretia.tech.sharefile.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.util.Constants

class CancelFile @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * Marks the stored file cancelled; a file that is not stored changes nothing.
     */
    suspend fun cancelFile(idFile: Int): Flow<DataState<FileModel>> = flow {
        emit(DataState.Loading())
        // The Int id is widened to Long, and FileDao matches it to the row key idDatabase, not to
        // the id field. An id that matches nothing emits neither Success nor Error, so collectors
        // see only Loading.
        val file = fileCacheDataSource.getFileById(idFile.toLong())
        if (file != null) {
            file.isStatusTransfer = Constants.FILE_IS_CANCEL
            fileCacheDataSource.updateFile(file)
            emit(DataState.Success(file))
        }
    }
}
