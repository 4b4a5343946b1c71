/*
 * Copies status, path, uri and thumbnail link from an incoming FileModel onto the cached file with
 * the same tokenFile and saves it. It then recomputes and saves the status of the transfer that
 * file belongs to. The Flow emits Loading first, then Success with the updated cached file.
 */
package ralretia.tech.sharefile.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.FileModel

class UpdateFile @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    suspend fun updateFileModel(fileModel: FileModel): Flow<DataState<FileModel>> = flow {
        emit(DataState.Loading())


        // If no cached file matches the token, the flow emits only Loading and completes with no
        // Success or error.
        val fileNew = fileCacheDataSource.getFileByTokenFile(fileModel.tokenFile)
        if (fileNew != null) {
            fileNew.isStatusTransfer = fileModel.isStatusTransfer
            fileNew.path = fileModel.path
            fileNew.uri = fileModel.uri
            fileNew.linkThumb = fileModel.linkThumb
            fileCacheDataSource.updateFile(fileNew!!)
            // The transfer's files are read after the update, so the just-saved status counts: for
            // three files with one still at 0, status becomes 2.
            val fileUnDone = fileCacheDataSource.getFileByIdTransfer(fileNew.idTransfer)
                .filter { it.isStatusTransfer == 0 }
            // Transfer status: 2 while some of its files are not done yet, otherwise 4
            val status = if (fileUnDone.isNotEmpty()) 2 else 4
            // If no transfer matches the id, its status update is skipped, but Success is still
            // emitted.
            val transferFile =
                transferFileCacheDataSource.getTransferFileById(fileNew!!.idTransfer.toInt())
            if (transferFile != null) {
                transferFile!!.isStatus = status
                transferFileCacheDataSource.updateTransferFile(transferFile!!)
            }

            emit(DataState.Success(fileNew))
        }
    }
}
