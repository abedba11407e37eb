/*
 * Drives a profile screen through three independent loads on an ApiRepository: countries, the
 * latest app version and the profile itself. Each load runs its request on the IO scheduler and
 * delivers to the Android main thread. Each response becomes either an ApiResource state or a
 * direct view call. The profile load parses a JSON body whose "data" array mixes items by "type"
 * and writes each recognised item into the repository. It then reads the stored values back to
 * render them. The app version is cached in AppPreferences, so a stored value can appear before
 * the network answers.
 */
package app.profile3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateResponse;
import com.quatalia.farmerapps.data.model.register.Country;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.local.AppPreferences;

import app.data.ApiRepository;

/**
 * Presenter for the profile screen. All three loads store their subscription in the same
 * disposable field and also collect it in a composite, so detachView disposes all of them.
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Source of all three requests. For the profile load it is also the store that parsed label,
     * survey and token values are written to and read back from.
     */
    private final ApiRepository repository;
    /**
     * Overwritten by each load's onSubscribe, so it refers to whichever subscription was made
     * last, whatever load made it.
     */
    private Disposable disposable;
    /**
     * clear() disposes every collected subscription but leaves the composite usable, so a later
     * attach can start new loads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void detachView() {
        // The last subscription is disposed directly even though it is also in the composite;
        // disposing an already disposed subscription again has no effect.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.clear();
        super.detachView();
    }

    /**
     * Shows a loading state first. Each response then becomes a success holding its country list
     * or an error holding its message, and a thrown exception or stream error becomes an error
     * carrying the throwable.
     */
    public void loadCountries() {
        // With no view attached nothing is requested, so the later getView calls here start from a
        // non-null view.
        if (getView() == null) return;
        checkViewAttached();
        // Cancels the request held in the shared field before a new one replaces it; that request
        // may belong to the version or profile load.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().showCountries(ApiResource.loading());
        // subscribeOn moves the request to the IO pool wherever it sits in the chain, while
        // observeOn puts every callback below it on the main thread.
        repository.getCountryNew2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<Country>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any onNext, so both holders have this
                        // subscription while the request is in flight.
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<Country> countryResponseCentral) {
                        // Failures inside the branches, such as from getData or the view, become
                        // an error state instead of a stream error.
                        try {
                            if (countryResponseCentral.isSuccess()) {
                                getView().showCountries(ApiResource.success(countryResponseCentral.getData()));
                            } else {
                                getView().showCountries(ApiResource.error(countryResponseCentral.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showCountries(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showCountries(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Up to two states reach the view: the cached version as an immediate success, then the server
     * result, which also replaces the cache when it succeeds.
     */
    public void loadAppVersion() {
        if (getView() == null) return;
        // show the stored version right away, then refresh it from the server
        getView().showAppVersion(ApiResource.success(AppPreferences.getDefaultInstance().getManualUpdateLatestVersion()));
        // No earlier subscription is disposed here and no loading state is shown.
        repository.getManualUpdateLatest2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ManualUpdateResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ManualUpdateResponse> manualUpdateResponseResponseCentralObject) {
                        try {
                            if (manualUpdateResponseResponseCentralObject.isSuccess()) {
                                // A success without data falls back to a fixed version string,
                                // which is cached just like a server value; with data,
                                // getNewVersion is used as is.
                                String version = manualUpdateResponseResponseCentralObject.getData() == null ? "2.7.2" : manualUpdateResponseResponseCentralObject.getData().getNewVersion();
                                AppPreferences.getDefaultInstance().setManualUpdateLatestVersion(version);
                                // The view may have been detached while the request ran, so each
                                // callback checks it before use.
                                if (getView() != null) getView().showAppVersion(ApiResource.success(version));
                            } else {
                                if (getView() != null) getView().showAppVersion(ApiResource.error(manualUpdateResponseResponseCentralObject.getMessage()));
                            }
                        } catch (Exception e) {
                            if (getView() != null) getView().showAppVersion(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showAppVersion(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes the person external ID and partner ID from the stored user for the request; no loading
     * state is shown.
     */
    public void loadProfile() {
        if (getView() == null) return;
        String personId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();
        repository.requestProfile(personId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            // A body with a "success" key is treated as an error response. Its
                            // "message" must be present, or the outer catch reports the failure
                            // as an error.
                            if (jsonObject.has("success")) {
                                String message = jsonObject.get("message").getAsString();
                                getView().showErrorMessage("Error, " + message);
                            } else {
                                // If "data" is missing, array is null and the loop below throws,
                                // which the outer catch reports as an error message.
                                JsonArray array = jsonObject.getAsJsonArray("data");
                                // A fresh Gson per response, built with the app's adapter factory
                                // so ProfileLabelValue can derive its type adapter from it.
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                        .create();

                                // Items are matched on their "type" string and unknown types are
                                // skipped. A missing "type" throws outside the inner tries and
                                // ends the whole parse in the outer catch.
                                for (JsonElement item : array) {
                                    if ("user".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        JsonObject data = item.getAsJsonObject().getAsJsonObject("attributes");
                                        // A user item that fails to parse is not caught here, so
                                        // it aborts the loop and no profile is shown; survey and
                                        // traders items are caught separately below.
                                        ProfileLabelValue label = ProfileLabelValue.typeAdapter(gson).fromJsonTree(data);
                                        repository.setProfileLabel(label);
                                    } else if ("survey".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        // A bad survey item only logs its stack trace; the loop
                                        // goes on and setSurvey is not called for it.
                                        try {
                                            JsonObject data = item.getAsJsonObject().getAsJsonObject("attributes");
                                            Survey survey = Survey.Builder.fromJson(data);
                                            repository.setSurvey(survey);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if ("traders".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        try {
                                            JsonObject data = item.getAsJsonObject().getAsJsonObject("attributes");
                                            // The item's "name" attribute is what gets stored as
                                            // the auth token.
                                            String authToken = data.get("name").getAsString();
                                            repository.setAuthToken(authToken);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // The view gets values read back from the repository, not the
                                // parsed locals. A type absent from this response therefore shows
                                // whatever the repository already held.
                                if (getView() != null) getView().showProfile(repository.loadProfileLabel(), repository.getSurvey(), repository.getAuthToken());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached by any failure outside the inner tries, including an error
                            // body without "message" or a malformed user item.
                            if (getView() != null) getView().showErrorMessage("Error, " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // An unreachable host or a timeout shows a network error tagged
                            // "profile". Any other error is shown as an error message.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                // no connection
                                getView().showNetworkError("profile");
                            } else {
                                getView().showErrorMessage("Error, " + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Package-private, so the presenter is created from within app.profile3 with its repository
     * supplied.
     */
    ProfilePresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
