/*
 * Receives one pushed value of type E.
 */
package app.flux;

public interface Updater<E> {
    void update(E update);
}
