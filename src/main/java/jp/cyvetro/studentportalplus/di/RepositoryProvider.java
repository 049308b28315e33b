package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.data.Repository;

/**
 * Returns the module's single repository, so every call yields the same instance.
 */
public final class RepositoryProvider implements a.b.b_2<Repository> {
    private final AppModule module;

    public RepositoryProvider(AppModule module) {
        this.module = module;
    }

    // Supplies the module's repository, rejecting null.
    @Override
    public final Object a() {
        return (Repository) a.b.e.a(this.module.repository,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
