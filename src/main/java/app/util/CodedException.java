/*
 * Unchecked exception that carries only an integer code; no message or cause is set.
 */
package app.util;

public class CodedException extends RuntimeException {
    private int code;

    public CodedException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
