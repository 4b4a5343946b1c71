/*
 * Builds the DummyCacheDataSource binding by pairing a DummyDao with a DummyEntityMapper. get()
 * resolves both from their providers and hands them to the static provideDummyCacheDataSource.
 * That method delegates to CacheImplModule's singleton INSTANCE and rejects a null result. The
 * static form can also be called directly with ready-made arguments, skipping the providers.
 */
package ralretia.tech.sharefile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.DummyCacheDataSource;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao;
import ralretia.tech.sharefile.framework.datasource.cache.mappers.DummyEntityMapper;

public final class CacheImplModule_ProvideDummyCacheDataSourceFactory implements Factory<DummyCacheDataSource> {
  /**
   * The providers are kept unresolved, so no DAO or mapper is created until get() runs.
   */
  private final Provider<DummyDao> dummyDaoProvider;

  private final Provider<DummyEntityMapper> dummyEntityMapperProvider;

  public CacheImplModule_ProvideDummyCacheDataSourceFactory(
      Provider<DummyDao> dummyDaoProvider,
      Provider<DummyEntityMapper> dummyEntityMapperProvider) {
    this.dummyDaoProvider = dummyDaoProvider;
    this.dummyEntityMapperProvider = dummyEntityMapperProvider;
  }

  @Override
  public DummyCacheDataSource get() {
    // Both providers are queried on each call, in this order: DAO first, then mapper. Whether
    // repeated calls share instances is decided by the providers' scoping, not by this class.
    return provideDummyCacheDataSource(dummyDaoProvider.get(), dummyEntityMapperProvider.get());
  }

  public static CacheImplModule_ProvideDummyCacheDataSourceFactory create(
      Provider<DummyDao> dummyDaoProvider, Provider<DummyEntityMapper> dummyEntityMapperProvider) {
    return new CacheImplModule_ProvideDummyCacheDataSourceFactory(dummyDaoProvider, dummyEntityMapperProvider);
  }

  public static DummyCacheDataSource provideDummyCacheDataSource(DummyDao dummyDao,
      DummyEntityMapper dummyEntityMapper) {
    // A null return from CacheImplModule.INSTANCE makes checkNotNullFromProvides throw instead of
    // passing null into the graph.
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideDummyCacheDataSource(dummyDao, dummyEntityMapper));
  }
}
