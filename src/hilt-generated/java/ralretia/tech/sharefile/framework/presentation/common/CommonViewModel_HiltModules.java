/*
 * Registers CommonViewModel for Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map of ViewModel keyed by the class's fully qualified name. KeyModule adds that
 * same name to a set of strings.
 */
package ralretia.tech.sharefile.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.sharefile.framework.presentation.common.CommonViewModel")
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ralretia.tech.sharefile.framework.presentation.common.CommonViewModel";
    }
  }
}
