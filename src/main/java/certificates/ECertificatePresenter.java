/*
 * Runs one certificate request per loadCertificates call on the io scheduler and reads the raw
 * JsonObject on the main thread. An "errors" object takes precedence over any list and routes its
 * detail to showError. Otherwise the static parse turns the first matching array into ECertificate
 * objects with Gson. Any exception while reading the JSON is shown as an error message rather than
 * thrown.
 */
package certificates;

import app.data.ApiRepository;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmerapps.data.model.ecertificate.ECertificate;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the farmer's e-certificates (GET certification-new). The list is read from the response's
 * "results" (or "result", "data") array; a response with "errors" shows its detail text.
 */
public class ECertificatePresenter extends BasePresenter<ECertificateView> {
    private final ApiRepository repository;
    /**
     * Holds only the latest subscription, which detach disposes.
     */
    private Disposable disposable;

    ECertificatePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.detach();
    }

    public void loadCertificates() {
        // Without a view no request is made; no loading state is posted first.
        if (getView() == null) return;
        repository.getECertification2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        if (getView() == null) return;
                        try {
                            // Only an "errors" object counts; an "errors" key holding an array or
                            // a string is ignored, and the list is parsed instead.
                            if (json.has("errors") && json.get("errors").isJsonObject()) {
                                JsonElement detail = json.getAsJsonObject("errors").get("detail");
                                // A missing or JSON-null detail still reports an error, just with
                                // empty text.
                                getView().showError(detail != null && !detail.isJsonNull() ? detail.getAsString() : "");
                                return;
                            }
                            getView().onCertificatesLoaded(parse(json));
                        } catch (Exception e) {
                            // Catches malformed payloads, such as an entry whose field types don't
                            // fit ECertificate, or a detail that is itself an object, where
                            // getAsString throws.
                            getView().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The keys are tried in order, and only the first that holds an array is used. For example,
     * {"result": 5, "data": [..]} skips "result" and reads "data". When no key holds an array, the
     * list is empty.
     */
    static List<ECertificate> parse(JsonObject json) {
        for (String key : new String[]{"results", "result", "data"}) {
            if (json.has(key) && json.get(key).isJsonArray()) {
                JsonArray array = json.getAsJsonArray(key);
                List<ECertificate> list = new Gson().fromJson(array, new TypeToken<List<ECertificate>>() {}.getType());
                // The guard means callers always get a list, never null.
                return list != null ? list : new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }
}
