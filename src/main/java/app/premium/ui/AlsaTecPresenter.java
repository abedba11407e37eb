/*
 * Loads the farmer's premium entries and shows them as AlsaTecPoint items. loadRenriLin reads the
 * farmer and partner IDs from the repository, cancels any earlier request, and fetches the list.
 * Entries of type "premium" are both cached back into the repository and converted for the view. A
 * not-found error is shown as an empty list, and other server or parsing failures as an error
 * message.
 */
package app.premium.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.MivoTia;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlsaTecPresenter extends BasePresenter<PremiumPointView> {

    private final ApiRepository repository;
    /**
     * Latest request subscription, set in onSubscribe and disposed before a new load and on
     * detach.
     */
    private Disposable disposable;

    /**
     * Package-private; other packages obtain instances through AlsaTecPresenterFactory.
     */
    AlsaTecPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetach();
    }

    public void loadRenriLin() {
        String farmerId = repository.getFarmerId();
        String partnerId = repository.getPartnerId();

        checkViewAttached();

        // Disposes the previous request so a repeated load cannot deliver stale results after the
        // new one.
        RxUtil.disposeIfNotDisposed(disposable);

        repository.requestMivoTia(farmerId, partnerId, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject center) {
                        try {

                            if (center.has("errors")) {
                                JsonObject errors = center.getAsJsonObject("errors");
                                // Missing "detail" or "title" fields throw here and fall through
                                // to the catch, which shows a default error message.
                                String detail = errors.get("detail").getAsString();
                                String title = errors.get("title").getAsString();

                                // A detail containing "found", for example "Data not found", means
                                // no premiums and shows an empty list instead of an error.
                                if (detail.contains("found")) {
                                    getView().showRenriLin(new ArrayList<AlsaTecPoint>());
                                } else {
                                    getView().showError(detail);
                                }

                            } else {
                                // The cache is cleared before parsing, so an exception partway
                                // through the array leaves only the entries added so far.
                                repository.clearFarmerPremiums();

                                List<MivoTia> farmerPremiums = new ArrayList<>();

                                JsonArray mivoTiaArray = center.getAsJsonArray("data");
                                for (JsonElement mivoTiaJson : mivoTiaArray) {
                                    // Entries of any other type are skipped; only the "attributes"
                                    // object of premium entries is read.
                                    if ("premium".equals(mivoTiaJson.getAsJsonObject().get("type").getAsString())) {
                                        JsonObject premiumObject = mivoTiaJson.getAsJsonObject().getAsJsonObject("attributes");
                                        MivoTia mivoTia = MivoTia.Builder.fromJson(premiumObject);
                                        repository.addMivoTia(mivoTia);
                                        farmerPremiums.add(mivoTia);
                                    }
                                }

                                getView().showRenriLin(AlsaTecPoint.fromListMivoTia(farmerPremiums));
                            }

                        } catch (Exception e) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
