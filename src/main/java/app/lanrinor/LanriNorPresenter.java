/*
 * Loads a summary (LanriNorResponse) and a list of land details (RaldaDexDetail) for the view,
 * showing each as a loading state followed by success or error through ApiResource.
 * loadLanriNorByGps and loadLandDetails check GPSNRUtil.isEnabled() first. When it is enabled,
 * they ask the repository by the stored entity id. Otherwise they fall back to server calls whose
 * raw JSON this class parses itself. Every request runs on the io scheduler and calls back on the
 * Android main thread, and every subscription is recorded in the shared disposable field and in
 * the composite, which detach disposes.
 */
package app.lanrinor;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.farm.response.LanriNorResponse;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class LanriNorPresenter extends BasePresenter<LanriNorView> {
    /**
     * Supplies the user ids, both kinds of request and the store for a parsed survey.
     */
    private final ApiRepository repository;
    /**
     * Shared by every request: each subscription replaces the one stored before it. Every
     * subscription is also collected in disposables, which detach clears.
     */
    private Disposable disposable;
    /**
     * CompositeDisposable.clear disposes everything added so far but keeps the composite usable,
     * so requests started after detach can still be added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    LanriNorPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Disposes the latest subscription directly, then every collected one through clear, before
     * the base class handles its own detach.
     */
    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.clear();
        super.detach();
    }

    /**
     * When GPSNRUtil reports disabled, this delegates and returns, so the loading state is shown
     * once, by the fallback. On the other path getView() is called without a null check, so a view
     * must be attached.
     */
    public void loadLanriNorByGps() {
        if (!GPSNRUtil.isEnabled()) {
            loadLanriNorFromServer();
            return;
        }

        getView().showLanriNor(ApiResource.loading());

        // Read from the default preferences on each call, so a changed entity id applies to the
        // next load.
        String entityId = AppPreferences.getDefaultInstance().getEntityId();

        // take(1L) ends the subscription after the first response. subscribeOn moves the request
        // onto io wherever it sits in the chain, and observeOn makes the callbacks run on the main
        // thread where the view is touched.
        repository.getLanriNor(entityId)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<LanriNorResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites the handle of any earlier request, so only the newest one
                        // sits in this field; the composite still holds them all.
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<LanriNorResponse> message) {
                        if (getView() != null) {
                            // Only the first element is shown. For example, success with three
                            // items shows the item at index 0, while success with zero items falls
                            // to the error branch with the server's message.
                            if (message.isSuccess() && message.getData().size() > 0) {
                                getView().showLanriNor(ApiResource.success(message.getData().get(0)));
                            } else {
                                getView().showLanriNor(ApiResource.error(message.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLanriNor(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same switch as loadLanriNorByGps, but it reads from getListFarm2 and forwards the whole data
     * value.
     */
    public void loadLandDetails() {
        if (!GPSNRUtil.isEnabled()) {
            loadLandDetailsFromServer();
            return;
        }

        getView().showLandDetails(ApiResource.loading());

        String entityId = AppPreferences.getDefaultInstance().getEntityId();

        repository.getListFarm2(entityId)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<RaldaDexDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<RaldaDexDetail> message) {
                        if (getView() != null) {
                            // Unlike the summary path, there is no size check here: whatever data
                            // holds is passed as the success value.
                            if (message.isSuccess()) {
                                getView().showLandDetails(ApiResource.success(message.getData()));
                            } else {
                                getView().showLandDetails(ApiResource.error(message.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLandDetails(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadLandDetailsFromServer() {
        // The ids come from the repository's user before the view check below, so they are read
        // even if that check stops the call.
        String extId = repository.getUser().personExtID();
        String sessionId = repository.getUser().partnerId();

        checkViewAttached();
        getView().showLandDetails(ApiResource.loading());

        // No take is applied here, so each emission of requestGardens is parsed and replaces the
        // list shown.
        repository.requestGardens(extId, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        if (getView() == null) return;
                        try {
                            // An "errors" object takes priority over "data". Its "detail" string
                            // is shown after an "Error, " prefix. A missing key throws and reaches
                            // the catch below.
                            if (o.has("errors")) {
                                String error = o.getAsJsonObject("errors").get("detail").getAsString();
                                getView().showLandDetails(ApiResource.error("Error, "+ error));
                            } else {
                                JsonArray data = o.getAsJsonArray("data");

                                List<Garden> gardens = new ArrayList<>();
                                List<String> farmIds = new ArrayList<>();
                                // Entries of any type other than "kebun" are skipped in both
                                // lists, so index i in gardens and in farmIds refers to the same
                                // entry. An entry without an id adds null to keep that alignment.
                                for (JsonElement element : data) {
                                    String type = element.getAsJsonObject()
                                            .get("type").getAsString();

                                    if ("kebun".equals(type)) {
                                        JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                                        Garden garden = Garden.Builder.fromJson(attributes);
                                        gardens.add(garden);
                                        // the entry's id is the farm's, which the detail reads it again by
                                        farmIds.add(element.getAsJsonObject().has("id") ? element.getAsJsonObject().get("id").getAsString() : null);
                                    }
                                }

                                List<RaldaDexDetail> landDetail = RaldaDexDetail.fromListGardenResponse(gardens);
                                // Ids are paired by position with the built details. For example,
                                // gardens [A, B] with ids ["7", "9"] give detail 0 the id "7". A
                                // result longer than farmIds makes get throw, which the catch
                                // reports as an error.
                                for (int i = 0; i < landDetail.size(); i++) landDetail.get(i).setId(farmIds.get(i));

                                getView().showLandDetails(ApiResource.success(landDetail));
                            }
                        } catch (Exception e) {
                            getView().showLandDetails(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().showLandDetails(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadLanriNorFromServer() {
        // With no view the call returns before any request, so nothing is loaded or shown.
        if (getView() == null) return;

        String extId = repository.getUser().personExtID();
        String sessionId = repository.getUser().partnerId();

        getView().showLanriNor(ApiResource.loading());

        repository.requestProfile(extId, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        if (o != null) {
                            try {
                                // The presence of a "success" key, whatever its value, sends the
                                // response to the error branch, which reads "message".
                                boolean isError = o.has("success");

                                // Built once before the loop, so every survey entry writes into
                                // the same object. With several surveys the last one that parses
                                // fills it. With none, an empty response is still sent as success.
                                LanriNorResponse lanriNorResponse = new LanriNorResponse();

                                if (isError) {
                                    String error = o
                                            .get("message").getAsString();
                                    getView().showLanriNor(ApiResource.error("Error, " + error));
                                } else {
                                    JsonArray data = o.getAsJsonArray("data");

                                    new GsonBuilder()
                                            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                            .create();
                                    List<Survey> surveys = new ArrayList<>();
                                    for (JsonElement element : data) {
                                        String type = element.getAsJsonObject()
                                                .get("type").getAsString();

                                        if ("survey".equals(type)) {
                                            // A failing survey entry is logged and skipped, so
                                            // later entries and the success result still go out.
                                            // Setters that ran before the throw keep their values.
                                            try {
                                                JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                                                Survey survey = Survey.Builder.fromJson(attributes);
                                                // Each parsed survey is stored in the repository, so
                                                // after the loop the last one remains there.
                                                repository.setSurvey(survey);
                                                lanriNorResponse.setFarmOwnership(survey.noOfGarden());
                                                lanriNorResponse.setTotalFarmSize(survey.farmSize());
                                                lanriNorResponse.setProductivityPerYear(survey.production());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    if (null != getView()) {
                                        getView().showLanriNor(ApiResource.success(lanriNorResponse));
                                    }
                                }
                            } catch (Exception e) {
                                // Failures outside a single survey, such as a missing "data" array
                                // or "message" string, are shown as an error if a view is still
                                // attached.
                                e.printStackTrace();
                                if (null != getView()) getView().showLanriNor(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or stream errors are shown without printing the stack trace,
                        // unlike the entity-based loaders.
                        if (null != getView()) {
                            getView().showLanriNor(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
