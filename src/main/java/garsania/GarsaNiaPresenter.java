/*
 * Fetches one seller on the io scheduler and delivers the answer on the main thread. The single
 * subscription is kept in disposable, so a new lookup or detachView cancels the one before it. A
 * successful response is mapped to GarsaNia for showGarsaNia, a failed one sends its message to
 * showError, and exceptions become MessageUtil's default error text.
 */
package garsania;

import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Loads one kiosk seller by email for the seller detail screen and passes the mapped seller, or
 * an error text, to the attached view.
 */
public class GarsaNiaPresenter extends BasePresenter<GarsaNiaView> {
    private final ApiRepository apiRepository;
    private Disposable disposable;

    public GarsaNiaPresenter(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    /**
     * Cancels a request still in flight, so no callback reaches a released view.
     */
    @Override
    public void detachView() {
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void loadGarsaNia(String sellerEmail) {
        // Only the latest lookup may deliver a result.
        RxUtil.disposeIfNotDisposed(disposable);

        // Placing observeOn before subscribeOn still works: subscribeOn moves the request to io
        // wherever it stands, and observeOn delivers on the main thread.
        apiRepository.getKiosDetailByEmail2(sellerEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<GarsaNiaRetailResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept at subscription time so the next loadGarsaNia or detachView can
                        // dispose it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<GarsaNiaRetailResponse> response) {
                        // With no view attached the response is dropped.
                        if (getView() == null) return;
                        // An exception while mapping the data or inside the view call is caught
                        // here and shown as the default error text instead of reaching onError.
                        try {
                            if (response.isSuccess()) {
                                getView().showGarsaNia(GarsaNia.fromGarsaNiaResponse(response.getData()));
                            } else {
                                // On failure the server's message is shown as it came.
                                getView().showError(response.getMessage());
                            }
                        } catch (Exception e) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
