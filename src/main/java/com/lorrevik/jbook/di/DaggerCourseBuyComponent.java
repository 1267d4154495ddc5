/*
 * Builds the dependency graph for CourseBuyFragment from a CourseListModule2 and an AppComponent.
 * initialize chains a course-list model, its RegisterContract.Model, a view, a course list, an
 * adapter over that list, a user and a layout manager, and a CourseListPresenter that takes eight
 * providers. Module-backed providers are wrapped in DoubleCheck, so each object is built on its
 * first get and then reused; as a result the presenter and the fragment share one adapter and one
 * user per component. Calls must go builder(), both setters, build(), then inject.
 */
package com.lorrevik.jbook.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di2.CourseListModule2;
import com.lorrevik.jbook.di2.CourseModule_ProvideCourseAdapterFactory;
import com.lorrevik.jbook.di2.CourseModule_ProvideCourseListFactory;
import com.lorrevik.jbook.di2.CourseLayoutManagerFactory;
import com.lorrevik.jbook.di2.CourseUserFactory;
import com.lorrevik.jbook.di2.CourseListViewFactory2;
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
 * The nested providers implement raw Provider, so passing them to the typed create methods is an
 * unchecked conversion, and this annotation silences the warnings.
 */
@SuppressWarnings("unchecked")
public final class DaggerCourseBuyComponent implements com.lorrevik.jbook.di.CourseBuyFragmentInjector {
    /**
     * Every field is set once in initialize, which only the constructor calls.
     */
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
     * Each create captures a provider field's current value, so the list provider must exist
     * before the adapter line, and the contract, view, adapter, list and user providers must exist
     * before the presenter line; reordering any of these would pass null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.courseListModelProvider = DoubleCheck.provider(CourseListModelFactory.create(repositoryManagerProvider));
        // Produces the RegisterContract.Model from the module and the cached model provider; the
        // fully qualified name keeps this di2 factory apart from the presenter factory with the
        // same simple name used below.
        this.courseListContractProvider = DoubleCheck.provider(com.lorrevik.jbook.di2.CourseListPresenterFactory.create(builder.courseBuyModule, courseListModelProvider));
        this.courseListViewProvider = DoubleCheck.provider(CourseListViewFactory2.create(builder.courseBuyModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The list comes from the module alone and is cached, so any get on it within this
        // component returns one list, and both the adapter factory and the presenter factory are
        // given this same provider.
        this.courseBuyListProvider = DoubleCheck.provider(CourseModule_ProvideCourseListFactory.create(builder.courseBuyModule));
        this.courseBuyAdapterProvider = DoubleCheck.provider(CourseModule_ProvideCourseAdapterFactory.create(builder.courseBuyModule, courseBuyListProvider));
        this.userProvider = DoubleCheck.provider(CourseUserFactory.create(builder.courseBuyModule));
        // The presenter is handed the same cached adapter, list and user providers that
        // injectCourseBuyFragment later reads from.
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
        this.layoutManagerProvider = DoubleCheck.provider(CourseLayoutManagerFactory.create(builder.courseBuyModule));
    }

    /**
     * Calling inject on several fragments through one component gives all of them the same
     * presenter, adapter, layout manager and user.
     */
    @Override
    public void inject(CourseBuyFragment fragment) {
        injectCourseBuyFragment(fragment);
    }

    /**
     * The presenter get runs first and, on first use, builds its model, contract model, view,
     * list, adapter and user; the gets that follow then return the already cached adapter and
     * user.
     */
    private CourseBuyFragment injectCourseBuyFragment(CourseBuyFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, courseBuyPresenterProvider.get());
        CourseBuyFragmentInjector.injectCourseAdapter(instance, courseBuyAdapterProvider.get());
        CourseBuyFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        CourseBuyFragmentInjector.injectUser(instance, userProvider.get());
        return instance;
    }

    /**
     * Holds the module and AppComponent until build; each setter returns the builder so calls
     * chain, and a repeated call replaces the earlier value.
     */
    public static final class Builder {
        private CourseListModule2 courseBuyModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so a builder missing both reports the
         * module; the component is returned typed as the injector interface.
         */
        public com.lorrevik.jbook.di.CourseBuyFragmentInjector build() {
            if (courseBuyModule == null) {
                throw new IllegalStateException(CourseListModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseBuyComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null, so bad input fails at the setter
         * rather than at build.
         */
        public Builder courseBuyModule(CourseListModule2 courseBuyModule) {
            this.courseBuyModule = Preconditions.checkNotNull(courseBuyModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached: every get asks AppComponent for the Application and turns a null answer into a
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
     * get returns the AppManager from appComponent.appManager(), which is passed as the fourth
     * argument to the presenter factory.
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
     * Supplies the RxErrorHandler from AppComponent, looked up afresh on every get.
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
     * Feeds the course-list model factory; because that model is cached, the repository manager is
     * fetched from AppComponent only when the model is first built.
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
