/*
 * Fetches the member's transaction history for a date range and shows either the transaction list
 * or the server's message, chosen by the response's status flag. The request is subscribed on the
 * io scheduler and observed on the Android main thread, and stream errors reach showError with
 * code 0. The view must be attached through bindView before loading.
 */
package transactionhistory;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class TransactionHistoryPresenter extends KpBasePresenter<TransactionHistoryView> {

    private final KpRepository api;

    public TransactionHistoryPresenter(KpRepository api) {
        this.api = api;
    }

    /**
     * Public wrapper around the base presenter's attachView.
     */
    public void bindView(TransactionHistoryView view) {
        super.attachView(view);
    }

    /**
     * Both dates go to the repository as given, with no parsing or checks here.
     */
    public void loadTransactionHistory(String startDate, String endDate) {

        checkViewAttached();
        if (getView() == null) return;

        api.fetchMemberHistory(startDate, endDate).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TransactionHistoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransactionHistoryModel model) {
                        // Results that arrive after the view is detached are dropped.
                        if (getView() != null) {
                            if (model.isStatus()) getView().showTransactions(model.getData().getTransactions());
                            else getView().showMessage(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
