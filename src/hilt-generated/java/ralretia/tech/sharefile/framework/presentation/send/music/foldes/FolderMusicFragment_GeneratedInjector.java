/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of a FolderMusicFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.foldes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FolderMusicFragment_GeneratedInjector {
  void injectFolderMusicFragment(FolderMusicFragment folderMusicFragment);
}
