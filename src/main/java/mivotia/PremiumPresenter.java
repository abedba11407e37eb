/*
 * Fetches premium records for the current farmer and partner ids, rebuilds the repository's cached
 * premium list from the JSON reply, and tells the view to show the list, an empty state or an
 * error. loadPremiums owns the request and its disposable. handleError maps failures, from the
 * stream and from JSON parsing, to view calls. The disposable stored in onSubscribe lets a new
 * load or detach cancel the request in flight.
 */
package mivotia;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.MivoTia;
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

public class PremiumPresenter extends BasePresenter<PremiumView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public PremiumPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Host-lookup and timeout exceptions become the no-internet state, retrofit HTTP errors show
     * fixed string resources, and anything else shows the default message with an empty title;
     * nothing is shown once the view has gone.
     */
    private void handleError(Throwable e) {
        e.printStackTrace();

        PremiumView view = getView();
        if (view == null) {
            return;
        }

        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            getView().showNoInternet();
        } else if (e instanceof HttpException) {
            getView().showHttpError(R.string.network_error, R.string.something_went_wrong);
        } else {
            getView().showError("", MessageUtil.getDefaultErrorMessage(e));
        }
    }

    @Override
    public void detach() {
        // Cancels the last load's subscription after the base class detaches, so its callbacks
        // stop.
        super.detach();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadPremiums() {
        String farmerExtID = repository.getFarmerId();
        String partnerId = repository.getPartnerId();
        beforeRequest();

        // Drops an earlier in-flight request before a new one starts, so two replies cannot both
        // rebuild the cache.
        RxUtil.disposeIfNotDisposed(disposable);

        // The third argument is passed empty.
        repository.requestMivoTia(farmerExtID, partnerId, "")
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
                            if (!jsonObject.has("errors")) {
                                // The cache is cleared only when the reply has no errors key, so
                                // an error reply leaves earlier premiums in the repository.
                                repository.clearFarmerPremiums();
                                JsonArray array = jsonObject.getAsJsonArray("data");
                                for (JsonElement el : array) {
                                    String type = el.getAsJsonObject().get("type").getAsString();
                                    // Only elements whose type is "premium" are parsed from their
                                    // attributes; other types in data are ignored.
                                    if ("premium".equals(type)) {
                                        JsonObject attrs = el.getAsJsonObject().getAsJsonObject("attributes");
                                        MivoTia premium = MivoTia.Builder.fromJson(attrs);
                                        repository.addMivoTia(premium);
                                    }
                                }
                                // Reads the rebuilt repository list, so a reply with data but no
                                // premium entries shows the empty state.
                                if (repository.getFarmerPremiums().size() > 0) {
                                    getView().showPremiums(repository.getFarmerPremiums());
                                } else {
                                    getView().showEmpty();
                                }
                            } else {
                                JsonObject errors = jsonObject.getAsJsonObject("errors");
                                String detail = errors.get("detail").getAsString();
                                String title = errors.get("title").getAsString();
                                //show empty view
                                if (detail.contains("found")) {
                                    getView().showEmpty();
                                } else {
                                    getView().showError(title, detail);
                                }
                            }
                        } catch (Exception e) {
                            // Missing or wrongly typed JSON fields throw here and are reported
                            // through the same mapping as stream errors.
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

    /**
     * Typed entry point for attaching a PremiumView through the base attach.
     */
    public void attachView(PremiumView view) {
        attach(view);
    }
}
