/*
 * Supplies GetTransferByTokenPort objects to Dagger. Two stored providers, one for file cache data
 * and one for transfer cache data, are resolved on each get call. The results go to newInstance,
 * which calls the constructor.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class GetTransferByTokenPort_Factory implements Factory<GetTransferByTokenPort> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public GetTransferByTokenPort_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Creates a separate GetTransferByTokenPort per call. Any sharing of the underlying data sources
   * comes from the providers, not from this factory.
   */
  @Override
  public GetTransferByTokenPort get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  public static GetTransferByTokenPort_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new GetTransferByTokenPort_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  /**
   * Constructs directly from resolved data sources; the argument order must match the
   * GetTransferByTokenPort constructor.
   */
  public static GetTransferByTokenPort newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new GetTransferByTokenPort(fileCacheDataSource, transferFileCacheDataSource);
  }
}
