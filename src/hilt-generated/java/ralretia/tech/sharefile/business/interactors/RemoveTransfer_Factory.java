/*
 * Creates RemoveTransfer objects for Dagger. It keeps a file cache provider and a transfer cache
 * provider. On each get call it resolves both and forwards them to newInstance, which invokes the
 * RemoveTransfer constructor.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class RemoveTransfer_Factory implements Factory<RemoveTransfer> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public RemoveTransfer_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Each call yields a distinct RemoveTransfer. If either provider throws while resolving, the
   * exception reaches the caller unchanged.
   */
  @Override
  public RemoveTransfer get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  public static RemoveTransfer_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new RemoveTransfer_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  /**
   * Direct construction from already-resolved file and transfer cache data sources.
   */
  public static RemoveTransfer newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new RemoveTransfer(fileCacheDataSource, transferFileCacheDataSource);
  }
}
