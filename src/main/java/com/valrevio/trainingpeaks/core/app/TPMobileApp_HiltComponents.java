/*
 * Declares the Dagger component tree for the TPMobileApp application, so that each Android owner
 * (application, retained activity state, activity, fragment, view, view model, service) gets its
 * own component with its own bindings. SingletonC is the root and lists every app-wide module;
 * each child component is attached through a small builder module whose subcomponents attribute
 * names the child, and which its parent installs. The chain runs SingletonC to ActivityRetainedC
 * and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC,
 * and FragmentC to ViewWithFragmentC. A child can be built only after its parent exists, and it
 * sees all of its parent's bindings.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel_HiltModules;
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.di.PerformanceInsightsModule;
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.di.LocalDateProviderModule;
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.di.SpecialOfferDataStoreModule;
import com.valrevio.trainingpeaks.core.credentials.di.CredentialsModule;
import com.valrevio.trainingpeaks.core.eppo.EppoModule;
import com.valrevio.trainingpeaks.core.helpers.di.CoroutinesModule;
import com.valrevio.trainingpeaks.core.helpers.di.DateTimeModule;
import com.valrevio.trainingpeaks.core.logging.di.LoggerModule;
import com.valrevio.trainingpeaks.core.login.di.LoginModule;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentViewModel_HiltModules;
import com.valrevio.trainingpeaks.core.serverenv.di.ServerEnvironmentModule;
import com.valrevio.trainingpeaks.core.tpapi.di.TpApiModule;
import com.valrevio.trainingpeaks.dagger.AndroidModule;
import com.valrevio.trainingpeaks.dagger.AppVersionModule;
import com.valrevio.trainingpeaks.dagger.BuildTypeModule;
import com.valrevio.trainingpeaks.dagger.ChartsModule;
import com.valrevio.trainingpeaks.dagger.ContentAdaptersModule;
import com.valrevio.trainingpeaks.dagger.RootEntryPoint;
import com.valrevio.trainingpeaks.dagger.TPMobileModule;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.feature.app.AppActivity_GeneratedInjector;
import com.valrevio.trainingpeaks.feature.app.AppViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.calendarnote.NoteCommentsComposeActivity_GeneratedInjector;
import com.valrevio.trainingpeaks.feature.calendarnote.di.CalendarNoteModule;
import com.valrevio.trainingpeaks.feature.feedlist.FeedListViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.feedlist.di.FeedListModule;
import com.valrevio.trainingpeaks.feature.welcome.LoginViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.welcome.SignUpViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.welcome.UserApprovalViewModel_HiltModules;
import com.valrevio.trainingpeaks.feature.welcome.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; the private constructor keeps it
 * from ever being instantiated.
 */
public final class TPMobileApp_HiltComponents {
  private TPMobileApp_HiltComponents() {
  }

  /**
   * Makes ViewWithFragmentC a child of whichever component installs this module; FragmentC is the
   * only one that does.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for the library's ViewWithFragmentComponentBuilder type receive this
     * component's concrete builder, so the view manager never needs to name ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so every FragmentC is created from an activity component and inherits
   * its activity-scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views that are not hosted in a fragment get a ViewC that hangs
   * directly off the activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Holds the per-view-model bindings: each BindsModule listed here supplies one view model's
   * factory entry, and HiltViewModelFactory reads these through ViewModelFactoriesEntryPoint. A
   * new view model needs its BindsModule here and its KeyModule in ActivityRetainedC, or the
   * factory will not offer it.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.BindsModule.class,
          CalendarNoteViewModel_HiltModules.BindsModule.class,
          CommentsListViewModel_HiltModules.BindsModule.class,
          FeedListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          PerformanceInsightsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ServerEnvironmentViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          UserApprovalViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Obtained by callers as ViewModelComponentBuilder through the binding in
    // ViewModelCBuilderModule; a fresh ViewModelC is built for each view model that is created.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Bindings marked ActivityScope resolve to one instance per ActivityC, so they are shared by
   * that activity and its fragments and views but not across activities. It injects only
   * AppActivity and NoteCommentsComposeActivity; another activity needs its injector interface
   * added to this list.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AppActivity_GeneratedInjector,
      NoteCommentsComposeActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through the ActivityComponentBuilder binding in ActivityCBuilderModule, which
    // ActivityComponentManager uses when an activity asks for its component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models come from state that
   * outlives configuration changes instead of from a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so one retained component can serve each new
   * activity instance that is created after a configuration change.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Sits between the singleton and activity components and lives as long as the retained activity
   * state. The KeyModules listed here declare which view models exist, while their BindsModules
   * sit in ViewModelC; it also installs the saved-state handle module and the lifecycle module.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          CalendarNoteViewModel_HiltModules.KeyModule.class,
          CommentsListViewModel_HiltModules.KeyModule.class,
          FeedListViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          PerformanceInsightsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ServerEnvironmentViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          UserApprovalViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, which
    // SingletonC installs, so the retained component can only be built from the application
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installs only the builder module for ViewWithFragmentC and adds no bindings of its own;
   * everything a fragment receives comes from ActivityC and its ancestors.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf component with no modules, so views hosted directly by an activity see only the
   * bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A leaf under FragmentC for views hosted by a fragment, so unlike ViewC it can also see the
   * fragment's bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, so services get a component directly under the application and never
   * see activity or view-model bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A leaf with no modules of its own; services can only receive singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Carrying both the jakarta and javax Singleton annotations lets this component own bindings
   * scoped with either one, each held as a single instance for the life of the app. Every app-wide
   * module and the builder modules for ActivityRetainedC and ServiceC are installed here. Through
   * TPMobileApp_GeneratedInjector it injects the application object, and through the remaining
   * interfaces it exposes RootEntryPoint and the builders that the component managers request.
   */
  @Singleton
  @javax.inject.Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          AndroidModule.class,
          AppVersionModule.class,
          BuildTypeModule.class,
          CalendarNoteModule.class,
          ChartsModule.class,
          ContentAdaptersModule.class,
          CoroutinesModule.class,
          CredentialsModule.class,
          DateTimeModule.class,
          EppoModule.class,
          FeedListModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDateProviderModule.class,
          LoggerModule.class,
          LoginModule.class,
          PerformanceInsightsModule.class,
          ServerEnvironmentModule.class,
          SpecialOfferDataStoreModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          TPMobileModule.class,
          TpApiModule.class
      }
  )
  public abstract static class SingletonC implements TPMobileApp_GeneratedInjector, RootEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }
}
