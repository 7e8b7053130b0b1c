package app.pixelate.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.y1_2;

import app.billing.flow.BillingFeatures;
import app.billing.flow.InterstitialAdManager;
import app.settings.SettingsModule;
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
 * Holds the module objects and the three bindings resolved through SingletonProvider. It also
 * hands out the nested builders.
 */
public final class ApplicationComponent extends HiltActivityBase {
    public final j8.a_2 appModule;
    public final ApplicationComponent self = this;
    public final g0.e_2 storeModule;
    public final e2.b_2 scopeModule;
    public m8.a_2<BillingService> billingService;
    public m8.a_2<o2.i_2<Settings>> settingsStore;
    public m8.a_2<SettingsRepository> imageProcessor;

    public ApplicationComponent(final j8.a_2 appModule, final g0.e_2 storeModule, final e2.b_2 scopeModule) {
        this.appModule = appModule;
        this.storeModule = storeModule;
        this.scopeModule = scopeModule;
        // These ids must match the switch in SingletonProvider.get. The field imageProcessor holds
        // the SettingsRepository binding (id 1).
        this.billingService = l8.a_2.a(new SingletonProvider<>(this, 0));
        this.settingsStore = l8.a_2.a(new SingletonProvider<>(this, 2));
        // Id 1 reads settingsStore when resolved, so settingsStore must be assigned before
        // imageProcessor is first used.
        this.imageProcessor = l8.a_2.a(new SingletonProvider<>(this, 1));
    }

    @Override
    public final void inject() {
    }

    @Override
    public final h8.b_2 b() {
        // Each call returns a new RetainedComponentBuilder over the same component.
        return new RetainedComponentBuilder(this.self);
    }

    public static final class SingletonProvider<T> implements m8.a_2<T> {
        public final ApplicationComponent component;
        public final int id;

        public SingletonProvider(final ApplicationComponent component, final int id) {
            this.component = component;
            this.id = id;
        }

