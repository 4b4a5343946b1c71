/*
 * Creates NavViewModel instances through its no-argument constructor. Because no providers are
 * needed, create() returns one shared factory held in InstanceHolder.
 */
package ralretia.tech.sharefile.framework.presentation.common;

import dagger.internal.Factory;

public final class NavViewModel_Factory implements Factory<NavViewModel> {
  @Override
  public NavViewModel get() {
    return newInstance();
  }

  public static NavViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavViewModel newInstance() {
    return new NavViewModel();
  }

  private static final class InstanceHolder {
    private static final NavViewModel_Factory INSTANCE = new NavViewModel_Factory();
  }
}
