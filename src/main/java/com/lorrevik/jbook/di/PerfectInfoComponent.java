/*
 * Wires the profile screen's dependencies by hand, in the shape of a Dagger component. Builder
 * collects a PerfectInfoModule and the app's AppComponent, build refuses to go on if either is
 * missing, and initialize turns the factories into providers. inject then hands the activity its
 * presenter, the profile object and the dialog. Repository manager, error handler, app manager and
 * application are fetched from AppComponent on each request, and a null result throws
 * NullPointerException.
 */
package com.lorrevik.jbook.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lorrevik.jbook.app.data.entity.PerfectInfo;
import com.lorrevik.jbook.di2.PerfectDialogFactory;
import com.lorrevik.jbook.di2.PerfectInfoFactory;
import com.lorrevik.jbook.di2.PerfectInfoModule;
import com.lorrevik.jbook.di2.PerfectPresenterFactory;
import com.lorrevik.jbook.di2.PerfectViewFactory;
import com.lorrevik.jbook.mvp.contract.CollectContract;
import com.lorrevik.jbook.mvp.model.PerfectModel;
import com.lorrevik.jbook.mvp.model.PerfectModelFactory;
import com.lorrevik.jbook.mvp.presenter.PerfectPresenter;
import com.lorrevik.jbook.mvp.presenter.PerfectPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.activity.PerfectInfoActivity;
import com.lorrevik.jbook.mvp.ui.activity.PerfectInfoActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the profile step (PerfectInfoActivity): the presenter over PerfectModel, the
 * profile being filled in and the loading dialog, each made once for this component.
 */
public final class PerfectInfoComponent implements com.lorrevik.jbook.di.PerfectInfoActivityInjector {
    /**
     * Assigned once in initialize and read only through inject.
     */
    private Provider<PerfectModel> perfectModelProvider;
    private Provider<CollectContract.Model> modelProvider;
    private Provider<CollectContract.View2> viewProvider;
    private Provider<PerfectPresenter> perfectPresenterProvider;
    private Provider<PerfectInfo> perfectInfoProvider;
    private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> dialogProvider;

    private PerfectInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Both values are non-null here because build() checked them before calling the
        // constructor.
        final AppComponent appComponent = builder.appComponent;
        final PerfectInfoModule module = builder.perfectInfoModule;
        // These four lambdas are not wrapped in DoubleCheck, so each get() asks AppComponent
        // again.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");

        // Order matters: each factory receives the provider objects assigned above it, and a
        // provider not yet assigned would be passed as null.
        perfectModelProvider = DoubleCheck.provider(PerfectModelFactory.create(repositoryManagerProvider));
        // Here PerfectPresenterFactory supplies the CollectContract.Model, built from the module
        // and the PerfectModel provider.
        modelProvider = DoubleCheck.provider(PerfectPresenterFactory.create(module, perfectModelProvider));
        viewProvider = DoubleCheck.provider(PerfectViewFactory.create(module));
        // The presenter is given model, view, error handler, app manager and application, in the
        // order PerfectPresenter_Factory.create takes them.
        perfectPresenterProvider = DoubleCheck.provider(PerfectPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, appManagerProvider, applicationProvider));
        perfectInfoProvider = DoubleCheck.provider(PerfectInfoFactory.create(module));
        // PerfectDialogFactory has no create(): its static proxy builds the dialog from the module.
        dialogProvider = DoubleCheck.provider(() -> PerfectDialogFactory.proxyProvideDialog(module));
    }

    /**
     * This inject implements the interface PerfectInfoActivityInjector from the di package; the
     * two calls below go to the class of the same name imported from ui.activity, and the argument
     * type picks between its overloads.
     */
    @Override
    public void inject(PerfectInfoActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, perfectPresenterProvider.get());
        PerfectInfoActivityInjector.inject(activity, perfectInfoProvider.get());
        PerfectInfoActivityInjector.inject(activity, dialogProvider.get());
    }

    public static final class Builder {
        private PerfectInfoModule perfectInfoModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns the interface type, so callers see only inject; for example, leaving out
         * appComponent throws IllegalStateException naming AppComponent's canonical class name.
         */
        public com.lorrevik.jbook.di.PerfectInfoActivityInjector build() {
            if (perfectInfoModule == null) {
                throw new IllegalStateException(PerfectInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PerfectInfoComponent(this);
        }

        public Builder perfectInfoModule(PerfectInfoModule perfectInfoModule) {
            // checkNotNull makes a null argument fail here at the setter, not later in build().
            this.perfectInfoModule = Preconditions.checkNotNull(perfectInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
