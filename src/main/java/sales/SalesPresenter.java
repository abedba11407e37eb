/*
 * Runs the sales screen's network requests through ApiRepository and passes their JSON results or
 * errors to the attached SalesView. All requests share one disposable: each call disposes the
 * previous subscription first, so only the latest request reaches the view. destroy disposes
 * whatever is still running. Work is subscribed on the io scheduler and observed on the main
 * thread, so every view call happens on the UI thread, and every callback checks getView() for
 * null because the view may detach while a request is in flight.
 */
package sales;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for sales screen
 */
public class SalesPresenter extends BasePresenter<SalesView> {

    /**
     * Holds the subscription of the most recent request; every onSubscribe replaces it.
     */
    private Disposable disposable;
    private final ApiRepository api;

    @Override
    public void destroy() {
        // Cancels any pending request before the base teardown, so its callbacks no longer reach
        // the view.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.destroy();
    }

    public void submitPayment(String uid, String bankId, String accountNo, String customerId) {
        checkViewAttached();
        // Cancelling the earlier request first stops a slower old response from overwriting this
        // one's result; every request method starts with the same two steps.
        RxUtil.disposeIfNotDisposed(disposable);
        api.submitNewNonTransaction2(uid, bankId, accountNo, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (SalesPresenter.this.getView() != null) {

                            // The response must carry a boolean success field; when it is false,
                            // the error_message string is shown instead of the result.
                            if (jsonObject.get("success").getAsBoolean()) {

                                SalesPresenter.this.getView().showPaymentResult(jsonObject);

                            } else {
                                String errorMessage = jsonObject.get("error_message").getAsString();
                                SalesPresenter.this.getView().showError(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SalesPresenter.this.getView() != null) {
                            SalesPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing d here lets the next request, or destroy(), cancel this one.
                        disposable = d;
                    }
                });
    }

    public void fetchDetail(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        api.deleteNonTransaction(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (SalesPresenter.this.getView() != null) {

                            // Follows the same success and error_message contract as
                            // submitPayment; a successful body goes to showTransactionDetail.
                            if (jsonObject.get("success").getAsBoolean()) {

                                SalesPresenter.this.getView().showTransactionDetail(jsonObject);

                            } else {
                                String errorMessage = jsonObject.get("error_message").getAsString();
                                SalesPresenter.this.getView().showError(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SalesPresenter.this.getView() != null) {
                            SalesPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    public void fetchSalesList(String transactionDateMin, String transactionDateMax, int scheme, int page, int limit) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        api.getNewNonTransactionList(transactionDateMin, transactionDateMax, scheme, page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Returning early keeps the parsing below from running once the view is
                        // gone.
                        if (SalesPresenter.this.getView() == null) {
                            return;
                        }

                        try {

                            // An errors object takes priority and its detail string is shown. Any
                            // detail containing "found" is instead treated as an empty result, so
                            // "No sales found" leads to showNotFound.
                            if (jsonObject.has("errors")) {
                                String errorMessage = jsonObject.get("errors").getAsJsonObject().get("detail").getAsString();
                                if (errorMessage.contains("found")) {
                                    getView().showNotFound();
                                } else {
                                    getView().showError(errorMessage);
                                }
                            } else {
                                if (SalesPresenter.this.getView() != null) {
                                    // Otherwise, results must hold total_sales as a string and
                                    // data as an array; each element is built into a Transaction,
                                    // and the list is converted before it reaches the view.
                                    JsonObject jo = jsonObject.getAsJsonObject("results");

                                    String totalSales = jo.get("total_sales").getAsString();
                                    JsonArray ja = jo.getAsJsonArray("data");

                                    ArrayList<Transaction> sales = new ArrayList<>();

                                    // An empty data array gives an empty list, which is still
                                    // passed to showSalesList together with the total.
                                    for (JsonElement jsonElement : ja) {
                                        JsonObject jsonObjectItem = jsonElement.getAsJsonObject();
                                        Transaction transaction = Transaction.Builder.fromJsonDetailNonTransaction(jsonObjectItem);
                                        sales.add(transaction);
                                    }

                                    getView().showSalesList(totalSales, TransactionNewSales.getListNonTransaction(sales));
                                }
                            }

                        } catch (Exception e) {
                            // A missing field or wrong JSON type thrown while parsing lands here
                            // and is shown as the default error message; it does not reach
                            // onError.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SalesPresenter.this.getView() != null) {
                            // Transport and server failures arrive here instead of in onNext.
                            SalesPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    public void fetchOverview() {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        api.getNewNonTransactionCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonElement) {
                        if (SalesPresenter.this.getView() != null) {
                            // The whole response is passed on without checking any success field.
                            getView().showOverview(jsonElement);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SalesPresenter.this.getView() != null) {
                            SalesPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    public void saveSales(String url, String tmpKey, String dateKey, String amountKey, String categoryID) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        api.updateNonTransaction(url, tmpKey, dateKey, amountKey, categoryID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (SalesPresenter.this.getView() != null) {

                            if (jsonObject.get("success").getAsBoolean()) {

                                // Follows the same success and error_message contract as
                                // submitPayment; the response goes to showSaveResult.
                                SalesPresenter.this.getView().showSaveResult(jsonObject);

                            } else {
                                String errorMessage = jsonObject.get("error_message").getAsString();
                                SalesPresenter.this.getView().showError(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SalesPresenter.this.getView() != null) {
                            SalesPresenter.this.getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    /**
     * The caller supplies the repository, which is kept and used for every request.
     */
    SalesPresenter(ApiRepository api) {
        this.api = api;
    }
}
