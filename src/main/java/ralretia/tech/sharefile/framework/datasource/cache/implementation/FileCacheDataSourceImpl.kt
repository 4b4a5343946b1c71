/*
 * Serves the file cache contract from Room: each write maps the FileModel to an entity with
 * FileEntityMapper and hands it to FileDao, and each read maps entities back. Single lookups pass
 * Room's null straight through, so a missing row gives null rather than an exception.
 */
package ralretia.tech.sharefile.framework.datasource.cache.implementation

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.FileDao
import ralretia.tech.sharefile.framework.datasource.cache.mappers.FileEntityMapper

class FileCacheDataSourceImpl(
    private val fileDao: FileDao,
    private val fileEntityMapper: FileEntityMapper
) : FileCacheDataSource {
    override suspend fun addFile(fileModel: FileModel) =
        fileDao.addFile(fileEntityMapper.fromDomain(fileModel))

    override suspend fun removeFile(fileModel: FileModel) =
        fileDao.removeFile(fileEntityMapper.fromDomain(fileModel))

    /**
     * Updates the row whose key equals the idDatabase that the mapper puts on the entity.
     */
    override suspend fun updateFile(fileModel: FileModel) =
        fileDao.updateFile(fileEntityMapper.fromDomain(fileModel))

    /**
     * The id is the row key idDatabase, as FileDao queries it.
     */
    override suspend fun getFileById(id: Long) =
        fileDao.getFileById(id)?.let { fileEntityMapper.toDomain(it) }

    override suspend fun getFileByTokenFile(token: String) =
        fileDao.getFileByTokenFile(token)?.let { fileEntityMapper.toDomain(it) }

    override suspend fun getFileInPorts(tokenPorts: String) =
        fileEntityMapper.toDomainList(fileDao.getFileInPorts(tokenPorts))

    override suspend fun getFileByIdTransfer(idTransfer: Long) =
        fileEntityMapper.toDomainList(fileDao.getFileByIdTransfer(idTransfer))
}
