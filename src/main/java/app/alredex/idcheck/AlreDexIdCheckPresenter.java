/*
 * Checks with the repository whether an AlreDex ID is already registered as a "member" merchant
 * and tells the attached view whether the ID is free or taken. The request runs on an IO thread
 * and its result comes back on the Android main thread. The subscription is not kept, so each
 * callback checks the view again before using it.
 */
package app.alredex.idcheck;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlreDexIdCheckPresenter extends KpBasePresenter<AlreDexIdCheckView> {

    private final KpRepository repository;

    public AlreDexIdCheckPresenter(KpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AlreDexIdCheckView view) {
        super.attachView(view);
    }

    /**
     * Asks whether the given AlreDex ID is already registered as a member merchant, then reports
     * it as available or taken.
     */
    public void checkIdAvailability(String idAlredex) {
        checkViewAttached();
        // Stops before any network call when no view is attached, because every outcome is
        // reported only to the view.
        if (getView() == null) {
            return;
        }

        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain, and
        // observeOn delivers onNext and onError on the main thread so that view calls happen on
        // the UI thread.
        repository.checkMerchantRegistered("member", idAlredex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    // The Disposable is not stored, so the request runs to its end even after the
                    // view detaches, and the getView() checks below handle that case.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A response without "data" leads to no view call at all, so the view
                        // keeps whatever state it already showed.
                        if (jsonObject.has("data")) {
                            // true means the ID is already registered; for example, data=false
                            // leads to showIdAvailable.
                            boolean isTaken = jsonObject.get("data").getAsBoolean();
                            String responseCode = JsonUtil.getJsonString(jsonObject, "response_code");

                            if (getView() == null) {
                                return;
                            }
                            if (!isTaken) {
                                getView().showIdAvailable(responseCode, "Id AlreDex Dapat Dipakai");
                            } else {
                                getView().showIdTaken(responseCode, "Id AlreDex Sudah Terpakai");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Transport failures carry no server response code, so 0 is passed
                            // together with the exception message.
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
