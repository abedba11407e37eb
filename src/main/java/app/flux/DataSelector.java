/*
 * Extracts a typed piece of data from a suas State object.
 */
package app.flux;

import zendesk.suas.State;

public interface DataSelector<E> {
    E selectData(State state);
}
