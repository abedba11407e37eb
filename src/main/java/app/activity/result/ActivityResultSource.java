/*
 * Contract for turning an activity result's codes and Intent into an Observable stream.
 */
package app.activity.result;

import android.content.Intent;

import io.reactivex.Observable;

public interface ActivityResultSource<T> {
    Observable<T> observeActivityResult(int requestCode, int resultCode, Intent data);
}
