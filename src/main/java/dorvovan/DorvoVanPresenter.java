/*
 * Builds a DorvoVanTransaction from a store and its product list, fetches transaction data from
 * the repository and shows the result on DorvoVanView. One disposable holds the request in flight.
 * A new submit disposes the previous request, and detachView disposes it before detaching, so
 * callbacks stop once the view is gone. The request runs on the io scheduler and its callbacks run
 * on the main thread.
 */
package dorvovan;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DorvoVanPresenter extends BasePresenter<DorvoVanView> {
    private final ApiRepository dataManager;
    private Disposable disposable;

    DorvoVanPresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * The local transaction gets a fixed id, the current UTC timestamp and a fixed status text.
     * The repository request receives only the class, so the only place this local object is used
     * is the onError fallback.
     */
    public void submitTransaction(DorvoVanStore store, List<DorvoVanTransactionProduct> productList) {
        DorvoVanTransaction transaction = new DorvoVanTransaction();
        transaction.setId("IDX80927912120");
        transaction.setDate(DateUtils.getCurrentUtcTimestamp());
        transaction.setStatus("Barang siap diambil di toko");
        transaction.setListProduct(productList);
        transaction.setStore(store);
        // Disposing first stops an earlier submit from delivering its result after this one has
        // started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        dataManager.getData(DorvoVanTransaction.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<DorvoVanTransaction>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<DorvoVanTransaction> dorvoVanTransactionResponse) {
                        // A null view means the presenter has been detached, so the response is
                        // dropped.
                        if (getView() != null) {
                            if (dorvoVanTransactionResponse.isSuccess()) {
                                // Only the first element of the response data is shown, so a
                                // successful response must carry at least one entry.
                                DorvoVanTransaction data = dorvoVanTransactionResponse.getData().get(0);
                                getView().showTransaction(data);
                            } else {
                                getView().showError(dorvoVanTransactionResponse.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                            // The locally built transaction is still shown after a failure
                            getView().showTransaction(transaction);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
