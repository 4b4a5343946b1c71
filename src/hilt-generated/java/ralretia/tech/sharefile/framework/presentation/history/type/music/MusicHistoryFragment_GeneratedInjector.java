/*
 * Hilt entry point installed in the fragment component, through which Hilt fills the injected
 * members of a MusicHistoryFragment.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MusicHistoryFragment_GeneratedInjector {
  void injectMusicHistoryFragment(MusicHistoryFragment musicHistoryFragment);
}
