/*
 * Supplies DummyDtoMapper objects to Dagger: get() and newInstance() build a new mapper on each
 * call, and create() returns one shared factory that the holder class makes on first use.
 */
package ralretia.tech.sharefile.framework.datasource.network.mappers;

import dagger.internal.Factory;

public final class DummyDtoMapper_Factory implements Factory<DummyDtoMapper> {
  @Override
  public DummyDtoMapper get() {
    return newInstance();
  }

  public static DummyDtoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyDtoMapper newInstance() {
    return new DummyDtoMapper();
  }

  private static final class InstanceHolder {
    private static final DummyDtoMapper_Factory INSTANCE = new DummyDtoMapper_Factory();
  }
}
