/*
 * Submits a farmer's point transaction in two chained network calls. The transaction's detail
 * lines are copied into its recommendation response. That response is sent as JSON inside a status
 * update request, and then the same response is posted on its own. A successful reply replaces the
 * locally saved transaction and tells the view. Otherwise the view is shown an error. The
 * subscription field links submitPoints and detachView, so leaving the screen disposes the chain
 * still in flight.
 */
package app.velbedor.point;

import com.google.gson.Gson;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransactionDetail;
import com.quatalia.farmerapps.data.model.velbedor.request.VelbeDorPointUpdateStatusRequest;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorBaseResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorPointPresenter extends BasePresenter<VelbeDorPointView> {
    private final ApiRepository repository;
    /**
     * Holds the disposable of the most recent submit chain. Each call to submitPoints overwrites
     * it, so detachView can dispose only the latest one.
     */
    private Disposable subscription;

    VelbeDorPointPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void submitPoints(VelbeDorTransaction transaction) {
        VelbeDorProductRecomendationResponse response = transaction.getResponse();
        List<VelbeDorProductRecomendationDetailResponse> details = new ArrayList<>();

        // Each detail becomes one entry under the response's package id, with quantity and price
        // turned into strings. An empty detail list leaves the data as an empty list.
        for (VelbeDorTransactionDetail detail : transaction.getListDetail()) {
            VelbeDorProductRecomendationDetailResponse detailResponse = new VelbeDorProductRecomendationDetailResponse();
            detailResponse.setProductRecomendationPackageId(response.getProductRecomendationPackageId());
            detailResponse.setQuantity(String.valueOf(detail.getQty()));
            detailResponse.setProductId(detail.getId());
            detailResponse.setPremiumName(detail.getName());
            detailResponse.setProductImage(detail.getImage());
            detailResponse.setSalePrice(String.valueOf(detail.getPrice()));
            details.add(detailResponse);
        }

        response.setData(details);
        response.setVelbeDorPointStatusResponse(null);

        VelbeDorPointUpdateStatusRequest updateStatusRequest = new VelbeDorPointUpdateStatusRequest();
        updateStatusRequest.setFarmerUid(transaction.getFarmerUid());
        updateStatusRequest.setDisburseDetailId(transaction.getTransactionNumber());
        updateStatusRequest.setStatusFc("submit");
        updateStatusRequest.setRemainingPoint(String.valueOf(transaction.getPointLeft()));
        updateStatusRequest.setRecomendationData(new Gson().toJson(response));

        // The recommendation post starts only after the status update emits. take(1) keeps just
        // its first reply. Both calls are subscribed on the io scheduler and their results are
        // delivered on the main thread.
        repository.updatePremiumPointStatus(updateStatusRequest)
                .flatMap(responseCentral -> buildRecommendationSingle(response, responseCentral))
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VelbeDorBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(VelbeDorBaseResponse response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                // The stored transaction is replaced by deleting it by transaction
                                // number and then saving it again, on a single-thread scheduler.
                                // Failures are only printed, and the view is told of success
                                // without waiting for this to finish.
                                repository.deleteTransactionsAsync(transaction.getTransactionNumber())
                                        .andThen(repository.saveVelbeDorAsync(transaction))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.single())
                                        .subscribe(() -> {
                                        }, Throwable::printStackTrace);
                                getView().onSubmitSuccess();
                            } else {
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Errors from either request arrive here.
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts the same response object whose JSON was already placed in the status request.
     */
    private Observable buildRecommendationSingle(VelbeDorProductRecomendationResponse response, ResponseCentral responseCentral) throws Exception {
        return repository.postTransactionPremium(response);
    }

    @Override
    public void detachView() {
        Disposable current = subscription;
        if (current != null && !current.isDisposed()) {
            subscription.dispose();
        }
        // Disposing first stops later callbacks from reaching the view, and the getView() null
        // checks cover any that still arrive.
        super.detachView();
    }
}
