/*
 * Fetches the current user's profile, keyed by the user's external person id and partner id, and
 * spreads its parts into the repository and app preferences before showing the stored profile
 * label. Each element of the response's "data" array is routed by its "type" field: "user",
 * "survey", "traders" and "notification" each write to a different store, and other types are
 * skipped. At most one profile request is live at a time, because each new fetch disposes the
 * previous one and onDestroy disposes the last.
 */
package profile5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.local.AppPreferences;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    /**
     * Handle of the current profile request; replaced in onSubscribe and disposed before each new
     * fetch and in onDestroy.
     */
    private Disposable disposable;
    private final ApiRepository dataManager;

    public ProfilePresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from reaching a view that is being torn down.
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Does nothing when no view is bound, so a fetch issued before attachView makes no request at
     * all.
     */
    public void fetchProfile() {
        if (getView()
                == null) {
            return;
        }
        String ext = dataManager.getUser().personExtID();
        String pid = dataManager.getUser().partnerId();
        // Cancels any earlier profile request first; the new request's handle replaces it in
        // onSubscribe.
        RxUtil.disposeIfNotDisposed(disposable);
        dataManager.requestProfile(ext,pid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // Any parsing exception, such as a missing key or a wrong JSON type, is caught and
                // printed here, leaving the view without a callback and keeping whatever was
                // stored before the failure.
                try {
                    // A response carrying a "success" key is treated as an error message
                    if(jsonObject.has("success")){
                        String message = jsonObject.get("message").getAsString();
                        getView().showError("Error, "+message);
                    }else{
                        // If "data" is absent this is null and the loop below throws, which ends
                        // in the catch below.
                        JsonArray data = jsonObject.getAsJsonArray("data");
                        // Built per response with the app's adapter factory so that
                        // ProfileLabelValue.typeAdapter can decode the attributes.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                .create();

                        // A "type" field is required on every element; one element without it
                        // aborts the rest of the loop through the outer catch.
                        for (JsonElement d: data){
                            if ("user".equals(d.getAsJsonObject().get("type").getAsString())){
                                JsonObject profileObject = d.getAsJsonObject().getAsJsonObject("attributes");
                                // The parsed label is saved to the repository, and the country is
                                // read separately from the same attributes and written to
                                // preferences.
                                ProfileLabelValue profileLabelValue = ProfileLabelValue.typeAdapter(gson).fromJsonTree(profileObject);
                                dataManager.setProfileLabel(profileLabelValue);
                                String country = JsonUtil.getValueOrEmpty(d.getAsJsonObject().getAsJsonObject("attributes"), "country");
                                AppPreferences.getDefaultInstance().setCountry(country);
                            }else if ("survey".equals(d.getAsJsonObject().get("type").getAsString())){
                                // Survey and trader parsing have their own try, so a bad element
                                // of those types is skipped and the loop goes on to the next one.
                                try {
                                    JsonObject profileObject = d.getAsJsonObject().getAsJsonObject("attributes");
                                    Survey survey = Survey.Builder.fromJson(profileObject);
                                    dataManager.setSurvey(survey);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else if ("traders".equals(d.getAsJsonObject().get("type").getAsString())){
                                try {
                                    JsonObject profileObject = d.getAsJsonObject().getAsJsonObject("attributes");
                                    String traderName = profileObject.get("name").getAsString();
                                    // The trader's "name" attribute is what gets passed to
                                    // setAuthToken.
                                    dataManager.setAuthToken(traderName);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else if("notification".equals(d.getAsJsonObject().get("type").getAsString())){
                                // Reads attributes.TotalNotif.value as a string. This branch has
                                // no inner try, so a malformed notification aborts the loop and
                                // skips showProfileLabel.
                                String totalNotif = d.getAsJsonObject().getAsJsonObject("attributes").get("TotalNotif").getAsJsonObject()
                                        .get("value").getAsString();
                                dataManager.setSessionToken(totalNotif);
                            }
                        }

                        // The view is checked again, and the label is read back through
                        // loadProfileLabel rather than taken from the parsed value, so the view
                        // shows what the repository holds.
                        if (getView()
                                != null) {
                            ProfileLabelValue pv = dataManager.loadProfileLabel();
                            getView().showProfileLabel(pv);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView()
                        == null) {
                    return;
                }
                // Only unknown-host and socket-timeout failures reach the view, tagged "profile";
                // every other error is dropped without a callback.
                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException){
                    getView().showConnectionError("profile");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Binds the view through the base presenter so that getView returns it.
     */
    public void attachView(ProfileView viewParam) {
        super.bindView(viewParam);
    }
}
