/*
 * Returns the AppModule's one Repository from get() instead of building a new one, so every call
 * yields the same instance; Preconditions.checkNotNull throws a NullPointerException if the
 * module's field is null.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.cyvetro.studentportalplus.data.Repository;

public final class RepositoryProvider implements Factory<Repository> {
    private final AppModule module;

    public RepositoryProvider(AppModule module) {
        this.module = module;
    }

    // Supplies the module's repository, rejecting null.
    @Override
    public final Repository get() {
        return Preconditions.checkNotNull(this.module.repository,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
