/*
 * Supplies the DummyNetworkDataSource binding by joining a DummyApi with a DummyDtoMapper. get()
 * pulls both from their providers and routes them through the static
 * provideDummyNetworkDataSource. That method delegates to NetworkImplModule.INSTANCE and throws if
 * the module returns null.
 */
package ralretia.tech.sharefile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.network.abstraction.DummyNetworkDataSource;
import ralretia.tech.sharefile.framework.datasource.network.api.DummyApi;
import ralretia.tech.sharefile.framework.datasource.network.mappers.DummyDtoMapper;

public final class NetworkImplModule_ProvideDummyNetworkDataSourceFactory implements Factory<DummyNetworkDataSource> {
  /**
   * Kept as providers so the API and mapper are only built when get() is invoked.
   */
  private final Provider<DummyApi> dummyApiProvider;

  private final Provider<DummyDtoMapper> dummyDtoMapperProvider;

  public NetworkImplModule_ProvideDummyNetworkDataSourceFactory(Provider<DummyApi> dummyApiProvider,
      Provider<DummyDtoMapper> dummyDtoMapperProvider) {
    this.dummyApiProvider = dummyApiProvider;
    this.dummyDtoMapperProvider = dummyDtoMapperProvider;
  }

  @Override
  public DummyNetworkDataSource get() {
    // Both providers are resolved on every call, API first, then mapper. Reuse between calls
    // depends on how those providers are scoped.
    return provideDummyNetworkDataSource(dummyApiProvider.get(), dummyDtoMapperProvider.get());
  }

  public static NetworkImplModule_ProvideDummyNetworkDataSourceFactory create(
      Provider<DummyApi> dummyApiProvider, Provider<DummyDtoMapper> dummyDtoMapperProvider) {
    return new NetworkImplModule_ProvideDummyNetworkDataSourceFactory(dummyApiProvider, dummyDtoMapperProvider);
  }

  public static DummyNetworkDataSource provideDummyNetworkDataSource(DummyApi dummyApi,
      DummyDtoMapper dummyDtoMapper) {
    // checkNotNullFromProvides rejects a null data source from the module, so injection never
    // yields null here.
    return Preconditions.checkNotNullFromProvides(NetworkImplModule.INSTANCE.provideDummyNetworkDataSource(dummyApi, dummyDtoMapper));
  }
}
