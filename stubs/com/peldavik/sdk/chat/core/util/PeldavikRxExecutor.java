/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Runs an Observable off the main thread and hands its value or error to a listener on the main
 * thread.
 */
package com.peldavik.sdk.chat.core.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PeldavikRxExecutor {

    public interface Listener<T> {
        void onSuccess(T result);

        void onError(Throwable throwable);
    }

    private PeldavikRxExecutor() {
    }

    public static <T> void execute(Observable<T> observable, Listener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }
}
