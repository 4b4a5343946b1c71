/*
 * Hilt entry point in the fragment component that Hilt uses to inject the fields of a SendFragment
 * instance.
 */
package ralretia.tech.sharefile.framework.presentation.send;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendFragment_GeneratedInjector {
  void injectSendFragment(SendFragment sendFragment);
}
