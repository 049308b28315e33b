/*
 * Builds the Dagger AppComponent when the application starts, keeps it, and then uses it to inject
 * the application itself. Activities get their injector through activityInjector(). Fragments and
 * the sync worker go through the static inject methods, which reach this object via the
 * application context. Those methods therefore depend on onCreate() having already filled the
 * injector fields. WorkManager takes its settings from getWorkManagerConfiguration().
 */
package jp.cyvetro.studentportalplus;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.work.Configuration;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import jp.cyvetro.studentportalplus.di.AppModule;
import jp.cyvetro.studentportalplus.notification.SyncWorker;

/**
 * The application: builds AppComponent and is injected by it; activities and fragments are
 * injected through the injectors it holds. WorkManager is initialised on demand from it.
 */
public final class StudentPortalPlus extends Application implements HasActivityInjector, Configuration.Provider {
    /** What AppComponent implements. */
    public interface StudentPortalPlusInjector extends AndroidInjector<StudentPortalPlus> {
        /**
         * Called by the static inject(SyncWorker) below through the stored component.
         */
        void inject(SyncWorker worker);
    }

    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    DispatchingAndroidInjector<android.app.Fragment> fragmentInjector;
    DispatchingAndroidInjector<Service> serviceInjector;
    DispatchingAndroidInjector<ContentProvider> contentProviderInjector;
    boolean needToInject;
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    /**
     * Kept after onCreate() so inject(SyncWorker) can reuse the same component. It is null before
     * onCreate() runs.
     */
    StudentPortalPlusInjector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before inject(this), because injecting this application goes
        // through it.
        injector = AppComponent.builder().appModule(new AppModule(this)).build();
        injector.inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A configuration built with the builder's default settings only.
        return new Configuration.Builder().build();
    }

    /** Injects a fragment through the fragment injector. */
    public static void inject(Fragment fragment) {
        ((StudentPortalPlus) fragment.requireContext().getApplicationContext()).supportFragmentInjector.inject(fragment);
    }

    /** Injects the sync worker. */
    public static void inject(SyncWorker worker) {
        ((StudentPortalPlus) worker.getApplicationContext()).injector.inject(worker);
    }
}
