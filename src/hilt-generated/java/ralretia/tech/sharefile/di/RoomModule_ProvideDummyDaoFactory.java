/*
 * Supplies DummyDao to the Dagger graph. get() resolves an AppDatabase from the injected provider
 * and asks RoomModule.INSTANCE_2 for the DAO, rejecting a null result.
 */
package ralretia.tech.sharefile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.sharefile.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao;

public final class RoomModule_ProvideDummyDaoFactory implements Factory<DummyDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideDummyDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DummyDao get() {
    // The database is fetched from its provider on each call. Whether it is the same AppDatabase
    // each time depends on that provider's scope.
    return provideDummyDao(dbProvider.get());
  }

  public static RoomModule_ProvideDummyDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideDummyDaoFactory(dbProvider);
  }

  public static DummyDao provideDummyDao(AppDatabase db) {
    // Goes through RoomModule.INSTANCE_2, and checkNotNullFromProvides throws if that call returns
    // null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE_2.provideDummyDao(db));
  }
}
