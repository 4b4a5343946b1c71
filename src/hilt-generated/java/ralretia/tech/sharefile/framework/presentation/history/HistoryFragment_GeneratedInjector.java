/*
 * Declares the method Hilt calls to inject dependencies into HistoryFragment.
 */
package ralretia.tech.sharefile.framework.presentation.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment HistoryFragment);
}
