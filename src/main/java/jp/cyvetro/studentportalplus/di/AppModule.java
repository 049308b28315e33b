/*
 * Builds the application's shared data objects once, in order: one DataProvider from the
 * Application, then a Repository and a DataProviderHolder that both receive that same
 * DataProvider. Providers in this package read the package-private fields.
 */
package jp.cyvetro.studentportalplus.di;

import android.app.Application;

import jp.cyvetro.studentportalplus.data.DataProviderHolder;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.source.DataProvider;

public final class AppModule {
    final DataProviderHolder apiClient;
    final Application application;
    final DataProvider database;
    final Repository repository;

    public AppModule(Application app) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(app, "app");
        this.application = app;
        this.database = new DataProvider(this.application);
        this.repository = new Repository(this.application, this.database);
        this.apiClient = new DataProviderHolder(this.database);
    }
}
