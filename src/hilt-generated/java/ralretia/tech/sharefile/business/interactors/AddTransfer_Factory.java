/*
 * Builds AddTransfer objects for Dagger's dependency graph. The constructor or create stores three
 * providers. Each get call resolves a Context, a FileCacheDataSource and a
 * TransferFileCacheDataSource from them and passes the three to newInstance.
 */
package ralretia.tech.sharefile.business.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.business.data.cache.abstraction.TransferFileCacheDataSource;

public final class AddTransfer_Factory implements Factory<AddTransfer> {
  /**
   * Supplies the Context that becomes the first AddTransfer constructor argument.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<FileCacheDataSource> fileCacheDataSourceProvider;

  private final Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider;

  public AddTransfer_Factory(Provider<Context> applicationProvider,
      Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.fileCacheDataSourceProvider = fileCacheDataSourceProvider;
    this.transferFileCacheDataSourceProvider = transferFileCacheDataSourceProvider;
  }

  /**
   * Returns a new AddTransfer on every call because newInstance always uses new. The providers are
   * queried in argument order, so if one fails, no instance is built.
   */
  @Override
  public AddTransfer get() {
    return newInstance(applicationProvider.get(), fileCacheDataSourceProvider.get(), transferFileCacheDataSourceProvider.get());
  }

  public static AddTransfer_Factory create(Provider<Context> applicationProvider,
      Provider<FileCacheDataSource> fileCacheDataSourceProvider,
      Provider<TransferFileCacheDataSource> transferFileCacheDataSourceProvider) {
    return new AddTransfer_Factory(applicationProvider, fileCacheDataSourceProvider, transferFileCacheDataSourceProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build an AddTransfer directly, without
   * providers.
   */
  public static AddTransfer newInstance(Context application,
      FileCacheDataSource fileCacheDataSource,
      TransferFileCacheDataSource transferFileCacheDataSource) {
    return new AddTransfer(application, fileCacheDataSource, transferFileCacheDataSource);
  }
}
