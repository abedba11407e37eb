/*
 * Fetches transactions for a reason and hands them to a TransactionView as loading, success or
 * error. The request runs on an IO thread and its first response is handled on the main thread.
 * The stored disposable lets detachView cancel it.
 */
package app.seed;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class TransactionPresenter extends BasePresenter<TransactionView> {
    private final ApiRepository api;
    private Disposable disposable;

    @Override
    public void detachView() {
        // Cancels the request before the base detach so its callbacks stop reaching the view; a
        // null or already disposed handle is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Refreshes the default AppPreferences before the call. The loading state goes to getView()
     * unchecked, so a view must be attached.
     */
    public void loadTransactions(String reason) {
        getView().showTransactions(ApiResource.loading());
        AppPreferences.getDefaultInstance().refresh();
        // Sends an empty string as the second argument. DalleMexPresenter passes a
        // caller-given field there instead.
        api.getDalleMexTransaction2(reason, "")
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexTransaction>>() {
                    @Override
                    public void onNext(ResponseCentral<DalleMexTransaction> responseCentralObject) {
                        // Results are dropped if the view detached while the request ran.
                        if (getView() != null) {
                            // A reply that reports failure becomes an error with its message;
                            // exceptions are logged and wrapped in onError.
                            if (responseCentralObject.isSuccess()) {
                                getView().showTransactions(ApiResource.success(responseCentralObject.getData()));
                            } else {
                                getView().showTransactions(ApiResource.error(responseCentralObject.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showTransactions(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call replaces this handle, so only the latest call can be
                        // cancelled.
                        TransactionPresenter.this.disposable = d;
                    }
                });

    }

    /**
     * Package-private; built through TransactionPresenterFactory.
     */
    TransactionPresenter(ApiRepository api) {
        this.api = api;
    }
}
