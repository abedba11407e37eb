/*
 * Builds a history request from the e-money token and transaction id, runs it on the io scheduler
 * and shows the outcome on the main thread. A success with data goes to showTransferDetail, any
 * other server answer to showMessage, and a thrown error to showError with code 0. No subscription
 * is kept, so each call runs to its end, and the view checks in the callbacks guard delivery.
 */
package transferdetail;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the detail of a transfer from the transaction history.
 */
public class DashboardPresenter extends KpBasePresenter<TransferDetailView> {

    private final KpRepository repository;

    public DashboardPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void loadTransferDetail(String token, String transactionId) {
        checkViewAttached();
        // Without a view no request is made.
        if (getView() == null) return;

        TransferMerchantToMemberHistoryRequest request = new TransferMerchantToMemberHistoryRequest();
        request.setTokenEmoney(token);
        request.setTransactionId(transactionId);

        repository.fetchTransferMerchantToMemberDetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AlredexCommonResponse<TransferMerchantToMemberHistoryResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AlredexCommonResponse<TransferMerchantToMemberHistoryResponse> response) {
                        if (getView() == null) return;
                        // Success alone is not enough: a success with null data still goes to
                        // showMessage with the server's message.
                        if (response.isSuccess() && response.getData() != null) {
                            getView().showTransferDetail(response.getData());
                        } else {
                            getView().showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error's message may be null, as for any Throwable; the 0 passed with
                        // it is a fixed code, not one from the server.
                        e.printStackTrace();
                        if (getView() != null) getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
