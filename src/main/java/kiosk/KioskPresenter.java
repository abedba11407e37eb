/*
 * Loads the current user's kiosks from a JSON API response and shows them, an empty state, or an
 * error on a KioskView. loadKiosks reads both user ids from the repository and releases any
 * previous request through RxUtil. It then subscribes on the io scheduler and parses on the main
 * thread. A successful body replaces the repository's kiosk cache with the elements typed kiosk,
 * and the view is then fed from that cache. Network and parse failures become a timeout state or
 * an error dialog. Only one subscription is held at a time, and onDestroy disposes it.
 */
package kiosk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Kiosk;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class KioskPresenter extends BasePresenter<KioskView> {

    private final ApiRepository repository;
    /**
     * Holds the single in-flight kiosk request. onSubscribe replaces it and onDestroy disposes it.
     */
    private Disposable disposable;

    public KioskPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Host-lookup failures and socket timeouts show the timeout state, and HTTP errors show a
     * dialog. Anything else, including parse failures from onNext, also shows the dialog. Nothing
     * happens once the view is detached.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if(getView() != null){
            if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
                getView().showTimeoutState();
            } else if (throwable instanceof HttpException) {
                getView().showErrorDialog(R.string.network_error, R.string.something_went_wrong);
            } else {
                // fallback: report the failure
                getView().showErrorDialog(R.string.network_error, R.string.something_went_wrong);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(disposable != null){
            // Disposing here stops the pending request, so no later callback reaches a destroyed
            // presenter.
            disposable.dispose();
        }
    }

    public void loadKiosks() {
        // Both ids come from the stored user and are read before the view check and before the
        // request starts.
        String extId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();
        checkViewAttached();
        // The previous request's handle is passed to RxUtil before onSubscribe overwrites this
        // field with the new one.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.getKioskList(extId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Parsing happens inside try, so malformed JSON is routed to handleError.
                        // For example, if data is missing, getAsJsonArray returns null, the loop
                        // throws a NullPointerException, and handleError shows the error dialog.
                        try {
                            if (response.has("errors")) {
                                JsonObject errorsAsJson = response.get("errors").getAsJsonObject();
                                String detail = errorsAsJson.get("detail").getAsString();
                                // The detail text decides the state: a detail such as "no kiosks
                                // found" shows the empty state, while any detail without "found"
                                // is shown as an error message.
                                if (detail.contains("found")) {
                                    getView().showEmptyState();
                                } else {
                                    getView().showError(detail);
                                }

                            } else {
                                // The cache is cleared before refilling, so it holds only this
                                // response's kiosks; otherwise repeated loads would stack
                                // duplicates.
                                repository.clearKiosks();
                                for (JsonElement element : response.getAsJsonArray("data")) {
                                    // Type matching ignores case, and elements of any other type
                                    // are skipped. Only each kiosk's attributes object is passed
                                    // to the builder.
                                    if ("kiosk".equalsIgnoreCase(element.getAsJsonObject().get("type").getAsString())) {
                                        Kiosk kiosk = Kiosk.Builder
                                                .fromJson(element.getAsJsonObject().getAsJsonObject("attributes"));
                                        repository.addKiosk(kiosk);
                                    }
                                }
                                if (getView() != null){ 
                                    // The view is fed from the repository cache just filled, so an
                                    // all-non-kiosk response leads to the empty state.
                                    if (repository.getKiosks().size() > 0) {
                                        getView().showKiosks(repository.getKiosks());
                                    } else {
                                        getView().showEmptyState();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            handleError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // HTTP errors and other non-timeout failures show a dialog here too.
                        if(getView() != null){
                            if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
                                getView().showTimeoutState();
                            } else {
                                // fallback: report the failure
                                getView().showErrorDialog(R.string.network_error, R.string.something_went_wrong);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Delegates to the base class attach so the presenter has a view before loadKiosks is called.
     */
    public void attachView(KioskView kvw) {
        super.attach(kvw);
    }

}
