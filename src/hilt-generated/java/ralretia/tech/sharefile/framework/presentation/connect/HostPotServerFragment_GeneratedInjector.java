/*
 * Declares the method Hilt calls to inject dependencies into HostPotServerFragment.
 */
package ralretia.tech.sharefile.framework.presentation.connect;

public interface HostPotServerFragment_GeneratedInjector {
  void injectHostPotServerFragment(HostPotServerFragment HostPotServerFragment);
}
