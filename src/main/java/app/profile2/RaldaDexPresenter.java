/*
 * Loads the current user's lands. It reads the person and partner ids from the repository's user,
 * requests the gardens, keeps only data entries whose type is "kebun", and turns them into details
 * for RaldaDexView. The response is parsed by hand from Gson JSON. An "errors" object, a parsing
 * exception or a stream error all end in showError. Before each new request, the previous
 * subscription is passed to RxUtil.disposeIfNotDisposed.
 */
package app.profile2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class RaldaDexPresenter extends BasePresenter<RaldaDexView> {

    private final ApiRepository service;
    /**
     * Holds the latest subscription. It is replaced on every fetchProfileLands call and disposed
     * in onDestroy.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    public void fetchProfileLands() {
        String personExtId = service.getUser().personExtID();
        String partnerId = service.getUser().partnerId();
        checkViewAttached();

        RxUtil.disposeIfNotDisposed(disposable);
        service.requestGardens(personExtId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        // Missing keys or an unexpected JSON shape make the Gson getters throw.
                        // The catch shows the default message for that exception instead.
                        try {
                            // An error payload must carry errors.detail as a string. A detail of
                            // "not found" is shown as "Error, not found".
                            if (json.has("errors")) {
                                String errorDetail = json.getAsJsonObject("errors").get("detail").getAsString();
                                getView().showError("Error, " + errorDetail);
                            } else {
                                List<Garden> gardenList = new ArrayList<>();

                                JsonArray dataArray = json.getAsJsonArray("data");
                                // Entries of any other type are skipped. For data typed [kebun,
                                // other, kebun], only the two kebun attribute objects become
                                // Garden instances.
                                for (JsonElement element : dataArray) {
                                    if ("kebun".equals(element.getAsJsonObject().get("type").getAsString()))
                                        gardenList.add(Garden.Builder.fromJson(element.getAsJsonObject().getAsJsonObject("attributes")));
                                }

                                // The filtered list is converted and sent in one call, even when
                                // empty, so the view gets a single showLands per response.
                                getView().showLands(RaldaDexDetail.fromListGardenResponse(gardenList));
                            }

                        } catch (Exception e) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors go through the same default-message path as parse errors.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    RaldaDexPresenter(ApiRepository service) {
        this.service = service;
    }
}
