package ui.dialog;

import javax.inject.Provider;

/**
 * The factory type of the *Factory classes and the Dagger components: a javax.inject.Provider whose
 * get() supplies an instance of T (a presenter, repository, service...).
 *
 * Many factories only build through their static create(...) and implement this type raw, without
 * get(); nothing asks them for an instance. They keep the default get(), which fails, naming the
 * factory, rather than supply a made-up instance.
 */
public interface PresenterFactory<T> extends Provider<T> {
    @Override
    default T get() {
        throw new UnsupportedOperationException(
                getClass().getName() + " builds through its static create(...) and supplies no instance");
    }
}
