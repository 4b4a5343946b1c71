/*
 * Registers NavViewModel for Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModel map under the class's fully qualified name. KeyModule adds that same name to a string
 * set.
 */
package ralretia.tech.sharefile.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavViewModel_HiltModules {
  private NavViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.sharefile.framework.presentation.common.NavViewModel")
    public abstract ViewModel binds(NavViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ralretia.tech.sharefile.framework.presentation.common.NavViewModel";
    }
  }
}
