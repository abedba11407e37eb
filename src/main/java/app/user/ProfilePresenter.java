/*
 * Loads the current user's profile through ApiRepository and reports it to ProfileView as an
 * ApiResource, sending loading first. Each entry of the response's data array is routed by its
 * "type": user labels, survey and the traders name are stored in the repository, and bank accounts
 * are parsed. The result shown is built from what the repository then holds. One Disposable is
 * shared by loadProfile and detachView, so a new load or a detach cancels the pending request.
 */
package app.user;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private final ApiRepository dataManager;

    /**
     * Handle of the latest profile subscription, set in onSubscribe.
     */
    private Disposable disposable;

    ProfilePresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // Disposing before the base detach keeps callbacks from running against a detached view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadProfile() {
        // With no view attached, no request is made and no loading state is sent.
        if (getMvpView() == null) return;

        // The ids come from the repository's stored user on every call, so a change of user
        // applies to the next load.
        String personExtId = dataManager.getUser().personExtID();
        String partnerId = dataManager.getUser().partnerId();
        // Cancels any earlier profile request before the loading state is shown.
        RxUtil.disposeIfNotDisposed(disposable);
        getMvpView().showProfileResult(ApiResource.loading());
        dataManager.requestProfile(personExtId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject object) {
                        // A null emission is ignored, leaving the view in the loading state.
                        if (object != null) {
                            try {
                                // a response carrying a "success" field is treated as an error
                                if (object.has("success")) {
                                    // The "message" field is shown with the prefix "Error, "; if
                                    // it is missing, the exception goes to the outer catch.
                                    String errorMessage = object.get("message").getAsString();
                                    getMvpView().showProfileResult(ApiResource.error("Error, " + errorMessage));
                                } else {
                                    JsonArray attributes = object.getAsJsonArray("data");
                                    // The adapter factory lets ProfileLabelValue.typeAdapter build
                                    // its adapter from this Gson instance.
                                    Gson gson = new GsonBuilder()
                                            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                            .create();

                                    List<BankAccount> bankAccountList = new ArrayList<>();
                                    // An entry without "type" throws and aborts the whole response
                                    // into the outer catch; entries with an unknown type are
                                    // skipped.
                                    for (final JsonElement data : attributes) {
                                        if ("user".equals(data.getAsJsonObject().get("type").getAsString())) {
                                            JsonObject p = data.getAsJsonObject().getAsJsonObject("attributes");
                                            ProfileLabelValue profileLabelValue =
                                                    ProfileLabelValue
                                                            .typeAdapter(gson)
                                                            .fromJsonTree(p);
                                            dataManager.setProfileLabel(profileLabelValue);
                                        } else if ("survey".equals(data.getAsJsonObject().get("type").getAsString())) {
                                            // Survey and traders failures are caught per entry, so
                                            // one bad entry does not stop the loop; failures in
                                            // user or bank_account entries abort the whole
                                            // response.
                                            try {
                                                Survey survey = Survey.Builder
                                                        .fromJson(data.getAsJsonObject().getAsJsonObject("attributes"));
                                                dataManager.setSurvey(survey);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if ("traders".equals(data.getAsJsonObject().get("type").getAsString())) {
                                            try {
                                                String value =
                                                        data.getAsJsonObject().getAsJsonObject("attributes").get("name").getAsString();
                                                // The traders entry's attributes.name is what gets
                                                // stored as the auth token.
                                                dataManager.setAuthToken(value);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if ("bank_account".equals(data.getAsJsonObject().get("type").getAsString())) {
                                            final BankAccount bankAccount = BankAccount.fromJson(data.getAsJsonObject().getAsJsonObject("attributes"));
                                            bankAccountList.add(bankAccount);
                                        }
                                    }

                                    // The detail is built from the label and survey held in the
                                    // repository. A response with no "user" or "survey" entry
                                    // therefore uses whatever values the repository already had.
                                    if (getMvpView() != null) {
                                        ProfileFarmerDetail profileFarmerDetail = ProfileFarmerDetail
                                                .fromProfileLabelValueResponse(
                                                        dataManager.loadProfileLabel(),
                                                        dataManager.getSurvey());
                                        getMvpView().showProfileResult(
                                                ApiResource.success(profileFarmerDetail));
                                    }
                                }
                            } catch (Exception e) {
                                // Unlike the success path, the view is not checked for null before
                                // reporting the error.
                                getMvpView().showProfileResult(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // Transport errors are reported only if the view is still attached.
                            getMvpView().showProfileResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
