/*
 * Fills the prefUtil field of a HistoryFragment after the fragment exists. injectMembers reads the
 * provider once per call and delegates to the static injectPrefUtil.
 */
package ralretia.tech.sharefile.framework.presentation.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.sharefile.util.PrefUtil;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public HistoryFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new HistoryFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(HistoryFragment instance, PrefUtil prefUtil) {
    // Direct field write; prefUtil must stay non-private for this assignment to compile.
    instance.prefUtil = prefUtil;
  }
}
