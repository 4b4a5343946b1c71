/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into
 * an AppAPKFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppAPKFragment_GeneratedInjector {
  void injectAppAPKFragment(AppAPKFragment appAPKFragment);
}
