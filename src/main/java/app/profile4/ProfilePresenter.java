/*
 * Drives the profile screen through four independent loads: the central status JSON, the user's
 * profile entries, the app version, and a Freshchat chat identity for the logged-in user. Profile
 * entries come as a "data" array, and each element is routed by its "type" into the repository,
 * AppPreferences or Firebase topic subscriptions. The view is then shown the label read back from
 * the repository. Network calls run on the io scheduler and report on the main thread. The profile
 * and label subscriptions are collected in one CompositeDisposable that detach clears. The app
 * version subscription is not kept there.
 */
package app.profile4;

import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;
import com.karumi.dexter.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private final ApiRepository repository;
    /**
     * clear() disposes the collected subscriptions but leaves the container usable. A reattached
     * presenter can therefore start new loads, which dispose() would not allow.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * All stored subscriptions are disposed here.
     */
    @Override public void detach() {
        super.detach();
        disposables.clear();
    }

    public void loadProfile(){
        // Nothing is requested while no view is attached.
        if (getView() == null)
            return;


        repository.checkCentralStatus()
                .observeOn(AndroidSchedulers.mainThread())          // UI Thread
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject!=null){
                            // An exception thrown by the view while rendering is logged here, so
                            // it does not escape the callback.
                            try {
                                getView().showProfile(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView()!=null ){
                            // Only unreachable-host and timeout errors are reported. Every other
                            // failure of this call leaves the view unchanged.
                            if (e instanceof UnknownHostException ||e instanceof SocketTimeoutException) {
                                getView().showConnectionError("profile");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadUserLabels() {
        // Nothing is requested while no view is attached. The view is looked up again later,
        // because it can detach before the response arrives.
        if (getView()==null)
            return;

        repository.getProfileCentral2()
                .observeOn(AndroidSchedulers.mainThread())          // UI Thread
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        if (json!=null){
                            try {
                                // Any body with a "success" key, whatever its value, is treated as
                                // an error, and its "message" is shown. Only bodies without that
                                // key are read as data.
                                if (json.has("success")) {
                                    String message = json.get("message").getAsString();
                                    getView().showMessage("Error, " + message);
                                } else {
                                    JsonArray data = json.getAsJsonArray("data");

                                    // ProfileLabelValue's type adapter needs a Gson that knows the
                                    // app's adapter factory, so a plain Gson instance would not
                                    // do.
                                    Gson gson = new GsonBuilder()
                                            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                            .create();

                                    // Each data entry is stored according to its "type"
                                    for (JsonElement en : data) {
                                        // A missing "type" throws here. The outer catch then ends
                                        // the whole loop, so later entries and the final
                                        // showUserLabel are skipped.
                                        if ("user".equals(en.getAsJsonObject().get("type").getAsString())) {
                                            JsonElement atributes = en.getAsJsonObject().getAsJsonObject("attributes");
                                            ProfileLabelValue labelValue = ProfileLabelValue.typeAdapter(gson).fromJsonTree(atributes);
                                            // The "user" and "notification" branches have no try
                                            // of their own. A malformed entry of either type ends
                                            // the loop in the same way. The other types only log
                                            // and continue.
                                            repository.setProfileLabel(labelValue);
                                        }else if ("survey".equals(en.getAsJsonObject().get("type").getAsString())){
                                            Survey survey= null;
                                            try {
                                                survey = Survey.Builder.fromJson(en.getAsJsonObject().getAsJsonObject("attributes"));
                                                repository.setSurvey(survey);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }else if ("location".equals(en.getAsJsonObject().get("type").getAsString())){
                                            try {
                                                JsonElement attributes  = en.getAsJsonObject().getAsJsonObject("attributes");
                                                String lat = attributes.getAsJsonObject().get("Latitude").getAsJsonObject().get("value").getAsString();
                                                String lng = attributes.getAsJsonObject().get("Longitude").getAsJsonObject().get("value").getAsString();
                                                // Both coordinates are stored as one string joined
                                                // by a semicolon. For example, "-6.2" and "106.8"
                                                // are stored as "-6.2;106.8".
                                                AppPreferences.getDefaultInstance().setLatLon(lat + ";" + lng);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if ("notification".equals(en.getAsJsonObject().get("type").getAsString())){
                                            // The value is read from attributes.TotalNotif.value,
                                            // and that string is what is passed to
                                            // setSessionToken.
                                            String totalNotifForValue = en.getAsJsonObject().getAsJsonObject("attributes").get("TotalNotif").getAsJsonObject().get("value").getAsString();

                                            repository.setSessionToken(totalNotifForValue);

                                        } else if ("traders".equals(en.getAsJsonObject().get("type").getAsString())){
                                            try {
                                                // The trader's "name" attribute is what is passed to
                                                // setAuthToken.
                                                String traderName = en.getAsJsonObject().getAsJsonObject("attributes").get("name").getAsString();
                                                repository.setAuthToken(traderName);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }else if ("fcmTopic".equals(en.getAsJsonObject().get("type").getAsString())){
                                            try {
                                                // For this type, "attributes" is an array of
                                                // strings, not an object. If any element is not a
                                                // string, the loop throws before the save, so
                                                // neither the preferences nor the topic
                                                // subscriptions change.
                                                JsonArray topicSubscribeJsonArray = en.getAsJsonObject().getAsJsonArray("attributes");
                                                List<String> topicSubscribeList = new ArrayList<>();
                                                for (JsonElement topiceElement : topicSubscribeJsonArray){
                                                    topicSubscribeList.add(topiceElement.getAsString());
                                                }
                                                AppPreferences.getDefaultInstance().setFcmTopicList(topicSubscribeList);
                                                // The same list is saved first and then subscribed
                                                // to, so the stored list matches the topics
                                                // requested.
                                                MyFirebaseMessagingService.subscribeToTopics(topicSubscribeList);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    if (getView() != null) {
                                        // The label is read back from the repository, not from the
                                        // response. With no "user" entry, the view gets whatever
                                        // the repository held before.
                                        getView().showUserLabel(repository.loadProfileLabel());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView()!=null) {
                            // Any other error shows an error message. Unknown host and socket
                            // timeout errors show a connection error.
                            if (!(e instanceof UnknownHostException) && !(e instanceof SocketTimeoutException)) {
                                getView().showMessage("Error, " + e.getMessage());
                            } else {
                                getView().showConnectionError("profile");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadAppVersion() {
        // There is no view check before the request. The view is checked only when a result
        // arrives, and the subscription is not collected, so detach does not cancel it.
        repository.getVersion2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<AppVersion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseCentral<AppVersion> appVersionResponseCentral) {
                        // A successful response shows its first data item. An unsuccessful
                        // response, and any error, leaves the view unchanged.
                        if (appVersionResponseCentral.isSuccess() && getView()!=null){
                            getView().showAppVersion(appVersionResponseCentral.getFirstData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void initFreshchat(){
        // Without a logged-in user there is nothing to identify, so the SDK is not touched.
        if (repository.getUser() == null)
            return;

        try {
            String externalId = AppHelper.getExternalId();
            // Takes the SDK's current user object, fills it in, and writes it back with setUser
            // below.
            FreshchatUser user = Freshchat.getInstance(BoilerplateApplication.appContext).getUser();
            user.setFirstName(repository.getUser().name());
            user.setEmail(repository.getUser().email());
            if (!TextUtils.isEmpty(repository.getUser().handphone())) {
                // The country is resolved from the number itself, and the phone is set only when
                // that succeeds. A number resolving to code 62 is sent with the prefix "+62".
                CCPCountry country = CCPCountry.getCountryForNumber(BoilerplateApplication.appContext,
                        CountryCodePicker.Language.ENGLISH, repository.getUser().handphone());
                if (country!=null)
                    user.setPhone("+" + country.getPhoneCode(), repository.getUser().handphone());
            }

            Freshchat.getInstance(BoilerplateApplication.appContext).setUser(user);

            Map<String, String> mapUserProperty = new HashMap<>();
            mapUserProperty.put("appName", BoilerplateApplication.appContext.getString(R.string.app_name));
            mapUserProperty.put("appVersion", "2.7.2");
            mapUserProperty.put("appId", "com.example.farmcloud");


            Freshchat.getInstance(BoilerplateApplication.appContext)
                    .setUserProperties(mapUserProperty);

            String freshChatRestoreId = AppPreferences.getDefaultInstance().getRestoreId();
            // The session is tied to the external id together with the restore id saved in
            // preferences.
            Freshchat.getInstance(BoilerplateApplication.appContext).identifyUser(externalId, freshChatRestoreId);

        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }

    public void attachView(ProfileView view) {
        super.attachView(view);
    }
}
