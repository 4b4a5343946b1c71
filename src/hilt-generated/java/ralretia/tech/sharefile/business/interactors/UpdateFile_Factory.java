/*
 * Supplies UpdateFile instances to Dagger. Providers for file cache and transfer cache data are
 * stored at construction. Each get call resolves both and passes them to newInstance, in
 * file-then-transfer order.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class UpdateFile_Factory implements Factory<UpdateFile> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public UpdateFile_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Builds a new UpdateFile per call, pulling both dependencies from their providers each time.
   */
  @Override
  public UpdateFile get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the provider order that get depends on.
   */
  public static UpdateFile_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new UpdateFile_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  public static UpdateFile newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new UpdateFile(fileCacheDataSource, transferFileCacheDataSource);
  }
}
