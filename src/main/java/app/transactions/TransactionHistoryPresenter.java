/*
 * Loads merchant transaction history for a phone number and end date and hands it to a
 * TransactionHistoryView. The request runs on the io scheduler and its result is delivered on the
 * Android main thread. The response's status flag chooses between showing the transaction list and
 * showing the server message. A view has to be attached first, since fetchTransactions checks for
 * one before requesting.
 */
package app.transactions;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TransactionHistoryPresenter extends KpBasePresenter<TransactionHistoryView> {

    private final KpRepository repository;

    public TransactionHistoryPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void attach(TransactionHistoryView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * The Disposable is discarded, so the request runs to completion even if the view detaches;
     * each callback rechecks getView for that reason.
     */
    public void fetchTransactions(String phoneNumber, String endDate) {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchMerchantHistory(phoneNumber, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TransactionHistoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransactionHistoryModel data) {
                        if (getView() != null) {
                            // When status is false only the message is shown and the data payload
                            // is not read.
                            if (data.isStatus()) {
                                getView().showTransactions(data.getData().getTransactions());
                            } else {
                                getView().showMessage(data.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed and passed to the view with code 0.
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
