/*
 * Wires a WelcomeActivity's presenter from a WelcomeModule and an AppComponent. The Builder
 * requires both inputs, and the constructor then runs initialize. initialize chains providers: the
 * repository manager feeds the WelcomeModel, that model feeds the LogoutContract.Model, and the
 * contract model joins the view, the error handler, the app manager and the application to build
 * the WelcomePresenter. inject stores that presenter on the activity through the base activity's
 * injector. The presenter provider is memoized, so every activity injected by one component shares
 * a single presenter.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lorrevik.jbook.di2.WelcomeModule;
import com.lorrevik.jbook.di2.WelcomeViewFactory;
import com.lorrevik.jbook.mvp.contract.LogoutContract;
import com.lorrevik.jbook.mvp.model.WelcomeModel;
import com.lorrevik.jbook.mvp.model.WelcomeModelFactory;
import com.lorrevik.jbook.mvp.presenter.WelcomePresenter;
import com.lorrevik.jbook.mvp.presenter.WelcomePresenterFactory;
import com.lorrevik.jbook.mvp.ui.activity.WelcomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding. The fields are assigned once in initialize and are only read
 * after that.
 */
public final class WelcomeComponent implements WelcomeActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<WelcomeModel> welcomeModelProvider;
    private Provider<LogoutContract.Model> modelProvider;
    private Provider<LogoutContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<WelcomePresenter> welcomePresenterProvider;

    private WelcomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Assigned first because the model factory below captures this provider object when it is
        // created. Moving the assignment later would hand that factory a null provider.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get builds the model, and every later get returns that
        // instance.
        welcomeModelProvider = DoubleCheck.provider(WelcomeModelFactory.create(repositoryManagerProvider));
        // Comes from the di2 package, not the imported presenter factory used further down. It
        // yields the contract Model from the module and the memoized WelcomeModel provider.
        modelProvider = DoubleCheck.provider(com.lorrevik.jbook.di2.WelcomePresenterFactory.create(builder.module, welcomeModelProvider));
        viewProvider = DoubleCheck.provider(WelcomeViewFactory.create(builder.module));
        // The three AppComponent adapters are plain providers, so each get calls through to the
        // AppComponent instead of caching.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Takes five providers in this exact order and must be assigned last, since it reads all
        // the others. The presenter is built on the first inject and reused afterwards.
        welcomePresenterProvider = DoubleCheck.provider(WelcomePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    }

    /**
     * Discards the activity returned by the helper, because the field is set on the activity in
     * place.
     */
    @Override
    public void inject(WelcomeActivity activity) {
        injectWelcomeActivity(activity);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
        // The presenter is the only member filled here. Its first get resolves the model chain
        // beneath it.
        BaseActivity_MembersInjector.injectMPresenter(activity, welcomePresenterProvider.get());
        return activity;
    }

    /**
     * Adapts an AppComponent getter to a Provider. get checks the result and throws
     * NullPointerException with the given message rather than passing null on.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checking adapter, for the AppComponent's AppManager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checking adapter, for the AppComponent's RxErrorHandler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checking adapter, for the repository manager that the model is built from.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. Both must be set before build, and they can be set in any
     * order.
     */
    public static final class Builder {
        private WelcomeModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked before appComponent, so when both are missing the exception names
         * WelcomeModule.
         */
        public WelcomeActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize reads both builder fields once when it creates the factories, so later
            // setter calls on this builder do not affect the built component.
            return new WelcomeComponent(this);
        }

        public Builder module(WelcomeModule module) {
            // Rejects null at once with NullPointerException, so the null check in build only
            // catches a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
