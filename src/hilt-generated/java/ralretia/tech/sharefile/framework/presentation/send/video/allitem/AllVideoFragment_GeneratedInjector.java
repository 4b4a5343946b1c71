/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of an AllVideoFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.video.allitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllVideoFragment_GeneratedInjector {
  void injectAllVideoFragment(AllVideoFragment allVideoFragment);
}
