/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * SearchFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
