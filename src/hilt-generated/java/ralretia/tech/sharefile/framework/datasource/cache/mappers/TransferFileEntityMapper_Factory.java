/*
 * Supplies TransferFileEntityMapper objects to Dagger: get() and newInstance() build a new mapper
 * with its no-argument constructor on each call, and create() returns one shared factory that the
 * holder class makes on first use.
 */
package ralretia.tech.sharefile.framework.datasource.cache.mappers;

import dagger.internal.Factory;

public final class TransferFileEntityMapper_Factory implements Factory<TransferFileEntityMapper> {
  @Override
  public TransferFileEntityMapper get() {
    return newInstance();
  }

  public static TransferFileEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferFileEntityMapper newInstance() {
    return new TransferFileEntityMapper();
  }

  private static final class InstanceHolder {
    private static final TransferFileEntityMapper_Factory INSTANCE = new TransferFileEntityMapper_Factory();
  }
}
