/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of a FolderVideoFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.video.foldes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FolderVideoFragment_GeneratedInjector {
  void injectFolderVideoFragment(FolderVideoFragment folderVideoFragment);
}
