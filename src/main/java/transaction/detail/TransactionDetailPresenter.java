/*
 * Presenter for a transaction detail screen. Each request reads the current user's person and
 * partner ids from the repository, starts the call, and turns the JSON reply into calls on the
 * attached view on the main thread. Status updates, profile loading and transaction loading share
 * one disposable, and each of them disposes the previous one before it starts. A new call of any
 * of the three therefore cancels whichever is still running, while the history request is not
 * tracked there. Transaction loading chains the transaction list with a payment lookup and merges
 * both replies through a shared list before rendering.
 */
package transaction.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import app.data.ApiRepository;

public class TransactionDetailPresenter extends BasePresenter<TransactionDetailView> {
    /**
     * Subscription of the latest status update, profile load or transaction load. It is replaced
     * in each onSubscribe and disposed on detach or before the next such request.
     */
    private Disposable disposable;
    private final ApiRepository repository;

    public TransactionDetailPresenter (ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Alias of attachView. The view must be bound before any request, since several callbacks call
     * getView() without a null check.
     */
    public void bindView(TransactionDetailView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(){
        // Disposing here stops a pending reply from reaching a view that has gone. The history
        // request is not covered, because its subscription is not stored.
        super.detachView();
        if (disposable != null) disposable.dispose();
    }

    /**
     * Sends a confirm or cancel for one transaction and restyles the given list row in place.
     * Status "1" marks it confirmed and "2" not confirmed; any other value leaves the row as it is
     * but still shows the server message.
     */
    public void updateTransactionStatus (String transactionId, String status, String label, final View itemView) {

        String personExtId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();

        checkViewAttached();

        // This also cancels any running profile or transaction load, since they share this field.
        RxUtil.disposeIfNotDisposed(disposable);

        // Commas are stripped from the id before sending, so "1,234" goes out as "1234".
        repository.confirmTransaction(personExtId, partnerId, transactionId.replace(",", ""), status, label)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {
                        try {
                            // An "errors" object in the body is shown as a rejection. It must
                            // carry both title and detail, otherwise the catch below ends the call
                            // and shows a generic error.
                            JsonObject errors = response.getAsJsonObject("errors");
                            // getAsJsonObject returns null when the key is absent, so a reply with
                            // no "errors" member takes the success branch.
                            if (errors != null) {
                                String errTitle = errors.get("title").getAsString();
                                String errMsg = errors.get("detail").getAsString();
                                getView().showError(errTitle + ", " + errMsg);
                            } else {
                                // A reply without data.attributes throws here and lands in the
                                // catch, which shows the generic error.
                                JsonObject data = response.getAsJsonObject("data").get("attributes").getAsJsonObject();
                                if (data != null) {
                                    // The row views are looked up inside the item passed in, so
                                    // itemView must be a row layout that holds these ids.
                                    final LinearLayout layButton = (LinearLayout) itemView.findViewById(R.id.lay_button);
                                    final LinearLayout layStatus = (LinearLayout) itemView.findViewById(R.id.lay_status);
                                    final TextView txtStatus = (TextView) itemView.findViewById(R.id.txt_status);
                                    if (status.equals("1")) {
                                        layButton.setVisibility(View.GONE);
                                        layStatus.setBackgroundResource(R.drawable.bg_trans_confirm);
                                        txtStatus.setText(R.string.transac_lbl_confirmed);
                                    } else if (status.equals("2")) {
                                        layButton.setVisibility(View.GONE);
                                        layStatus.setBackgroundResource(R.drawable.bg_trans_cancel);
                                        txtStatus.setText(R.string.transac_lbl_not_confirmed);
                                    }

                                    // The message must exist in attributes. Otherwise the catch
                                    // shows the default error after the row has already been
                                    // restyled.
                                    String message = data.get("message").getAsString();
                                    getView().showConfirmMessage(message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request, HTTP errors included, shows the default
                        // message for the throwable.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    /**
     * Fetches the profile, stores each recognised part in the repository, then shows what the
     * repository holds. It returns at once if no view is attached.
     */
    public void loadProfile() {
        if (getView() == null) return;
        String personExtId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();

        RxUtil.disposeIfNotDisposed(disposable);
        repository.requestProfile(personExtId, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {
                        try {
                            // Only the presence of a "success" key is tested. A reply carrying it
                            // is treated as an error and its message shown, and any reply without
                            // it is parsed as profile data.
                            boolean success = response.has("success");
                            if (success) {
                                String errMsg = response.get("message").getAsString();
                                getView().showError("Error, " + errMsg);
                            } else {
                                JsonArray data = response.getAsJsonArray("data");
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                                        .create();

                                // Items are dispatched by type: "user" becomes the profile label,
                                // "survey" the survey, and "traders" passes its name to
                                // setAuthToken; other types are skipped. Survey and trader parse
                                // failures are logged per item so the loop goes on. A failing user
                                // item instead ends the loop in the outer catch, and nothing is
                                // shown.
                                for (JsonElement item : data) {
                                    if ("user".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");
                                        ProfileLabelValue profileLabel = ProfileLabelValue.typeAdapter(gson)
                                                .fromJsonTree(attributes);
                                        repository.setProfileLabel(profileLabel);
                                    } else if ("survey".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        try {
                                            JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");
                                            Survey survey = Survey.Builder.fromJson(attributes);
                                            repository.setSurvey(survey);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if ("traders".equals(item.getAsJsonObject().get("type").getAsString())) {
                                        try {
                                            JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");
                                            String name = attributes.get("name").getAsString();
                                            repository.setAuthToken(name);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                if (getView() != null) {
                                    // Values are read back from the repository, so parts missing
                                    // from this reply show whatever was stored earlier.
                                    getView().showProfile(repository.loadProfileLabel(), repository.getSurvey(), repository.getAuthToken());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;

                        // An unknown host or a timeout shows the load error. Any other error, HTTP
                        // errors included, shows the error text.
                        if ((e instanceof UnknownHostException || e instanceof SocketTimeoutException)) {
                            // Connection error
                            getView().showLoadError("profile");
                        } else {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });

    }

    /**
     * Loads one page of the transaction summary and passes the raw JSON to the view, or shows the
     * empty state when the reply is null. Its subscription is not stored, so neither other
     * requests nor detach cancel it.
     */
    public void loadTransactionHistory(Context context, int page, int pageSize) {
        checkViewAttached();

        String personExtId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();
        if (getView() == null) return;

        repository.getTransactionSummaryList(context, personExtId, partnerId, page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<JsonObject>() {
                @Override
                public void onNext(JsonObject data) {
                    if (getView() == null) return;

                    if (data != null) {
                        getView().showTransactionDetail(data);
                    } else {
                        getView().showEmptyState();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (getView() == null) return;
                    getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }

    /**
     * Loads a page of transactions, then the payments for them, and renders both together. An
     * offset of 0 also clears the repository's cached transactions.
     */
    public void loadTransactions(Context context, int offset, int limit) {
        BoilerplateApplication.getStoredCommodityType();

        String personExtId = repository.getUser().personExtID();
        String partnerId = repository.getUser().partnerId();

        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);

        // Index 0 receives the transaction reply and index 1 the payment reply, or an empty object
        // when no payment lookup ran. handleTransactions relies on that order.
        final List<JsonObject> transactions = new ArrayList<>();

        // Each response (transactions, then their payments) is collected into the list
        repository.getTransactionDetailList(context, personExtId, partnerId, offset, limit)
            .flatMap(object -> fetchTransactionDetails(transactions, object))
            .map(object -> appendResponse(transactions, object))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<JsonObject>() {
                @Override
                public void onNext(JsonObject response) {
                    // Renders from the shared list rather than the emitted value, so both replies
                    // are used.
                    handleTransactions(offset, transactions);
                }

                @Override
                public void onError(Throwable e) {
                    // If the transaction reply already arrived and only the payment lookup failed,
                    // the transactions are still shown, each with an empty payment detail.
                    if (transactions.size() > 0) {
                        handleTransactions(offset, transactions);
                    } else {
                        handleError(e);
                    }
                    e.printStackTrace();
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
     * Records the transaction reply, collects the uid.value of every transaction item and asks for
     * their payments. With no ids, or if parsing fails, it emits an empty object so the chain
     * still reaches appendResponse and onNext.
     */
    private ObservableSource<JsonObject> fetchTransactionDetails(final List<JsonObject> transactions, JsonObject response) throws Exception {
        try {
            transactions.add(response);

            List<String> ids = new ArrayList<>();
            JsonArray data = response.getAsJsonArray("data");
            List<Transaction> items = new ArrayList<>();
            for (JsonElement item : data) {
                if ("transaction".equals(item.getAsJsonObject().get("type").getAsString())) {
                    JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");
                    if (attributes.has("uid") && !attributes.get("uid").isJsonNull()) {
                        String id = attributes.get("uid").getAsJsonObject().get("value").getAsString();
                        ids.add(id);
                    }
                }
            }

            if (ids.isEmpty()) {
                return Observable.just(new JsonObject());
            }
            return repository.getPaymentList(ids);
        } catch (Exception e) {

        }
        return Observable.just(new JsonObject());
    }

    /**
     * Adds the payment reply as the second list element and passes it on unchanged.
     */
    private static JsonObject appendResponse(final List<JsonObject> transactions, JsonObject response) throws Exception {
        transactions.add(response);
        return response;
    }

    /**
     * Reads the transaction reply from element 0 and the payments from element 1 when present. Any
     * exception here, including one from an empty list, goes to handleError.
     */
    private void handleTransactions(int offset, List<JsonObject> objects) {
        try {
            JsonObject response = objects.get(0);
            JsonObject payments = new JsonObject();
            if (objects.size() > 1)
                payments = objects.get(1);

            if (response.has("errors")) {
                JsonObject data = response.get("errors").getAsJsonObject();
                String detail = data.get("detail").getAsString();
                // An error whose detail contains "found" is shown as the empty state rather than
                // as an error; for example, a detail of "No transactions found" shows the empty
                // state.
                if (detail.contains("found")) {
                    getView().showEmptyState();
                    return;
                }

                getView().showError(detail);
                return;
            }

            if (offset == 0) {
                // clear cache when first page requested
                repository.clearTransactions();
            }

            JsonArray array = response.getAsJsonArray("data");
            List<Transaction> items = new ArrayList<>();
            Map<String, JsonObject> paymentMap = new HashMap<String, JsonObject>();

            // Payments are keyed by their plain uid string, while transactions carry uid as an
            // object with a value field. A transaction with uid {"value":"42"} is paired with the
            // payment whose uid is "42". Duplicate payment uids keep the last one.
            if (payments.has("data") && payments.get("data").isJsonArray()) {
                for (JsonElement it : payments.getAsJsonArray("data")) {
                    String id = it.getAsJsonObject().get("uid").getAsString();
                    paymentMap.put(id, it.getAsJsonObject());
                }
            }

            for (JsonElement item : array) {
                if ("transaction".equals(item.getAsJsonObject().get("type").getAsString())) {
                    JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");

                    JsonObject detail = new JsonObject();
                    if (attributes.has("uid") && !attributes.get("uid").isJsonNull()) {
                        String id = attributes.get("uid").getAsJsonObject().get("value").getAsString();
                        if (paymentMap.containsKey(id)) {
                            detail = paymentMap.get(id);
                        }
                    }
                    // Transactions with no uid, or with no matching payment, get an empty detail
                    // object.
                    items.add(Transaction.Builder.fromJsonDetail(attributes, detail));
                }
            }

            if (getView() != null) {
                // Emptiness is judged on the whole data array, so a page holding only
                // non-transaction items shows an empty list rather than the empty state.
                if (array.size() > 0) {
                    getView().showTransactions(items);
                } else {
                    getView().showEmptyState();
                }
            }
        } catch (Exception e) {
            handleError(e);
        }


    }

    /**
     * An unknown host or a timeout shows the network error, and an HTTP error status shows fixed
     * network-error strings. Anything else shows the default message for the throwable.
     */
    private void handleError(Throwable e) {
        e.printStackTrace();
        if (getView() == null) return;

        if ((e instanceof UnknownHostException || e instanceof SocketTimeoutException)) {
            // Connection error
            getView().showNetworkError();
        } else if (e instanceof HttpException) {
            getView().showErrorMessage(R.string.network_error, R.string.something_went_wrong);
        } else {
            getView().showError(MessageUtil.getDefaultErrorMessage(e));
        }
    }
}
