/*
 * Hilt entry point installed in the fragment component, through which Hilt supplies the injected
 * members of a PortalSenderFragment.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortalSenderFragment_GeneratedInjector {
  void injectPortalSenderFragment(PortalSenderFragment portalSenderFragment);
}
