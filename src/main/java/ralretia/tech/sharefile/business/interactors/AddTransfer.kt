package ralretia.tech.sharefile.business.interactors

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.saveBitmapGlide

/**
 * Records one session (type 1 sent, 2 received) of a port with its files. A file sent gets its
 * token and a thumbnail here; a file received keeps those the sender gave it.
 */
class AddTransfer @Inject constructor(
    @ApplicationContext private val application: Context,
    private val fileCacheDataSource: FileCacheDataSource,
    private val transferFileCacheDataSource: TransferFileCacheDataSource
) {
    suspend fun addTransfer(
        data: List<FileModel>,
        tokenPort: String,
        token: String,
        sendName: String,
        receiverName: String,
        type: Int,
        isRetry: Boolean,
        sendAva: Int,
        sessionSize: Int
    ): Flow<DataState<TransferFile>> = flow {
        emit(DataState.Loading())

        transferFileCacheDataSource.addTransferFile(
            TransferFile(
                0, tokenPort, token, System.currentTimeMillis(), data.size.toLong(),
                data.sumOf { it.size.toDouble() }.toFloat(), Constants.TRANSFER_WAITING_TO_SEND,
                sendName, receiverName, type, sendAva
            )
        )
        // The insert gives no id back, so the row is read again by its token.
        val transferFile = transferFileCacheDataSource.getTransferFileByTokenTransfer(token)
        if (transferFile != null) {
            data.forEach { file ->
                if (file.tokenFile.isEmpty()) file.tokenFile = UUID.randomUUID().toString()
                if (type == 1 && file.linkThumb.isEmpty()) file.linkThumb = application.saveBitmapGlide(file)
                file.idTransfer = transferFile.idTransfer
                file.tokenransfer = token
                file.tokenPorts = tokenPort
                fileCacheDataSource.addFile(file.copy(idDatabase = 0))
            }
            emit(DataState.Success(transferFile))
        }
    }
}
