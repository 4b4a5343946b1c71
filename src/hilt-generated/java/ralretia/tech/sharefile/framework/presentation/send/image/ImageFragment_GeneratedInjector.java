/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into
 * an ImageFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment imageFragment);
}
