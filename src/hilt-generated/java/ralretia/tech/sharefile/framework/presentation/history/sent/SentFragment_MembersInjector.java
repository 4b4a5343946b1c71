/*
 * Sets the prefUtil field of an existing SentFragment. injectMembers reads the provider on each
 * call and passes the result to the static injectPrefUtil.
 */
package ralretia.tech.sharefile.framework.presentation.history.sent;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.sharefile.util.PrefUtil;

public final class SentFragment_MembersInjector implements MembersInjector<SentFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SentFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SentFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new SentFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SentFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(SentFragment instance, PrefUtil prefUtil) {
    // Direct field write; making prefUtil private would break this assignment.
    instance.prefUtil = prefUtil;
  }
}
