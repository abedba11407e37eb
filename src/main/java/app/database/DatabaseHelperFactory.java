/*
 * Injection factory that builds a FarmCloudDatabaseHelper from a Context supplied by a Provider,
 * with a static method for building one directly.
 */
package app.database;

import android.content.Context;

import javax.inject.Provider;

import ui.dialog.PresenterFactory;

public final class DatabaseHelperFactory implements PresenterFactory<FarmCloudDatabaseHelper> {
    private final Provider<Context> contextProvider;

    public DatabaseHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FarmCloudDatabaseHelper get() {
        // Asks the provider for a Context on each call and builds a new helper, so no instance is
        // cached or shared.
        return provideDatabaseHelper(contextProvider.get());
    }

    public static DatabaseHelperFactory create(Provider<Context> contextProvider) {
        return new DatabaseHelperFactory(contextProvider);
    }

    public static FarmCloudDatabaseHelper provideDatabaseHelper(Context context) {
        return new FarmCloudDatabaseHelper(context);
    }
}
