/*
 * Drives a farmer profile screen in two ways. loadProfile fetches a JSON profile document, routes
 * its data entries by type into repository state and a bank-account list, then pushes the built
 * profile and the accounts to the MelveLixView. generatePdf builds a printout URL for a farmer
 * code, asks a PDF rendering service through the repository to render it, and hands the returned
 * body to the view. The profile request is an Rx stream whose subscription is kept in one field,
 * so a new load or detachView can cancel it. The PDF request uses a Retrofit callback that is not
 * tracked there, so its callbacks check for a view before using it.
 */
package melvelix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapterFactory;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MelveLixPresenter extends BasePresenter<MelveLixView> {
    /**
     * Subscription of the latest profile load; replaced on each loadProfile and disposed on
     * detach.
     */
    private Disposable disposable;
    private final ApiRepository apiService;

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Requests a PDF of a farmer's profile and passes the response body, tagged with farmerCode,
     * to the view; HTTP failures and network failures are reported differently.
     */
    public void generatePdf(final String farmerCode) {
        String serviceUrl = AppHelper.getServiceUrl(BoilerplateApplication.appContext);
        String url;
        // The path depends on the app's commodity: the first two checks read the app config value
        // and the last two read the build value. Any one match selects the printout endpoint keyed
        // by SupplierID; otherwise the beneficiary-profile endpoint keyed by MemberID is used.
        if (CommodityUtil.isKoltiTraceCode(CommodityUtil.getAppConfigValue())
                || CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue())
                || CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())
                || CommodityUtil.isZeroCode(CommodityUtil.getAppBuildValue())) {
            url = serviceUrl + "/api/index.php/printout/print_profile/SupplierID/" + farmerCode;
        } else {
            url = serviceUrl + "/api/index.php/farmer/cetak_beneficiary_profiles/MemberID/" + farmerCode;
        }
        // The rendering service receives the repository's PDF key as the Authorization entry and
        // the target page as fullurl, so the service fetches the page itself.
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", ApiRepository.pdfKey);
        params.put("fullurl", url);
        apiService.downloadFileAsync("https://pdfengine.example/pdf", params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status gets a generic message on the view and a debug log line; the
                // body is not read.
                if (response.isSuccessful()) {
                    if (getView() != null) {
                        getView().showPdf(farmerCode, response.body());
                    }
                } else {
                    if (getView() != null) {
                        getView().showErrorMessage("server contact failed");
                    }
                    SentryLogcatAdapter.d("TAG", "server contact failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getView() != null) {
                    // Unknown host and socket timeout count as connectivity problems and are shown
                    // with the "pdf" label; any other failure gets the default message for that
                    // throwable.
                    if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
                        getView().showConnectionError("pdf");
                    } else {
                        getView().showErrorMessage(MessageUtil.getDefaultErrorMessage(t));
                    }
                }
            }
        });
    }

    /**
     * Loads the signed-in user's profile using the repository user's person external ID and
     * partner ID; does nothing when no view is attached.
     */
    public void loadProfile() {
        if (getView() == null) {
            return;
        }
        String extId = apiService.getUser().personExtID();
        String cardID = apiService.getUser().partnerId();
        // Cancels any earlier profile load still running, so only one response can reach the view.
        RxUtil.disposeIfNotDisposed(disposable);
        apiService.requestProfile(extId,cardID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject == null) return;
                        try {
                            boolean success = !jsonObject.has("success");
                            if (!success) {
                                String message = jsonObject.get("message").getAsString();
                                getView().showWarning("Error, " + message);
                                return;
                            }
                            // Each entry of the data array is routed by its type field; entries of
                            // any type other than the four handled here are skipped.
                            JsonArray data = jsonObject.getAsJsonArray("data");
                            TypeAdapterFactory factory = MyGsonTypeAdapterFactory.createAdapterFactory();
                            // The Gson instance is built once per response and reused for every
                            // user entry in it.
                            Gson gson = new GsonBuilder().registerTypeAdapterFactory(factory).create();
                            List<BankAccount> accounts = new ArrayList<>();
                            for (JsonElement el : data) {
                                // A user entry becomes the stored profile label; a parse failure
                                // here is not caught locally, so it ends the whole loop.
                                if ("user".equals(el.getAsJsonObject().get("type").getAsString())) {
                                    JsonObject jsonData = el.getAsJsonObject().getAsJsonObject("attributes");
                                    ProfileLabelValue profileLabel = ProfileLabelValue.typeAdapter(gson).fromJsonTree(jsonData);
                                    apiService.setProfileLabel(profileLabel);
                                    continue;
                                }
                                if ("survey".equals(el.getAsJsonObject().get("type").getAsString())) {
                                    // Survey and trader entries are parsed inside their own try
                                    // blocks, so a malformed one is printed and the remaining
                                    // entries are still processed.
                                    try {
                                        JsonObject jsonData = el.getAsJsonObject().getAsJsonObject("attributes");
                                        Survey model = Survey.Builder.fromJson(jsonData);
                                        apiService.setSurvey(model);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    continue;
                                }
                                if ("traders".equals(el.getAsJsonObject().get("type").getAsString())) {
                                    try {
                                        JsonObject jsonData = el.getAsJsonObject().getAsJsonObject("attributes");
                                        String traderName = jsonData.get("name").getAsString();
                                        apiService.setAuthToken(traderName);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    continue;
                                }
                                if ("bank_account".equals(el.getAsJsonObject().get("type").getAsString())) {
                                    JsonObject jsonData = el.getAsJsonObject().getAsJsonObject("attributes");
                                    // Bank accounts are collected locally rather than stored, so
                                    // the list shown reflects only this response; it is empty when
                                    // no bank_account entries arrive.
                                    accounts.add(BankAccount.fromJson(jsonData));
                                }
                            }
                            // The view is checked again because it can detach while the response
                            // is being parsed.
                            if (getView() == null) return;
                            // The profile is built from the label and survey read back from the
                            // repository after the loop has stored them.
                            getView().showProfile(ProfileFarmerDetail.fromProfileLabelValueResponse(apiService.loadProfileLabel(), apiService.getSurvey()));
                            getView().showBankAccounts(ApiResource.success(accounts));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // Network failures are shown with the "profile" label, matching how the
                        // PDF request reports them.
                        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                            getView().showConnectionError("profile");
                        } else {
                            getView().showWarning(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Package-private; instances come from MelveLixPresenterFactory.
     */
    MelveLixPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }
}
