package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di.module.CourseBuyModule;
import com.lorrevik.jbook.di.module.CourseBuyModuleAdapterFactory;
import com.lorrevik.jbook.di.module.CourseBuyModuleCourseListFactory;
import com.lorrevik.jbook.di.module.CourseBuyModuleLayoutManagerFactory;
import com.lorrevik.jbook.di.module.CourseBuyModuleModelFactory;
import com.lorrevik.jbook.di.module.CourseBuyModuleUserFactory;
import com.lorrevik.jbook.di.module.CourseBuyModuleViewFactory;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;
import com.lorrevik.jbook.mvp.model.CourseListModelFactory;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenterFactory;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.CourseBuyFragment;
import com.lorrevik.jbook.mvp.ui.fragment.CourseBuyFragmentInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the course-buy list screen; it reuses the shared course-list model and presenter types
 * with bindings from CourseBuyModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerCourseBuyComponent implements CourseBuyComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<CourseListModel> courseListModelProvider;
    private Provider<RegisterContract.Model> courseListContractProvider;
    private Provider<RegisterContract.View2> courseListViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private Provider<List<Course>> courseBuyListProvider;
    private Provider<CourseAdapter> courseBuyAdapterProvider;
    private Provider<User> userProvider;
    private Provider<CourseListPresenter> courseBuyPresenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private DaggerCourseBuyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before any factory that takes it, since factories capture the
     * field value at creation.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck caches the first result, so every binding wrapped this way exists once per
        // component instance.
        this.courseListModelProvider = DoubleCheck.provider(CourseListModelFactory.create(repositoryManagerProvider));
        this.courseListContractProvider = DoubleCheck.provider(CourseBuyModuleModelFactory.create(builder.courseBuyModule, courseListModelProvider));
        this.courseListViewProvider = DoubleCheck.provider(CourseBuyModuleViewFactory.create(builder.courseBuyModule));
        // Not cached here: each get() goes back to the app component, which decides the lifetime
        // of these values.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The list is a single cached instance, so the adapter and the presenter both receive the
        // same List object.
        this.courseBuyListProvider = DoubleCheck.provider(CourseBuyModuleCourseListFactory.create(builder.courseBuyModule));
        // Depends on the list provider assigned above; moving this line earlier would pass a null
        // provider.
        this.courseBuyAdapterProvider = DoubleCheck.provider(CourseBuyModuleAdapterFactory.create(builder.courseBuyModule, courseBuyListProvider));
        this.userProvider = DoubleCheck.provider(CourseBuyModuleUserFactory.create(builder.courseBuyModule));
        // Takes the adapter, list and user providers, so it must come after all three are
        // assigned.
        this.courseBuyPresenterProvider =
            DoubleCheck.provider(CourseListPresenterFactory.create(
              courseListContractProvider,
              courseListViewProvider,
              rxErrorHandlerProvider,
              imageLoaderProvider,
              applicationProvider,
              courseBuyAdapterProvider,
              courseBuyListProvider,
              userProvider));
        this.layoutManagerProvider = DoubleCheck.provider(CourseBuyModuleLayoutManagerFactory.create(builder.courseBuyModule));
    }

    @Override
    public void inject(CourseBuyFragment fragment) {
        injectCourseBuyFragment(fragment);
    }

    /**
     * The adapter and user given to the fragment are the same cached instances the presenter
     * received.
     */
    private CourseBuyFragment injectCourseBuyFragment(CourseBuyFragment instance) {
        com.jess.arms.a.e.a(instance, courseBuyPresenterProvider.get());
        CourseBuyFragmentInjector.injectCourseAdapter(instance, courseBuyAdapterProvider.get());
        CourseBuyFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        CourseBuyFragmentInjector.injectUser(instance, userProvider.get());
        return instance;
    }

    public static final class Builder {
        private CourseBuyModule courseBuyModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Fails fast when either dependency was never set, before initialize would read a null
         * field.
         */
        public CourseBuyComponent build() {
            if (courseBuyModule == null) {
                throw new IllegalStateException(CourseBuyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseBuyComponent(this);
        }

        public Builder courseBuyModule(CourseBuyModule courseBuyModule) {
            // Null is rejected here, so build() only has to detect a setter that was not called.
            this.courseBuyModule = Preconditions.checkNotNull(courseBuyModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the app component throws NullPointerException with this message instead
            // of being passed on.
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final com.jess.arms.b.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.d_2 get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.j get() {
            // Same null rule for the value from c(): it throws immediately rather than returning
            // null.
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
