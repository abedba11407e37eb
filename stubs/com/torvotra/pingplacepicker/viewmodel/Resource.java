/*
 * Replacement for the place picker library's result holder (com.torvotra.pingplacepicker), written
 * for this project from the project's own calls: a load in progress, its data once loaded, or the
 * error that ended it.
 */
package com.torvotra.pingplacepicker.viewmodel;

public final class Resource<T> {

    public enum Status { LOADING, SUCCESS, ERROR }

    private final Status status;
    private final T data;
    private final Throwable error;

    private Resource(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(Status.ERROR, null, error);
    }
}
