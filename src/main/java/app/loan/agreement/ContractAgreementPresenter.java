/*
 * Fetches one loan contract agreement on the IO scheduler and reports each stage to the view as an
 * ApiResource. The view first gets a loading state, then either success with the response data, or
 * an error carrying the server's status description or the thrown exception. Callbacks run on the
 * Android main thread and check for a view before using it. The subscription handle is kept so
 * that detachView can cancel a pending request before the base class drops the view.
 */
package app.loan.agreement;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponseObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractAgreementResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Handles the presentation logic of the loan contract agreement.
 */

public class ContractAgreementPresenter extends BasePresenter<ContractAgreementView> {

    private final ApiRepository loanRepository;
    /**
     * Handle of the latest agreement request, set in onSubscribe; only the most recent call to
     * loadContractAgreement is tracked here.
     */
    private Disposable disposable;

    @Override
    public void detachView() {
        // Disposing first stops a pending callback from reaching a view that super.detachView is
        // about to release; an already disposed handle is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.detachView();
    }

    /**
     * Package-private, so instances are built inside this package, as
     * ContractAgreementPresenterFactory.create does.
     */
    ContractAgreementPresenter(ApiRepository loanRepository) {
        this.loanRepository = loanRepository;
    }

    public void loadContractAgreement(String loanRequestId) {
        if (getView() == null) return;
        getView().showContractAgreement(ApiResource.loading());
        // take(1) keeps only the first response, so the view receives at most one success or
        // server-error state per call; subscribeOn acts on the whole chain even though it follows
        // observeOn.
        loanRepository.getLoanContractAgreement(loanRequestId)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponseObject<LoanContractAgreementResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(LoanBaseResponseObject<LoanContractAgreementResponse> response) {

                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().showContractAgreement(ApiResource.success(response.getData()));
                            } else {
                                getView().showContractAgreement(ApiResource.error(response.getStatusDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showContractAgreement(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
