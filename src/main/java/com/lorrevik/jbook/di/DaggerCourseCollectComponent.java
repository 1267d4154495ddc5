/*
 * Assembles the objects CourseCollectFragment needs from a CourseListModule3 and an AppComponent.
 * It follows the same layout as the course-buy component: a course-list model feeds a
 * RegisterContract.Model, and together with a view, a list, an adapter over that list and a user
 * it feeds a CourseListPresenter. Only the di2 factories that take the module differ.
 * Module-backed bindings are wrapped in DoubleCheck, so each is created once per component on its
 * first get. inject fills the fragment's presenter, adapter, layout manager and user, and it can
 * only be called after build has checked both inputs.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseListModule3;
import com.lorrevik.jbook.di2.CourseListAdapterFactory2;
import com.lorrevik.jbook.di2.CourseListFactory2;
import com.lorrevik.jbook.di2.LayoutManagerFactory;
import com.lorrevik.jbook.di2.CourseListPresenterFactory2;
import com.lorrevik.jbook.di2.UserFactory4;
import com.lorrevik.jbook.di2.CourseListViewFactory3;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;
import com.lorrevik.jbook.mvp.model.CourseListModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.CourseCollectFragment;
import com.lorrevik.jbook.mvp.ui.fragment.CourseCollectFragmentInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the course-collect list screen from CourseCollectModule plus the AppComponent, using
 * the shared course-list model and presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerCourseCollectComponent implements com.lorrevik.jbook.di.CourseCollectFragmentInjector {
    /**
     * Set once in initialize; once a DoubleCheck-wrapped field is read, it keeps returning its
     * first object for as long as this component lives.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<CourseListModel> courseListModelProvider;
    private Provider<RegisterContract.Model> courseListContractProvider;
    private Provider<RegisterContract.View2> courseListViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private Provider<List<Course>> courseCollectListProvider;
    private Provider<CourseAdapter> courseCollectAdapterProvider;
    private Provider<User> userProvider;
    private Provider<CourseListPresenter> coursePresenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * Reached only through Builder.build, which guarantees courseCollectModule and appComponent
     * are non-null before initialize dereferences them.
     */
    private DaggerCourseCollectComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order is a dependency order: a field must be assigned before a later create call
     * reads it, because create stores the provider reference it is given at that moment.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.courseListModelProvider = DoubleCheck.provider(CourseListModelFactory.create(repositoryManagerProvider));
        // CourseListPresenterFactory2 takes the module and the model provider and yields the
        // RegisterContract.Model used as the presenter's first input.
        this.courseListContractProvider = DoubleCheck.provider(CourseListPresenterFactory2.create(builder.courseCollectModule, courseListModelProvider));
        this.courseListViewProvider = DoubleCheck.provider(CourseListViewFactory3.create(builder.courseCollectModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // One list per component: the adapter factory and the presenter factory both receive this
        // cached provider, so any get through it returns the same list object.
        this.courseCollectListProvider = DoubleCheck.provider(CourseListFactory2.create(builder.courseCollectModule));
        // The adapter is built from the module and the shared list provider; the adapter is itself
        // cached, so the presenter and the fragment receive the same instance.
        this.courseCollectAdapterProvider = DoubleCheck.provider(CourseListAdapterFactory2.create(builder.courseCollectModule, courseCollectListProvider));
        // The user is cached as well, so the value injected into the fragment is the same object
        // the presenter receives through its provider.
        this.userProvider = DoubleCheck.provider(UserFactory4.create(builder.courseCollectModule));
        // Eight inputs, in the order CourseListPresenterFactory.create declares them: contract
        // model, view, error handler, app manager, application, adapter, list, user.
        this.coursePresenterProvider =
            DoubleCheck.provider(CourseListPresenterFactory.create(
              courseListContractProvider,
              courseListViewProvider,
              rxErrorHandlerProvider,
              imageLoaderProvider,
              applicationProvider,
              courseCollectAdapterProvider,
              courseCollectListProvider,
              userProvider));
        // The layout manager reaches only the fragment; the presenter does not receive it.
        this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(builder.courseCollectModule));
    }

    /**
     * Reusing one component for a second fragment would hand it the same cached objects, including
     * the layout manager, as the first.
     */
    @Override
    public void inject(CourseCollectFragment fragment) {
        injectCourseCollectFragment(fragment);
    }

    /**
     * The presenter get comes first and, on first use, builds the model chain, list, adapter and
     * user; the adapter and user gets after it return those cached objects.
     */
    private CourseCollectFragment injectCourseCollectFragment(CourseCollectFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, coursePresenterProvider.get());
        CourseCollectFragmentInjector.injectCourseAdapter(instance, courseCollectAdapterProvider.get());
        CourseCollectFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        CourseCollectFragmentInjector.injectUser(instance, userProvider.get());
        return instance;
    }

    /**
     * Both fields start null and are only filled through the setters; build refuses to continue
     * while either is still null.
     */
    public static final class Builder {
        private CourseListModule3 courseCollectModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the missing type's canonical name, checking the module
         * first; on success it returns a new component, so each build yields fresh, separate
         * caches.
         */
        public com.lorrevik.jbook.di.CourseCollectFragmentInjector build() {
            if (courseCollectModule == null) {
                throw new IllegalStateException(CourseListModule3.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseCollectComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException; calling it twice keeps the second
         * module.
         */
        public Builder courseCollectModule(CourseListModule3 courseCollectModule) {
            this.courseCollectModule = Preconditions.checkNotNull(courseCollectModule);
            return this;
        }

        /**
         * Same null check as the module setter; the AppComponent supplies the four non-cached
         * app-wide objects.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks the Application up on AppComponent at every get; a null result raises
     * NullPointerException with the message instead of being injected.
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
     * Returns the AppManager from appComponent.appManager(); it is the presenter factory's fourth
     * argument.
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
     * Fetches the RxErrorHandler from AppComponent on each call, with the same null check.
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
     * Its value is needed only once per component, when the cached course-list model is first
     * built.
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
