/*
 * Holds a repository for the checkout screen and binds its view through bindView. On detach it
 * releases the view first, then disposes the stored subscription if one was set.
 */
package app.checkout;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    private final ApiRepository repository;
    private Disposable subscription;

    public CheckoutPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void attachView(CheckoutView view) {
        super.bindView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.dispose();
    }
}
