/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of an AllImageFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.allitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllImageFragment_GeneratedInjector {
  void injectAllImageFragment(AllImageFragment allImageFragment);
}
