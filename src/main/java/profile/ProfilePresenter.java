/*
 * Drives a farmer profile screen. It fetches profile data from the repository, sorts the response
 * entries by their type into a profile label, a survey and a trader name, stores each in the
 * repository, and then hands the stored values to the view. It also downloads a profile PDF
 * through a Retrofit callback and submits bank-account changes, reporting success or errors to the
 * view. Callbacks check that a view is still attached before using it. bindView attaches the view
 * and then starts the first load.
 */
package profile;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.ApiRepository;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    private final ApiRepository dataManager;

    /**
     * Holds only the subscription from the latest loadProfile call; the bank-account request's
     * subscription is not kept here, so detachView does not cancel it.
     */
    private Disposable disposable;

    public ProfilePresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();

        // Disposing the subscription stops an in-flight profile load from delivering further
        // results after the view has gone.
        if (disposable != null) disposable.dispose();
    }

    public void bindView(ProfileView view) {
        super.attachView(view);
        // The load must come after attachView because loadProfile returns at once when no view is
        // attached.
        loadProfile();
    }

    public void downloadPdf(final String farmerId) {
        Context context = BoilerplateApplication.appContext;
        String pathUrl = AppHelper.getBaseUrl(context) + "/api/index.php/farmer/cetak_beneficiary_profiles/MemberID/";
        // The farmer ID becomes the last path segment, so farmerId "123" gives a URL ending in
        // "/MemberID/123".
        String url = pathUrl + farmerId;
        Map<String, String> headers = new HashMap<>();
        // The profile URL travels in a "fullurl" header rather than as the request URL; the fixed
        // endpoint receives it together with the Authorization key taken from ApiRepository.
        headers.put("Authorization", ApiRepository.pdfKey);
        headers.put("fullurl", url);
        dataManager.downloadFileAsync("https://pdfengine.example/pdf", headers)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // isSuccessful is true for 2xx codes; the body stream is passed to the
                        // view unread.
                        if (response.isSuccessful()) {
                            if (getView() != null) {
                                getView().showPdf(farmerId, response.body());
                            }
                        } else {
                            // A non-success HTTP response is logged and reported to the view.
                            SentryLogcatAdapter.d("TAG", "server contact failed");
                            if (getView() != null) {
                                // The status code is appended, so a 404 reply shows "Error, 404".
                                getView().showPdfError("Error, " + response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (getView() != null) {
                            // Unreachable hosts and timeouts are both treated as connectivity
                            // problems and get the timeout message tagged "pdf"; any other failure
                            // gets the generic message.
                            if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
                                getView().showTimeoutError("pdf");
                            } else {
                                getView().showPdfError(MessageUtil.getDefaultErrorMessage(t));
                            }
                        }
                    }
                });
    }

    public void loadProfile() {
        if (getView() == null) return;

        // Cancels any earlier load, so two responses cannot both update the repository and the
        // view.
        RxUtil.disposeIfNotDisposed(disposable);
        Observer<JsonObject> observer = new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the handle here lets detachView or the next loadProfile cancel this
                // request.
                disposable = d;
            }

            @Override
            public void onNext(JsonObject response) {
                try {
                    // The presence of a "success" key, whatever its value, marks an error reply
                    // whose "message" is shown; other replies are expected to carry a "data"
                    // array.
                    if (response.has("success")) {
                        String errorMessage = response.get("message").getAsString();
                        getView().showError("Error, " + errorMessage);
                    } else {
                        JsonArray data = response.getAsJsonArray("data");
                        // One Gson instance with the custom adapter factory is built per response
                        // and reused for every "user" entry.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory()).create();

                        // Entries are matched on their "type" string and handed to the repository
                        // in array order; entries of any other type are skipped.
                        for (JsonElement datum : data) {
                            if ("user".equals(datum.getAsJsonObject().get("type").getAsString())) {
                                JsonObject profileJson = datum.getAsJsonObject().getAsJsonObject("attributes");
                                TypeAdapter<ProfileLabelValue> adapter = ProfileLabelValue.typeAdapter(gson);
                                ProfileLabelValue profile = adapter.fromJsonTree(profileJson);
                                dataManager.setProfileLabel(profile);
                            } else if ("survey".equals(datum.getAsJsonObject().get("type").getAsString())) {
                                // Survey and trader entries have their own try blocks, so a
                                // malformed one is only logged and the loop goes on. A failure on
                                // a user entry, or an entry without "type", reaches the outer
                                // catch and abandons the rest of the response.
                                try {
                                    JsonObject surveyJson = datum.getAsJsonObject().getAsJsonObject("attributes");
                                    Survey surveyData = Survey.Builder.fromJson(surveyJson);
                                    dataManager.setSurvey(surveyData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if ("traders".equals(datum.getAsJsonObject().get("type").getAsString())) {
                                try {
                                    String name = datum.getAsJsonObject().getAsJsonObject("attributes").get("name").getAsString();
                                    // The trader's "name" attribute is what is passed to
                                    // setAuthToken, and it is later read back with getAuthToken
                                    // for the view.
                                    dataManager.setAuthToken(name);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // The view gets the values read back from the repository rather than the
                        // ones parsed above, so an entry type absent from this response is shown
                        // from whatever the repository returns.
                        if (getView() != null)
                            getView().showProfile(dataManager.loadProfileLabel(), dataManager.getSurvey(), dataManager.getAuthToken());
                    }
                } catch (Exception e) {
                    // A parse failure is logged and reported to the view as an error.
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Uses the same connectivity split as the PDF download, tagged "profile"
                    // instead.
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        getView().showTimeoutError("profile");
                    } else {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // subscribeOn runs the request on the IO scheduler regardless of its place in the chain;
        // observeOn moves onNext and onError to the main thread, where the view is updated.
        dataManager.getProfileCentral2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public void saveBankAccount(String bankName, final String bankAccountName,
                                String bankAcountNumber, final int bankCode,
                                String bankBranch, final int bankAccountKind) {
        checkViewAttached();
        if (getView() == null) return;
        // The external person ID must be a numeric string, or parseInt throws
        // NumberFormatException before any request is sent.
        int personId = Integer.parseInt(dataManager.getUser().personExtID());
        dataManager.changeBankAccount2(bankName, bankAccountName, bankAcountNumber,
                bankCode, bankBranch, bankAccountKind, personId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            String status = jsonObject.get("REQUEST_STATUS").getAsString();
                            // Only the exact status "SUCCESSFUL" counts as success; any other
                            // value shows the failure message.
                            if (status.equals("SUCCESSFUL")) {
                                getView().showSuccess("Success Mengganti Bank Account");
                            } else {
                                getView().showError("Gagal Mengganti Bank Account");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error here gets the generic message; unlike the other calls, this
                        // one does not separate timeouts.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
