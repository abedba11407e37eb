package ui.dialog;

import javax.inject.Provider;

/**
 * Supplies an instance of T on get(): the provider type that the *Factory classes implement and
 * that the Dagger components pass to them. A PresenterFactory is a javax.inject.Provider.
 */
public interface PresenterFactory<T> extends Provider<T> {
    @Override
    T get();
}
