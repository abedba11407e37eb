/*
 * Checked exception that carries an integer code beside its message; both constructors pass the
 * message through Preconditions.checkNotEmpty, so an empty message is rejected before the
 * exception exists.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public class CodedException extends Exception {
  private final int code;

  public CodedException(String msg, int code) {
    super(Preconditions.checkNotEmpty(msg, "Provided message must not be empty."));
    this.code = code;
  }

  public CodedException(String msg, int code, Throwable cause) {
    super(
        Preconditions.checkNotEmpty(msg, "Provided message must not be empty."),
        cause);
    this.code = code;
  }

  public int getCode() {
    return this.code;
  }
}
