/*
 * Provides the TransferFileCacheDataSource binding. It combines a TransferDao with a
 * TransferFileEntityMapper. get() resolves both providers and passes the results to the static
 * provideTransferCacheDataSource. That method calls CacheImplModule.INSTANCE and guarantees a
 * non-null return. No state is kept beyond the two providers, so every get() repeats the full
 * resolution.
 */
package ralretia.tech.sharefile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.TransferDao;
import ralretia.tech.sharefile.framework.datasource.cache.mappers.TransferFileEntityMapper;

public final class CacheImplModule_ProvideTransferCacheDataSourceFactory implements Factory<TransferFileCacheDataSource> {
  /**
   * Both dependencies are stored as providers so their creation waits until a data source is
   * actually requested.
   */
  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<TransferFileEntityMapper> transferFileEntityMapperProvider;

  public CacheImplModule_ProvideTransferCacheDataSourceFactory(
      Provider<TransferDao> transferDaoProvider,
      Provider<TransferFileEntityMapper> transferFileEntityMapperProvider) {
    this.transferDaoProvider = transferDaoProvider;
    this.transferFileEntityMapperProvider = transferFileEntityMapperProvider;
  }

  @Override
  public TransferFileCacheDataSource get() {
    // The DAO is resolved before the mapper. If either provider throws, no data source is built.
    return provideTransferCacheDataSource(transferDaoProvider.get(), transferFileEntityMapperProvider.get());
  }

  public static CacheImplModule_ProvideTransferCacheDataSourceFactory create(
      Provider<TransferDao> transferDaoProvider,
      Provider<TransferFileEntityMapper> transferFileEntityMapperProvider) {
    return new CacheImplModule_ProvideTransferCacheDataSourceFactory(transferDaoProvider, transferFileEntityMapperProvider);
  }

  /**
   * Usable without the factory when a TransferDao and mapper are already at hand. A null result
   * from the module is still rejected.
   */
  public static TransferFileCacheDataSource provideTransferCacheDataSource(
      TransferDao transferDao, TransferFileEntityMapper transferFileEntityMapper) {
    // If CacheImplModule.INSTANCE.provideTransferCacheDataSource returns null,
    // checkNotNullFromProvides throws rather than letting null reach injection sites.
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideTransferCacheDataSource(transferDao, transferFileEntityMapper));
  }
}
