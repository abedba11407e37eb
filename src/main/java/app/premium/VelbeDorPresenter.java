/*
 * Fetches the product recommendation for the entity that VelbeDorUtil supplies, turns it into a
 * cart and a transaction, and shows the cart's point on the view. On a successful response, a
 * point whose status is still "new" more than three days after its transaction date is moved to
 * "submit". The result is then merged into the transaction already stored under the point's id, or
 * saved as a new one. Network work runs on the io scheduler and callbacks run on the main thread.
 * The subscription is kept in one field so that detach can cancel a request still in flight.
 */
package app.premium;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.VelbeDorUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class VelbeDorPresenter extends BasePresenter<VelbeDorView> {
    private final ApiRepository repository;
    /**
     * Each call to fetchRecommendation overwrites this with its own subscription, so detach
     * disposes only the most recent request.
     */
    private Disposable detach;

    VelbeDorPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // Disposal is skipped when no request has been made or the last one has already ended.
        if (detach != null && ! detach.isDisposed()){
            detach.dispose();
        }
        super.detach();
    }

    public void fetchRecommendation(){
        String unitEntityUidTranctions = VelbeDorUtil.getEntityUid();

        // take(1) handles only the first response and then disposes upstream. subscribeOn moves
        // the request to the io scheduler, and observeOn delivers every callback on the main
        // thread.
        repository.getPremiumProductRecommendation(unitEntityUidTranctions)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        detach = d;
                    }

                    @Override
                    public void onNext(VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response) {
                        // When the view has detached before the response arrives, the response is
                        // dropped whole: nothing is stored and nothing is shown.
                        if (getView()!=null){
                            if (response.isSuccess()){

                                VelbeDorCart cart = VelbeDorCart.fromRecomendationProductResponse(response);
                                VelbeDorTransaction tranactions = VelbeDorTransaction.fromCart(cart);

                                // Any exception in this check is swallowed, and the status stays
                                // as received. Examples are a date that does not parse, a null
                                // status, or a missing cart point.
                                try {
                                    // A "new" point older than three days is treated as submitted
                                    if (tranactions.getStatusPoint().equalsIgnoreCase("new")){
                                        Calendar now = Calendar.getInstance();
                                        Calendar tx  = Calendar.getInstance();
                                        tx.setTime(DateUtil.parseDate("yyyy-MM-dd HH:mm:ss",tranactions.getTransactionDate()));
                                        // A transaction at 10:00 on day D is due at 10:00 on day
                                        // D+3. At 10:01 that day, now.after(tx) is true and the
                                        // status becomes "submit". At 09:59 it stays "new".
                                        tx.add(Calendar.DATE, 3);

                                        if (now.after(tx)){
                                            tranactions.setStatusPoint("submit");
                                            cart.getVelbeDorPoint().setStatus(tranactions.getStatusPoint());
                                        }
                                    }
                                } catch (Exception e) {

                                }

                                // Looks up the locally stored transaction by the point's id. With
                                // no point there is nothing to look up, and the new-transaction
                                // branch is used.
                                VelbeDorTransaction tran = cart.getVelbeDorPoint() != null
                                        ? repository.getVelbeDorTransaction(cart.getVelbeDorPoint().getId()) : null;

                                if (tran != null){

                                    // The stored record keeps its own identity, takes its status
                                    // from the freshly built transaction, and takes every other
                                    // field from the cart's point.
                                    tran.setStatusPoint(tranactions.getStatusPoint());
                                    if (cart.getVelbeDorPoint() != null){
                                        tran.setStatus(cart.getVelbeDorPoint().getStatusFr());
                                        tran.setStatusWebSubmit(cart.getVelbeDorPoint().getStatusWebSubmit());
                                        tran.setStatusWebSubmit(cart.getVelbeDorPoint().getStatusWebSubmit());
                                        tran.setPoint(cart.getVelbeDorPoint().getPoint());
                                        tran.setTransactionDate(cart.getVelbeDorPoint().getStatusCreatedTimestamp());

                                        tran.setStatusNewDate(cart.getVelbeDorPoint().getStatusFrNewDate());
                                        tran.setStatusProcessDate(cart.getVelbeDorPoint().getStatusFrProcessDate());
                                        tran.setStatusReadyDate(cart.getVelbeDorPoint().getStatusFrReadyDate());
                                        tran.setStatusCompleteDate(cart.getVelbeDorPoint().getStatusFrCompleteDate());

                                        tran.setKiosName(cart.getVelbeDorPoint().getFrKiosName());
                                        tran.setKiosAddress(cart.getVelbeDorPoint().getFrKiosAddress());
                                        tran.setKiosPhoneNo(cart.getVelbeDorPoint().getFrKiosPhoneNo());
                                        tran.setKiosDistance(cart.getVelbeDorPoint().getFrKiosDistance());
                                    }

                                    // Stored details are replaced only by a non-empty list, so an
                                    // empty response does not wipe them.
                                    if (tranactions.getListDetail() != null && tranactions.getListDetail().size() > 0){
                                        tran.setListDetail(tranactions.getListDetail());
                                    }

                                    // andThen starts the save only after the delete under the same
                                    // transaction number has completed. The single scheduler runs
                                    // these writes one at a time.
                                    repository.deleteTransactionsAsync(tran.getTransactionNumber())
                                            .andThen(repository.saveVelbeDorAsync(tran))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.single())
                                            .subscribe();
                                }else if (!StringUtils.isEmptyText(tranactions.getTransactionNumber())){
                                    // A transaction with no number is never stored. It is still
                                    // shown below.
                                    repository.saveVelbeDorAsync(tranactions).subscribe();
                                }

                                // The point is shown whether or not it was stored. It is null when
                                // the cart has none.
                                getView().showPoint(cart.getVelbeDorPoint());
                            }else {
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            // Network failures reach the view as a default message derived from
                            // the throwable. Unsuccessful responses show the server's own message
                            // instead.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
