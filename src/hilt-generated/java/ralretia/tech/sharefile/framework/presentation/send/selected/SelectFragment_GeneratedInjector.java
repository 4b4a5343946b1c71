/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * SelectFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.selected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectFragment_GeneratedInjector {
  void injectSelectFragment(SelectFragment selectFragment);
}
