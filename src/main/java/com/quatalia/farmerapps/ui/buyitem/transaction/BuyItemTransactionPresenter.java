/*
 * Fetches one page of buy-item orders and reports it to the attached view. loadTransactions runs
 * the repository call on an I/O thread, delivers results on the main thread, and wraps every
 * outcome in an ApiResource for onTransactionsResult. The current subscription is kept in
 * disposable, and both a new request and detachView dispose it.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPagingBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BuyItemTransactionPresenter extends BasePresenter<BuyItemTransactionView> {
    private final ApiRepository repository;
    private Disposable disposable;

    BuyItemTransactionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadTransactions(int limit, int offset, String status) {
        String sessionId =  BuyItemUtil.getSessionValue();
        checkViewAttached();
        // Cancels the previous request so only the newest page reaches the view, for example after
        // a filter change.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.getFarmRetailOrderCustomer(sessionId,limit, offset, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemTransactionResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the next call or detachView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemTransactionResponse>> objectBaseResponse) {
                        try {
                            if (objectBaseResponse.isSuccess()) {
                                // Unwraps the response envelope and then the paging object to
                                // reach the row list.
                                getView().onTransactionsResult(ApiResource.success(objectBaseResponse.getData().getData()));
                            } else {
                                getView().onTransactionsResult(ApiResource.error(objectBaseResponse.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onTransactionsResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().onTransactionsResult(ApiResource.error(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
