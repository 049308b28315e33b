package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.ViewModelFactory;

/**
 * Each call builds a new factory. All factories share the module's single application, repository,
 * holder and database.
 */
public final class ViewModelFactoryProvider implements a.b.b_2<ViewModelFactory> {
    private final AppModule module;

    public ViewModelFactoryProvider(AppModule module) {
        this.module = module;
    }

    // Builds a new factory from the module's dependencies, rejecting null.
    @Override
    public final Object a() {
        AppModule appModule = this.module;
        return (ViewModelFactory) a.b.e.a(new ViewModelFactory(appModule.application, appModule.repository,
                appModule.apiClient, appModule.database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