        // Binding ids: 0 billing service, 1 settings repository, 2 settings data store
        @Override
        public final T get() {
            final int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        // An id outside 0..2 fails immediately instead of yielding null.
                        throw new AssertionError(this.id);
                    }
                    final e2.b_2 scopeModule = this.component.scopeModule;
                    final Context context = this.component.appModule.a;
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    Objects.requireNonNull(scopeModule);
                    final p9.g_2<Object>[] properties = SettingsModule.serializers;
                    final n2.c_2 dataStore = SettingsModule.settingsDataStore;
                    final p9.g_2<Object> property = SettingsModule.serializers[0];
                    Objects.requireNonNull(dataStore);
                    j9.i_2.d(property, "property");
                    // Unlocked read first, then a recheck under dataStore.e, so only one store is
                    // built for this dataStore.
                    o2.p_2 store = dataStore.f;
                    if (store == null) {
                        synchronized (dataStore.e) {
                            if (dataStore.f == null) {
                                // The store is built with the application context, which lives as
                                // long as the process.
                                final Context applicationContext = context.getApplicationContext();
                                final o2.m_2 serializer = dataStore.b;
                                final i9.l_2 produceMigrations = dataStore.c;
                                j9.i_2.c(applicationContext, "applicationContext");
                                // Migrations are produced only when the store is first created.
                                final List migrations = (List)produceMigrations.f0(applicationContext);
                                final s9.a0_2 scope = dataStore.d;
                                final n2.b_2 storage = new n2.b_2(applicationContext, dataStore);
                                j9.i_2.d(serializer, "serializer");
                                j9.i_2.d(migrations, "migrations");
                                j9.i_2.d(scope, "scope");
                                final g6.d0_2 corruptionHandler = new g6.d0_2();
                                final List initializers = y1_2.i(new o2.e_2(migrations, null));
                                dataStore.f = new o2.p_2<>(storage, serializer, initializers, corruptionHandler, scope);
                            }
                            // Reading back under the lock returns a store built by another thread
                            // as well.
                            store = dataStore.f;
                            j9.i_2.b(store);
                        }
                    }
                    return (T)store;
                }
                // This branch constructs a new SettingsRepository around the settings store
                // binding.
                return (T)new SettingsRepository(this.component.settingsStore.get());
            }
            final g0.e_2 storeModule = this.component.storeModule;
            // Billing needs the Application derived from the module context; a null result fails
            // with the provides message.
            final Application application = y1_2.f(this.component.appModule.a);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            Objects.requireNonNull(storeModule);
            final BillingService.Companion companion = BillingService.Companion;
            final BillingFeatures.Companion billingFeatures = BillingFeatures.Companion;
            final String[] proSkus = BillingFeatures.proSkus;
            // Only proSkus carries entries; the other two arrays passed to the service are empty.
            final String[] array = new String[0];
            final String[] array2 = new String[0];
            // BillingService.instance is shared across the process. It is created once under the
            // Companion lock, with a recheck after locking.
            BillingService service = BillingService.instance;
            if (service == null) {
                synchronized (companion) {
                    service = BillingService.instance;
                    if (service == null) {
                        service = new BillingService(application, proSkus, array, array2);
                        BillingService.instance = service;
                    }
                }
            }
            return (T)service;
        }
    }

    public static final class ActivityRetainedBuilder extends app.pixelate.ui.ActivityRetainedComponent {
        public m8.a_2 cacheProvider;
        public final ApplicationComponent appModule;
        public final ActivityRetainedBuilder self = this;

        public ActivityRetainedBuilder(final ApplicationComponent appModule) {
            this.appModule = appModule;
            // Each retained builder gets its own cacheProvider; b() returns whatever it yields.
            this.cacheProvider = l8.a_2.a(new CacheProvider<>());
        }

        @Override
        public final h8.a_2 a() {
            // Each call makes a new ViewModelComponent sharing this builder and the application
            // component.
            return new ViewModelComponent(this.appModule, this.self);
        }

        @Override
        public final f8.a_2 b() {
            return (f8.a_2)this.cacheProvider.get();
        }

        public static final class CacheProvider<T> implements m8.a_2<T> {
            @Override
            public final T get() {
                return (T)new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    public static final class ViewModelComponent implements h8.a_2 {
        public Activity activity;
        public final ApplicationComponent component;
        public final ActivityRetainedBuilder retainedBuilder;

        public ViewModelComponent(final ApplicationComponent component, final ActivityRetainedBuilder retainedBuilder) {
            this.component = component;
            this.retainedBuilder = retainedBuilder;
        }
    }

    public static final class ViewModelBuilder extends HiltViewModelBase {
        public final androidx.lifecycle.f0_2 owner;
        public ImageViewModelProvider factory;

        public ViewModelBuilder(final ApplicationComponent applicationComponent, final ActivityRetainedBuilder activityRetainedBuilder, final androidx.lifecycle.f0_2 owner) {
            this.owner = owner;
            // The factory keeps this builder so it can read owner when an ImageViewModel is
            // created.
            this.factory = new ImageViewModelProvider<>(applicationComponent, this);
        }

        @Override
        public final Map<String, m8.a_2<androidx.lifecycle.m0_2>> a() {
            // The key must equal ImageViewModel's fully qualified class name and the key set in
            // ActivityBuilder.a(). This map supplies no other view model.
            return Collections.singletonMap("talvovo.android.pixelate.ImageViewModel", this.factory);
        }

        public static final class ImageViewModelProvider<T> implements m8.a_2<T> {
            public final ApplicationComponent component;
            public final ViewModelBuilder parent;

            public ImageViewModelProvider(final ApplicationComponent component, final ViewModelBuilder parent) {
                this.component = component;
                this.parent = parent;
            }

            @Override
            public final T get() {
                final Context c = this.component.appModule.a;
                Objects.requireNonNull(c, "Cannot return null from a non-@Nullable @Provides method");
                Objects.requireNonNull(this.component);
                // Every call builds a new ImageViewModel with a fresh ImageEditor, BillingFeatures
                // and InterstitialAdManager. Only the repository and billing service come from the
                // component's bindings.
                return (T)new ImageViewModel(c, parent.owner, new ImageEditor(), this.component.imageProcessor.get(), new BillingFeatures(this.component.billingService.get()), new InterstitialAdManager());
            }
        }
    }

    public static final class FragmentBuilder implements h8.c_2 {
        public androidx.lifecycle.f0_2 owner;
        public final ActivityRetainedBuilder retained;
        public final ApplicationComponent component;

        public FragmentBuilder(final ApplicationComponent component, final ActivityRetainedBuilder retained) {
            this.component = component;
            this.retained = retained;
        }
    }

    public static final class ActivityBuilder extends ActivityComponent {
        public final ActivityRetainedBuilder retainedBuilder;
        public final ApplicationComponent component;

        public ActivityBuilder(final ApplicationComponent component, final ActivityRetainedBuilder retainedBuilder) {
            this.component = component;
            this.retainedBuilder = retainedBuilder;
        }

        @Override
        public final i8.b_2 a() {
            final Application application = y1_2.f(this.component.appModule.a);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Must hold the same key as the map in ViewModelBuilder.a().
            final Set set = Collections.singleton("talvovo.android.pixelate.ImageViewModel");
            return new i8.b_2(application, set, new FragmentBuilder(this.component, this.retainedBuilder));
        }

        @Override
        public final void injectMembers(final MainActivity activity) {
            Objects.requireNonNull(this.component);
            // The activity gets its own BillingFeatures around the billing service binding.
            activity.billingRepo = new BillingFeatures(this.component.billingService.get());
        }
    }

    public static final class RetainedComponentBuilder implements h8.b_2 {
        public final ApplicationComponent component;

        public RetainedComponentBuilder(final ApplicationComponent component) {
            this.component = component;
        }
    }
}
