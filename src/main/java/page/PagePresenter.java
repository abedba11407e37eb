/*
 * Presenter for PageView that holds an ApiRepository and sends no requests here. attachView
 * forwards to the base onAttach, and onDetach disposes any stored disposable after the base
 * detach.
 */
package page;

import app.data.ApiRepository;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class PagePresenter extends BasePresenter<PageView> {
    private final ApiRepository repository;
    private Disposable disposable;

    public PagePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(disposable != null) disposable.dispose();
    }

    /**
     * Public entry point for binding the view; it only delegates to the base onAttach.
     */
    public void attachView(PageView mView) {
        super.onAttach(mView);
    }
}
