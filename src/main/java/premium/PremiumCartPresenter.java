/*
 * Loads one premium product by id and turns it into cart lines for PremiumCartView. A response
 * whose success flag is set becomes a list through VelbeDorCartDetail.fromPremiumProductResponse.
 * A response without that flag shows its own message, and a failed request shows a default error
 * message. The single stored subscription is disposed in detach.
 */
package premium;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCartDetail;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorBaseResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductDetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class PremiumCartPresenter extends BasePresenter<PremiumCartView> {

    private final ApiRepository service;
    private Disposable disposable;

    /**
     * Package-private, so PremiumCartPresenterFactory in the same package creates it.
     */
    PremiumCartPresenter(ApiRepository apiRepository) {
        this.service = apiRepository;
    }

    @Override
    public void detach() {
        if (this.disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        super.detach();
    }

    public void loadProductDetail(String id) {
        // take(1) ends the subscription after the first response, so the cart is shown at most
        // once per call. A new call does not cancel one still running, and its onSubscribe simply
        // overwrites the stored handle.
        service.getPremiumProductDetail(id).observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<VelbeDorBaseResponse<VelbeDorProductDetailResponse>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (PremiumCartPresenter.this.getView() != null) {
                    PremiumCartPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onNext(VelbeDorBaseResponse<VelbeDorProductDetailResponse> genericResponse) {
                if (PremiumCartPresenter.this.getView() != null) {
                    // A delivered response with the flag unset reports the server's message, not
                    // the text produced for thrown errors.
                    if (genericResponse.isSuccess()) {
                        getView().showCart(VelbeDorCartDetail.fromPremiumProductResponse(genericResponse));
                    } else {
                        PremiumCartPresenter.this.getView().showError(genericResponse.getMessage());
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposableNew) {
                disposable = disposableNew;
            }
        });
    }

}
