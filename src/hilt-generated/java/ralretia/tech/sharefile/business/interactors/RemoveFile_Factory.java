/*
 * Builds RemoveFile objects for Dagger. The constructor stores providers for the file and transfer
 * cache data sources. Each get call resolves both and passes them to newInstance to create the
 * RemoveFile.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class RemoveFile_Factory implements Factory<RemoveFile> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public RemoveFile_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Produces a new RemoveFile every time. Both providers are queried on each call, file source
   * first.
   */
  @Override
  public RemoveFile get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same two providers in the same order.
   */
  public static RemoveFile_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new RemoveFile_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  public static RemoveFile newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new RemoveFile(fileCacheDataSource, transferFileCacheDataSource);
  }
}
