/*
 * Presenter that posts a complain or confirm action for a sales transaction and reports progress
 * to a TransactionComplainView as ApiResource states. Both methods copy the transaction and trader
 * fields into one request type, differing only in the status string. Each sends its request on the
 * io scheduler and delivers loading, then success or error, on the main thread. The single stored
 * Disposable is cancelled by detach.
 */
package app.transaction.complain;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.transactionnew.request.TransactionNewSalesActionRequest;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TransactionComplainPresenter extends BasePresenter<TransactionComplainView> {
    private final ApiRepository repository;

    /**
     * Overwritten by each complain or confirm call, so detach cancels only the latest request.
     */
    private Disposable disposable;

    TransactionComplainPresenter(ApiRepository repository){
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    /**
     * Requires an attached view: getView() is called without a null check to emit the loading
     * state before the request is built.
     */
    public void complain(FinancialCalendarListResponse responseData){
        getView().onComplainResult(ApiResource.loading());
        TransactionNewSalesActionRequest requestData = new TransactionNewSalesActionRequest();
        requestData.setTransactionId(responseData.getTransactionId());
        requestData.setTransactionNo(responseData.getTrxNumber());
        // This status value is the only field that distinguishes a complain request from a confirm
        // request.
        requestData.setComplainStatus("COMPLAIN");
        requestData.setTraderId(responseData.getTradersId());
        requestData.setTraderName(responseData.getTradersName());
        requestData.setTraderPhone(responseData.getTradersPhone());
        requestData.setTraderImage(responseData.getTradersImage());
        // take(1) handles only the first response and then disposes the upstream, so the observer
        // sees at most one onNext followed by onComplete.
        this.repository.submitSalesAction(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        // Checked here because the view may detach while the request runs; success
                        // maps to ApiResource.success(true), and a failed response maps to an
                        // error carrying the server message.
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().onComplainResult(ApiResource.success(true));
                            } else {
                                getView().onComplainResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null){
                            // Stream errors pass the Throwable itself to ApiResource.error rather
                            // than a message string.
                            getView().onComplainResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as complain but with status CONFIRM, reporting through onConfirmResult; it also
     * needs an attached view for its loading state.
     */
    public void confirm(FinancialCalendarListResponse responseData){
        getView().onConfirmResult(ApiResource.loading());
        TransactionNewSalesActionRequest requestData = new TransactionNewSalesActionRequest();
        requestData.setTransactionId(responseData.getTransactionId());
        requestData.setTransactionNo(responseData.getTrxNumber());
        requestData.setComplainStatus("CONFIRM");
        requestData.setTraderId(responseData.getTradersId());
        requestData.setTraderName(responseData.getTradersName());
        requestData.setTraderPhone(responseData.getTradersPhone());
        requestData.setTraderImage(responseData.getTradersImage());
        this.repository.submitSalesAction(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        // A successful response yields success(true), and an unsuccessful one
                        // yields an error with the server message.
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().onConfirmResult(ApiResource.success(true));
                            } else {
                                getView().onConfirmResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null){
                            getView().onConfirmResult(ApiResource.error(e));
                        }
                    }

                    // Nothing to do on completion, since take(1) already limits delivery to one
                    // result.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
