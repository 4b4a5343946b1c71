/*
 * Storage contract for transfer files: writes, plus lookups by row id, file token, port token and
 * session id; single lookups give null when no row matches.
 */
package ralretia.tech.sharefile.business.data.cache.abstraction

import ralretia.tech.sharefile.business.domain.FileModel

interface FileCacheDataSource {
    suspend fun addFile(fileModel: FileModel)
    suspend fun removeFile(fileModel: FileModel)
    suspend fun updateFile(fileModel: FileModel)
    suspend fun getFileById(id: Long): FileModel?
    suspend fun getFileByTokenFile(token: String): FileModel?
    suspend fun getFileInPorts(tokenPorts: String): List<FileModel>
    suspend fun getFileByIdTransfer(idTransfer: Long): List<FileModel>
}
