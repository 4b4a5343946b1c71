/*
 * Declares the method Hilt calls to inject dependencies into MainNavHostFragment.
 */
package ralretia.tech.sharefile.framework.presentation.common;

public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment MainNavHostFragment);
}
