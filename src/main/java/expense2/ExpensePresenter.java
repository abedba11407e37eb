/*
 * Loads a page of the user's expense transactions for a date range and shows them with a total.
 * Rows with a transaction code and a payment method ID other than "1" are gathered, and their
 * codes go to a second request for payment status; matching results are copied onto those rows
 * before display. The rows and total are shown whether the status lookup succeeds, fails or is
 * skipped because no code qualified. The first request's subscription is kept in the disposable
 * field, which detach disposes before handing over to the base presenter.
 */
package expense2;

import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCentralBaseResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.ExpenseResponseCentralResult;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.ApiRepository;

public class ExpensePresenter
        extends BasePresenter<ExpenseView> {

    private final ApiRepository repository;
    /**
     * Set in onSubscribe of loadExpenses and disposed by detach.
     */
    private Disposable disposable;

    ExpensePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // The check skips disposal when no request was made yet or the stream already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    /**
     * Page and date filters are passed unchanged to the repository, together with the profile
     * email.
     */
    public void loadExpenses(int pageNumber, int pageSize,
                             String filterDateStart, String filterDateEnd) {
        // The profile email, passed through LabelValue.safeString, identifies whose expenses are
        // requested.
        String userEmail = LabelValue.safeString(repository.loadProfileLabel().email());

        // beforeRequest runs before the view check, so it is called even when no view is attached
        // and no request follows.
        beforeRequest();

        // Without an attached view the request is not sent.
        if (getView() == null) return;

        // Network work runs on the io scheduler, and results are delivered on the Android main
        // thread.
        repository.getTransactionExpense2(userEmail,
                        pageNumber,
                        pageSize,
                        filterDateStart,
                        filterDateEnd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ExpenseResponseCentralResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that detach can cancel a request still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ExpenseResponseCentralResult> result) {
                        // A successful envelope goes on to the payment-status step; a failed one
                        // shows the server message.
                        if (result.isSuccess()) {
                            handleExpenseResponse(result);
                        } else if (getView() != null) {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Transport or parsing failures show a generic message that
                            // MessageUtil builds from the exception.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * It checks isSuccess itself, so it may be called with a failed response, in which case the
     * message goes to showError.
     */
    public void handleExpenseResponse(
            ResponseCentralObject<ExpenseResponseCentralResult> result) {

            if (result.isSuccess()) {
                List<String> codes = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                // Rows with an empty transaction code are skipped; for example, rows coded A with
                // method "1" and B with method "2" yield codes [B], so only B is looked up.
                for (TransactionNewExpenseResponse item : result.getData().getData()) {
                    if (!StringUtils.isEmptyText(item.getTransactionCode())) {
                        ids.add(item.getPaymentMethodID());
                        if (!item.getPaymentMethodID().equalsIgnoreCase("1")) {
                            codes.add(item.getTransactionCode());
                        }
                    }
                }

                // With no code to look up, the rows and total are shown at once and no second
                // request is made.
                if (codes.isEmpty()) {
                    if (getView() != null) {
                        getView().showExpenses(result.getData().getData());
                        getView().showTotal(result.getData().getTotalTransaction());
                    }
                    return;
                }

                // All qualifying codes go in one request, on the same threads as the first.
                repository.getPaymentStatusNew(
                        codes)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>> paymentCentralBaseResponse) {

                                // Statuses are keyed by uid, which is matched against each row's
                                // transaction code; a later entry with the same uid replaces an
                                // earlier one.
                                HashMap<String, PaymentCheckPaymentStatusResponse> statuses = new HashMap<>();
                                // A failed status response leaves the map empty, so the rows are
                                // shown without payment details.
                                if (paymentCentralBaseResponse.isSuccess()) {
                                    for (PaymentCheckPaymentStatusResponse data : paymentCentralBaseResponse.getData()) {
                                        statuses.put(data.getUid(), data);
                                    }

                                    // Rows are updated in place, so the list passed to
                                    // showExpenses below carries the merged details.
                                    for (TransactionNewExpenseResponse transaction : result.getData().getData()) {
                                        if (statuses.containsKey(transaction.getTransactionCode())) {
                                            PaymentCheckPaymentStatusResponse data = statuses.get(transaction.getTransactionCode());
                                            // The whole status record is attached, but its status
                                            // name and expiry date replace the row's own values
                                            // only when non-empty; a status with an empty expiry
                                            // date keeps the row's date.
                                            transaction.setPaymentDetail(data);
                                            if (!StringUtils.isEmptyText(data.getPaymentStatusName())) {
                                                transaction.setStatusPayment(data.getPaymentStatusName());
                                            }

                                            if (!StringUtils.isEmptyText(data.getExpiredDate())) {
                                                transaction.setExpiredDate(data.getExpiredDate());
                                            }
                                        }
                                    }
                                }

                                // The view may have been detached while the status request ran.
                                if (getView() == null) return;
                                getView().showExpenses(result.getData().getData());
                                getView().showTotal(result.getData().getTotalTransaction());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed status lookup is logged, and the rows and total are
                                // still shown, without payment details.
                                e.printStackTrace();
                                if (getView() != null) {
                                    getView().showExpenses(result.getData().getData());
                                    getView().showTotal(result.getData().getTotalTransaction());
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            } else {
                getView().showError(result.getMessage());
            }
    }
}
