/*
 * Declares the method Hilt calls to inject dependencies into SentFragment.
 */
package ralretia.tech.sharefile.framework.presentation.history.sent;

public interface SentFragment_GeneratedInjector {
  void injectSentFragment(SentFragment SentFragment);
}
