/*
 * Declares the method Hilt calls to inject dependencies into AllHistoryFragment.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.all;

public interface AllHistoryFragment_GeneratedInjector {
  void injectAllHistoryFragment(AllHistoryFragment AllHistoryFragment);
}
