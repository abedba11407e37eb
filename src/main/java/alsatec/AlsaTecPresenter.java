/*
 * Fetches the farmer's premium records, replaces the locally stored premiums with the response
 * entries of type "premium", and gives the view a list of points built from them. The request runs
 * on the IO scheduler and results arrive on the Android main thread. The one subscription handle
 * is kept, so a new load drops the previous one and detaching the view ends it. A server error
 * whose detail contains "found" becomes an empty list. Other errors, and any exception while
 * reading the response, reach the view as a message.
 */
package alsatec;

import app.data.ApiRepository;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.MivoTia;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlsaTecPresenter extends BasePresenter<AlsaTecView> {

    /**
     * Supplies the farmer and partner ids and the premium request, and holds the local premium
     * store that each successful load rewrites.
     */
    private final ApiRepository repository;

    /**
     * Handle of the request in flight; set in onSubscribe, disposed before each new load and on
     * detach.
     */
    private Disposable disposable;

    AlsaTecPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposing before super.detachView() keeps a pending response from reaching a view that
        // is being detached.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.detachView();
    }

    public void loadRenriLin() {
        String farmerId = repository.getFarmerId();
        String partnerId = repository.getPartnerId();

        checkViewAttached();
        // Drops any earlier request, so only the latest load's response reaches the view.
        RxUtil.disposeIfNotDisposed(disposable);
        // Work is subscribed on the IO scheduler and delivered on the main thread, so every view
        // call in the observer runs on the UI thread.
        repository.requestMivoTia(farmerId, partnerId, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        try {
                            // An "errors" object comes in place of data, and its "detail" string
                            // decides between an empty list and an error message.
                            if (response.has("errors")) {
                                JsonObject errors = response.getAsJsonObject("errors");
                                String detail = errors.get("detail").getAsString();
                                errors.get("title").getAsString();
                                // An error mentioning "found" is shown as an empty list
                                if (detail.contains("found")) {
                                    getView().showRenriLin(new ArrayList<>());
                                } else {
                                    getView().showError(detail);
                                }
                            } else {
                                // Delete existing data first
                                repository.clearFarmerPremiums();

                                List<MivoTia> newFarmerPremiums = new ArrayList<>();

                                // Store each premium entry in the repository
                                JsonArray data = response.getAsJsonArray("data");
                                // Entries whose "type" is not "premium" are skipped, so the store
                                // and the list for the view get the same premiums in response
                                // order.
                                for (JsonElement element : data) {
                                    String type = element.getAsJsonObject().get("type").getAsString();
                                    if ("premium".equals(type)) {
                                        JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                                        MivoTia mivoTia = MivoTia.Builder.fromJson(attributes);
                                        repository.addMivoTia(mivoTia);
                                        newFarmerPremiums.add(mivoTia);
                                    }
                                }

                                // Only the premiums collected in this pass are turned into points,
                                // not the whole store.
                                List<AlsaTecPoint> renriLin = AlsaTecPoint.fromListMivoTia(newFarmerPremiums);
                                getView().showRenriLin(renriLin);
                            }
                        } catch (Exception e) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream failures reach the view as the default error message
                        // for the throwable.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
