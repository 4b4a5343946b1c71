package ralretia.tech.sharefile.business.interactors

import javax.inject.Inject
import ralretia.tech.sharefile.business.data.cache.abstraction.DummyCacheDataSource
import ralretia.tech.sharefile.business.data.network.abstraction.DummyNetworkDataSource

/**
 * Template part of the data layer, held by CommonViewModel; nothing calls it.
 */
class GetDummies @Inject constructor(
    private val dummyCacheDataSource: DummyCacheDataSource,
    private val dummyNetworkDataSource: DummyNetworkDataSource
)
