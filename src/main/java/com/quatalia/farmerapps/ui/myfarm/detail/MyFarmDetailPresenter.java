/*
 * Deletes or loads a single farm record through the repository and reports each outcome to the
 * attached view as an ApiResource. Every request first pushes a loading state, runs the repository
 * call on the io scheduler, and delivers only the first emission on the Android main thread. That
 * emission is then mapped to success or error. Each subscription is stored in a shared
 * CompositeDisposable that detach empties, so pending responses stop reaching a view that has
 * gone.
 */
package com.quatalia.farmerapps.ui.myfarm.detail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import raldadex.RaldaDexView;
import app.local.AppPreferences;
import app.data.ApiRepository;

/**
 * Loads or deletes one farm land. Each call first shows a loading state, then shows success or
 * error through the attached RaldaDexView.
 */
public class MyFarmDetailPresenter extends BasePresenter<RaldaDexView> {
    private final ApiRepository apiService;

    /**
     * Holds every in-flight subscription from both request methods so detach can cancel them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MyFarmDetailPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void detach() {
        super.detach();
        // clear disposes the tracked subscriptions but leaves the container usable, so requests
        // made after a later attach are still tracked.
        disposables.clear();
    }

    public void deleteRaldaDex(RaldaDexDetail raldaDexDetail) {
        // getView is called here without a null check, so this must only run while a view is
        // attached.
        getView().showUpdateResult(ApiResource.loading());
        apiService.deleteFarm(raldaDexDetail.getId())
                .observeOn(AndroidSchedulers.mainThread()).take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            // A response that arrives but is not successful still ends as an
                            // error, carrying the server message instead of a throwable.
                            if (response.isSuccess()) {
                                getView().showUpdateResult(ApiResource.success(true));
                            } else {
                                getView().showUpdateResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is logged and then shown; nothing retries the request.
                        t.printStackTrace();
                        if (getView() != null) {
                            getView().showUpdateResult(ApiResource.error(t));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here lets detach cancel the request before it
                        // emits.
                        disposables.add(d);
                    }
                });
    }

    public void loadRaldaDex(String id) {
        getView().showLandDetail(ApiResource.loading());
        AppPreferences.getDefaultInstance().getEntityId();
        apiService.getListFarmById2(id)
                .observeOn(AndroidSchedulers.mainThread()).take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<RaldaDexDetail>>() {
                    @Override
                    public void onNext(ResponseCentral<RaldaDexDetail> response) {
                        if (getView() != null) {
                            // The service answers with a list. Only its first item is shown, and
                            // an empty list is reported as an error even when isSuccess is true.
                            if (response.isSuccess() && response.getData().size() > 0) {
                                getView().showLandDetail(ApiResource.success(response.getData().get(0)));
                            } else {
                                getView().showLandDetail(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (getView() != null) {
                            getView().showLandDetail(ApiResource.error(t));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
