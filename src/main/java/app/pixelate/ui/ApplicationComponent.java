/*
 * Builds the app's Hilt component graph by hand: the application-level component holds three
 * cached bindings and creates the nested retained, activity and view-model objects. Control runs
 * from retainedComponentBuilder() to RetainedComponentBuilder, whose build() makes an
 * ActivityRetainedBuilder. That object's activityComponentBuilder() returns a ViewModelComponent,
 * whose build() makes an ActivityBuilder. The ActivityBuilder injects MainActivity and returns a
 * factory factory that holds a FragmentBuilder. Given a SavedStateHandle, the FragmentBuilder
 * builds a ViewModelBuilder whose one-entry map creates ImageViewModel instances. This component
 * is passed down the chain, so its billing service and settings repository are shared by the
 * activities and view models it serves.
 */
package app.pixelate.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import androidx.datastore.core.DataStore;

import app.billing.flow.BillingFeatures;
import app.billing.flow.BillingModule;
import app.billing.flow.InterstitialAdManager;
import app.settings.DataStoreModule;
import app.settings.SettingsModuleKt;
import app.settings.SettingsRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import talvovo.android.pixelate.ImageViewModel;
import talvovo.android.pixelate.MainActivity;
import talvovo.android.pixelate.billing.BillingService;
import talvovo.android.proto.Settings;

/**
 * Extending HiltActivityBase makes this the Injector that InjectableApplication.onCreate calls,
 * and also the entry point for retained-component builders.
 */
public final class ApplicationComponent extends HiltActivityBase {
    /**
     * The Context and Application used by the bindings and by getHiltInternalFactoryFactory() are
     * all read from this module through ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule appModule;
    public final ApplicationComponent self = this;
    /**
     * billingModule and dataStoreModule are only null-checked when a binding resolves; the objects
     * themselves come from BillingService and SettingsModuleKt.
     */
    public final BillingModule billingModule;
    public final DataStoreModule dataStoreModule;
    /**
     * Each provider field wraps a SingletonProvider in DoubleCheck, so that id runs at most once
     * for this component and later get() calls return the cached object.
     */
    public Provider<BillingService> billingService;
    public Provider<DataStore<Settings>> settingsStore;
    public Provider<SettingsRepository> settingsRepository;

    /**
     * Constructing the component creates no bindings; each binding is built on its first get().
     */
    public ApplicationComponent(final ApplicationContextModule appModule, final BillingModule billingModule, final DataStoreModule dataStoreModule) {
        this.appModule = appModule;
        this.billingModule = billingModule;
        this.dataStoreModule = dataStoreModule;
        // These ids must match the switch in SingletonProvider.get. The field settingsRepository holds
        // the SettingsRepository binding (id 1).
        this.billingService = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        this.settingsStore = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        // Id 1 reads settingsStore when resolved, so settingsStore must be assigned before
        // settingsRepository is first used.
        this.settingsRepository = DoubleCheck.provider(new SingletonProvider<>(this, 1));
    }

    /**
     * InjectableApplication.onCreate calls this before super.onCreate(); the body injects nothing.
     */
    @Override
    public final void inject() {
    }

    /**
     * Each call returns a new builder, and each build() on it makes a new ActivityRetainedBuilder
     * that shares this component's cached bindings.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this.self);
    }

    /**
     * One class serves all three application bindings and picks one by id on each get(); the
     * DoubleCheck wrapper set up in the constructor ensures each id resolves once per component.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final int id;

        public SingletonProvider(final ApplicationComponent component, final int id) {
            this.component = component;
            this.id = id;
        }

        // Binding ids: 0 billing service, 1 settings repository, 2 settings data store
        @Override
        public final T get() {
            // The nested ifs act as a switch over 0, 1 and 2; any other id, for example 3, throws
            // AssertionError(3).
            final int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        throw new AssertionError(this.id);
                    }
                    // Id 2: the context is null-checked before the module, and the store comes
                    // from the Kotlin delegate rather than from the module.
                    final DataStoreModule dataStoreModule = this.component.dataStoreModule;
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    Objects.requireNonNull(dataStoreModule);
                    // The Kotlin delegate in SettingsModule.kt builds the process's one store,
                    // with the application context.
                    final DataStore<Settings> store = SettingsModuleKt.getSettingsDataStore(context);
                    return (T)store;
                }
                // Id 1: wraps the store cached in settingsStore, and DoubleCheck keeps this to a
                // single repository per component.
                return (T)new SettingsRepository(this.component.settingsStore.get());
            }
            // Id 0: resolves the Application from the module's context, and a null result fails
            // with the given message before any service is built.
            final BillingModule billingModule = this.component.billingModule;
            final Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            Objects.requireNonNull(billingModule);
            final BillingService.Companion companion = BillingService.Companion;
            // Only pro SKUs are passed; the subscription and auto-consume lists are empty arrays.
            final String[] proSkus = BillingFeatures.Companion.getProSkus();
            final String[] subscriptionSkus = new String[0];
            final String[] autoConsumeSkus = new String[0];
            // Double-checked locking on BillingService.Companion: the unlocked read skips the lock
            // once an instance exists, and the second read inside the lock stops two threads from
            // each constructing a service. Because instance is static, a second
            // ApplicationComponent would reuse the first service with the SKUs it was built with.
            BillingService service = BillingService.instance;
            if (service == null) {
                synchronized (companion) {
                    service = BillingService.instance;
                    if (service == null) {
                        service = new BillingService(application, proSkus, subscriptionSkus, autoConsumeSkus);
                        BillingService.instance = service;
                    }
                }
            }
            return (T)service;
        }
    }

    /**
     * Acts as the retained component that RetainedComponentBuilder builds: it holds one lifecycle
     * and creates the builders for activity components.
     */
    public static final class ActivityRetainedBuilder extends app.pixelate.ui.ActivityRetainedComponent {
        public Provider lifecycleProvider;
        public final ApplicationComponent component;
        public final ActivityRetainedBuilder self = this;

