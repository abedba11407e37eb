/*
 * Fetches the reason groups once per call: take(1) ends the stream after the first response. That
 * response is unwrapped from ResponseCentral into either its data or its message. Only the latest
 * subscription is kept, in a single field that detachView disposes before the base detach runs.
 */
package app.talbelix;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Loads the reasons why agri inputs were not planted (ApiRepository.getDalleMexReason2) for
 * MyFarmDalleMexAddReasonActivity: loading first, then the reason groups or the server's message.
 * A result that arrives after the view detached is dropped.
 */
public class DalleMexReasonPresenter extends BasePresenter<DalleMexReasonView> {
    private final ApiRepository api;
    /**
     * Holds only the most recent call's subscription; a second load overwrites it.
     */
    private Disposable disposable;

    public DalleMexReasonPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detachView() {
        // The null check covers a detach before any load was made.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.detachView();
    }

    public void loadDalleMexReasons() {
        getView().showDalleMexReasons(ApiResource.loading());
        // take(1) completes after the first response, so one call delivers one result.
        api.getDalleMexReason2()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexReason>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<DalleMexReason> response) {
                        if (getView() == null) return;
                        // A response the server marks unsuccessful still arrives here, not in
                        // onError; isSuccess picks between passing on the data and passing on the
                        // message.
                        if (response.isSuccess()) {
                            getView().showDalleMexReasons(ApiResource.success(response.getData()));
                        } else {
                            getView().showDalleMexReasons(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and conversion failures arrive here instead, with the
                        // throwable carried in the error resource.
                        if (getView() != null) getView().showDalleMexReasons(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
