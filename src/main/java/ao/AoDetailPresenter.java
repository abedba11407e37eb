/*
 * Both loaders send the same records request on the IO scheduler and handle the answer on the main
 * thread. A success flag of false becomes showError with the server's message; otherwise the data
 * array is parsed into Ao objects and handed to the view. Both share one failure path, onError,
 * and one CompositeDisposable, which detachView clears so that no late answer reaches a screen
 * that has gone.
 */
package ao;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Ao;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the farmer's adoption-observation records (Central "adoption-observation") for
 * AoStatusActivity, and the answers of one record for AoDetailActivity. Each record of the
 * response's data array is read with Ao.Builder.fromJson, which also reads its answers.
 */
public class AoDetailPresenter extends BasePresenter<AoView> {

    private final ApiRepository repository;
    /**
     * Holds every request this presenter starts. clear() disposes them all but leaves the
     * container usable, unlike dispose(), so the presenter can start new requests after a detach
     * and a new attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AoDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /** The server picks the language from the session; language is kept for the callers' form. */
    public void getAoList(String language) {
        disposables.add(repository.requestAOStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view may have detached while the request ran; a null view drops the
                    // result.
                    if (getView() == null) return;
                    if (isFailure(response)) {
                        getView().showError(messageOf(response));
                        return;
                    }
                    List<Ao> aoList = parse(response);
                    // A response without a data array, or one whose array holds no objects, parses
                    // to an empty list, so the screen shows its empty state rather than an error.
                    if (aoList.isEmpty()) {
                        getView().showEmptyList();
                    } else {
                        getView().showAoList(aoList);
                    }
                }, this::onError));
    }

    /**
     * Reloads the records and shows the answers of the one with ao's id; when the server no longer
     * has it, ao's own answers are shown.
     */
    public void getAoDetail(Ao ao, String language) {
        disposables.add(repository.requestAOStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() == null) return;
                    if (isFailure(response)) {
                        getView().showError(messageOf(response));
                        return;
                    }
                    // Starts from the caller's record so the screen always has something to show,
                    // and a record with the same id from the fresh answer replaces it. An item
                    // with a null id never matches, and the first match ends the search.
                    Ao found = ao;
                    for (Ao item : parse(response)) {
                        if (item.id() != null && item.id().equals(ao.id())) {
                            found = item;
                            break;
                        }
                    }
                    getView().showAoDetails(found);
                }, this::onError));
    }

    @Override
    public void detachView() {
        disposables.clear();
        super.detachView();
    }

    private void onError(Throwable error) {
        if (getView() == null) return;
        // A failure to reach the server arrives as an IOException or one of its subclasses and
        // gets the connection screen. Any other error shows its message, which may be null.
        if (error instanceof IOException) {
            getView().showNoInternet();
        } else {
            getView().showError(error.getMessage());
        }
    }

    private static boolean isFailure(JsonObject response) {
        // Only a primitive success of false counts as failure; a missing or non-primitive success
        // field lets the response go on to parsing. A string primitive counts as true only when it
        // reads "true" in any case, so "no" here counts as a failure.
        return response.has("success") && response.get("success").isJsonPrimitive()
                && !response.get("success").getAsBoolean();
    }

    private static String messageOf(JsonObject response) {
        // A missing or JSON-null message gives an empty string, so showError gets non-null text on
        // this path.
        return response.has("message") && !response.get("message").isJsonNull()
                ? response.get("message").getAsString() : "";
    }

    private static List<Ao> parse(JsonObject response) {
        List<Ao> aoList = new ArrayList<>();
        if (!response.has("data") || !response.get("data").isJsonArray()) return aoList;
        JsonArray data = response.getAsJsonArray("data");
        for (JsonElement element : data) {
            // Entries that are not objects, such as nulls or numbers, are skipped without notice.
            // Each object is passed to the builder twice: as a tree and as its raw JSON text.
            if (element.isJsonObject()) {
                JsonObject item = element.getAsJsonObject();
                aoList.add(Ao.Builder.fromJson(item, item.toString()));
            }
        }
        return aoList;
    }
}
