/*
 * Converts between the Room entity TransferFileEntity and the domain TransferFile, passing
 * positional arguments in the same order in both directions. The list helpers reuse these
 * conversions for each element. The third slot reads tokenransfer from the entity but
 * tokenTransfer from the domain object, so the two classes name that field differently.
 */
package ralretia.tech.sharefile.framework.datasource.cache.mappers

import javax.inject.Inject
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.framework.datasource.DomainMapper
import ralretia.tech.sharefile.framework.datasource.cache.model.TransferFileEntity

class TransferFileEntityMapper @Inject constructor() : DomainMapper<TransferFileEntity, TransferFile> {

    override fun toDomain(model: TransferFileEntity): TransferFile {
        // Positional order must match TransferFile's constructor, because two neighbouring fields
        // of the same type swapped there would compile and exchange their values.
        return TransferFile(
            model.idTransfer,
            model.tokenPorts,
            model.tokenransfer,
            model.timeTransfer,
            model.amountFile,
            model.sizeTransfer,
            model.isStatus,
            model.nameDeviceSent,
            model.nameDeviceReceiver,
            model.typeTransfer,
            model.idAvatar
        )
    }

    override fun fromDomain(domainModel: TransferFile): TransferFileEntity {
        return TransferFileEntity(
            domainModel.idTransfer,
            domainModel.tokenPorts,
            domainModel.tokenTransfer,
            domainModel.timeTransfer,
            domainModel.amountFile,
            domainModel.sizeTransfer,
            domainModel.isStatus,
            domainModel.nameDeviceSent,
            domainModel.nameDeviceReceiver,
            domainModel.typeTransfer,
            domainModel.idAvatar
        )
    }

    /**
     * The result keeps the input's order and size.
     */
    fun toDomainList(list: List<TransferFileEntity>): List<TransferFile> {
        return list.map { toDomain(it) }
    }

    fun fromDomainList(list: List<TransferFile>): List<TransferFileEntity> {
        return list.map { fromDomain(it) }
    }

}
