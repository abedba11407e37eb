/*
 * Injection factory producing ExpenseRepository instances over a provided FarmCloudDatabaseHelper,
 * using the repository's default io scheduler.
 */
package app.database;

import javax.inject.Provider;

import ui.dialog.PresenterFactory;

public final class ExpenseRepositoryFactory implements PresenterFactory<ExpenseRepository> {
    private final Provider<FarmCloudDatabaseHelper> provider;

    public ExpenseRepositoryFactory(Provider<FarmCloudDatabaseHelper> provider) {
        this.provider = provider;
    }

    @Override
    public ExpenseRepository get() {
        // Each call asks the provider for a helper and builds a new repository with its own
        // BriteDatabase wrapper.
        return newInstance(provider.get());
    }

    public static ExpenseRepositoryFactory create(Provider<FarmCloudDatabaseHelper> provider) {
        return new ExpenseRepositoryFactory(provider);
    }

    public static ExpenseRepository newInstance(FarmCloudDatabaseHelper databaseHelper) {
        return new ExpenseRepository(databaseHelper);
    }
}
