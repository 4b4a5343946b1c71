/*
 * Supplies the FileCacheDataSource binding. get() resolves a FileDao and a FileEntityMapper from
 * their providers, then calls the static provideFileCacheDataSource. That method forwards both to
 * CacheImplModule.INSTANCE and refuses a null result. create() is the entry point the graph uses
 * to wire the two providers in.
 */
package ralretia.tech.sharefile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.data.cache.abstraction.FileCacheDataSource;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.FileDao;
import ralretia.tech.sharefile.framework.datasource.cache.mappers.FileEntityMapper;

public final class CacheImplModule_ProvideFileCacheDataSourceFactory implements Factory<FileCacheDataSource> {
  /**
   * Held as providers rather than instances, so the DAO and mapper are obtained lazily, once per
   * get() call.
   */
  private final Provider<FileDao> fileDaoProvider;

  private final Provider<FileEntityMapper> fileEntityMapperProvider;

  public CacheImplModule_ProvideFileCacheDataSourceFactory(Provider<FileDao> fileDaoProvider,
      Provider<FileEntityMapper> fileEntityMapperProvider) {
    this.fileDaoProvider = fileDaoProvider;
    this.fileEntityMapperProvider = fileEntityMapperProvider;
  }

  @Override
  public FileCacheDataSource get() {
    // Each call fetches fresh values from both providers, so any instance sharing comes from the
    // providers' own scope.
    return provideFileCacheDataSource(fileDaoProvider.get(), fileEntityMapperProvider.get());
  }

  public static CacheImplModule_ProvideFileCacheDataSourceFactory create(
      Provider<FileDao> fileDaoProvider, Provider<FileEntityMapper> fileEntityMapperProvider) {
    return new CacheImplModule_ProvideFileCacheDataSourceFactory(fileDaoProvider, fileEntityMapperProvider);
  }

  public static FileCacheDataSource provideFileCacheDataSource(FileDao fileDao,
      FileEntityMapper fileEntityMapper) {
    // checkNotNullFromProvides turns a null from the module method into an exception at this
    // point.
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideFileCacheDataSource(fileDao, fileEntityMapper));
  }
}
