/*
 * Fetches the loan list of values once and passes a loading state, then one success or error
 * ApiResource, to the attached LoanListView. Each call starts a new request, and its subscription
 * is stored in disposable when it begins.
 */
package loan3;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class LoanListPresenter extends BasePresenter<LoanListView> {
    private final ApiRepository repository;
    private Disposable disposable;

    LoanListPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadLoanList() {
        getView().showLoanList(ApiResource.loading());
        repository.getLoanListOfValue()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponse<LoanListOfValueResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(LoanBaseResponse<LoanListOfValueResponse> loanListSourceResponse) {
                        // Nothing is shown when getView returns null, for example when no view is
                        // attached by the time the response arrives.
                        if(getView() != null) {
                            // A non-success response is reported with its status description as
                            // the error message.
                            if(loanListSourceResponse.isSuccess())
                                getView().showLoanList(ApiResource.success(loanListSourceResponse.getData()));
                            else getView().showLoanList(ApiResource.error(loanListSourceResponse.getStatusDescription()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream and network errors are logged, then sent to the view as an error
                        // resource if a view is present.
                        e.printStackTrace();
                        if(getView() != null) {
                            getView().showLoanList(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
