/*
 * Presenter for an untyped view whose only behavior is cleanup: on detach it disposes its stored
 * subscription, when present and still live, before the base detach runs.
 */
package app.fieldagent2;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class DisposablePresenter extends BasePresenter<Object> {

    private Disposable disposable;
    private final ApiRepository api;

    DisposablePresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }
}
