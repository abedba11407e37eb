/*
 * Requests the DorvoVanStore records from ApiRepository.getData on the io scheduler and hands the
 * answer to the view on the main thread. A successful response's data goes to showStoreList;
 * otherwise its message goes to showError. Each subscription is kept in a CompositeDisposable,
 * which detachView clears so that no pending answer reaches a screen that has gone.
 */
package koltipointstore;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import javax.inject.Inject;

import app.data.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the DorvoVan stores from the data service (ApiRepository.getData, as the other DorvoVan
 * presenters load their records) for DorvoVanTransactionStoreActivity.
 */
public class DorvoVanTransactionStorePresenter extends BasePresenter<DorvoVanTransactionStoreView> {

    private final ApiRepository repository;
    /**
     * Holds the running loads. It is cleared rather than disposed, which keeps the container
     * usable, so loadStores can run again after a view is attached anew.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public DorvoVanTransactionStorePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadStores() {
        disposables.add(repository.getData(DorvoVanStore.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() == null) return;
                    if (response.isSuccess()) {
                        getView().showStoreList(response.getData());
                    } else {
                        getView().showError(response.getMessage());
                    }
                }, error -> {
                    // A failed request becomes MessageUtil's default error text, shown only if a
                    // view is still attached.
                    if (getView() != null) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(error));
                    }
                }));
    }

    @Override
    public void detachView() {
        disposables.clear();
        super.detachView();
    }
}
