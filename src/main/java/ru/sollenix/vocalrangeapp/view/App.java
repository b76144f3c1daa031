/*
 * Application subclass that keeps a static reference to itself and builds the Dagger
 * ApplicationComponent with a Retrofit YouTube client. It also starts Firebase with anonymous
 * sign-in and installs a global RxJava error handler. App.instance() and getApplicationComponent
 * return null until onCreate has run, so code reaching them during attachBaseContext gets nothing.
 */
package ru.sollenix.vocalrangeapp.view;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.sollenix.vocaberry.LibApp;
import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;
import ru.sollenix.vocalrangeapp.view.di.component.ApplicationComponent;
import ru.sollenix.vocalrangeapp.view.di.component.DaggerApplicationComponent;
import ru.sollenix.vocalrangeapp.view.di.module.ApiModule;
import ru.sollenix.vocalrangeapp.view.di.module.ApplicationModule;

public class App extends LibApp {

    private ApplicationComponent applicationComponent;

    private static App instance;

    public static App instance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext makes classes from secondary dex files loadable before
        // onCreate and any content provider start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so anything that runs during LibApp's onCreate and calls
        // App.instance() already gets this object.
        instance = this;
        super.onCreate();
        applicationComponent = buildApplicationComponent();
        FirebaseApp.initializeApp(this);
        // Sign-in runs asynchronously and only logs its outcome, so startup continues whether it
        // succeeds or fails.
        FirebaseAuth.getInstance()
                .signInAnonymously()
                .addOnSuccessListener(authResult -> Log.d("Auth", "auth success"))
                .addOnFailureListener(exception -> Log.d("Auth", "signInAnonymously:FAILURE", exception));

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The empty handler absorbs every error RxJava cannot deliver; without a handler RxJava 2
        // passes such errors to the thread's uncaught-exception handler, which normally ends the
        // app.
        RxJavaPlugins.setErrorHandler(throwable -> {
        });
    }

    private ApplicationComponent buildApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule(createYoutubeApi()))
                .build();
    }

    /**
     * The RxJava 2 adapter lets YoutubeApi methods return Rx types, and Gson turns JSON response
     * bodies into the declared result types.
     */
    private YoutubeApi createYoutubeApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(getLoggingInterceptor())
                .build();

        // Retrofit requires a base URL that ends in "/". Relative paths in YoutubeApi resolve
        // against this search endpoint. The "youtube.search.url" setting points it elsewhere.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("youtube.search.url", "https://www.googleapis.com/youtube/v3/search") + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(YoutubeApi.class);
    }

    private LoggingInterceptor getLoggingInterceptor() {
        // loggable(false) turns output off, so the BODY level and INFO priority apply only if that
        // flag is switched to true.
        return new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BODY)
                .log(Log.INFO)
                .tag("YoutubeApi")
                .build();
    }



    /**
     * Returns null if called before onCreate has built the component.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

}
