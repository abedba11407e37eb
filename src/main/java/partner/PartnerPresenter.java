/*
 * Fetches the user's traders, rebuilds the repository's partner cache from the JSON reply and
 * tells the view whether to show partners, an empty state or an error. loadPartners sends the
 * request with the stored user's person ext ID and partner ID. onNext then builds a Partner from
 * each element's "attributes" object in the "data" array. A reply with "errors" is shown as empty
 * when its detail mentions "found", and as an error otherwise. Any exception raised while the
 * reply is parsed goes to handleError, which may call loadPartners again.
 */
package partner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Partner;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import app.data.ApiRepository;

public class PartnerPresenter extends BasePresenter<PartnerView> {

    private final ApiRepository repository;
    /**
     * Handed to RxUtil.disposeIfNotDisposed at the start of each load, replaced in onSubscribe,
     * and disposed on detach.
     */
    private Disposable disposable;

    public PartnerPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Handles exceptions thrown while the reply is parsed in onNext, not stream errors, which
     * onError handles.
     */
    private void handleError(Throwable e) {
        e.printStackTrace();

        PartnerView view = getView();
        if (view == null) {
            return;
        }

        // Lookup and timeout failures show the no-internet state; an HttpException shows fixed
        // string resources.
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            getView().showNoInternet();
        } else if (e instanceof HttpException) {
            getView().showHttpError(R.string.network_error, R.string.something_went_wrong);
        } else {
            // Any other exception starts a fresh loadPartners call.
            loadPartners();
        }
    }

    @Override
    public void detach() {
        // The base detach runs first, and the subscription is then disposed.
        super.detach();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadPartners() {
        // Both IDs are read from the stored user on every load, so the next load uses whichever
        // user is stored then.
        String partnerExtID = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();
        beforeRequest();

        RxUtil.disposeIfNotDisposed(disposable);

        repository.getTraders(partnerExtID, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            // A reply without an "errors" key is treated as success.
                            if (!jsonObject.has("errors")) {
                                // The cache is cleared first. If "data" is absent or JSON null,
                                // the cache stays empty and showEmpty follows.
                                repository.clearPartners();
                                JsonArray array = null;
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    array = jsonObject.getAsJsonArray("data");
                                    for (JsonElement el : array) {
                                        // An element that is not a JSON object makes
                                        // getAsJsonObject throw, and the catch below passes that
                                        // to handleError.
                                        JsonObject attrs = el.getAsJsonObject().getAsJsonObject("attributes");
                                        Partner partner = Partner.Builder.fromJson(attrs);
                                        repository.addPartner(partner);
                                    }
                                }

                                // The choice reads the cache rather than the parsed array, so a
                                // reply with an empty "data" array leads to showEmpty.
                                if (repository.getPartners().size() > 0) {
                                    getView().showPartners(repository.getPartners(), repository.getGardens());
                                } else {
                                    getView().showEmpty();
                                }
                            } else {
                                if (getView() != null) {
                                    JsonObject errors = jsonObject.getAsJsonObject("errors");
                                    // The "errors" value is read as a single object with string
                                    // "detail" and "title" fields.
                                    String detail = errors.get("detail").getAsString();
                                    String title = errors.get("title").getAsString();
                                    //show empty view
                                    if (detail.contains("found")) {
                                        getView().showEmpty();
                                    } else {
                                        getView().showError(title, detail);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            handleError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Stream errors show no-internet for lookup and timeout failures, and
                            // otherwise a generic message with an empty title; unlike handleError,
                            // this path never starts a new load.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showNoInternet();
                            } else {
                                getView().showError("", MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Public entry that forwards the view to the base attach.
     */
    public void attachView(PartnerView view) {
        attach(view);
    }
}
