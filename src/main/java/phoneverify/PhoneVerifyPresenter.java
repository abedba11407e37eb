/*
 * Looks up a farmer by phone number through the repository and turns the JSON reply into one of
 * three view calls: a not-registered message, the first farmer's attributes, or an error message.
 * The request is subscribed on the io scheduler and observed on the Android main thread, so every
 * view call runs on the UI thread. Each callback checks that a view is still attached, since the
 * reply can arrive after the view has gone.
 */
package phoneverify;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import app.data.ApiRepository;

public class PhoneVerifyPresenter extends BasePresenter<PhoneVerifyView> {

    private final ApiRepository service;
    /**
     * Set in onSubscribe, so each verifyPhone call replaces it with its newest subscription.
     */
    private Disposable disposable;

    public PhoneVerifyPresenter(ApiRepository service) {
        this.service = service;
    }

    public void verifyPhone(String phoneNumber) {
        // Runs before subscribing, so the attach check happens before any network work starts.
        checkViewAttached();

        service.checkFarmerByPhone(phoneNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view may have been detached while the request was running.
                        if (PhoneVerifyPresenter.this.getView() != null) {
                            PhoneVerifyPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        SentryLogcatAdapter.d("PhoneVerify", jsonObject.toString());
                        // A reply with an errors object leads to a view call only when its detail
                        // text contains "no farmer found"; any other detail, or a missing detail,
                        // produces no view call.
                        if (jsonObject.has("errors")) {
                            JsonObject jsonObjectError = jsonObject.getAsJsonObject("errors");
                            if (jsonObjectError.has("detail")) {
                                String detail = jsonObjectError.get("detail").getAsString();
                                if (detail.contains("no farmer found")) {
                                    if (PhoneVerifyPresenter.this.getView() != null) {
                                        PhoneVerifyPresenter.this.getView().showNotRegisteredMessage(R.string.phone_not_registered);
                                    }
                                }
                            }
                        } else {
                            if (PhoneVerifyPresenter.this.getView() != null) {
                                JsonArray array = jsonObject.getAsJsonArray("data");
                                // An empty array goes through onError, so the user gets the
                                // default error message instead of array.get(0) throwing.
                                if (array.size() == 0) {
                                    onError(new IndexOutOfBoundsException("empty data array"));
                                    return;
                                }
                                // Only index 0 is used, so with two matching farmers only the
                                // first one's attributes are shown.
                                JsonElement element = array.get(0);
                                JsonObject farmerObject = element.getAsJsonObject();
                                JsonObject farmerAttributes = farmerObject.getAsJsonObject("attributes");
                                PhoneVerifyPresenter.this.getView().showFarmerAttributes(farmerAttributes);
                            }
                        }
                    }
                });
    }

    public void attachView(PhoneVerifyView view) {
        super.attach(view);
    }

}
