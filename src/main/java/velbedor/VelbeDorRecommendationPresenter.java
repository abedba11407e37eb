/*
 * Loads product recommendations for the current entity through ApiRepository and shows them as a
 * cart on a VelbeDorCartView. loadRecommendations subscribes once and stores the Disposable. It
 * converts a successful response with VelbeDorCart.fromRecomendationProductResponse and routes
 * failure messages and stream errors to showError4. onDestroy cancels the stored subscription
 * before the base teardown.
 */
package velbedor;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.VelbeDorUtil;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VelbeDorRecommendationPresenter extends BasePresenter<VelbeDorCartView> {

    private final ApiRepository repository;
    /**
     * Assigned in onSubscribe, so it holds the latest recommendation request for onDestroy to
     * cancel.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        // Cancels a still-running request before the base teardown; a completed or already
        // cancelled one is skipped.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }

    public void loadRecommendations() {
        // The entity uid comes from VelbeDorUtil.getEntityUid; take(1) lets only the first emitted
        // response through, then completes and disposes upstream, so a source emitting twice still
        // updates the cart once. Work is subscribed on io and delivered on the main thread.
        repository.getPremiumProductRecommendation(VelbeDorUtil.getEntityUid())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response) {
                        // Both branches are skipped when no view is attached; on success the whole
                        // response is turned into a VelbeDorCart, otherwise its message goes to
                        // showError4.
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                VelbeDorCart cart = VelbeDorCart.fromRecomendationProductResponse(response);
                                getView().showCart(cart);

                            } else {
                                getView().showError4(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed and the throwable becomes display text via
                        // MessageUtil before reaching showError4.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError4(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Package-private; VelbeDorRecommendationPresenterFactory builds it from within this package.
     */
    VelbeDorRecommendationPresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
