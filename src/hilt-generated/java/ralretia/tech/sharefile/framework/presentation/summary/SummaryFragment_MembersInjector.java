package ralretia.tech.sharefile.framework.presentation.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ralretia.tech.sharefile.util.PrefUtil;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SummaryFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new SummaryFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  @InjectedFieldSignature("ralretia.tech.sharefile.framework.presentation.summary.SummaryFragment.prefUtil")
  public static void injectPrefUtil(SummaryFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
