/*
 * Binds DummyNetworkDataSource to the Retrofit service and its response mapper, both injected
 * through the constructor; the class adds no members of its own.
 */
package ralretia.tech.sharefile.framework.datasource.network.implementation

import ralretia.tech.sharefile.business.data.network.abstraction.DummyNetworkDataSource
import ralretia.tech.sharefile.framework.datasource.network.api.DummyApi
import ralretia.tech.sharefile.framework.datasource.network.mappers.DummyDtoMapper

class DummyNetworkDataSourceImpl(
    private val dummyApi: DummyApi,
    private val dummyDtoMapper: DummyDtoMapper
) : DummyNetworkDataSource
