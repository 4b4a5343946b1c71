/*
 * Supplies FileEntityMapper objects to Dagger: get() and newInstance() build a new mapper on each
 * call, and create() returns one shared factory that the holder class makes on first use.
 */
package ralretia.tech.sharefile.framework.datasource.cache.mappers;

import dagger.internal.Factory;

public final class FileEntityMapper_Factory implements Factory<FileEntityMapper> {
  @Override
  public FileEntityMapper get() {
    return newInstance();
  }

  public static FileEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileEntityMapper newInstance() {
    return new FileEntityMapper();
  }

  private static final class InstanceHolder {
    private static final FileEntityMapper_Factory INSTANCE = new FileEntityMapper_Factory();
  }
}
