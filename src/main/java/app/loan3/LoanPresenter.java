/*
 * Presenter that fetches the loan application list from the repository and reports it to the
 * LoanView as loading, then as a success or error ApiResource. The request runs on the io
 * scheduler and its results arrive on the Android main thread. Only the first response is taken,
 * and detach disposes the stored subscription before the base class detaches.
 */
package app.loan3;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class LoanPresenter extends BasePresenter<LoanView> {
    private Disposable disposable;
    private final ApiRepository repository;

    LoanPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    public void loadLoans() {
        // Loading is pushed before subscribing, so the view must be attached when this is called;
        // getView() is not null-checked here.
        getView().showLoanList(ApiResource.loading());
        repository.getLoanListApplication()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponse<LoanApplicationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(LoanBaseResponse<LoanApplicationResponse> response) {
                        if (getView() == null)
                            return;

                        // A response flagged as successful passes its data list straight through;
                        // otherwise the error carries getStatusDescription rather than a message
                        // field.
                        if (response.isSuccess()) {
                            getView().showLoanList(ApiResource.success(response.getData()));
                        } else {
                            getView().showLoanList(ApiResource.error(response.getStatusDescription()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures are logged and wrapped as the Throwable, but only after
                        // checking that the view is still attached.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoanList(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
