/*
 * Presenter for WalletView that keeps an ApiRepository and a Disposable field. bindView attaches
 * the view, and onDetach runs the base detach first, then disposes the Disposable if one is set.
 */
package app.ui.wallet;

import app.data.ApiRepository;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class WalletPresenter extends BasePresenter<WalletView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public WalletPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(disposable != null){
            disposable.dispose();
        }
    }

    public void bindView(WalletView view) {
        super.attachView(view);
    }
}
