/*
 * Immutable holder pairing a typed value with an activity result's codes and Intent; getData
 * returns the Intent.
 */
package app.activity.result;

import android.content.Intent;

public class ActivityResult2<T> {
    private final T data;
    private final int requestCode;
    private final int resultCode;
    private final Intent intent;

    /**
     * Note the argument order: resultCode comes before requestCode, unlike the field order.
     */
    public ActivityResult2(T data, int resultCode, int requestCode, Intent intent) {
        this.data = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public Intent getData() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public T getValue() {
        return data;
    }
}
