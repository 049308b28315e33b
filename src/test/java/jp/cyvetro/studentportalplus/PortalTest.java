/*
 * Base class for Robolectric tests that need a live portal. Before each test it installs a fresh
 * WorkManager and starts a PortalStandIn. It then builds a Repository and a ViewModelFactory from
 * a new AppModule, which subclasses use directly. After each test the server process is stopped.
 */
package jp.cyvetro.studentportalplus;

import android.app.Application;

import dalvik.system.CloseGuard;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.Executors;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.di.AppModule;
import jp.cyvetro.studentportalplus.di.RepositoryProvider;
import jp.cyvetro.studentportalplus.di.ViewModelFactoryProvider;
import jp.cyvetro.studentportalplus.ui.ViewModelFactory;

/** A test against the portal stand-in, with the repository and factory the app module builds. */
public abstract class PortalTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected PortalStandIn portal;
    protected Repository repository;
    protected ViewModelFactory factory;

    @Before
    public void startPortal() throws IOException {
        // the databases stay open to the end of a test; no leak to report
        CloseGuard.setEnabled(false);
        // WorkManager keeps one instance a process; give this test's application its own
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, ((Configuration.Provider) app).getWorkManagerConfiguration(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
        // Started before AppModule is built, so the portal address is already in the preferences
        // when the module and providers run.
        portal = new PortalStandIn(app);
        AppModule module = new AppModule(app);
        repository = new RepositoryProvider(module).get();
        factory = new ViewModelFactoryProvider(module).get();
    }

    @After
    public void stopPortal() {
        // Only the server is closed here; the WorkManager delegate is replaced by the next test's
        // setup.
        portal.close();
    }
}
