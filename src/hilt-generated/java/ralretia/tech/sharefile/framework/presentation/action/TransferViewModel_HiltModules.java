/*
 * Registers TransferViewModel with Hilt under its fully qualified class name. BindsModule adds the
 * instance to a map of ViewModel keyed by that name, and KeyModule adds the same name to a set of
 * strings.
 */
package ralretia.tech.sharefile.framework.presentation.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferViewModel_HiltModules {
  private TransferViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.sharefile.framework.presentation.action.TransferViewModel")
    public abstract ViewModel binds(TransferViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the two bindings no longer name the
      // same view model.
      return "ralretia.tech.sharefile.framework.presentation.action.TransferViewModel";
    }
  }
}
