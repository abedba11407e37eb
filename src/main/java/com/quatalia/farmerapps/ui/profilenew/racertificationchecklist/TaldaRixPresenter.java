/*
 * Fetches the certification list and reports it to the attached view as loading, then success or
 * error. loadCertificationItems pushes the loading state and subscribes on the io scheduler with
 * results delivered on the main thread. onNext turns the JSON body into either an error carrying
 * the errors detail or a success list of the objects in "data". The disposable field holds the one
 * live subscription. It is cancelled before each new load and in detachView.
 */
package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the farmer's certification items (GET certification-new, the "data" array) for the
 * checklist screens; a response with "errors" shows its detail text.
 */
public class TaldaRixPresenter extends BasePresenter<TaldaRixView> {

    private final ApiRepository repository;
    private Disposable disposable;

    TaldaRixPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Cancels an in-flight request so no callback reaches a view that is going away.
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void loadCertificationItems() {
        if (getView() == null) return;
        // Drops any earlier request, so only the newest response updates the view.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().showCertificationItems(ApiResource.loading());
        repository.getECertification2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so detachView or the next load can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        // The view may have detached while the request ran.
                        if (getView() == null) return;
                        // An "errors" object wins even when "data" is also present. The message is
                        // the "detail" string read by JsonUtil.getStringOrEmpty.
                        if (json.has("errors") && json.get("errors").isJsonObject()) {
                            getView().showCertificationItems(ApiResource.error(JsonUtil.getStringOrEmpty(json.getAsJsonObject("errors"), "detail")));
                            return;
                        }
                        List<JsonObject> items = new ArrayList<>();
                        // A missing or non-array "data" is still a success, just with an empty
                        // list. Non-object elements are skipped. For example, data [{…}, 3, {…}]
                        // yields two items.
                        if (json.has("data") && json.get("data").isJsonArray()) {
                            for (JsonElement element : json.getAsJsonArray("data")) {
                                if (element.isJsonObject()) items.add(element.getAsJsonObject());
                            }
                        }
                        getView().showCertificationItems(ApiResource.success(items));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures arrive here and become an error built from
                        // the Throwable.
                        if (getView() != null) getView().showCertificationItems(ApiResource.error(e));
                    }

                    // Nothing to do here, because onNext already sent the final state.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
