/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into
 * an AllAppFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.app.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllAppFragment_GeneratedInjector {
  void injectAllAppFragment(AllAppFragment allAppFragment);
}
