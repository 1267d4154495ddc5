/*
 * Builds the dependency graph for BindPhoneFragment from a BindPhoneModule and an AppComponent.
 * The private constructor runs initialize once, which chains the repository manager into a model,
 * then into an UploadContract.Model, a view and a presenter, and also sets up a loading dialog.
 * inject then pulls the presenter and dialog and writes them into the fragment. Each module-backed
 * provider is wrapped in DoubleCheck, so its object is built on the first get and reused for the
 * life of this component, while the nested AppComponent providers look their value up again on
 * every call. Calls must go builder(), both setters, build(), then inject.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.lorrevik.jbook.di2.BindPhoneModule;
import com.lorrevik.jbook.di2.DialogFactory;
import com.lorrevik.jbook.di2.BindPhoneViewFactory;
import com.lorrevik.jbook.mvp.contract.UploadContract;
import com.lorrevik.jbook.mvp.model.BindPhoneModel;
import com.lorrevik.jbook.mvp.model.BindPhoneModelFactory;
import com.lorrevik.jbook.mvp.presenter.BindPhonePresenter;
import com.lorrevik.jbook.mvp.presenter.BindPhonePresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.BindPhoneFragment;
import com.lorrevik.jbook.mvp.ui.fragment.BindPhoneFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the bind-phone screen: one instance per binding for this component, taken from the module
 * and from the app-level AppComponent.
 */
@SuppressWarnings("unchecked")
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
    /**
     * Every field is assigned once, in initialize, which only the constructor calls; after that
     * the provider graph is never changed.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<BindPhoneModel> bindPhoneModelProvider;
    private Provider<UploadContract.Model> bindPhoneContractProvider;
    private Provider<UploadContract.View2> bindPhoneViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BindPhonePresenter> bindPhonePresenterProvider;
    private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;

    /**
     * Private, so instances come only from Builder.build, which has already confirmed both inputs
     * are non-null before initialize reads them.
     */
    private DaggerBindPhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives a provider field's value at that moment, so a
     * provider must be assigned before any later line passes it on; moving the model line below
     * the contract line, for example, would hand the factory a null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The model depends only on the repository manager; DoubleCheck makes the first get build
        // it and every later get return that same object.
        this.bindPhoneModelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(repositoryManagerProvider));
        // Wraps the module and the cached model provider into the provider for
        // UploadContract.Model, which is the type the presenter factory takes.
        this.bindPhoneContractProvider = DoubleCheck.provider(com.lorrevik.jbook.di2.BindPhoneModelFactory.create(builder.bindPhoneModule, bindPhoneModelProvider));
        this.bindPhoneViewProvider = DoubleCheck.provider(BindPhoneViewFactory.create(builder.bindPhoneModule));
        // These three AppComponent-backed providers are used bare, without DoubleCheck, because
        // each get simply asks AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Nothing is built here; the presenter and its whole chain of model, contract model and
        // view are created on the first get, which happens in injectBindPhoneFragment.
        this.bindPhonePresenterProvider =
            DoubleCheck.provider(BindPhonePresenterFactory.create(
              bindPhoneContractProvider,
              bindPhoneViewProvider,
              rxErrorHandlerProvider,
              imageLoaderProvider,
              applicationProvider));
        this.loadingDialogProvider = DoubleCheck.provider(DialogFactory.create(builder.bindPhoneModule));
    }

    /**
     * Injecting more than one fragment through the same component gives them the same presenter
     * and dialog, since both providers cache per component.
     */
    @Override
    public void inject(BindPhoneFragment fragment) {
        injectBindPhoneFragment(fragment);
    }

    /**
     * The presenter get runs first and, on its first use, builds everything the presenter depends
     * on; the dialog get is independent of that chain.
     */
    private BindPhoneFragment injectBindPhoneFragment(BindPhoneFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, bindPhonePresenterProvider.get());
        BindPhoneFragmentInjector.injectDialog(instance, loadingDialogProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; setters may be called in any order, each returns the
     * builder for chaining, and a repeated call replaces the earlier value.
     */
    public static final class Builder {
        private BindPhoneModule bindPhoneModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the missing type; the module is checked first,
         * so a builder with neither input set reports the module.
         */
        public BindPhoneComponent build() {
            if (bindPhoneModule == null) {
                throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException instead of being deferred to build.
         */
        public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
            this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the AppComponent and defers to it on every get; a null answer
     * becomes a NullPointerException with the given message rather than a null being injected.
     */
    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * get returns the AppManager from appComponent.appManager(); this is the value the presenter
     * factory receives as its fourth argument.
     */
    private static class ImageLoaderProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
