/*
 * Sets the prefUtil field of an existing ReceivedFragment. injectMembers reads the provider on
 * each call and delegates to the static injectPrefUtil.
 */
package ralretia.tech.sharefile.framework.presentation.history.received;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.sharefile.util.PrefUtil;

public final class ReceivedFragment_MembersInjector implements MembersInjector<ReceivedFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public ReceivedFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<ReceivedFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new ReceivedFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(ReceivedFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(ReceivedFragment instance, PrefUtil prefUtil) {
    // Assigns the field directly, so prefUtil must not be private or this line stops compiling.
    instance.prefUtil = prefUtil;
  }
}
