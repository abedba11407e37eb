/*
 * Decides whether two values of the same type count as equal.
 */
package app.flux;

public interface EqualityChecker<E> {
    boolean areEqual(E data1, E data2);
}
