package page;

import app.data.ApiRepository;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import jv.a_2;

/**
 * Keeps a repository and disposes any stored handle on detach.
 */
public class PagePresenter extends BasePresenter<PageView> {
    private final ApiRepository repository;
    private a_2 disposable;

    public PagePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(disposable != null) disposable.dispose();
    }

    /**
     * Forwards to onAttach, typed to PageView.
     */
    public void attachView(PageView mView) {
        super.onAttach(mView);
    }
}
