/*
 * Presents a user's profile and handles sign-in by calling the repository's reactive endpoints,
 * running each request on the I/O scheduler and delivering results on the Android main thread to
 * an attached ProfileView. Profile loading hands a status object straight to the view, while the
 * detail load walks a typed "data" array and stores user labels, a survey and a trader name in the
 * repository. The three login methods share one response handler, where a boolean "success"
 * chooses between showing an error detail and checking for an access token. Every request writes
 * its subscription into one shared disposable field, and loadProfile and loadProfileDetails return
 * at once when no view is attached.
 */
package profile4;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.data.ApiRepository;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Holds the subscription of whichever request subscribed last, because each observer
     * overwrites it in onSubscribe; only the login methods dispose the previous one before
     * starting their own.
     */
    private Disposable disposable;

    private final ApiRepository dataManager;

    public ProfilePresenter(final ApiRepository apiRepository) {
        super();
        this.dataManager = apiRepository;
    }

    public void loadProfile(){
        if (getView() == null) {
            return;
        }

         // The request runs on the I/O scheduler and its callbacks run on the main thread, so the
         // view calls below are made on the UI thread.
         dataManager.checkCentralStatus()
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .subscribe(new Observer<JsonObject>() {
                     @Override
                     public void onSubscribe(Disposable nd) {
                         disposable = nd;
                     }

                     @Override
                     public void onComplete() {

                     }

                     @Override
                     public void onNext(JsonObject jsonObject) {
                               // The view can detach while the request is in flight, so it is
                               // checked again here instead of relying on the check at entry.
                               if (getView() != null) {
                                   getView().showProfile(jsonObject);
                               }
                     }

                     @Override
                     public void onError(Throwable e) {
                         if (getView() != null) {
                             // Network reachability and timeout failures are shown to the user
                             // instead of being retried.
                             if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                 getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                             } else {
                                  // An error whose message contains "400", such as "HTTP 400 Bad
                                  // Request", is also reported; one such as "HTTP 500" falls
                                  // through to the retry below.
                                  if(e.getMessage() != null && e.getMessage().contains("400")){
                                   getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                                    }else {
                                      // Any other error restarts the whole call, so retrying ends
                                      // only when the view is gone, a reported error occurs, or a
                                      // response arrives.
                                      loadProfile();
                                  }
                             }
                         }
                     }
                 });
    }

    public void loadProfileDetails() {
        if (getView() == null) {
            return;
        }

        // Both identifiers are read from the repository's current user and passed to
        // requestProfile in this order.
        String partnerUuid = dataManager.getUser().personExtID();
        String partnerId = dataManager.getUser().partnerId();
        dataManager.requestProfile(partnerUuid,partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable nd) {
                        disposable = nd;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try{
                            // Only the presence of a "success" key is tested, not its value, and a
                            // response that carries it is not parsed any further.
                            boolean success = jsonObject.has("success");
                            if (success) {
                                String message = jsonObject.get("message").getAsString();
                            }else{
                                // Each element of "data" is an object with a "type" string and an
                                // "attributes" object, and the type picks which repository setter
                                // receives the attributes.
                                JsonArray data = jsonObject.getAsJsonArray("data");
                                // One Gson instance with the custom adapter factory is built per
                                // response and reused for every "user" element in the loop.
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                        .create();

                                for (JsonElement element : data) {
                                    // A failure here, including an element without "type", is
                                    // caught only by the outer handler, so it stops processing of
                                    // all remaining elements.
                                    if("user".equals(element.getAsJsonObject().get("type").getAsString())){
                                        JsonObject o = element.getAsJsonObject().getAsJsonObject("attributes");
                                        ProfileLabelValue profileLabelValues = ProfileLabelValue.typeAdapter(gson).fromJsonTree(o);
                                        dataManager.setProfileLabel(profileLabelValues);
                                    } else if("survey".equals(element.getAsJsonObject().get("type").getAsString())){
                                        // Survey and trader elements have their own try blocks, so
                                        // a malformed one is logged and the loop moves on to the
                                        // next element.
                                        try {
                                            JsonObject o = element.getAsJsonObject().getAsJsonObject("attributes");
                                            Survey survey = Survey.Builder.fromJson(o);
                                            dataManager.setSurvey(survey);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else if("traders".equals(element.getAsJsonObject().get("type").getAsString())){
                                        try {
                                            JsonObject o = element.getAsJsonObject().getAsJsonObject("attributes");
                                            // The trader's "name" attribute is the value that gets
                                            // stored as the auth token.
                                            String authToken = o.get("name").getAsString();
                                              dataManager.setAuthToken(authToken);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }



    /**
     * Starts an email login and disposes any earlier request first, so that request's callbacks
     * stop before this one subscribes.
     */
    public void loginWithPassword(String email,  String password) {
        showProgress();

        RxUtil.disposeIfNotDisposed(disposable);

        dataManager.loginEmail2(email,password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try{
                            // A response without a boolean "success" throws here and is reported
                            // through the catch below with the default message.
                            boolean success = jsonObject.get("success").getAsBoolean();
                            if (!success) {
                                // On failure, the "detail" string inside "data" becomes the shown
                                // message; for example, {"success":false,"data":{"detail":"Wrong
                                // password"}} displays "Wrong password".
                                jsonObject = jsonObject.getAsJsonObject("data");
                                String message = jsonObject.getAsJsonObject().get("detail").getAsString();
                                getView().showError3(message);
                            }else{
                                // fails when the response carries no access token
                                jsonObject.getAsJsonArray("data").getAsJsonArray().get(0).getAsJsonObject().get("AccessToken").toString();
                                // The view receives the whole response object, not just the token
                                // read above.
                                getView().showAccessToken(jsonObject);
                            }
                        } catch (Exception e) {
                            // Malformed responses are logged and reported to the view.
                            e.printStackTrace();
                            if (getView() != null) {
                                getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    // Transport errors, as opposed to unsuccessful responses, get the default
                    // message derived from the throwable.
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Same flow as loginWithPassword, with only the repository call differing, so the response
     * must have the same success and data shape.
     */
    public void loginWithPhone(String phone_number,String password) {
        showProgress();

        RxUtil.disposeIfNotDisposed(disposable);

        dataManager.loginPhoneNumber2(phone_number,password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try{
                            boolean success = jsonObject.get("success").getAsBoolean();
                            if (!success) {
                                jsonObject = jsonObject.getAsJsonObject("data");
                                String message = jsonObject.getAsJsonObject().get("detail").getAsString();
                                getView().showError3(message);
                            }else{
                                // fails when the response carries no access token
                                jsonObject.getAsJsonArray("data").getAsJsonArray().get(0).getAsJsonObject().get("AccessToken").toString();
                                getView().showAccessToken(jsonObject);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (getView() != null) {
                                getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the other login methods, but it calls loginUsername2 and expects the same
     * success and data response shape.
     */
    public void loginWithOtp(String username, String password) {
        showProgress();

        RxUtil.disposeIfNotDisposed(disposable);

        dataManager.loginUsername2(username,password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try{
                            boolean success = jsonObject.get("success").getAsBoolean();
                            if (!success) {
                                jsonObject = jsonObject.getAsJsonObject("data");
                                String message = jsonObject.getAsJsonObject().get("detail").getAsString();
                                getView().showError3(message);
                            }else{

                                // fails when the response carries no access token
                                jsonObject.getAsJsonArray("data").getAsJsonArray().get(0).getAsJsonObject().get("AccessToken").toString();
                                getView().showAccessToken(jsonObject);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (getView() != null) {
                                getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError3(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Attaches the view through the base presenter, and the load methods do nothing until this has
     * been called.
     */
    public void attachProfileView(ProfileView mvpView) {
        super.attachView(mvpView);
    }

}
