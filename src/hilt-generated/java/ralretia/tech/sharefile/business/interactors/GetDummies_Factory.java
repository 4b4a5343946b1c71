/*
 * Creates GetDummies objects for Dagger by pairing a cache data source with a network data source.
 * Both are resolved from stored providers at each get call and passed to newInstance in
 * cache-then-network order.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.DummyCacheDataSource;
import ralretia.tech.sharefile.business.data.network.abstraction.DummyNetworkDataSource;

public final class GetDummies_Factory implements Factory<GetDummies> {
  private final Provider<DummyCacheDataSource> dummyCacheDataSourceProvider;

  private final Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider;

  public GetDummies_Factory(Provider<DummyCacheDataSource> dummyCacheDataSourceProvider,
      Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider) {
    this.dummyCacheDataSourceProvider = dummyCacheDataSourceProvider;
    this.dummyNetworkDataSourceProvider = dummyNetworkDataSourceProvider;
  }

  /**
   * Builds a fresh GetDummies per call. Both providers are consulted every time, so nothing is
   * cached in this class.
   */
  @Override
  public GetDummies get() {
    return newInstance(dummyCacheDataSourceProvider.get(), dummyNetworkDataSourceProvider.get());
  }

  public static GetDummies_Factory create(Provider<DummyCacheDataSource> dummyCacheDataSourceProvider,
      Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider) {
    return new GetDummies_Factory(dummyCacheDataSourceProvider, dummyNetworkDataSourceProvider);
  }

  /**
   * Direct construction path that takes already-resolved cache and network sources, for use
   * outside the provider flow.
   */
  public static GetDummies newInstance(DummyCacheDataSource dummyCacheDataSource,
      DummyNetworkDataSource dummyNetworkDataSource) {
    return new GetDummies(dummyCacheDataSource, dummyNetworkDataSource);
  }
}
