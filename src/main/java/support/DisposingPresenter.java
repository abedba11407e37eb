/*
 * Presenter with no requests of its own; it holds a repository and a subscription slot, and
 * disposes that subscription if still active before the base class detaches the view.
 */
package support;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class DisposingPresenter extends BasePresenter<Object> {
    private Disposable disposable;
    private final ApiRepository apiService;

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    DisposingPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }
}
