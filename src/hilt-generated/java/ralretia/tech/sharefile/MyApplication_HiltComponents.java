/*
 * Sets up the dependency-injection component tree for the app with Dagger and Hilt. SingletonC
 * installs the application-wide modules, and each subcomponent below it lives as long as a
 * retained activity, an activity, a fragment, a view, a ViewModel or a service. A parent reaches
 * each child through a builder module installed in the parent. That module declares the child as a
 * subcomponent and binds the child's Builder to the Hilt builder interface. Hilt's component
 * managers then fetch those builders through the entry-point interfaces the parents implement, so
 * a child can only be built once its parent exists. A binding requested in a child is looked up in
 * that child first and then in each ancestor in turn.
 */
package ralretia.tech.sharefile;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ralretia.tech.sharefile.di.AppModule;
import ralretia.tech.sharefile.di.CacheImplModule;
import ralretia.tech.sharefile.di.NetworkImplModule;
import ralretia.tech.sharefile.di.RetrofitModule;
import ralretia.tech.sharefile.di.RoomModule;
import ralretia.tech.sharefile.framework.MainActivity_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.action.TransferViewModel_HiltModules;
import ralretia.tech.sharefile.framework.presentation.action.UpdateDataViewModel_HiltModules;
import ralretia.tech.sharefile.framework.presentation.common.CommonViewModel_HiltModules;
import ralretia.tech.sharefile.framework.presentation.common.MainNavHostFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.common.NavViewModel_HiltModules;
import ralretia.tech.sharefile.framework.presentation.connect.HostPotServerFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.history.HistoryFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.history.received.ReceivedFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.history.sent.SentFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.history.type.all.AllHistoryFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.history.type.music.MusicHistoryFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.home.ExitFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.iap.IapDocFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.portal.receiver.PortalReceiverFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.portal.sender.PortalSenderFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.SendFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.app.AppAPKFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.app.item.AllAppFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.file.FileFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.file.android11.DocAndroid11Fragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.file.item.DocFileFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.image.ImageFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.AllImageFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.image.foldes.FolderImageFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.music.MusicFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.music.allitem.AllNoMediaFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.music.foldes.FolderMusicFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.search.SearchFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.selected.SelectFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.video.VideoFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.video.allitem.AllVideoFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.send.video.foldes.FolderVideoFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.answer.AnswerManualFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.setting.usermanual.question.QuestionManualFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.splash.PolicyFoFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.splash.SplashFragment_GeneratedInjector;
import ralretia.tech.sharefile.framework.presentation.summary.SummaryFragment_GeneratedInjector;
import ralretia.tech.sharefile.util.DataLocalViewModel_HiltModules;

/**
 * Component tree: SingletonC is the root and parents ActivityRetainedC and ServiceC.
 * ActivityRetainedC parents ActivityC and ViewModelC. ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. The private constructor stops anyone from creating
 * instances.
 */
