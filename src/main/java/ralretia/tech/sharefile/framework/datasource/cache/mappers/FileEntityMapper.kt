/*
 * Converts between the Room entity FileModelEntity and the domain FileModel, and the list helpers
 * map each element through those two methods. Both directions build the target with positional
 * arguments. The two constructors order their parameters differently: the entity takes idDatabase
 * first, while FileModel takes it after timeCreated.
 */
package ralretia.tech.sharefile.framework.datasource.cache.mappers

import javax.inject.Inject
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.datasource.DomainMapper
import ralretia.tech.sharefile.framework.datasource.cache.model.FileModelEntity

class FileEntityMapper @Inject constructor() : DomainMapper<FileModelEntity, FileModel> {

    override fun toDomain(model: FileModelEntity): FileModel {
        // Arguments are matched by position, not by name, so this order must follow FileModel's
        // constructor exactly. Reordering or inserting a parameter of the same type there would
        // put values in the wrong fields without any compile error.
        return FileModel(
            model.id,
            model.idFolder,
            model.type,
            model.typeDoc,
            model.name,
            model.uri,
            model.path,
            model.size,
            model.duration,
            model.packageName,
            model.timeCreated,
            model.idDatabase,
            model.tokenransfer,
            model.tokenPorts,
            model.tokenFile,
            model.idTransfer,
            model.isStatusTransfer,
            model.linkThumb,
            model.progression
        )
    }

    override fun fromDomain(domainModel: FileModel): FileModelEntity {
        // idDatabase comes first because FileModelEntity's constructor starts with it. The
        // remaining fields follow FileModel's order with idDatabase left out.
        return FileModelEntity(
            domainModel.idDatabase,
            domainModel.id,
            domainModel.idFolder,
            domainModel.type,
            domainModel.typeDoc,
            domainModel.name,
            domainModel.uri,
            domainModel.path,
            domainModel.size,
            domainModel.duration,
            domainModel.packageName,
            domainModel.timeCreated,
            domainModel.tokenransfer,
            domainModel.tokenPorts,
            domainModel.tokenFile,
            domainModel.idTransfer,
            domainModel.isStatusTransfer,
            domainModel.linkThumb,
            domainModel.progression
        )
    }

    fun toDomainList(list: List<FileModelEntity>): List<FileModel> {
        return list.map { toDomain(it) }
    }

    fun fromDomainList(list: List<FileModel>): List<FileModelEntity> {
        return list.map { fromDomain(it) }
    }

}
