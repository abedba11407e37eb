/*
 * Loads loan providers from the repository and shows them on the view. loadLoanProviders first
 * shows loading, then subscribes for a single response. Success delivers the response data, a
 * failed response delivers the server message, and a stream error delivers the exception. The
 * Disposable captured in onSubscribe lets detach cancel a request that is still pending.
 */
package app.loan2;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class LoanProviderPresenter extends BasePresenter<LoanProviderView> {
    private final ApiRepository repository;
    /**
     * Handle of the latest provider request; each call to loadLoanProviders replaces it.
     */
    private Disposable disposable;

    LoanProviderPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    public void loadLoanProviders() {
        getView().showLoanProviders(ApiResource.loading());

        // take(1) ends the subscription after the first response, so the view gets at most one
        // result per call.
        repository.getLoanDraft2()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<LoanProviderResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<LoanProviderResponse> message) {
                        // If the view detached while the request was running, the result is
                        // dropped.
                        if (getView() != null) {
                            if (message.isSuccess()) {
                                // The whole data payload is handed to the view as the provider
                                // list.
                                getView().showLoanProviders(ApiResource.success(message.getData()));
                            } else {
                                getView().showLoanProviders(ApiResource.error(message.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoanProviders(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
