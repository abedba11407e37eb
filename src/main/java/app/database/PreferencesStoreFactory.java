/*
 * Injection factory that builds a PreferencesStore from a Context supplied by a Provider, with a
 * static method for building one directly.
 */
package app.database;

import android.content.Context;

import javax.inject.Provider;

import ui.dialog.PresenterFactory;

public final class PreferencesStoreFactory implements PresenterFactory<PreferencesStore> {
    private final Provider<Context> contextProvider;

    public PreferencesStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferencesStore get() {
        // Asks the provider for a Context on each call and builds a new store, so no instance is
        // cached or shared.
        return providePreferencesStore(contextProvider.get());
    }

    public static PreferencesStoreFactory create(Provider<Context> contextProvider) {
        return new PreferencesStoreFactory(contextProvider);
    }

    public static PreferencesStore providePreferencesStore(Context context) {
        return new PreferencesStore(context);
    }
}
