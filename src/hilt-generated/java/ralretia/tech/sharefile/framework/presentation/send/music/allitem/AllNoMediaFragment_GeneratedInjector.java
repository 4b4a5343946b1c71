/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of an AllNoMediaFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.allitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllNoMediaFragment_GeneratedInjector {
  void injectAllNoMediaFragment(AllNoMediaFragment allNoMediaFragment);
}
