/*
 * Fetches the payment history for a loan contract id and reports it to a LoanHistoryView as
 * ApiResource states. The view gets loading first, then one success per payment record, or an
 * error built from the status description or from a thrown error. The work is subscribed on the io
 * scheduler and observed on the main thread, and the stored subscription is disposed in onDestroy.
 */
package app.loan4;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class LoanHistoryPresenter extends BasePresenter<LoanHistoryView> {

    private final ApiRepository service;
    /**
     * Assigned in onSubscribe so that onDestroy can cancel a request still in flight.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Views handling this call must accept several success states in a row, one per history entry.
     */
    public void fetchLoanHistory(String idContract) {
        getView().showLoanHistory(ApiResource.loading());
        service.getLoanHistoryPayment(idContract)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponse<LoanHistoryPaymentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(LoanBaseResponse<LoanHistoryPaymentResponse> response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                // With three payment records in the data, showLoanHistory receives
                                // loading and then three separate successes.
                                for(LoanHistoryPaymentResponse data : response.getData()) {
                                    getView().showLoanHistory(ApiResource.success(data));
                                }
                            } else {
                                getView().showLoanHistory(ApiResource.error(response.getStatusDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoanHistory(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    LoanHistoryPresenter(ApiRepository service) {
        this.service = service;
    }
}
