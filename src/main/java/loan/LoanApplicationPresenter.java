package loan;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import disposables.Disposable;

/**
 * Fetches one loan application by id and reports each state of the request to the view.
 */
public class LoanApplicationPresenter extends BasePresenter<LoanApplicationView> {
    private Disposable disposable;
    private final ApiRepository apiService;

    LoanApplicationPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Cancels the request still running before the view is detached. The callbacks still check
     * getView() for null.
     */
    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Loading is pushed before the request starts, so the view shows progress at once.
     */
    public void loadLoanApplication(String id) {
        getView().showLoanApplication(ApiResource.loading());
        // Because of take(1), only the first emission is handled and the stream then ends.
        apiService.getLoanListApplicationById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponse<LoanApplicationResponse>>() {

                    @Override
                    public void onSubscribe(Disposable da) {
                        disposable = da;
                    }

                    @Override
                    public void onNext(LoanBaseResponse<LoanApplicationResponse> base) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            // Only the first item of the returned list is shown. A null or empty
                            // list counts as an error carrying the status description.
                            if (base.isSuccess() && null != base.getData() && base.getData().size() > 0) {
                                getView().showLoanApplication(ApiResource.success(base.getData().get(0)));
                            } else {
                                getView().showLoanApplication(ApiResource.error(base.getStatusDescription()));
                            }
                        } catch (Exception e) {
                            // A failure while reading the response is also shown as an error, so
                            // the view never stays on loading.
                            getView().showLoanApplication(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged even when no view is attached.
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showLoanApplication(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
