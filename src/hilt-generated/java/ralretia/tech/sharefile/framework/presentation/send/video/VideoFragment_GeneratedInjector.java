/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * VideoFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
