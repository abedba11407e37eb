/*
 * Loads a farmer's certificate data from the API on a background thread and hands the outcome to a
 * CertificateView on the main thread. loadCertifications sorts each returned "data" item by its
 * "type" into Certification or Production records stored in the repository, then builds a
 * ProfileCertificate from what the repository holds. loadRaeCertificate looks for a
 * "certification" item and shows it as an RAECertificate. Both loads share one disposable field:
 * starting either one first releases the request still tracked there, and detachView releases the
 * last one. A view must be attached before either load is called.
 */
package certificate2;

import app.data.ApiRepository;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.data.model.profilenew.ProfileCertificate;
import com.quatalia.farmerapps.data.model.raecertificate.RAECertificate;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CertificatePresenter extends BasePresenter<CertificateView> {
    private final ApiRepository repository;
    /**
     * Holds the subscription of whichever load subscribed last; each onSubscribe overwrites it, so
     * at most one request is tracked at a time.
     */
    private Disposable disposable;

    @Override
    public void detachView() {

        // The field stays null until the first load subscribes, hence the null test before
        // disposing; disposing before super.detachView stops further callbacks from being
        // delivered to the view being removed.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        super.detachView();

    }

    public void loadCertifications() {
        String personExtId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();

        checkViewAttached();

        // Releases the tracked earlier request, from either load method, before this one starts
        // and replaces it in onSubscribe.
        RxUtil.disposeIfNotDisposed(disposable);

        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain,
        // while observeOn delivers onNext and onError on the Android main thread, where the view
        // can be touched.
        repository.requestCertification(personExtId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that a later load or detachView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {

                            // An error payload carries its text in errors.detail; whichever branch
                            // runs, that text goes to the view unchanged.
                            if (jsonObject.has("errors")) {
                                String detail = jsonObject.getAsJsonObject("errors")
                                        .get("detail")
                                        .getAsString();
                                if (detail.contains("found"))
                                    getView().showError(detail);
                                else
                                    getView().showError(detail);

                            } else {
                                JsonArray data = jsonObject.getAsJsonArray("data");

                                // Items are matched on their "type" string: "certification"
                                // becomes a Certification and "production" a Production, each
                                // built from the item's "attributes" object and saved into the
                                // repository, while items of any other type are skipped.
                                for (JsonElement item : data) {
                                    if ("certification".equals(item.getAsJsonObject()
                                            .get("type")
                                            .getAsString())) {

                                        Certification item1
                                                = Certification.Builder.fromJson(
                                                item.getAsJsonObject()
                                                        .getAsJsonObject("attributes")
                                        );

                                        repository.setCertification(item1);
                                    } else if ("production".equals(item.getAsJsonObject()
                                            .get("type")
                                            .getAsString())) {
                                        Production item1
                                                = Production.Builder.fromJson(
                                                item.getAsJsonObject()
                                                        .getAsJsonObject("attributes")
                                        );

                                        repository.setProduction(item1);
                                    }
                                }

                                // The profile is built from what the repository now holds rather
                                // than from loop variables, so it reflects the items saved just
                                // above.
                                getView()
                                    .showProfileCertificate(
                                            ProfileCertificate.fromCertificationResponse(
                                                    repository.getCertification(),
                                                    repository.getProduction())
                                    );
                            }

                        } catch (Exception ex) {
                            // Any parsing failure, such as a missing "data" array or an item
                            // without a "type", lands here and is shown as the generic message
                            // from MessageUtil.
                            getView().showError(MessageUtil.getDefaultErrorMessage(ex));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream errors arrive here already on the main thread.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadRaeCertificate() {

        checkViewAttached();

        RxUtil.disposeIfNotDisposed(disposable);

        repository.getECertification2()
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
                        if (jsonObject.has("errors")) {
                            String detail = jsonObject.getAsJsonObject("errors")
                                    .get("detail")
                                    .getAsString();
                            if (detail.contains("found"))
                                getView().showError(detail);
                            else
                                getView().showError(detail);

                        } else {
                            // Starts null so a response with no "certification" item ends in the
                            // "Not Found" error; with several such items the last one wins.
                            RAECertificate raeCertificate = null;
                            JsonArray data = jsonObject.getAsJsonArray("data");

                            for (JsonElement item : data) {
                                if ("certification".equals(item.getAsJsonObject()
                                        .get("type")
                                        .getAsString())) {

                                    raeCertificate
                                            = RAECertificate.fromJsonObject(
                                            item.getAsJsonObject()
                                                    .getAsJsonObject("attributes")
                                    );
                                }
                            }

                            if (raeCertificate != null)
                                getView().showRaeCertificate(raeCertificate);
                            else
                                getView().showError("Not Found");
                        }
                        } catch (Exception ex) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(ex));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the error only while a view is attached.
                        if (getView() != null)
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Package-private, so presenters are created only from within this package; the repository is
     * the single data source for both loads.
     */
    CertificatePresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
