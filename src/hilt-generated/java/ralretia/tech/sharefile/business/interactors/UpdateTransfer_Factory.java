/*
 * Builds UpdateTransfer objects for Dagger. Providers for the file cache and transfer cache data
 * sources are kept from construction. Each get call resolves both and hands them to newInstance,
 * which calls the constructor.
 */
package ralretia.tech.sharefile.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class UpdateTransfer_Factory implements Factory<UpdateTransfer> {
  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public UpdateTransfer_Factory(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Creates a fresh UpdateTransfer per call. Whether the data sources are shared depends entirely
   * on what the two providers return.
   */
  @Override
  public UpdateTransfer get() {
    return newInstance(fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  public static UpdateTransfer_Factory create(Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new UpdateTransfer_Factory(fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both resolved data sources.
   */
  public static UpdateTransfer newInstance(FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new UpdateTransfer(fileCacheDataSource, transferFileCacheDataSource);
  }
}
