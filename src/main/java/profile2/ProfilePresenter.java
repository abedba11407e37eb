/*
 * Loads a user's profile, certification and production data through ApiRepository and passes the
 * parsed results to a ProfileView. Each load reads two ids from the repository's current user and
 * starts a request on the io scheduler. The JsonObject reply arrives on the Android main thread.
 * Recognised entries in the reply's "data" array are parsed and stored back into the repository,
 * and the view is then fed from the repository's getters. Subscriptions collect in one shared
 * CompositeDisposable that detachView clears, and a view must first be attached through
 * attachProfileView for any result to reach it.
 */
package profile2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.data.ApiRepository;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Supplies the current user's ids and the two requests, and holds every parsed result between
     * a load and its display.
     */
    private final ApiRepository dataManager;
    /** Every load's subscription, cleared by detachView. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilePresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // The view is detached before the pending requests are disposed. clear() disposes each
        // subscription but leaves the container usable, so a later attach can load again.
        super.detachView();
        disposables.clear();
    }

    public void loadCertificationAndProduction() {
        // Both ids come from the same user object and are passed in this order, as external person
        // id and then partner id, to the request.
        String personExtId = dataManager.getUser().personExtID();
        String uid = dataManager.getUser().partnerId();

        showLoading();
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io while
        // observeOn moves onNext and onError to the main thread for view calls.
        dataManager.requestCertification(personExtId, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets detachView cancel a request still
                        // in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject resp) {
                        try {
                            // A present "errors" object takes priority, and its "title" and
                            // "detail" are joined as "title, detail". If either key is missing,
                            // the get call throws and the catch below handles it.
                            JsonObject error =  resp.getAsJsonObject("errors");
                            if(error != null){
                                String errorTitle = error.get("title").getAsString();
                                String errorDetail = error.get("detail").getAsString();
                                getView().showError(errorTitle + ", " + errorDetail);
                            } else {

                                JsonArray data = resp.getAsJsonArray("data");
                                // Entries are handled in array order. Each "certification" or
                                // "production" entry calls its setter, and entries of any other
                                // type are ignored.
                                for(JsonElement ele : data) {
                                    JsonObject objNode = ele.getAsJsonObject();
                                    String type = objNode.get("type").getAsString();
                                    if("certification".equals(type)){
                                        JsonObject attr = objNode.getAsJsonObject("attributes");
                                        Certification cert = Certification.Builder.fromJson(attr);
                                        dataManager.setCertification(cert);
                                    } else if("production".equals(type)){
                                        JsonObject attr = objNode.getAsJsonObject("attributes");
                                        Production pro = Production.Builder.fromJson(attr);
                                        dataManager.setProduction(pro);
                                    }
                                }

                                // The view reads from dataManager rather than from the objects
                                // parsed above, so it gets whatever the repository returns after
                                // these setters ran.
                                if(getView() != null){
                                    getView().showCertificationAndProduction(
                                            dataManager.getCertification(),
                                            dataManager.getProduction()
                                    );
                                }
                            }
                        } catch (Exception e) {
                            // A parsing failure here is only printed: the view gets neither data
                            // nor an error message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures from requestCertification are printed and then shown
                        // with the default message, with no separate network-error case.
                        e.printStackTrace();
                        if(getView() != null)
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    public void loadProfile() {
        String personExtId = dataManager.getUser().personExtID();
        String uid = dataManager.getUser().partnerId();

        showLoading();
        dataManager
                .requestProfile(personExtId, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Like the certification load, this subscription joins the shared
                        // container so detachView can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject resp) {
                        try {
                            // A "success" key in the response marks an error reply
                            boolean success = resp.has("success");
                            if(success){
                                // An error reply must include "message"; otherwise the outer catch
                                // logs and reports a default error.
                                String errorMsg = resp.get("message").getAsString();
                                getView().showError("Error, " + errorMsg);
                            } else {
                                // Parse general response
                                JsonArray data = resp.getAsJsonArray("data");
                                // One Gson instance is built per response with the custom adapter
                                // factory and is reused for every "user" entry in the loop.
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                        .create();

                                for(JsonElement ele : data) {
                                    JsonObject objNode = ele.getAsJsonObject();
                                    String type = objNode.get("type").getAsString();
                                    if("user".equals(type)){
                                        JsonObject attr = objNode.getAsJsonObject("attributes");
                                        // The attributes object is converted directly through
                                        // ProfileLabelValue's generated type adapter rather than
                                        // through a Builder as the other models are.
                                        ProfileLabelValue user = ProfileLabelValue.typeAdapter(gson).fromJsonTree(attr);
                                        dataManager.setProfileLabel(user);
                                    } else if("survey".equals(type)){
                                        // The inner catch makes a malformed survey skip only that
                                        // entry, so the loop continues and the profile is still
                                        // shown.
                                        try {
                                            JsonObject attr = objNode.getAsJsonObject("attributes");
                                            Survey s = Survey.Builder.fromJson(attr);
                                            dataManager.setSurvey(s);
                                        } catch (Exception ex){
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                                // The profile shown is whatever loadProfileLabel returns after the
                                // loop, even if the response had no "user" entry.
                                if(getView() != null)
                                    getView().showProfile(dataManager.loadProfileLabel());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if(getView() != null)
                                getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returning early when no view is attached avoids a null dereference.
                        // Unlike the certification load, errors here are not printed.
                        if(getView() == null)
                            return;
                        // Failed host lookups and timeouts get the view's network-error display.
                        // Every other failure gets the default message.
                        if(e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                            getView().showNetworkError();
                        } else {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * This must be called before either load, because results are only delivered to the view
     * attached here.
     */
    public void attachProfileView(ProfileView view) {
        super.attachView(view);
    }
}
