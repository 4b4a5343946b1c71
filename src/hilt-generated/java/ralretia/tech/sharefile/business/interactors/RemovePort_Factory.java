/*
 * Provides RemovePort instances to Dagger. Providers for the file cache and transfer cache data
 * sources are held from construction. Each get call resolves both and hands them to newInstance.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class RemovePort_Factory implements Factory<RemovePort> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public RemovePort_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Returns a fresh RemovePort per call. The two dependencies are fetched from their providers
   * each time rather than stored.
   */
  @Override
  public RemovePort get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  public static RemovePort_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new RemovePort_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  /**
   * Builds a RemovePort from concrete data sources when no providers are involved.
   */
  public static RemovePort newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new RemovePort(fileCacheDataSource, transferFileCacheDataSource);
  }
}
