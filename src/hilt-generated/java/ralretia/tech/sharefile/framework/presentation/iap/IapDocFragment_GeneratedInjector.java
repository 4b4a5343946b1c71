/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into
 * an IapDocFragment.
 */
package ralretia.tech.sharefile.framework.presentation.iap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IapDocFragment_GeneratedInjector {
  void injectIapDocFragment(IapDocFragment iapDocFragment);
}
