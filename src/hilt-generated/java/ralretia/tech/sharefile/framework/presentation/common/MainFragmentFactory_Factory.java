/*
 * Builds MainFragmentFactory objects for Dagger from a Glide RequestManager and a PrefUtil. get()
 * reads both providers on every call and hands the results to newInstance. newInstance passes the
 * RequestManager first and the PrefUtil second to the constructor. create() wraps a given pair of
 * providers in a new factory.
 */
package ralretia.tech.sharefile.framework.presentation.common;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.util.PrefUtil;

public final class MainFragmentFactory_Factory implements Factory<MainFragmentFactory> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  public MainFragmentFactory_Factory(Provider<RequestManager> glideProvider,
      Provider<PrefUtil> prefUtilProvider) {
    this.glideProvider = glideProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  @Override
  public MainFragmentFactory get() {
    // Each call builds a new MainFragmentFactory; sharing one depends on the scoping around this
    // factory.
    return newInstance(glideProvider.get(), prefUtilProvider.get());
  }

  public static MainFragmentFactory_Factory create(Provider<RequestManager> glideProvider,
      Provider<PrefUtil> prefUtilProvider) {
    return new MainFragmentFactory_Factory(glideProvider, prefUtilProvider);
  }

  public static MainFragmentFactory newInstance(RequestManager glide, PrefUtil prefUtil) {
    return new MainFragmentFactory(glide, prefUtil);
  }
}
