/*
 * Builds the dependency graph for CourseContentCommentFragment from a CourseCommentModule and an
 * AppComponent. initialize links a comment model to a CourseContract.Model and view, sets up a
 * user, a comment list and an adapter over that list, and combines these with the
 * AppComponent-backed objects into a CourseCommentPresenter. It also prepares a layout manager, a
 * loading dialog and a comment dialog, which only the fragment receives. Every module-backed
 * binding goes through DoubleCheck, so it is built on its first get and shared afterwards, which
 * means the presenter and the fragment get the same adapter. Use builder(), set both inputs,
 * build(), then inject.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseCommentModule;
import com.lorrevik.jbook.di2.CommentAdapterFactory;
import com.lorrevik.jbook.di2.CommentDialogFactory;
import com.lorrevik.jbook.di2.CommentListFactory;
import com.lorrevik.jbook.di2.CommentLayoutManagerFactory;
import com.lorrevik.jbook.di2.LoadingDialogFactory;
import com.lorrevik.jbook.di2.CommentPresenterFactory;
import com.lorrevik.jbook.di2.CommentUserFactory;
import com.lorrevik.jbook.di2.ViewProviderFactory;
import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.model.CourseCommentModel;
import com.lorrevik.jbook.mvp.model.CourseCommentModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseCommentPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseCommentPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.course.CourseContentCommentFragmentInjector;
import com.lorrevik.jbook.mvp.ui.fragment.course.CourseContentCommentFragment;
import com.lorrevik.jbook.mvp.ui.widget.CommentDialog;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four nested classes are raw Provider implementations passed where typed providers are
 * expected, which produces unchecked-conversion warnings that this annotation suppresses.
 */
@SuppressWarnings("unchecked")
public final class DaggerCourseContentCommentComponent implements com.lorrevik.jbook.di.CourseContentCommentFragmentInjector {
    /**
     * Each field is written once, by initialize; fields wrapped in DoubleCheck then keep returning
     * their first object.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<CourseCommentModel> courseCommentModelProvider;
    private Provider<CourseContract.Model> courseCommentContractProvider;
    private Provider<CourseContract.View2> courseCommentViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private Provider<User> commentUserProvider;
    private Provider<List<CourseComment>> commentListProvider;
    private Provider<CourseCommentAdapter> commentAdapterProvider;
    private Provider<CourseCommentPresenter> commentPresenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<com.qmuiteam.qmui.widget.dialog.QMUITipDialog> loadingDialogProvider;
    private Provider<CommentDialog> commentDialogProvider;

    /**
     * Private, so build is the only entry point, and it has already rejected a missing module or
     * AppComponent.
     */
    private DaggerCourseContentCommentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider reference it is given, so every provider must be
     * assigned before the line that passes it on; here the list must precede the adapter, and the
     * contract, view, user, list and adapter must all precede the presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.courseCommentModelProvider = DoubleCheck.provider(CourseCommentModelFactory.create(repositoryManagerProvider));
        // CommentPresenterFactory turns the module and the cached comment model into the
        // CourseContract.Model provider the presenter takes first.
        this.courseCommentContractProvider = DoubleCheck.provider(CommentPresenterFactory.create(builder.courseCommentModule, courseCommentModelProvider));
        this.courseCommentViewProvider = DoubleCheck.provider(ViewProviderFactory.create(builder.courseCommentModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The user is cached per component but reaches only the presenter;
        // injectCourseContentCommentFragment never reads it.
        this.commentUserProvider = DoubleCheck.provider(CommentUserFactory.create(builder.courseCommentModule));
        // The comment list depends only on the module; because it is cached and shared, the
        // adapter and the presenter draw on one list for this component.
        this.commentListProvider = DoubleCheck.provider(CommentListFactory.create(builder.courseCommentModule));
        this.commentAdapterProvider = DoubleCheck.provider(CommentAdapterFactory.create(builder.courseCommentModule, commentListProvider));
        // The arguments follow create's parameter order; here the user, list and adapter come in
        // that order, which is the reverse of the adapter, list, user order in the course-list
        // components.
        this.commentPresenterProvider =
            DoubleCheck.provider(CourseCommentPresenterFactory.create(
              courseCommentContractProvider,
              courseCommentViewProvider,
              rxErrorHandlerProvider,
              imageLoaderProvider,
              applicationProvider,
              commentUserProvider,
              commentListProvider,
              commentAdapterProvider));
        // These three bindings depend only on the module and are not passed to the presenter; each
        // is created on the first fragment injection.
        this.layoutManagerProvider = DoubleCheck.provider(CommentLayoutManagerFactory.create(builder.courseCommentModule));
        this.loadingDialogProvider = DoubleCheck.provider(LoadingDialogFactory.create(builder.courseCommentModule));
        this.commentDialogProvider = DoubleCheck.provider(CommentDialogFactory.create(builder.courseCommentModule));
    }

    /**
     * Repeated injection through one component reuses the same presenter, adapter, layout manager
     * and both dialogs.
     */
    @Override
    public void inject(CourseContentCommentFragment fragment) {
        injectCourseContentCommentFragment(fragment);
    }

    /**
     * The presenter get comes first and, on first use, builds its model chain, user, list and
     * adapter; setAdapter then receives the same cached adapter.
     */
    private CourseContentCommentFragment injectCourseContentCommentFragment(
      CourseContentCommentFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, commentPresenterProvider.get());
        // Uses the setter-style helpers of CourseContentCommentFragmentInjector, in contrast to
        // the injectX helpers of the other fragments.
        CourseContentCommentFragmentInjector.setAdapter(instance, commentAdapterProvider.get());
        CourseContentCommentFragmentInjector.setLayoutManager(instance, layoutManagerProvider.get());
        CourseContentCommentFragmentInjector.setLoadingDialog(instance, loadingDialogProvider.get());
        CourseContentCommentFragmentInjector.setCommentDialog(instance, commentDialogProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build; setters chain, and a repeated call overwrites the
     * earlier value.
     */
    public static final class Builder {
        private CourseCommentModule courseCommentModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent and throws IllegalStateException naming the
         * first one missing; each successful call creates a new component with empty caches.
         */
        public com.lorrevik.jbook.di.CourseContentCommentFragmentInjector build() {
            if (courseCommentModule == null) {
                throw new IllegalStateException(CourseCommentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseContentCommentComponent(this);
        }

        /**
         * A null module fails here with NullPointerException, before build is ever reached.
         */
        public Builder courseCommentModule(CourseCommentModule courseCommentModule) {
            this.courseCommentModule = Preconditions.checkNotNull(courseCommentModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: every get calls appComponent.application() and converts a null answer into a
     * NullPointerException carrying the message.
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
     * get returns the AppManager from appComponent.appManager(), passed to the presenter factory
     * as the fourth argument.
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

    /**
     * Supplies the RxErrorHandler from AppComponent, looked up again on each call with the same
     * null check.
     */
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

    /**
     * Read only when the cached comment model is first built, so AppComponent is asked for the
     * repository manager at most once per component through this path.
     */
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
