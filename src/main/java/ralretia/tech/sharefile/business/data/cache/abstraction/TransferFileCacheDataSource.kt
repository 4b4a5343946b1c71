/*
 * Storage contract for sessions: writes, the full list, and lookups by row id, session token,
 * direction and port token; single lookups give null when nothing matches, and AddTransfer reads
 * its new row back by token.
 */
package ralretia.tech.sharefile.business.data.cache.abstraction

import ralretia.tech.sharefile.business.domain.TransferFile

interface TransferFileCacheDataSource {
    suspend fun addTransferFile(transferFile: TransferFile)
    suspend fun removeTransferFile(transferFile: TransferFile)
    suspend fun updateTransferFile(transferFile: TransferFile)
    suspend fun getTransferFile(): List<TransferFile>
    suspend fun getTransferFileById(id: Int): TransferFile?
    suspend fun getTransferFileByTokenTransfer(token: String): TransferFile?
    suspend fun getTransferByType(type: Int): List<TransferFile>
    suspend fun getTransferByTokenPort(tokenPorts: String): List<TransferFile>
}
