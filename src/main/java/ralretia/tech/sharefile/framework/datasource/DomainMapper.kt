/*
 * Two-way conversion contract between a storage model T and DomainModel.
 */
package ralretia.tech.sharefile.framework.datasource

interface DomainMapper<T, DomainModel> {

    fun toDomain(model: T): DomainModel

    fun fromDomain(domainModel: DomainModel): T
}
