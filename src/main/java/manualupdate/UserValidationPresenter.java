/*
 * Checks a staff ID through the repository and shows whether it is valid, starting with a loading
 * state. The request runs on the io scheduler and results arrive on the main thread. The
 * subscription is kept so detachView can dispose it.
 */
package manualupdate;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserValidationPresenter extends BasePresenter<UserValidationView> {
    private final ApiRepository service;
    private Disposable disposable;

    public UserValidationPresenter(ApiRepository apiRepository) {
        this.service = apiRepository;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void validateUser(String staffId) {
        // No request is made when no view is attached.
        if (getView() == null) {
            return;
        }
        getView().showValidation(ApiResource.loading());
        service.checkStaffId(staffId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        try {
                            // Expects a body shaped like {"data":{"attributes":{"isvalid":true}}}.
                            // A missing or non-object data or attributes member makes this chain
                            // throw, and the catch below turns that into an error state.
                            JsonObject attributeObj = response.getAsJsonObject("data").getAsJsonObject("attributes");
                            // The isvalid flag is read through JsonUtil.getBooleanOrFalse and
                            // passed to the view as the success value.
                            boolean isValid = JsonUtil.getBooleanOrFalse(attributeObj, "isvalid");
                            if (getView() != null) {
                                getView().showValidation(ApiResource.success(isValid));
                            }
                        }catch (Exception e) {
                            if (getView() != null) {
                                getView().showValidation(ApiResource.error(e));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showValidation(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() { }
                });
    }

}
