/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * SummaryFragment.
 */
package ralretia.tech.sharefile.framework.presentation.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
