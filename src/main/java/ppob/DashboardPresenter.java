/*
 * Each call subscribes to a KpRepository Observable, with the work on the io scheduler and the
 * callbacks on the main thread. No Disposable is kept and nothing is cancelled on detach. The
 * getView() checks in the callbacks are what keep a late answer away from a detached view. The two
 * calls share no state, so both may be in flight at once.
 */
package ppob;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Loads the PPOB history for a KpPpobPlnStatusView: pages of transactions and the detail of one
 * transaction. Answers reach the view only while it is attached.
 */
public class DashboardPresenter extends KpBasePresenter<KpPpobPlnStatusView> {
    private final KpRepository repository;

    public DashboardPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void getTransactions(int page) {
        checkViewAttached();
        repository.fetchTransactionHistory(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ListTransactionPpobModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ListTransactionPpobModel model) {
                        if (getView() != null) {
                            getView().onTransactionsLoaded(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Only the message is passed, with no HTTP status;
                            // Throwable.getMessage() can be null, so the view may receive null.
                            getView().onTransactionsError(e.getMessage());
                        }
                    }

                    // Nothing to do on completion: any result was already handed over in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The four identifiers are forwarded to fetchHistoryDetail as given; none is checked here.
     */
    public void getTransactionDetail(String transactionType, String transactionId, String typePpob, String orderId) {
        checkViewAttached();
        repository.fetchHistoryDetail(transactionType, transactionId, typePpob, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseHistoryDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseHistoryDetailModel model) {
                        if (getView() != null) {
                            getView().onDetailLoaded(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // An HttpException carries the server's status, so a 404 answer
                            // reaches the view as 404. Any other failure, such as an IOException
                            // from a dropped connection, reaches it as 0.
                            getView().onRequestError(e.getMessage(), e instanceof HttpException ? ((HttpException) e).code() : 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
