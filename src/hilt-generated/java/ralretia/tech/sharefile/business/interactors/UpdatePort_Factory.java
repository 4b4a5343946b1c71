/*
 * Produces UpdatePort objects for Dagger. It holds providers for the file cache and transfer cache
 * data sources. Each get call resolves both and calls newInstance to construct the UpdatePort.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class UpdatePort_Factory implements Factory<UpdatePort> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public UpdatePort_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Returns a new UpdatePort on each call. Nothing is retained between calls besides the providers
   * themselves.
   */
  @Override
  public UpdatePort get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  public static UpdatePort_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new UpdatePort_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  /**
   * Builds an UpdatePort from concrete sources; the parameters follow the constructor's order.
   */
  public static UpdatePort newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new UpdatePort(fileCacheDataSource, transferFileCacheDataSource);
  }
}
