/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * SplashFragment.
 */
package ralretia.tech.sharefile.framework.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
