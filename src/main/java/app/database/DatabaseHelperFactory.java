package app.database;

import android.content.Context;

import ui.dialog.PresenterFactory;

public final class DatabaseHelperFactory implements PresenterFactory<FarmCloudDatabaseHelper> {
    private final PresenterFactory<Context> contextProvider;

    public DatabaseHelperFactory(PresenterFactory<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FarmCloudDatabaseHelper get() {
        // Every get() creates a separate helper instance.
        return provideDatabaseHelper(contextProvider.get());
    }

    public static DatabaseHelperFactory create(PresenterFactory<Context> contextProvider) {
        return new DatabaseHelperFactory(contextProvider);
    }

    public static FarmCloudDatabaseHelper provideDatabaseHelper(Context context) {
        return new FarmCloudDatabaseHelper(context);
    }
}
