/*
 * Changes a stored session in two ways, its status on success or its device names and avatar, each
 * by reading the row, setting fields and writing the whole row back.
 */
package ralretia.tech.sharefile.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.util.Constants

class UpdateTransfer @Inject constructor(
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    /**
     * Sets the session found by its Int row id to TRANSFER_IS_SUCCESS; an id that matches nothing
     * ends the flow after Loading, with no Success or Error.
     */
    suspend fun updateTransferSuccess(idTransferFile: Int): Flow<DataState<TransferFile>> = flow {
        emit(DataState.Loading())
        val transferFile = transferFileCacheDataSource.getTransferFileById(idTransferFile)
        if (transferFile != null) {
            transferFile.isStatus = Constants.TRANSFER_IS_SUCCESS
            transferFileCacheDataSource.updateTransferFile(transferFile)
            emit(DataState.Success(transferFile))
        }
    }

    /**
     * Names the two devices and the sender's avatar on the session; an unknown token changes
     * nothing.
     */
    suspend fun updateTransferSend(
        tokenTransfer: String,
        nameSend: String,
        nameReceiver: String,
        idAvatar: Int
    ): Flow<DataState<TransferFile>> = flow {
        emit(DataState.Loading())
        // Looked up by session token, so it reaches the row AddTransfer stored under that token;
        // when several rows share the token, Room returns the first one.
        val transferFile = transferFileCacheDataSource.getTransferFileByTokenTransfer(tokenTransfer)
        if (transferFile != null) {
            transferFile.nameDeviceSent = nameSend
            transferFile.nameDeviceReceiver = nameReceiver
            transferFile.idAvatar = idAvatar
            transferFileCacheDataSource.updateTransferFile(transferFile)
            emit(DataState.Success(transferFile))
        }
    }
}
