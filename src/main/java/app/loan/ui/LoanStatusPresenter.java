/*
 * Loads a loan's status history and hands each state to LoanStatusView as an ApiResource: loading
 * at once, then success with the response data or an error. The request runs on the io scheduler
 * and is delivered on the main thread. Its subscription is kept so detachView can cancel it.
 */
package app.loan.ui;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponseObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryRootResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class LoanStatusPresenter extends BasePresenter<LoanStatusView> {

    private final ApiRepository repository;
    /**
     * Set in onSubscribe by each load, so after repeated loads it holds only the latest request,
     * the only one detachView can cancel.
     */
    private Disposable disposable;

    LoanStatusPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Null until the first load subscribes; disposing before the base detach stops a pending
        // response from reaching the screen afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadLoanStatusHistory(String loanRequestNumber){
        // Sent before the request starts and without a null check, so this method expects a bound
        // view.
        getView().showLoanStatusHistory(ApiResource.loading());
        // take(1) keeps only the first response and then completes, so the view is updated once
        // per call.
        repository.getLoanStatusHistory(loanRequestNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponseObject<LoanStatusHistoryRootResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(LoanBaseResponseObject<LoanStatusHistoryRootResponse> rootResponse) {
                        if (getView() != null) {
                            // A response with isSuccess false still arrives here and becomes an
                            // error carrying its status description rather than a throwable.
                            if (rootResponse.isSuccess()) {
                                getView().showLoanStatusHistory(ApiResource.success(rootResponse.getData()));
                            } else {
                                getView().showLoanStatusHistory(ApiResource.error(rootResponse.getStatusDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoanStatusHistory(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
