/*
 * Exposes the key string of UpdateDataViewModel as a Dagger factory. get() delegates to provide(),
 * which calls KeyModule.provide() and passes the result through a null check. create() returns one
 * shared instance.
 */
package ralretia.tech.sharefile.framework.presentation.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, the check throws a NullPointerException instead of
    // handing null on.
    return Preconditions.checkNotNullFromProvides(UpdateDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
