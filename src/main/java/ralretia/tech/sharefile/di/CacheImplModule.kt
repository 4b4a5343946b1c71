/*
 * Binds each cache contract to its Room-backed class, built from a DAO and a mapper. The providers
 * have no scope, so each injection gets a new data source, while the DAOs they wrap come from the
 * single AppDatabase, which hands out one instance of each.
 */
package ralretia.tech.sharefile.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ralretia.tech.sharefile.business.data.cache.abstraction.DummyCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.FileDao
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.TransferDao
import ralretia.tech.sharefile.framework.datasource.cache.implementation.DummyCacheDataSourceImpl
import ralretia.tech.sharefile.framework.datasource.cache.implementation.FileCacheDataSourceImpl
import ralretia.tech.sharefile.framework.datasource.cache.implementation.TransferFileCacheDataSourceImpl
import ralretia.tech.sharefile.framework.datasource.cache.mappers.DummyEntityMapper
import ralretia.tech.sharefile.framework.datasource.cache.mappers.FileEntityMapper
import ralretia.tech.sharefile.framework.datasource.cache.mappers.TransferFileEntityMapper

@Module
@InstallIn(SingletonComponent::class)
object CacheImplModule {
    /**
     * The dummy source holds its DAO and mapper but exposes no calls.
     */
    @Provides
    fun provideDummyCacheDataSource(
        dummyDao: DummyDao,
        dummyEntityMapper: DummyEntityMapper
    ): DummyCacheDataSource = DummyCacheDataSourceImpl(dummyDao, dummyEntityMapper)

    /**
     * FileCacheDataSourceImpl turns each FileModel into an entity with FileEntityMapper before
     * FileDao writes it, and back after a read.
     */
    @Provides
    fun provideFileCacheDataSource(
        fileDao: FileDao,
        fileEntityMapper: FileEntityMapper
    ): FileCacheDataSource = FileCacheDataSourceImpl(fileDao, fileEntityMapper)

    /**
     * TransferFileCacheDataSourceImpl does the same for sessions, with TransferFileEntityMapper
     * over TransferDao.
     */
    @Provides
    fun provideTransferCacheDataSource(
        transferDao: TransferDao,
        transferFileEntityMapper: TransferFileEntityMapper
    ): TransferFileCacheDataSource = TransferFileCacheDataSourceImpl(transferDao, transferFileEntityMapper)
}
