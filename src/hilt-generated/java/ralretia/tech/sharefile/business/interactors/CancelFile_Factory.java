/*
 * Supplies CancelFile instances to Dagger. It keeps one provider for file cache data and one for
 * transfer cache data. Each get call resolves both and hands them to newInstance.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class CancelFile_Factory implements Factory<CancelFile> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public CancelFile_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Each call asks both providers again and builds a new CancelFile. Whether the data sources are
   * shared between instances depends on what the providers return.
   */
  @Override
  public CancelFile get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the provider order that get relies on.
   */
  public static CancelFile_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new CancelFile_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  public static CancelFile newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new CancelFile(fileCacheDataSource, transferFileCacheDataSource);
  }
}
