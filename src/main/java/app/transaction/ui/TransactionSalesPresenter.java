/*
 * Fetches the income detail for one sales transaction and shows it in the view as loading, success
 * or error. The first element of the server's data list becomes the displayed result. Only the
 * first emission is handled, and callbacks run on the main thread. Failures come from an
 * unsuccessful response, an empty or missing list, or a stream error.
 */
package app.transaction.ui;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TransactionSalesPresenter extends BasePresenter<TransactionSalesView> {

    private final ApiRepository repository;
    private Disposable disposable;

    TransactionSalesPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @SuppressWarnings("rawtypes")
    public void loadTransactionSales(final TransactionNewSalesResponse detailItem) {
        // The loading state is shown before the request starts and is replaced by exactly one
        // success or error from the callbacks below.
        getView().showSalesResult(ApiResource.loading());
        // The transaction's ID selects the income detail on the server.
        repository.getFinancialCalendarDetailIncome(detailItem.getTransactionID())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TransactionNewSalesResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TransactionNewSalesResponse> response) {
                        if (getView() != null) {
                            // Success needs all three conditions, and only element 0 is shown. For
                            // example, a successful response with an empty list falls through to
                            // the error with the server message.
                            if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                                getView().showSalesResult(ApiResource.success(response.getData().get(0)));
                                return;
                            }
                            getView().showSalesResult(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view gets the error.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSalesResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
