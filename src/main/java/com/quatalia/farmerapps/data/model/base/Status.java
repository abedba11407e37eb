/*
 * Outcome kinds an ApiResource carries; EXCEPTION marks throwable-based failures.
 */
package com.quatalia.farmerapps.data.model.base;

public enum Status {
    SUCCESS,
    ERROR,
    EXCEPTION,
    OVERLIMIT,
    LOADING
}
