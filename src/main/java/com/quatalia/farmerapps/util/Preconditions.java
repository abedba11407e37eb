/*
 * Returns a reference unchanged, or throws IllegalArgumentException with the given message when
 * the reference is null.
 */
package com.quatalia.farmerapps.util;

public class Preconditions {
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
        return reference;
    }
}
