/*
 * Loads the current user's ICS certification history and drives IcsView through its loading, list,
 * empty, error and timeout states. fetchIcsResults reads personExtID and partnerId from the
 * repository's user, shows loading, disposes any earlier subscription and keeps the new one, which
 * detach also disposes. The response arrives on the main thread. There it is parsed into IcsResult
 * objects, which are cached in the repository and shown from there. Parse failures and transport
 * failures both end in handleError.
 */
package app.ics;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.IcsResult;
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

public class IcsPresenter extends BasePresenter<IcsView> {
    private final ApiRepository repository;
    private Disposable disposable;

    public IcsPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    private void handleError(Throwable e) {
        // Prints the trace first, even when no view is attached.
        e.printStackTrace();

        if (getView() == null) {
            return;
        }

        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            // The API does not respond, which means there is no network connection
            getView().showTimeout();
        } else if (e instanceof HttpException) {
            // Network Error from API
            getView().showErrorDialog(R.string.network_error, R.string.something_went_wrong);
        } else {
            // Other failures, including JSON parsing errors thrown inside onNext, show the default
            // message under an empty title.
            getView().showError("", MessageUtil.getDefaultErrorMessage(e));
        }
    }

    @Override
    public void detach() {
        super.detach();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void fetchIcsResults() {
        String partnerRefId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();

        showLoading();
        RxUtil.disposeIfNotDisposed(disposable);

        repository.getIcsHistory(partnerRefId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        try {
                            if (json.has("errors")) {
                                JsonObject errors = json.getAsJsonObject("errors");
                                String detail = errors.get("detail").getAsString();
                                String title = errors.get("title").getAsString();
                                // An error detail containing "found" counts as no data: a detail
                                // of "No record found" shows the empty state, while "Invalid
                                // partner" shows its title and detail. A missing detail or title
                                // throws and lands in handleError.
                                if (detail.contains("found")) {
                                    getView().showEmpty();
                                } else {
                                    getView().showError(title, detail);
                                }
                            } else {
                                // The cache is emptied first so results from an earlier fetch do
                                // not mix with this response.
                                repository.clearIcsResults();

                                // Only items typed "certification ics history" are kept, so with
                                // three items of which two have that type, two results are cached.
                                // A response without a data array throws here and goes to
                                // handleError.
                                for (JsonElement item : json.getAsJsonArray("data")) {
                                    String type = item.getAsJsonObject().get("type").getAsString();
                                    if ("certification ics history".equals(type)) {
                                        JsonObject data = item.getAsJsonObject().getAsJsonObject("attributes");
                                        IcsResult result = IcsResult.Builder.fromJson(data);
                                        repository.addIcsResult(result);
                                    }
                                }

                                // The view receives the repository's list, so it shows exactly
                                // what was cached above; a data array with no matching items ends
                                // in the empty state.
                                if (repository.getIcsResults().size() > 0) {
                                    getView().showIcsResults(repository.getIcsResults());
                                } else {
                                    getView().showEmpty();
                                }
                            }
                        } catch (Exception e) {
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

    public void attach(IcsView view) {
        super.attachView(view);
    }
}
