/*
 * Builds CommonViewModel instances for Dagger. Each get() reads one SavedStateHandle and one
 * GetDummies from the held providers and passes them, in that order, to the constructor through
 * newInstance. create() wraps a pair of providers in a new factory; the factory keeps only those
 * providers.
 */
package ralretia.tech.sharefile.framework.presentation.common;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.sharefile.business.interactors.GetDummies;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandlerProvider;

  private final Provider<GetDummies> getDummiesProvider;

  public CommonViewModel_Factory(Provider<SavedStateHandle> savedStateHandlerProvider,
      Provider<GetDummies> getDummiesProvider) {
    this.savedStateHandlerProvider = savedStateHandlerProvider;
    this.getDummiesProvider = getDummiesProvider;
  }

  @Override
  public CommonViewModel get() {
    // Providers are read on every call rather than when the factory is built, so whether two view
    // models share a GetDummies depends on how that provider is scoped.
    return newInstance(savedStateHandlerProvider.get(), getDummiesProvider.get());
  }

  public static CommonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandlerProvider, Provider<GetDummies> getDummiesProvider) {
    return new CommonViewModel_Factory(savedStateHandlerProvider, getDummiesProvider);
  }

  public static CommonViewModel newInstance(SavedStateHandle savedStateHandler,
      GetDummies getDummies) {
    return new CommonViewModel(savedStateHandler, getDummies);
  }
}
