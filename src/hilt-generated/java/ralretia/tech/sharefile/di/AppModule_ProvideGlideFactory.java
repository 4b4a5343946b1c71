/*
 * Supplies a Glide RequestManager to the Dagger graph. get() reads a Context from the injected
 * provider on every call and passes it to AppModule's provideGlide.
 */
package ralretia.tech.sharefile.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // No RequestManager is stored here, so reuse across calls depends only on how the Context
    // provider and the graph scope this binding.
    return provideGlide(contextProvider.get());
  }

  public static AppModule_ProvideGlideFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideFactory(contextProvider);
  }

  public static RequestManager provideGlide(Context context) {
    // checkNotNullFromProvides throws if AppModule.INSTANCE.provideGlide returns null, so callers
    // never receive a null RequestManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlide(context));
  }
}
