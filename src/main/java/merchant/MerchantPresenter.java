/*
 * Runs the merchant registration checks against the repository, each request on the io scheduler
 * and answered on the main thread. The checks depend on order: a free Alredex ID is stored in
 * checkedAlredexId, and a free phone then passes that stored ID with the phone to
 * openPasswordStep. If the phone is checked first, the password step gets an empty ID.
 * loadMerchantTypes hands the view the list of merchant types, or the server's message when the
 * list is null or empty.
 */
package merchant;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Merchant registration: checks that the Alredex ID and the phone are free, and loads the merchant
 * types to register with.
 */
public class MerchantPresenter extends KpBasePresenter<MerchantView> {

    private final KpRepository repository;
    /** The Alredex ID last found free; the password step registers with it. */
    private String checkedAlredexId = "";

    public MerchantPresenter(KpRepository repository) {
        this.repository = repository;
    }

    /**
     * A "data" value of true means the ID is taken.
     */
    public void checkAlredexId(String alredexId) {
        // After checkViewAttached, the null check returns early, so no request is sent while there
        // is no view.
        checkViewAttached();
        if (getView() == null) return;

        repository.checkAlredexId2(alredexId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        if (getView() == null) return;
                        String message = JsonUtil.getJsonString(json, "message");
                        // The JSON gives three outcomes. A "data" value of true means the ID is
                        // taken. A "data" value that is false or JSON null means the ID is free,
                        // so it is stored and the message goes to onOtpSent. A missing "data" key
                        // is shown as an error. For example, {"data":false,"message":"ok"} stores
                        // the ID and passes "ok" to onOtpSent.
                        if (json.has("data") && !json.get("data").isJsonNull() && json.get("data").getAsBoolean()) {
                            getView().showToast(message);
                        } else if (json.has("data")) {
                            // The ID is remembered only on this branch, so a taken ID never
                            // replaces one already found free.
                            checkedAlredexId = alredexId;
                            getView().onOtpSent(message);
                        } else {
                            getView().showErrorToast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A "data" value of true means the phone already has a merchant account.
     */
    public void checkPhoneNumber(String phone) {
        checkViewAttached();
        if (getView() == null) return;

        repository.checkMerchantRegistered("merchant", phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        if (getView() == null) return;
                        // "data" is read the same way as in checkAlredexId. True means the phone
                        // is taken, and the view gets the message and the phone to confirm. False
                        // or JSON null moves on to the password step. A missing key shows the
                        // message as an error.
                        if (json.has("data") && !json.get("data").isJsonNull() && json.get("data").getAsBoolean()) {
                            getView().showConfirmDialog(JsonUtil.getJsonString(json, "message"), phone);
                        } else if (json.has("data")) {
                            // checkedAlredexId is the ID stored by the last successful ID check,
                            // or the empty string if no check has succeeded in this presenter.
                            getView().openPasswordStep(checkedAlredexId, phone);
                        } else {
                            getView().showErrorToast(JsonUtil.getJsonString(json, "message"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadMerchantTypes() {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchMerchantTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantTypesModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MerchantTypesModel model) {
                        if (getView() == null) return;
                        // A null or empty type list counts as a failed answer, so onMerchantTypes
                        // is only reached with at least one type.
                        if (model.getDatas() != null && !model.getDatas().isEmpty()) {
                            getView().onMerchantTypes(model);
                        } else {
                            getView().onRequestFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport failures go to onRequestError, kept apart from
                        // onRequestFailed, which carries the server's own message.
                        if (getView() != null) getView().onRequestError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