public final class MyApplication_HiltComponents {
  /**
   * The nested types are static, so they need no enclosing instance. The outer class only groups
   * them.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          RetrofitModule.class,
          NetworkImplModule.class,
          RoomModule.class,
          AppModule.class,
          CacheImplModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One instance per ViewModel creation. Each BindsModule here must have a matching KeyModule in
   * ActivityRetainedC so HiltViewModelFactory can build that ViewModel; keep both lists in step
   * when adding or removing one.
   */
  @Subcomponent(
      modules = {
          CommonViewModel_HiltModules.BindsModule.class,
          DataLocalViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NavViewModel_HiltModules.BindsModule.class,
          TransferViewModel_HiltModules.BindsModule.class,
          UpdateDataViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger supplies the implementation of this builder. Code that depends only on
    // ViewModelComponentBuilder receives it through the @Binds in ViewModelCBuilderModule.
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint on ViewModelC is how the factory reads the
    // ViewModel providers that the BindsModules contribute.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of an activity. It holds the ViewModel keys and is parent
   * to both ActivityC and ViewModelC through the last two modules.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          DataLocalViewModel_HiltModules.KeyModule.class,
          NavViewModel_HiltModules.KeyModule.class,
          TransferViewModel_HiltModules.KeyModule.class,
          UpdateDataViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentManager gets this builder through the entry point on SingletonC.
    // Bindings marked @ActivityRetainedScoped are built once per ActivityRetainedC instance, and
    // the manager keeps that instance in a ViewModel, so those objects outlive activity
    // recreation. HiltWrapper_ActivityRetainedComponentManager_LifecycleModule together with its
    // lifecycle entry point exposes the retained lifecycle that the manager uses.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity is the only activity injected here; another activity needs its injector added to
   * this list. FragmentC and ViewC are children through the builder modules.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager requests this builder through the
    // ActivityComponentBuilderEntryPoint that ActivityRetainedC implements, and passes it the
    // Activity. ActivityC carries no scope annotation, so Dagger will reject an @ActivityScoped
    // binding installed here until the scope is added to this class.
    // DefaultViewModelFactories.ActivityEntryPoint is what lets the activity's default ViewModel
    // factory be swapped for the Hilt one.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * No modules and no service injectors, so it offers only what SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager asks SingletonC for this builder through
     * ServiceComponentBuilderEntryPoint. ServiceC has no scope annotation, so nothing is cached
     * per service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Every injected fragment's injector must be listed here, or that fragment cannot be injected.
   * ViewWithFragmentC is its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements MainNavHostFragment_GeneratedInjector,
      HostPotServerFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      ReceivedFragment_GeneratedInjector,
      SentFragment_GeneratedInjector,
      AllHistoryFragment_GeneratedInjector,
      MusicHistoryFragment_GeneratedInjector,
      ExitFragment_GeneratedInjector,
      IapDocFragment_GeneratedInjector,
      PortalReceiverFragment_GeneratedInjector,
      PortalSenderFragment_GeneratedInjector,
      SendFragment_GeneratedInjector,
      AppAPKFragment_GeneratedInjector,
      AllAppFragment_GeneratedInjector,
      FileFragment_GeneratedInjector,
      DocAndroid11Fragment_GeneratedInjector,
      DocFileFragment_GeneratedInjector,
      ImageFragment_GeneratedInjector,
      AllImageFragment_GeneratedInjector,
      FolderImageFragment_GeneratedInjector,
      MusicFragment_GeneratedInjector,
      AllNoMediaFragment_GeneratedInjector,
      FolderMusicFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SelectFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      AllVideoFragment_GeneratedInjector,
      FolderVideoFragment_GeneratedInjector,
      AnswerManualFragment_GeneratedInjector,
      QuestionManualFragment_GeneratedInjector,
      PolicyFoFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager gets this builder through the FragmentComponentBuilderEntryPoint on
    // ActivityC. As a result, each fragment's component hangs under its host activity's component
    // and sees that activity's bindings. DefaultViewModelFactories.FragmentEntryPoint gives
    // fragments the Hilt ViewModel factory in the same way it does for the activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule; it has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager fetches this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements. A view injected this way can see activity bindings but not fragment
     * bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule; it has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager fetches this builder through the entry point on FragmentC. A view
     * attached under a fragment therefore sees that fragment's bindings as well as the activity's.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC. The subcomponents attribute is what makes FragmentC a child of
   * ActivityC. Removing it would break FragmentC.Builder and cut fragments off from activity and
   * retained bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder so that ActivityC's ViewComponentBuilderEntryPoint can return a
     * ViewC.Builder. Without this line that entry point would fail to compile as a missing
     * binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModels get retained-scope bindings, not activity ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Because this binding lives in ActivityRetainedC, a ViewModelC built from it has the
     * KeyModules and retained-scope objects as ancestors. It does not have the Activity or
     * anything from ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityC.Builder comes from the retained component, so every activity component built from
     * it inherits the retained bindings, including the ViewModel key set read by the Hilt factory.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs SingletonC's ActivityRetainedComponentBuilderEntryPoint. The retained component is
     * therefore always built from the application-wide component and sees every module installed
     * there.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs SingletonC's ServiceComponentBuilderEntryPoint. Services get only application-wide
     * bindings, since no other component sits between ServiceC and SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs FragmentC's ViewWithFragmentComponentBuilderEntryPoint, so a view-with-fragment
     * component is always built from the fragment component it belongs to.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
