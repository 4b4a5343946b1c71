/*
 * Deletes stored files from the cache and reports what was deleted. Each method returns a cold
 * flow that emits Loading first and Success after the deletions finish. The top-level helper
 * collects the single-file flow and passes the deleted file to a callback on the main dispatcher.
 */
package ralretia.tech.sharefile.business.interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.interactors.RemoveFile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.FileModel

internal suspend fun removeFile(
    removeFile: RemoveFile,
    idFile: Int,
    onComplete: (Any?) -> Unit
) {
    removeFile.removeFile(idFile).collect {
        // If the id matches no stored file, the flow ends after Loading, so onComplete is never
        // called.
        if (it is DataState.Success) {
            withContext(Dispatchers.Main) {
                onComplete(it.data)
            }
        }
    }
}

class RemoveFile @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * Deletes one stored file; a file that is not stored changes nothing.
     */
    suspend fun removeFile(idFile: Int): Flow<DataState<FileModel>> = flow {
        emit(DataState.Loading())
        // The Int id is widened to Long for the lookup; for example, 7 becomes 7L.
        val file = fileCacheDataSource.getFileById(idFile.toLong())
        if (file != null) {
            fileCacheDataSource.removeFile(file)
            emit(DataState.Success(file))
        }
    }

    /**
     * Deletes the given files and no other; their sessions stay.
     */
    suspend fun removeFiles(files: List<FileModel>): Flow<DataState<List<FileModel>>> = flow {
        emit(DataState.Loading())
        // Files are removed one at a time in list order; if one removal throws, the files after it
        // stay and Success is not emitted.
        files.forEach { fileCacheDataSource.removeFile(it) }
        emit(DataState.Success(files))
    }
}
