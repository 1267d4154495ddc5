package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' generated AppComponent, written out: every object is a lazy singleton
 * built from the Application and the GlobalConfigModule.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private Provider<AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;

    private DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManagerProvider = single(() -> AppManager.getAppManager().init(application));
        this.gsonProvider = single(() ->
                AppModule.provideGson(application, config.provideGsonConfiguration()));
        this.okHttpClientProvider = single(() -> ClientModule.provideClient(application,
                config.provideOkhttpConfiguration(), new OkHttpClient.Builder(),
                new RequestInterceptor(config.provideGlobalHttpHandler(), config.provideFormatPrinter())));
        this.retrofitProvider = single(() -> ClientModule.provideRetrofit(
                new Retrofit.Builder(), okHttpClientProvider.get(), config.provideBaseUrl(), gsonProvider.get()));
        // The repository manager here is given only the Retrofit provider, whereas MVPArms also
        // supplies it an RxCache.
        this.repositoryManagerProvider = single(() -> new RepositoryManager(retrofitProvider));
        this.rxErrorHandlerProvider = single(() ->
                ClientModule.provideRxErrorHandler(application, config.provideResponseErrorListener()));
        // The ImageLoader here is built on the OkHttp client, while MVPArms' ImageLoader takes its
        // loading strategy from the GlobalConfigModule.
        this.imageLoaderProvider = single(() -> new ImageLoader(okHttpClientProvider.get()));
    }

    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManagerProvider.get();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        @Override
        public AppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent.Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkState(application != null, "%s must be set", Application.class.getCanonicalName());
            Preconditions.checkState(globalConfigModule != null, "%s must be set", GlobalConfigModule.class.getCanonicalName());
            return new DaggerAppComponent(application, globalConfigModule);
        }
    }
}
