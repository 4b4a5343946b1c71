/*
 * Supplies UpdateDataViewModel objects to Dagger: get() and newInstance() build a new view model
 * on each call, and create() returns one shared factory that the holder class makes on first use.
 */
package ralretia.tech.sharefile.framework.presentation.action;

import dagger.internal.Factory;

public final class UpdateDataViewModel_Factory implements Factory<UpdateDataViewModel> {
  @Override
  public UpdateDataViewModel get() {
    return newInstance();
  }

  public static UpdateDataViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateDataViewModel newInstance() {
    return new UpdateDataViewModel();
  }

  private static final class InstanceHolder {
    private static final UpdateDataViewModel_Factory INSTANCE = new UpdateDataViewModel_Factory();
  }
}