        /**
         * Each retained object gets its own lifecycleProvider, so separate retained objects never
         * share a lifecycle.
         */
        public ActivityRetainedBuilder(final ApplicationComponent component) {
            this.component = component;
            // Each retained builder gets its own lifecycleProvider; getActivityRetainedLifecycle() returns what it yields.
            this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
        }

        /**
         * Each call returns a new builder tied to this retained object, so every ActivityBuilder
         * made from it refers back here.
         */
        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            return new ViewModelComponent(this.component, this.self);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because of the DoubleCheck wrapper, repeated calls on one retained object return the
            // same ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle)this.lifecycleProvider.get();
        }

        public static final class LifecycleProvider<T> implements Provider<T> {
            @Override
            public final T get() {
                // Creates a new lifecycle on each call; the caching happens only in the
                // DoubleCheck wrapper.
                return (T)ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Builder for the activity-level component: activity(...) takes a non-null Activity, and
     * build() returns an ActivityBuilder tied to the same application component and retained
     * object.
     */
    public static final class ViewModelComponent implements ActivityComponentBuilder {
        public Activity activity;
        public final ApplicationComponent component;
        public final ActivityRetainedBuilder retainedBuilder;

        public ViewModelComponent(final ApplicationComponent component, final ActivityRetainedBuilder retainedBuilder) {
            this.component = component;
            this.retainedBuilder = retainedBuilder;
        }

        @Override
        public final ActivityComponentBuilder activity(final Activity activity) {
            // A null activity throws NullPointerException here, at set time, not later in build().
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            return new ActivityBuilder(this.component, this.retainedBuilder);
        }
    }

    /**
     * The view-model-level component that FragmentBuilder builds; each instance carries the
     * SavedStateHandle it was built with, and its map provides ImageViewModel only.
     */
    public static final class ViewModelBuilder extends HiltViewModelBase {
        public final SavedStateHandle savedStateHandle;
        public ImageViewModelProvider factory;

        public ViewModelBuilder(final ApplicationComponent applicationComponent, final ActivityRetainedBuilder activityRetainedBuilder, final SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
            // The factory keeps this builder so it can read savedStateHandle when an ImageViewModel is
            // created.
            this.factory = new ImageViewModelProvider<>(applicationComponent, this);
        }

        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The key must equal ImageViewModel's fully qualified class name and the key set in
            // ActivityBuilder.getHiltInternalFactoryFactory(). This map supplies no other view model.
            return Collections.singletonMap("talvovo.android.pixelate.ImageViewModel", this.factory);
        }

        /**
         * Not cached: each get() builds a new ImageViewModel with a new MediaSaver,
         * BillingFeatures and InterstitialAdManager, while the settings repository and billing
         * service come from the component's shared providers. For example, two calls give two view
         * models whose BillingFeatures wrap the same BillingService.
         */
        public static final class ImageViewModelProvider<T> implements Provider<T> {
            public final ApplicationComponent component;
            public final ViewModelBuilder parent;

            public ImageViewModelProvider(final ApplicationComponent component, final ViewModelBuilder parent) {
                this.component = component;
                this.parent = parent;
            }

            @Override
            public final T get() {
                // The view model receives the module's Context, and a null context fails here with
                // the @Provides message.
                final Context c = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                Objects.requireNonNull(c, "Cannot return null from a non-@Nullable @Provides method");
                Objects.requireNonNull(this.component);
                return (T)new ImageViewModel(c, parent.savedStateHandle, new MediaSaver(), this.component.settingsRepository.get(), new BillingFeatures(this.component.billingService.get()), new InterstitialAdManager());
            }
        }
    }

    /**
     * Builder for the view-model component: savedStateHandle(...) must be called before build(),
     * otherwise build() throws NullPointerException from requireNonNull.
     */
    public static final class FragmentBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public final ActivityRetainedBuilder retained;
        public final ApplicationComponent component;

        public FragmentBuilder(final ApplicationComponent component, final ActivityRetainedBuilder retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ViewModelComponent build() {
            return new ViewModelBuilder(this.component, this.retained, Objects.requireNonNull(this.savedStateHandle));
        }
    }

    /**
     * The activity-level component: injectMembers fills MainActivity's field, and
     * getHiltInternalFactoryFactory connects view-model creation to a new FragmentBuilder.
     */
    public static final class ActivityBuilder extends ActivityComponent {
        public final ActivityRetainedBuilder retainedBuilder;
        public final ApplicationComponent component;

        public ActivityBuilder(final ApplicationComponent component, final ActivityRetainedBuilder retainedBuilder) {
            this.component = component;
            this.retainedBuilder = retainedBuilder;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            final Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Must hold the same key as the map in ViewModelBuilder.getHiltViewModelMap().
            final Set set = Collections.singleton("talvovo.android.pixelate.ImageViewModel");
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, new FragmentBuilder(this.component, this.retainedBuilder));
        }

        @Override
        public final void injectMembers(final MainActivity activity) {
            Objects.requireNonNull(this.component);
            activity.billingRepo = new BillingFeatures(this.component.billingService.get());
        }
    }

    /**
     * Needs no inputs before build(), and each build() returns a new retained object.
     */
    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent component;

        public RetainedComponentBuilder(final ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public final dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedBuilder(this.component);
        }
    }
}
