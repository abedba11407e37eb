/*
 * Holds a repository for the refund screen and binds its view through bindView. On detach it
 * releases the view first, then disposes the stored subscription if one was set.
 */
package app.refund;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class RefundPresenter extends BasePresenter<RefundView> {

    private final ApiRepository repository;
    private Disposable subscription;

    public RefundPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void attachView(RefundView view) {
        super.bindView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.dispose();
    }
}
