/*
 * Wires a MineFragment's presenter and loading dialog from a LoginModule2 and an AppComponent. The
 * Builder requires both inputs, and the constructor then runs initialize, which chains providers.
 * The repository manager feeds the UpdateInfoModel, which feeds the ProfileContract.Model. That
 * model, the view, the error handler, the app manager, the application and three module-supplied
 * login objects feed the UpdateInfoPresenter. inject pulls the presenter and the dialog and stores
 * them on the fragment. Each provider wrapped by DoubleCheck caches its first result, so one
 * component hands the same presenter and dialog to every fragment it injects.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lorrevik.jbook.di2.LoginLoadingDialogFactory2;
import com.lorrevik.jbook.di2.LoginModule2;
import com.lorrevik.jbook.di2.SendAuthReqFactory;
import com.lorrevik.jbook.di2.TencentFactory2;
import com.lorrevik.jbook.di2.UpdateInfoViewFactory;
import com.lorrevik.jbook.di2.WxApiFactory2;
import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.lorrevik.jbook.mvp.model.UpdateInfoModel;
import com.lorrevik.jbook.mvp.model.UpdateInfoModelFactory;
import com.lorrevik.jbook.mvp.presenter.UpdateInfoPresenter;
import com.lorrevik.jbook.mvp.presenter.UpdateInfoPresenterFactory;
import com.lorrevik.jbook.mvp.ui.fragment.MineFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding. The fields are assigned once in initialize and are only read
 * after that.
 */
public final class MineFragmentComponent implements MineFragmentInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<UpdateInfoModel> updateInfoModelProvider;
    private Provider<ProfileContract.Model> modelProvider;
    private Provider<ProfileContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<Tencent> tencentProvider;
    private Provider<IWXAPI> wxApiProvider;
    private Provider<SendAuth.Req> sendAuthReqProvider;
    private Provider<UpdateInfoPresenter> updateInfoPresenterProvider;
    private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;

    private MineFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Assigned first because the model factory below captures this provider object when it is
        // created. A field that is still null at that moment would be passed along as null, so the
        // order of these assignments matters.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get builds the model, and every later get returns that
        // same instance for as long as this component lives.
        updateInfoModelProvider = DoubleCheck.provider(UpdateInfoModelFactory.create(repositoryManagerProvider));
        // Comes from the di2 package, not the imported presenter factory used further down. It
        // yields the contract Model from the module and the memoized UpdateInfoModel provider.
        modelProvider = DoubleCheck.provider(com.lorrevik.jbook.di2.UpdateInfoPresenterFactory.create(builder.module, updateInfoModelProvider));
        viewProvider = DoubleCheck.provider(UpdateInfoViewFactory.create(builder.module));
        // The three AppComponent adapters are plain providers, so each get calls through to the
        // AppComponent instead of caching.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // These three come from the module and are read only as presenter inputs, so they must be
        // assigned before the presenter provider.
        tencentProvider = DoubleCheck.provider(TencentFactory2.create(builder.module));
        wxApiProvider = DoubleCheck.provider(WxApiFactory2.create(builder.module));
        sendAuthReqProvider = DoubleCheck.provider(SendAuthReqFactory.create(builder.module));
        // Takes eight providers in this exact order. Because the result is memoized, the presenter
        // is built on the first inject and reused afterwards.
        updateInfoPresenterProvider = DoubleCheck.provider(UpdateInfoPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, tencentProvider, wxApiProvider, sendAuthReqProvider));
        // Independent of the presenter chain; nothing else in this component reads it.
        loadingDialogProvider = DoubleCheck.provider(LoginLoadingDialogFactory2.create(builder.module));
    }

    /**
     * Discards the fragment returned by the helper, because the fields are set on the fragment in
     * place.
     */
    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    private MineFragment injectMineFragment(MineFragment fragment) {
        // The presenter goes in through the base fragment's injector, and then the dialog follows.
        // Both values are cached, so injecting a second fragment gives it the same two objects.
        BaseFragment_MembersInjector.injectMPresenter(fragment, updateInfoPresenterProvider.get());
        com.lorrevik.jbook.mvp.ui.fragment.MineFragmentInjector.injectDialog(fragment, loadingDialogProvider.get());
        return fragment;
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
        private LoginModule2 module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked before appComponent, so when both are missing the exception names
         * LoginModule2.
         */
        public MineFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder is handed to the constructor, which reads both fields once during
            // initialize. Setter calls made on this builder afterwards do not change the built
            // component.
            return new MineFragmentComponent(this);
        }

        public Builder module(LoginModule2 module) {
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
