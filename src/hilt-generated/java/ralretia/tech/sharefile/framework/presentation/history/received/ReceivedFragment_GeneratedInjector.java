/*
 * Declares the method Hilt calls to inject dependencies into ReceivedFragment.
 */
package ralretia.tech.sharefile.framework.presentation.history.received;

public interface ReceivedFragment_GeneratedInjector {
  void injectReceivedFragment(ReceivedFragment ReceivedFragment);
}
