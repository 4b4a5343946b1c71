/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * DocFileFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.file.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocFileFragment_GeneratedInjector {
  void injectDocFileFragment(DocFileFragment docFileFragment);
}
