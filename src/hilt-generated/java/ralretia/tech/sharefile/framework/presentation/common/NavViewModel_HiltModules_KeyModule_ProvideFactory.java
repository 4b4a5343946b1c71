/*
 * Supplies the NavViewModel key string to Dagger as a Factory<String>. The factory holds no state,
 * so create() hands out one shared instance from InstanceHolder, built on first use of that holder
 * class.
 */
package ralretia.tech.sharefile.framework.presentation.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(NavViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
