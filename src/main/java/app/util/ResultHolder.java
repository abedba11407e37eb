/*
 * Immutable bundle of a value, its associated data and an int code, each set once in the
 * constructor; the two type parameters are independent of each other.
 */
package app.util;

public class ResultHolder<T, D> {
    private final T value;
    private final D data;
    private final int code;

    public ResultHolder(T value, D data, int code) {
        this.value = value;
        this.data = data;
        this.code = code;
    }

    public D getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public T getValue() {
        return value;
    }
}
