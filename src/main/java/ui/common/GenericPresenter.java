/*
 * Minimal presenter holding an ApiRepository for a PresenterView. bindView attaches the view
 * through the base class, and detachView detaches first and then disposes the stored subscription
 * when one is set.
 */
package ui.common;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class GenericPresenter extends BasePresenter<PresenterView> {
    private final ApiRepository service;
    private Disposable disposable;

    public GenericPresenter(ApiRepository service) {
        this.service = service;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void bindView(PresenterView view) {
        super.attachView(view);
    }


}
