/*
 * Presenter for a SupplyView that holds an ApiRepository and disposes its held subscription when
 * the view detaches.
 */
package app.supply;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class SupplyPresenter extends BasePresenter<SupplyView> {
    private final ApiRepository repository;

    private Disposable disposable;

    public SupplyPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposal happens after super.detachView, and only when a subscription is held.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void attachView(SupplyView view) {
        super.attach(view);
    }
}
