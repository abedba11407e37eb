/*
 * Loads the certificate for the signed-in user's person and partner ids. The request runs on the
 * io scheduler, and its result is handled on the main thread. onResponse reads the JSON body: an
 * "errors" object ends in showNoData or showErrorMessage. Otherwise the "data" items typed
 * certification and production are parsed from their "attributes", stored in the repository and
 * shown together. Failures of the request itself go to onError, and detachView clears the
 * subscription.
 */
package certification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.io.IOException;

import javax.inject.Inject;

import app.data.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the signed-in farmer's certification and production records (Central "certification"),
 * keeps them in the repository and shows them on CertificationActivity.
 */
public class CertificationPresenter extends BasePresenter<CertificationView> {

    private final ApiRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CertificationPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadCertification() {
        String personExtId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();
        // Clearing first disposes a request still in flight, so a second load leaves one
        // subscription; clear, unlike dispose, keeps the container usable.
        disposables.clear();
        disposables.add(repository.requestCertification(personExtId, partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, this::onError));
    }

    private void onResponse(JsonObject response) {
        // The view can detach before the answer arrives; the answer is then dropped and nothing is
        // stored.
        if (getView() == null) return;
        // An error body carries an "errors" object whose "detail" tells why; "not found" means
        // the farmer has no certificate.
        if (response.has("errors")) {
            JsonObject errors = response.getAsJsonObject("errors");
            String detail = errors.has("detail") ? errors.get("detail").getAsString() : "";
            if (detail.contains("found")) {
                getView().showNoData();
            } else {
                getView().showErrorMessage(detail);
            }
            return;
        }
        Certification certification = null;
        Production production = null;
        // A missing or non-array "data" counts as empty and leads to showNoData.
        JsonArray data = response.has("data") && response.get("data").isJsonArray()
                ? response.getAsJsonArray("data") : new JsonArray();
        // Each matching item is stored as it is met, so with two items of one type the later one
        // is kept and shown.
        for (JsonElement element : data) {
            JsonObject item = element.getAsJsonObject();
            String type = item.has("type") ? item.get("type").getAsString() : "";
            if ("certification".equals(type)) {
                certification = Certification.Builder.fromJson(item.getAsJsonObject("attributes"));
                repository.setCertification(certification);
            } else if ("production".equals(type)) {
                production = Production.Builder.fromJson(item.getAsJsonObject("attributes"));
                repository.setProduction(production);
            }
        }
        // A production without a certification is still stored, but the screen shows no data;
        // production may be null when passed.
        if (certification == null) {
            getView().showNoData();
        } else {
            getView().showCertification(certification, production);
        }
    }

    private void onError(Throwable error) {
        if (getView() == null) return;
        // IOException marks a transport failure; other errors show their own message, which may be
        // null.
        if (error instanceof IOException) {
            getView().showNetworkError();
        } else {
            getView().showErrorMessage(error.getMessage());
        }
    }

    @Override
    public void detachView() {
        disposables.clear();
        super.detachView();
    }
}
