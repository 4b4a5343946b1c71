/*
 * Declares the one injection hook that takes the application object.
 */
package ralretia.tech.sharefile;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
