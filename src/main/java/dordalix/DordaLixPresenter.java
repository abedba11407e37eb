/*
 * Requests the coaching farm summary for one page, using the farmer and partner ids from app
 * preferences. The view gets it as an ApiResource that moves from loading to success or error. The
 * request runs on the IO scheduler with results on the main thread. Its subscription is kept so
 * detachView can dispose it. A response with an "errors" object becomes an error with its detail
 * text; otherwise the whole response is parsed into the farm list.
 */
package dordalix;

import app.data.ApiRepository;
import app.local.AppPreferences;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLix;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DordaLixPresenter extends BasePresenter<DordaLixView> {

    private final ApiRepository repository;
    /**
     * Subscription of the latest coaching request, disposed on detach.
     */
    private Disposable disposable;

    public DordaLixPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is detached before the request is disposed. The callbacks check getView(), so a
        // response that still arrives is ignored.
        if (disposable != null) disposable.dispose();
    }

    public void loadCoachFarms(String page) {
        // With no view attached, the method returns before showing loading or starting a request.
        if (getView() == null) return;

        // The ids come from the default preferences instance, not from the repository.
        String farmerId = AppPreferences.getDefaultInstance().getFarmerId();
        String partnerId = AppPreferences.getDefaultInstance().getPartnerId();
        getView().showCoachFarms(ApiResource.loading());
        repository.getCoachingKebunSummary(farmerId, partnerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            if (getView() != null) {
                                if (jsonObject.has("errors")) {
                                    JsonObject errors = jsonObject.getAsJsonObject("errors");
                                    // The error carries the "detail" text of the errors object,
                                    // read through JsonUtil.
                                    getView().showCoachFarms(ApiResource.error(JsonUtil.getStringOrEmpty(errors, "detail")));
                                } else {
                                    // The parser gets the whole response object, not just a data
                                    // field.
                                    getView().showCoachFarms(ApiResource.success(DordaLix.fromJsonObject(jsonObject)));
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing become an error state instead of leaving the
                            // observer.
                            if (getView() != null) getView().showCoachFarms(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showCoachFarms(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
