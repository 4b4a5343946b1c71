/*
 * Sets the prefUtil field of an existing AllHistoryFragment. injectMembers reads the provider once
 * per call and passes the result to the static injectPrefUtil.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.all;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.sharefile.util.PrefUtil;

public final class AllHistoryFragment_MembersInjector 
    implements MembersInjector<AllHistoryFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public AllHistoryFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<AllHistoryFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new AllHistoryFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(AllHistoryFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(AllHistoryFragment instance, PrefUtil prefUtil) {
    // Assigns the field directly, so prefUtil must stay visible from this package, not private,
    // for this line to compile.
    instance.prefUtil = prefUtil;
  }
}
