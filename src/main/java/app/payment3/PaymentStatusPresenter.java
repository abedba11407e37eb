/*
 * Posts a payment status query and tells a PaymentView about a successful payment or an error.
 * checkStatus wraps the caller's data as {"data": data}, sends it with headers built with true to
 * the "payment_status" URL on the IO scheduler, and handles the reply on the Android main thread,
 * where the view may be called.
 */
package app.payment3;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class PaymentStatusPresenter extends KpBasePresenter<PaymentView> {

    private final KpRepository api;

    public PaymentStatusPresenter(KpRepository api) {
        this.api = api;
    }

    public void attachView(PaymentView view) {
        super.attachView(view);
    }

    public void checkStatus(JsonObject data) {
        // checkViewAttached runs first; when no view is present the following check returns before
        // anything is sent.
        checkViewAttached();
        if (getView() == null) return;

        String url = api.getPrefOrDefault("payment_status");
        HashMap<String, String> headers = api.buildHeaders(true);
        JsonObject object = new JsonObjectBuilder()
                .set("data", data).build();
        api.postSubmitPayment2(url, headers, object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentRespons response) {
                        // A detached view, a null response and an unsuccessful response all end
                        // here without a view call; only success reaches showPaymentSuccess with
                        // the returned payment.
                        if (getView() == null) return;
                        if (response == null) return;
                        if (response.isSuccess()) {
                            getView().showPaymentSuccess(response.getPayment());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors reach the view only while one is still attached, through
                        // showError with code 0 and the exception's message.
                        if (getView() != null)
                            getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
