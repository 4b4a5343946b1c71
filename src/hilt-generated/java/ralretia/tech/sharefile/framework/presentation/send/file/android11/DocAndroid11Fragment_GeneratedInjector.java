/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of a DocAndroid11Fragment.
 */
package ralretia.tech.sharefile.framework.presentation.send.file.android11;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocAndroid11Fragment_GeneratedInjector {
  void injectDocAndroid11Fragment(DocAndroid11Fragment docAndroid11Fragment);
}
