/*
 * Verifies a loan by asking the repository to delete the loan draft with the given task id. The
 * view sees loading first, then success(true), the server's message, or the thrown error.
 */
package app.loan2;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class LoanVerifyPresenter extends BasePresenter<LoanVerifyView> {
    private final ApiRepository repository;
    /**
     * Set in onSubscribe to the handle of the latest verification request.
     */
    private Disposable disposable;

    LoanVerifyPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void verifyLoan(String taskId) {
        getView().showVerifyResult(ApiResource.loading());

        // Verification is carried out as a single delete of the draft keyed by taskId; no other
        // request is made.
        repository.deleteLoanDraft2(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral message) {
                        // If the view detached while the request was running, the result is
                        // dropped.
                        if (getView() != null) {
                            if (message.isSuccess()) {
                                getView().showVerifyResult(ApiResource.success(true));
                            } else {
                                getView().showVerifyResult(ApiResource.error(message.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showVerifyResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
