/*
 * Hilt entry point installed in the fragment component, used by Hilt to inject dependencies into a
 * FileFragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FileFragment_GeneratedInjector {
  void injectFileFragment(FileFragment fileFragment);
}
