/*
 * Fetches one seller's kiosk details by e-mail and gives the view either a GarsaNia model or an
 * error message string. The request runs on the io scheduler and its result is delivered on the
 * Android main thread. The current subscription is held in one field: fetchSeller hands the
 * previous one to RxUtil.disposeIfNotDisposed before starting, and detachView disposes it if still
 * active.
 */
package kiosk.seller;

import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class GarsaNiaPresenter extends BasePresenter<GarsaNiaView> {
    private final ApiRepository apiService;
    private Disposable disposable;

    GarsaNiaPresenter(ApiRepository apiService) {this.apiService = apiService;}

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void fetchSeller(String sellerEmail) {
        checkViewAttached();
        // Passes the earlier request's subscription to the dispose helper so repeated calls do not
        // leave it running alongside the new one.
        RxUtil.disposeIfNotDisposed(disposable);

        apiService.getKiosDetailByEmail2(sellerEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<GarsaNiaRetailResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next fetchSeller or detachView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<GarsaNiaRetailResponse> response) {
                        try {
                            if (response.isSuccess()) {
                                // A success response is converted with
                                // GarsaNia.fromGarsaNiaResponse; otherwise the server's message is
                                // shown as the error.
                                getView().showSeller(GarsaNia.fromGarsaNiaResponse(response.getData()));
                            } else {
                                getView().showError(response.getMessage());
                            }
                        } catch (Exception e) {
                            // Conversion or display exceptions are turned into a readable message
                            // by MessageUtil rather than propagating.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream failures go through the same MessageUtil conversion
                        // as conversion errors.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
