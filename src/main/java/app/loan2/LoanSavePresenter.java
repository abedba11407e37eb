/*
 * Saves a loan provider draft. saveLoanProvider shows loading, stamps the current time onto the
 * given object, sends it to the repository, and then reports success(true), the server's message
 * or the thrown error to the view. The captured Disposable lets detach cancel a save that is still
 * in flight.
 */
package app.loan2;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import app.data.ApiRepository;

public class LoanSavePresenter extends BasePresenter<LoanSaveView> {
    private final ApiRepository repository;
    /**
     * Handle of the latest save request, set in onSubscribe.
     */
    private Disposable disposable;

    LoanSavePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    public void saveLoanProvider(LoanProviderResponse response) {
        getView().showSaveLoanResult(ApiResource.loading());

        // The timestamp is written into the caller's object before sending, so that object keeps
        // it afterward. The pattern gives the year, month and day, then 24-hour time with seconds.
        response.setSaveDate(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));

        // take(1) ends the subscription after the first reply, so each save reports at most one
        // result.
        repository.saveLoanDraft2(response)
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
                        if (getView() != null) {
                            if (message.isSuccess()) {
                                // Success carries nothing but true; the view learns no other
                                // detail from the reply.
                                getView().showSaveLoanResult(ApiResource.success(true));
                            } else {
                                getView().showSaveLoanResult(ApiResource.error(message.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSaveLoanResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
