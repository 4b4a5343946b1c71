/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of a FolderImageFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.foldes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FolderImageFragment_GeneratedInjector {
  void injectFolderImageFragment(FolderImageFragment folderImageFragment);
}
