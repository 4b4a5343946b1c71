/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * MusicFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MusicFragment_GeneratedInjector {
  void injectMusicFragment(MusicFragment musicFragment);
}
