/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of each PortalReceiverFragment instance.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortalReceiverFragment_GeneratedInjector {
  void injectPortalReceiverFragment(PortalReceiverFragment portalReceiverFragment);
}
