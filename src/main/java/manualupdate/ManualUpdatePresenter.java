/*
 * Fetches the latest manual-update version and submits manual updates through the repository,
 * reporting each step to the view as ApiResource states and caching the version in AppPreferences.
 * checkVersion shows the cached version, then a loading state, then the server's answer.
 * submitManualUpdate shows loading, then success or error, and on success records the submitted
 * version as the latest. Both requests work on an IO thread, deliver results on the main thread
 * and keep separate subscriptions, so detachView can cancel either one.
 */
package manualupdate;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateRequest;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;
import app.local.AppPreferences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ManualUpdatePresenter extends BasePresenter<ManualUpdateView> {
    private final ApiRepository service;
    /**
     * Holds the checkVersion subscription; each call to checkVersion overwrites it.
     */
    private Disposable disposable;
    private Disposable submitDisposable;

    public ManualUpdatePresenter(ApiRepository apiRepository) {
        this.service = apiRepository;
    }

    /**
     * Each request keeps its own subscription field, and both are disposed here.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (submitDisposable != null) {
            submitDisposable.dispose();
        }
    }

    public void checkVersion() {
        // With no view attached, no request is made at all.
        if (getView() == null) {
            return;
        }
        // The cached version is shown first, so the view has a value before the loading state
        // replaces it and the network answer arrives.
        getView().showVersion(ApiResource.success(AppPreferences.getDefaultInstance().getManualUpdateLatestVersion()));
        getView().showVersion(ApiResource.loading());
        service.getManualUpdateLatest2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ManualUpdateResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ManualUpdateResponse> response) {
                        // Exceptions from reading the response or from the view are caught here
                        // and shown as an error state instead of leaving the callback.
                        try {
                            if (response.isSuccess()) {
                                // A successful response without data falls back to the fixed
                                // string "2.7.2", and that string is cached just as a server value
                                // would be.
                                String version = response.getData() == null ? "2.7.2" : response.getData().getNewVersion();
                                AppPreferences.getDefaultInstance().setManualUpdateLatestVersion(version);
                                if (getView() != null) {
                                    getView().showVersion(ApiResource.success(version));
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showVersion(ApiResource.error(response.getMessage()));
                                }
                            }
                        }catch (Exception e) {
                            if (getView() != null) {
                                getView().showVersion(ApiResource.error(e));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers transport and stream failures; nothing is written to preferences
                        // on this path.
                        if (getView() != null) {
                            getView().showVersion(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    public void submitManualUpdate(ManualUpdateRequest request) {
        // As in checkVersion, without a view nothing is sent and no loading state is shown.
        if (getView() == null) {
            return;
        }
        getView().showManualUpdateResult(ApiResource.loading());
        service.submitManualUpdate2(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept apart from the version-check subscription, so a version check
                        // cannot overwrite the reference to an in-flight submission.
                        submitDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        try {
                            if (response.isSuccess()) {
                                // Stored before success is shown, whether or not a view is attached.
                                AppPreferences.getDefaultInstance().setManualUpdateLatestVersion(request.getNewVersion());
                                if (getView() != null) {
                                    getView().showManualUpdateResult(ApiResource.success());
                                }
                            } else if (getView() != null) {
                                // On a reported failure only the message is shown; the cached
                                // version is left unchanged.
                                getView().showManualUpdateResult(ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            // The stack trace is printed here but not in checkVersion's equivalent
                            // catch; either way the view receives the exception as an error.
                            e.printStackTrace();
                            if (getView() != null) {
                                getView().showManualUpdateResult(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showManualUpdateResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() { }
                });
    }

}
