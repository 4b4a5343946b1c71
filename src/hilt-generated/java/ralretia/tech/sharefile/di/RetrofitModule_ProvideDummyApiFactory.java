/*
 * Exposes DummyApi to the Dagger graph. get() resolves a Retrofit instance from its provider and
 * passes it to RetrofitModule.INSTANCE.provideDummyApi, whose result must be non-null.
 */
package ralretia.tech.sharefile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ralretia.tech.sharefile.framework.datasource.network.api.DummyApi;

public final class RetrofitModule_ProvideDummyApiFactory implements Factory<DummyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDummyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DummyApi get() {
    // Retrofit is resolved per call. Any sharing of the Retrofit instance comes from its
    // provider's scope.
    return provideDummyApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideDummyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDummyApiFactory(retrofitProvider);
  }

  public static DummyApi provideDummyApi(Retrofit retrofit) {
    // A null DummyApi from RetrofitModule makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDummyApi(retrofit));
  }
}
