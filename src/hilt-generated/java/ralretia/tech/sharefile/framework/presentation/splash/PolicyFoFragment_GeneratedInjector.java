/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * PolicyFoFragment.
 */
package ralretia.tech.sharefile.framework.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolicyFoFragment_GeneratedInjector {
  void injectPolicyFoFragment(PolicyFoFragment policyFoFragment);
}
