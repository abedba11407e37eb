/*
 * Fetches the loan contracts for an id through an RxJava stream and pushes ApiResource states to a
 * LoanContractView. The view gets loading at once, then one success per contract in the response
 * data, or an error. The request is subscribed on the io scheduler and its results are observed on
 * the Android main thread. The subscription is kept in a field so that onDestroy can cancel it.
 */
package app.loan4;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class LoanContractPresenter extends BasePresenter<LoanContractView> {

    private final ApiRepository service;
    /**
     * Set in onSubscribe. Disposing it in onDestroy stops results from reaching a view that is
     * being torn down.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void fetchLoanContract(String idContract) {
        getView().showLoanContract2(ApiResource.loading());
        // take(1) keeps only the first response the repository emits and then ends the stream.
        service.getLoanContract(idContract)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponse<LoanContractResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(LoanBaseResponse<LoanContractResponse> response) {
                        if (getView() != null) {
                            // Any exception thrown while reading the response is shown as an error
                            // state, for example when iterating a null data list.
                            try {
                                if (response.isSuccess()) {
                                    // The view gets one success state per element. A data list of
                                    // two contracts calls showLoanContract2 twice, and an empty
                                    // list leaves the view with only the loading state.
                                    for(LoanContractResponse data : response.getData()) {
                                        getView().showLoanContract2(ApiResource.success(data));
                                    }
                                } else {
                                    getView().showLoanContract2(ApiResource.error(response.getStatusDescription()));
                                }
                            } catch (Exception e) {
                                getView().showLoanContract2(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoanContract2(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    LoanContractPresenter(ApiRepository service) {
        this.service = service;
    }
}
