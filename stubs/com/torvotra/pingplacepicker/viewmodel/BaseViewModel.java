/*
 * Replacement for the place picker library's view-model base (com.torvotra.pingplacepicker), written
 * for this project from the project's own calls: a ViewModel that disposes of the Rx subscriptions
 * added with addDisposable when it is cleared.
 */
package com.torvotra.pingplacepicker.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
