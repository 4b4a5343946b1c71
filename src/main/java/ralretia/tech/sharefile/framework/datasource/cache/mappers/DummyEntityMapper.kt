/*
 * Copies id, name and desc between the Room entity DummyEntity and the domain Dummy using named
 * arguments, so each direction is a one-to-one field copy. The list helpers apply that copy to
 * each element.
 */
package ralretia.tech.sharefile.framework.datasource.cache.mappers

import javax.inject.Inject
import ralretia.tech.sharefile.business.domain.Dummy
import ralretia.tech.sharefile.framework.datasource.DomainMapper
import ralretia.tech.sharefile.framework.datasource.cache.model.DummyEntity

class DummyEntityMapper @Inject constructor() : DomainMapper<DummyEntity, Dummy> {

    override fun toDomain(model: DummyEntity): Dummy {
        return Dummy(
            id = model.id,
            name = model.name,
            desc = model.desc
        )
    }

    override fun fromDomain(domainModel: Dummy): DummyEntity {
        return DummyEntity(
            id = domainModel.id,
            name = domainModel.name,
            desc = domainModel.desc
        )
    }

    /**
     * Maps each element in order, and an empty list yields an empty list.
     */
    fun toDomainList(list: List<DummyEntity>): List<Dummy> {
        return list.map { toDomain(it) }
    }

    fun fromDomainList(list: List<Dummy>): List<DummyEntity> {
        return list.map { fromDomain(it) }
    }

}
