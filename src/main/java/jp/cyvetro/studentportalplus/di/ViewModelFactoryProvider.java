/*
 * Creates a fresh ViewModelFactory on every get(), passing it the AppModule's application,
 * repository, DataProviderHolder and DataProvider in that order. Every factory is a distinct
 * object, but all of them share the module's single instances of those dependencies.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.cyvetro.studentportalplus.ui.ViewModelFactory;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final AppModule module;

    public ViewModelFactoryProvider(AppModule module) {
        this.module = module;
    }

    // Builds a new factory from the module's dependencies, rejecting null.
    @Override
    public final ViewModelFactory get() {
        AppModule appModule = this.module;
        return Preconditions.checkNotNull(new ViewModelFactory(appModule.application, appModule.repository,
                appModule.apiClient, appModule.database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
