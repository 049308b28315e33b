package jp.cyvetro.studentportalplus;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.work.Configuration;

import jp.cyvetro.studentportalplus.di.AppModule;
import jp.cyvetro.studentportalplus.notification.SyncWorker;

/**
 * The application: builds AppComponent and is injected by it; activities and fragments are
 * injected through the injectors it holds. WorkManager is initialised on demand from it.
 */
public final class StudentPortalPlus extends Application implements a.a.d, Configuration.Provider {
    /** What AppComponent implements. */
    public interface StudentPortalPlusInjector {
        void a(Object application);

        void inject(SyncWorker worker);
    }

    a.a.e<Activity> a;
    a.a.e<BroadcastReceiver> b_4;
    a.a.e<android.app.Fragment> c;
    a.a.e<Service> d;
    a.a.e<ContentProvider> e;
    boolean f;
    a.a.e<Fragment> g_3;
    StudentPortalPlusInjector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        injector = AppComponent.builder().appModule(new AppModule(this)).build();
        injector.a(this);
    }

    @Override
    public a.a.e<Activity> a() {
        return a;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** Injects a fragment through the fragment injector. */
    public static void inject(Fragment fragment) {
        ((StudentPortalPlus) fragment.requireContext().getApplicationContext()).g_3.a(fragment);
    }

    /** Injects the sync worker. */
    public static void inject(SyncWorker worker) {
        ((StudentPortalPlus) worker.getApplicationContext()).injector.inject(worker);
    }
}
