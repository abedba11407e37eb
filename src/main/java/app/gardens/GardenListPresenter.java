/*
 * Loads the current user's gardens from the API and drives a GardenListView with the outcome.
 * loadGardens reads the person and partner ids from the stored user and cancels any earlier
 * request. It then runs the new request on the IO scheduler and handles the result on the main
 * thread. A successful response replaces the repository's cached garden list, which is then shown
 * or reported as empty. Failures and parse exceptions both go through handleError, and detachView
 * cancels the stored subscription.
 */
package app.gardens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class GardenListPresenter extends BasePresenter<GardenListView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public GardenListPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Maps a failure to one view call. An unknown host or socket timeout shows the network error,
     * an HTTP error status shows the fixed resource strings, and anything else shows an empty
     * title with MessageUtil's default text. Nothing is shown once the view is gone.
     */
    private void handleError(Throwable e) {
        e.printStackTrace();
        if (getView() != null) {
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                getView().showNetworkError();
            } else if (e instanceof HttpException) {
                getView().showErrorMessage(R.string.network_error,R.string.something_went_wrong);

            } else {
                getView().showError("",MessageUtil.getDefaultErrorMessage(e));
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here stops a request still in flight from calling into the detached view.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadGardens() {
        String personID = repository.getUser().personExtID();
        String partnerID=repository.getUser().partnerId();
        checkViewAttached();
        // Cancels the previous request so repeated calls leave only one subscription writing the
        // garden list.
        RxUtil.disposeIfNotDisposed(disposable);
        repository
                .requestGardens(personID,partnerID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject object) {
                        try {
                            // An error body carries its text under errors.detail, and the cached
                            // gardens stay untouched in that case.
                            if (object.has("errors")) {
                                String errorMessage;
                                errorMessage = object.getAsJsonObject("errors").get("detail").getAsString();
                                getView().showError("Error",errorMessage);
                            } else {
                                // The cache is cleared before refilling, so the view receives only
                                // this response's gardens.
                                repository.clearGardens();
                                for (JsonElement item : object.getAsJsonArray("data")) {
                                    // Only items whose type is "kebun" become gardens. With three
                                    // items of which two match, the list shown has two entries;
                                    // with zero matches, showEmpty is called instead.
                                    if ("kebun".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        Garden garden
                                                = Garden.Builder.fromJson(item.getAsJsonObject().getAsJsonObject("attributes"));

                                        repository.addGarden(garden);
                                    }
                                }

                                if (repository.getGardens().size() > 0) {
                                    getView().showGardens(repository.getGardens());

                                } else {
                                    getView().showEmpty();
                                }

                            }
                        } catch (Exception e) {
                            // Malformed JSON, such as a missing data array or attributes object,
                            // lands here instead of escaping the observer.
                            handleError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void attachView(GardenListView view) {
        super.bindView(view);
    }
}
