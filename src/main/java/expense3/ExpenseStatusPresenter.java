/*
 * Fetches expense status tracking data for one status through the repository and reports each
 * stage to the view as an ApiResource: loading before the request, then success with the response
 * data, or an error carrying either the response message or the thrown exception. The request is
 * subscribed on the io scheduler and observed on the Android main thread, so view callbacks run on
 * the UI thread.
 */
package expense3;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseStatusTrackingResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class ExpenseStatusPresenter extends BasePresenter<ExpenseStatusView> {

    private final ApiRepository apiService;
    /**
     * Set in onSubscribe to the handle of the latest request.
     */
    private Disposable disposable;

    /**
     * Package-private, so instances are built through ExpenseStatusPresenterFactory or from within
     * this package.
     */
    ExpenseStatusPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    public void loadExpenseStatus(String status) {
        // There is no null check here, so a view must be attached before calling.
        getView().showExpenseStatuses(ApiResource.loading());
        // take(1) delivers only the first response, then completes and cancels the upstream.
        apiService.getExpenseStatusTracking(status)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TransactionNewExpenseStatusTrackingResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TransactionNewExpenseStatusTrackingResponse> response) {
                        // The view may be detached while the request is in flight, and results are
                        // dropped in that case.
                        if (getView() != null) {
                            if (response.isSuccess())
                                getView().showExpenseStatuses(ApiResource.success(response.getData()));
                            else
                                getView().showExpenseStatuses(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showExpenseStatuses(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
}
