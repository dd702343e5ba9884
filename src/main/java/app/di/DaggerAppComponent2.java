/*
 * Implements the app and activity components with Dagger's runtime helpers.
 * builder().setApplication(app).build() creates the app component, whose initialize step chains
 * providers from Application to Context to ApiKeyStore through a fresh AppModule2. Each get() on
 * the activity-builder provider returns a new activity builder bound to that app component; once
 * given a ViewModelStoreOwner and a module, it builds an activity component that hands out
 * ViewModelFactory instances fed with the application and the ApiKeyStore provider. Only the
 * application provider returns a fixed instance; the context and cache providers call AppModule2
 * again on every get().
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import viewmodel.ViewModelFactory;

public abstract class DaggerAppComponent2 {
    public static AppComponent2.AppComponentBuilder builder() {
        return new AppComponentBuilderImpl();
    }

    private static final class AppComponentImpl implements AppComponent2 {
        private Provider applicationProvider;

        private Provider contextProvider;

        private Provider cacheProvider;

        private Provider activityBuilderProvider;

        private final AppComponentImpl self = this;

        private AppComponentImpl(AppModule2 appModuleParam, Application applicationParam) {

            // The field is final, so it is assigned here; initialize takes its parameters directly
            // and does not read it.
            this.application = applicationParam;
            initialize(appModuleParam, applicationParam);

        }

        /**
         * Static accessors let the nested activity classes reach the app component's private state
         * without widening field visibility.
         */
        static Application getApplication(AppComponentImpl appComponentImpl) {
            return appComponentImpl.application;
        }

        static Provider getCacheProvider(
                AppComponentImpl appComponentImpl) {
            return appComponentImpl.cacheProvider;
        }

        static AppComponentImpl getSelf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.self;
        }

        private final Application application;

        private void initialize(final AppModule2 appModuleParam, final Application applicationParam) {
            // Order matters: each factory captures the provider field set on the line above, so
            // moving a line earlier would hand it a still-null field, and the failure would
            // surface only at the first get().
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.contextProvider = ContextFactory.create(appModuleParam, this.applicationProvider);
            this.cacheProvider = CacheFactory.create(appModuleParam, this.contextProvider);
            // Not cached: every get() builds a new ActivityComponentBuilderImpl, so builders made
            // for different activities never share owner or module state.
            this.activityBuilderProvider = new Provider() {
                @Override
                public ActivityComponent.ActivityComponentBuilder get() {
                    return new ActivityComponentBuilderImpl(getSelf(AppComponentImpl.this));
                }
            };
        }

        @Override
        public Provider getActivityBuilderProvider() {
            return this.activityBuilderProvider;
        }
    }

    private static final class ActivityComponentImpl implements ActivityComponent {
        private final ViewModelFactory.Module module;

        private final ViewModelStoreOwner viewModelStoreOwner;

        private final ActivityComponentImpl self = this;

        private final AppComponentImpl appComponentImpl;

        private ActivityComponentImpl(AppComponentImpl appComponentImplParam, ViewModelStoreOwner viewModelStoreOwnerParam, ViewModelFactory.Module moduleParam) {
            this.appComponentImpl = appComponentImplParam;

            this.module = moduleParam;
            this.viewModelStoreOwner = viewModelStoreOwnerParam;

        }

        @Override
        public ViewModelFactory getViewModelFactory() {
            // A new ViewModelFactory on every call. The cache goes in as its provider, not a
            // resolved value, so an ApiKeyStore is obtained only when something calls get() on it,
            // and each such call reaches AppModule2.provideApiKeyStore again.
            return new ViewModelFactory(this.module, AppComponentImpl.getApplication(appComponentImpl), AppComponentImpl.getCacheProvider(appComponentImpl), this.viewModelStoreOwner);
        }
    }

    private static final class AppComponentBuilderImpl implements AppComponent2.AppComponentBuilder {
        private Application application;

        @Override
        public AppComponentBuilderImpl setApplication(Application application) {
            // A null argument fails here at once with NullPointerException; build() separately
            // throws IllegalStateException if this setter was never called.
            this.application = (Application) Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent2 build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // Each build makes its own AppModule2, so two app components never share a module
            // instance.
            return new AppComponentImpl(new AppModule2(), this.application);
        }
    }

    private static final class ActivityComponentBuilderImpl implements ActivityComponent.ActivityComponentBuilder {
        private final AppComponentImpl appComponent;

        private ViewModelFactory.Module module;

        private ViewModelStoreOwner viewModelStoreOwner;

        private ActivityComponentBuilderImpl(AppComponentImpl appComponentParam) {
            this.appComponent = appComponentParam;

        }

        @Override
        public ActivityComponentBuilderImpl setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
            this.viewModelStoreOwner = (ViewModelStoreOwner) Preconditions.checkNotNull(viewModelStoreOwner);
            return this;
        }

        @Override
        public ActivityComponentBuilderImpl setModule(ViewModelFactory.Module module) {
            this.module = (ViewModelFactory.Module) Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Both setters are required and may be called in either order, but the owner is
            // checked first, so when both are missing the error names ViewModelStoreOwner.
            Preconditions.checkBuilderRequirement(this.viewModelStoreOwner, ViewModelStoreOwner.class);
            Preconditions.checkBuilderRequirement(this.module, ViewModelFactory.Module.class);
            return new ActivityComponentImpl(this.appComponent, this.viewModelStoreOwner, this.module);
        }
    }
}
