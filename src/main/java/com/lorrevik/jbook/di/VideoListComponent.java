/*
 * Wires a VideoListFragment's presenter, adapter, loading dialog, layout manager and user from a
 * MyVideoListModule2 and an AppComponent. The Builder requires both inputs, and the constructor
 * then runs initialize. initialize chains providers: the repository manager feeds the
 * MyVideoListModel, that model feeds the VideoListContract.Model, and the contract model joins the
 * view, the error handler, the app manager, the application and the user to build the
 * MyVideoListPresenter. Separately, a video list feeds the adapter. inject pulls five values and
 * stores them on the fragment. Every DoubleCheck-wrapped provider caches its first result for the
 * life of the component.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lorrevik.jbook.di2.MyVideoListPresenterFactory;
import com.lorrevik.jbook.di2.MyVideoListLoadingDialogFactory;
import com.lorrevik.jbook.di2.MyVideoListModule2;
import com.lorrevik.jbook.di2.MyVideoListViewFactory;
import com.lorrevik.jbook.di2.UserFactory3;
import com.lorrevik.jbook.di2.VideoListAdapterFactory2;
import com.lorrevik.jbook.di2.VideoListFactory2;
import com.lorrevik.jbook.di2.VideoListLayoutManagerFactory2;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.model.MyVideoListModel;
import com.lorrevik.jbook.mvp.model.MyVideoListModelFactory;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter_Factory;
import com.lorrevik.jbook.mvp.ui.adapter.VideoAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.VideoListFragment;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding. The fields are assigned once in initialize and are only read
 * after that.
 */
public final class VideoListComponent implements VideoListFragmentInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<MyVideoListModel> myVideoListModelProvider;
    private Provider<VideoListContract.Model> modelProvider;
    private Provider<VideoListContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<User> userProvider;
    private Provider<MyVideoListPresenter> myVideoListPresenterProvider;
    private Provider<List<Video>> videoListProvider;
    private Provider<VideoAdapter> adapterProvider;
    private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private VideoListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Assigned first because the model factory below captures this provider object when it is
        // created. Any provider that is read by a later factory has to be assigned before that
        // factory's create call, or the factory would receive null.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get builds the model, and every later get returns that
        // instance.
        myVideoListModelProvider = DoubleCheck.provider(MyVideoListModelFactory.create(repositoryManagerProvider));
        // Yields the contract Model from the module and the memoized MyVideoListModel provider,
        // despite the factory's name.
        modelProvider = DoubleCheck.provider(MyVideoListPresenterFactory.create(builder.module, myVideoListModelProvider));
        viewProvider = DoubleCheck.provider(MyVideoListViewFactory.create(builder.module));
        // The three AppComponent adapters are plain providers, so each get calls through to the
        // AppComponent instead of caching.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Assigned before the presenter provider because the presenter reads it. Since the
        // provider is memoized, the presenter and the fragment receive the same User object.
        userProvider = DoubleCheck.provider(UserFactory3.create(builder.module));
        // Takes six providers in this exact order. The presenter is built on its first get and
        // reused afterwards.
        myVideoListPresenterProvider = DoubleCheck.provider(MyVideoListPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, userProvider));
        // The list is bound only to feed the adapter below.
        videoListProvider = DoubleCheck.provider(VideoListFactory2.create(builder.module));
        // The adapter is built from the memoized list provider, so it holds the one list instance
        // this component produces.
        adapterProvider = DoubleCheck.provider(VideoListAdapterFactory2.create(builder.module, videoListProvider));
        loadingDialogProvider = DoubleCheck.provider(MyVideoListLoadingDialogFactory.create(builder.module));
        // Neither the dialog nor the layout manager depends on any other binding, so their
        // position among these assignments does not matter.
        layoutManagerProvider = DoubleCheck.provider(VideoListLayoutManagerFactory2.create(builder.module));
    }

    /**
     * Discards the fragment returned by the helper, because the fields are set on the fragment in
     * place.
     */
    @Override
    public void inject(VideoListFragment fragment) {
        injectVideoListFragment(fragment);
    }

    private VideoListFragment injectVideoListFragment(VideoListFragment fragment) {
        // The first call builds the presenter and, through it, the cached user. The injectUser
        // call further down therefore receives that same user rather than building a new one.
        BaseFragment_MembersInjector.injectMPresenter(fragment, myVideoListPresenterProvider.get());
        // Adapter, dialog, layout manager and user go through the fragment-side injector class
        // that shares this interface's simple name. Its fully qualified name avoids a clash with
        // the interface this component implements.
        com.lorrevik.jbook.mvp.ui.fragment.VideoListFragmentInjector.injectAdapter(fragment, adapterProvider.get());
        com.lorrevik.jbook.mvp.ui.fragment.VideoListFragmentInjector.injectDialog(fragment, loadingDialogProvider.get());
        com.lorrevik.jbook.mvp.ui.fragment.VideoListFragmentInjector.injectLayoutManager(fragment, layoutManagerProvider.get());
        com.lorrevik.jbook.mvp.ui.fragment.VideoListFragmentInjector.injectUser(fragment, userProvider.get());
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
        private MyVideoListModule2 module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked before appComponent, so when both are missing the exception names
         * MyVideoListModule2.
         */
        public VideoListFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(MyVideoListModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize reads both builder fields once when it creates the factories, so later
            // setter calls on this builder do not affect the built component.
            return new VideoListComponent(this);
        }

        public Builder module(MyVideoListModule2 module) {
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
