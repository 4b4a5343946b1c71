/*
 * Serves the session cache contract from Room: each write maps the TransferFile to an entity with
 * TransferFileEntityMapper and hands it to TransferDao, and each read maps entities back. Single
 * lookups pass Room's null straight through, so a missing row gives null rather than an exception.
 */
package ralretia.tech.sharefile.framework.datasource.cache.implementation

import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.TransferDao
import ralretia.tech.sharefile.framework.datasource.cache.mappers.TransferFileEntityMapper

class TransferFileCacheDataSourceImpl(
    private val transferDao: TransferDao,
    private val transferFileEntityMapper: TransferFileEntityMapper
) : TransferFileCacheDataSource {
    override suspend fun addTransferFile(transferFile: TransferFile) =
        transferDao.addTransfer(transferFileEntityMapper.fromDomain(transferFile))

    /**
     * Remove and update reach the row whose idTransfer the mapped entity carries; with no such
     * row, nothing changes.
     */
    override suspend fun removeTransferFile(transferFile: TransferFile) =
        transferDao.removeTransfer(transferFileEntityMapper.fromDomain(transferFile))

    override suspend fun updateTransferFile(transferFile: TransferFile) =
        transferDao.updateTransfer(transferFileEntityMapper.fromDomain(transferFile))

    override suspend fun getTransferFile() =
        transferFileEntityMapper.toDomainList(transferDao.getTransferFile())

    /**
     * The Int id goes straight to TransferDao, which matches it against idTransfer.
     */
    override suspend fun getTransferFileById(id: Int) =
        transferDao.getTransferFileById(id)?.let { transferFileEntityMapper.toDomain(it) }

    /**
     * AddTransfer uses this lookup to learn the key of the row it has just inserted, since
     * addTransferFile returns nothing.
     */
    override suspend fun getTransferFileByTokenTransfer(token: String) =
        transferDao.getTransferFileByTokeTransfer(token)?.let { transferFileEntityMapper.toDomain(it) }

    /**
     * Type 1 selects sent sessions and 2 received ones; any other value gives whatever rows carry
     * it.
     */
    override suspend fun getTransferByType(type: Int) =
        transferFileEntityMapper.toDomainList(transferDao.getTransferByType(type))

    /**
     * Returns every session recorded for the port token, in the order Room reads them.
     */
    override suspend fun getTransferByTokenPort(tokenPorts: String) =
        transferFileEntityMapper.toDomainList(transferDao.getTransferByTokenPort(tokenPorts))
}
