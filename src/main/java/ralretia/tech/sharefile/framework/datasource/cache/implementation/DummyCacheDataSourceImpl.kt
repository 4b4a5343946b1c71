/*
 * Implements the empty dummy cache contract, holding the DummyDao and DummyEntityMapper that
 * CacheImplModule passes in.
 */
package ralretia.tech.sharefile.framework.datasource.cache.implementation

import ralretia.tech.sharefile.business.data.cache.abstraction.DummyCacheDataSource
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.sharefile.framework.datasource.cache.mappers.DummyEntityMapper

class DummyCacheDataSourceImpl(
    private val dummyDao: DummyDao,
    private val dummyEntityMapper: DummyEntityMapper
) : DummyCacheDataSource
