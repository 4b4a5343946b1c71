/*
 * Hilt entry point in the fragment component that Hilt uses to inject the fields of an
 * ExitFragment instance.
 */
package ralretia.tech.sharefile.framework.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExitFragment_GeneratedInjector {
  void injectExitFragment(ExitFragment exitFragment);
}
