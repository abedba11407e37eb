/*
 * Fetches the current user's transactions through the repository on the io scheduler and delivers
 * the results to the attached TransactionView on the Android main thread. One path hands a summary
 * object straight to the view. Two other paths fetch a transaction list, then request payment
 * records for the uids it contains, collect both responses in a per-call list and merge them into
 * Transaction objects in handleResponse. Those two merging paths store their subscription in the
 * shared disposable, so starting one cancels the previous one, and detaching the view cancels the
 * latest.
 */
package transaction2;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionPresenter extends BasePresenter<TransactionView> {

    /**
     * Supplies the user's agent code and partner id, the remote calls, and the local transaction
     * store that is cleared on page 0.
     */
    private final ApiRepository repository;
    /**
     * Subscription of the most recent merged load. It is set in onSubscribe and disposed when a
     * new merged load starts or the view detaches.
     */
    private Disposable disposable;

    TransactionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposing before super.detachView stops pending callbacks of the merged load.
        // loadTransactions keeps no handle here, so its callbacks rely on their getView null
        // checks instead.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Requests the summary for the user's agent code and partner id, passing the paging and search
     * arguments through unchanged, and gives the whole JSON object to the view.
     */
    public void loadTransactions(Context context, int page, int perPage, String searchType, String searchValue) {
        checkViewAttached();
        final String agentCode = repository.getUser().personExtID();
        final String partnerId = repository.getUser().partnerId();

        if (getView() == null) {
            return;
        }

        // The request runs on the io scheduler wherever subscribeOn sits in the chain, while
        // observeOn moves every callback to the main thread, where the view may be touched.
        repository.getTransactionSummary(context,agentCode,partnerId,page,perPage,searchType,searchValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // The view may have been detached while the request was in flight, so each
                        // callback checks it again.
                        if (getView() != null) {
                            if (response != null){
                                getView().showTransactionDetail(response);
                            }else {
                                getView().showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(t));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads a page of transactions that match the search, then their payment records, and renders
     * the merged result.
     */
    public void loadTransactionsWithDetails(Context context, int page, int perPage, String searchType, String searchValue) {
        BoilerplateApplication.getStoredCommodityType();
        final String agentCode = repository.getUser().personExtID();
        final String partnerId = repository.getUser().partnerId();

        checkViewAttached();
        // Cancels any earlier merged load so that its late results cannot overwrite this one in
        // the view.
        RxUtil.disposeIfNotDisposed(disposable);

        // Filled in stream order: the list response is added in fetchTransactionDetails, then the
        // payment response or an empty object is added in trackFirstResponse. Index 0 therefore
        // holds the list and index 1 the details.
        List<JsonObject> responses = new ArrayList<>();
        repository.getTransactionList(context,agentCode,partnerId,page,perPage,searchType,searchValue)
                  .flatMap(response -> fetchTransactionDetails(responses,response))
                  .map(response -> trackFirstResponse(responses, response))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<JsonObject>() {
                          @Override
                          public void onSubscribe(Disposable d) {
                            disposable = d;
                          }

                          @Override
                          public void onNext(JsonObject jsonBody) {
                            try {
                              // Reads the shared list rather than jsonBody, because rendering
                              // needs both the list and the payment response; failures here are
                              // only printed.
                              handleResponse(page,responses);
                            } catch(Exception ex) {
                              ex.printStackTrace();
                            }
                          }

                          @Override
                          public void onError(Throwable t) {
                            // If the payment request fails after the list has arrived, responses
                            // holds only the list, so the transactions are still shown with empty
                            // detail objects. If nothing has arrived, the error message is shown
                            // instead.
                            if (responses.size() > 0) {
                              handleResponse(page,responses);
                            } else {
                              getView().showError(MessageUtil.getDefaultErrorMessage(t));
                            }
                            t.printStackTrace();
                          }

                          @Override
                          public void onComplete() {

                          }
                      }
                  );
    }

    /**
     * Performs the same merge as loadTransactionsWithDetails, but fetches a plain page with no
     * search filter and uses fetchTransactionDetailsWithError, which also reports parse failures
     * to the view.
     */
    public void loadTransactionPage(Context context, int page, int perPage) {
        BoilerplateApplication.getStoredCommodityType();
        final String agentCode = repository.getUser().personExtID();
        final String partnerId = repository.getUser().partnerId();

        checkViewAttached();

        RxUtil.disposeIfNotDisposed(disposable);

        List<JsonObject> responses = new ArrayList<>();
        repository.getTransactionDetailList(context,agentCode,partnerId,page,perPage)
                  .flatMap(response -> fetchTransactionDetailsWithError(responses,response))
                  .map(response -> trackSecondResponse(responses, response))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<JsonObject>() {
                          @Override
                          public void onSubscribe(Disposable d) {
                            disposable = d;
                          }

                          @Override
                          public void onNext(JsonObject jsonBody) {
                            try {
                              handleResponse(page,responses);
                            } catch (Exception ex) {
                              ex.printStackTrace();
                            }
                          }

                          @Override
                          public void onError(Throwable t) {
                            if (responses.size() > 0) {
                              handleResponse(page,responses);
                            } else {
                              getView().showError(MessageUtil.getDefaultErrorMessage(t));
                            }
                            t.printStackTrace();
                          }

                          @Override
                          public void onComplete() {

                          }
                      }
                  );
    }

    // The first response holds the transactions, the optional second one their payment details keyed by uid.
    private void handleResponse(int page, List<JsonObject> responses) {
      // Any missing or wrongly typed field below throws, and the exception is turned into the
      // default error message at the end.
      try {
        JsonObject sourceJSON = responses.get(0);
        // An empty default makes the has("data") check below false, so each transaction is then
        // built with an empty detail object.
        JsonObject detailJSON = new JsonObject();
        if (responses.size() > 1) {
          detailJSON = responses.get(1);
        }

        // An errors object takes the place of data. Its detail string leads to the empty state
        // when it contains "found"; otherwise the string itself is shown as the error.
        if (sourceJSON.has("errors")) {
          String errors = sourceJSON.get("errors").getAsJsonObject().get("detail").getAsString();
          if (errors.contains("found")) {
            getView().showEmpty();
          } else {
            getView().showError(errors);
          }
        } else {
          // Page 0 starts a fresh listing, so the stored transactions are cleared before new ones
          // are built; later pages leave them in place.
          if (page == 0) {
            repository.clearTransactions();
          }

          JsonArray dataArray = sourceJSON.getAsJsonArray("data");
          List<Transaction> transactions = new ArrayList<>();
          // Payment records indexed by their uid, which here is a plain string. A later record
          // with the same uid replaces an earlier one.
          HashMap<String, JsonObject> sumData = new HashMap<>();
          if (detailJSON.has("data") && detailJSON.get("data").isJsonArray()){
              JsonArray detailDataArray = detailJSON.getAsJsonArray("data");
              for (JsonElement element: detailDataArray) {
                sumData.put(element.getAsJsonObject().get("uid").getAsString(), element.getAsJsonObject());
              }
          }

          for(JsonElement element : dataArray) {
            String type = element.getAsJsonObject().get("type").getAsString();
            // Elements of any other type are skipped and produce no Transaction.
            if ("transaction".equals(type)) {
              JsonObject sourceAttr = element.getAsJsonObject().getAsJsonObject("attributes");
              JsonObject detailAttr = new JsonObject();
              // Source uids are objects whose value field holds the key. For example,
              // {"uid":{"value":"T1"}} matches the detail entry with "uid":"T1". A missing, null
              // or unmatched uid leaves detailAttr empty.
              if (sourceAttr.has("uid") && !sourceAttr.get("uid").isJsonNull()) {
                  String uid = sourceAttr.get("uid").getAsJsonObject().get("value").getAsString();
                  if (sumData.containsKey(uid)) {
                      detailAttr = sumData.get(uid);
                  }
              }
              Transaction transaction = Transaction.Builder.fromJsonDetail(sourceAttr, detailAttr);
              transactions.add(transaction);
            }
          }
          if (getView() != null) {
            // The check uses the raw array size, so a non-empty array with no transaction elements
            // still calls showTransactionSales, with an empty list.
            if (dataArray.size() > 0) {
              getView().showTransactionSales(TransactionNewSales.fromListTransaction(transactions));
            } else {
              getView().showEmpty();
            }
          }
        }
      } catch (Exception ex) {
        getView().showError(MessageUtil.getDefaultErrorMessage(ex));
      }
    }
    /**
     * Runs in map after flatMap, so it appends the payment response, or the empty object, as the
     * second entry and passes it on unchanged.
     */
    private static JsonObject trackFirstResponse(List<JsonObject> responses, JsonObject response) throws Exception {
      responses.add(response);
      return response;
    }

    // Stores the transaction list and requests the payment details for the uids it contains.
    private ObservableSource<JsonObject> fetchTransactionDetails(List<JsonObject> responses, JsonObject response) throws Exception {
        // The list response is stored before parsing, so handleResponse still finds it at index 0
        // even if parsing below fails.
        try {
            responses.add(response);
            List<String> trxIds = new ArrayList<>();
          JsonArray dataArray = response.getAsJsonArray("data");
          List<Transaction> transactions = new ArrayList<>();
          for(JsonElement element : dataArray) {
            String type = element.getAsJsonObject().get("type").getAsString();
            if ("transaction".equals(type)) {
              JsonObject sourceAttr = element.getAsJsonObject().getAsJsonObject("attributes");
              if (sourceAttr.has("uid") && !sourceAttr.get("uid").isJsonNull()) {
                trxIds.add(sourceAttr.get("uid").getAsJsonObject().get("value").getAsString());
              }

            }
          }
          // With no uids there is nothing to request. An empty JsonObject is emitted as the
          // payment response so that the chain still reaches onNext and the list is rendered.
          if (trxIds.isEmpty()) {
            return Observable.just(new JsonObject());
          } else {
              return repository.getPaymentList(trxIds);
          }
        } catch (Exception e) {
            // Parse errors are swallowed here: an empty object is emitted, the stream continues,
            // and handleResponse later reports any failure in the stored list itself.
            return Observable.just(new JsonObject());
        }
    }

  /**
   * Does the same as trackFirstResponse for loadTransactionPage: it appends the payment response
   * as the second entry.
   */
  private static JsonObject trackSecondResponse(List<JsonObject> responses, JsonObject response) throws Exception {
    responses.add(response);
    return response;
  }

  /**
   * Collects uids and requests payments exactly as fetchTransactionDetails does; the only
   * difference is how a failure is handled.
   */
  private ObservableSource<JsonObject> fetchTransactionDetailsWithError(List<JsonObject> responses, JsonObject response) throws Exception {
    try {
            responses.add(response);
            List<String> trxIds = new ArrayList<>();
            JsonArray dataArray = response.getAsJsonArray("data");
            List<Transaction> transactions = new ArrayList<>();
            for(JsonElement element : dataArray) {
                String type = element.getAsJsonObject().get("type").getAsString();
                if ("transaction".equals(type)) {
                    JsonObject sourceAttr = element.getAsJsonObject().getAsJsonObject("attributes");
                    if (sourceAttr.has("uid") && !sourceAttr.get("uid").isJsonNull()) {
                        trxIds.add(sourceAttr.get("uid").getAsJsonObject().get("value").getAsString());
                    }

                }
            }
            if (trxIds.isEmpty()) {
                return Observable.just(new JsonObject());
            } else {
            return repository.getPaymentList(trxIds);
            }
    } catch (Exception e) {
            // flatMap runs on the io thread, so the error is posted to the main thread before the
            // view is touched. The empty object returned afterwards still reaches onNext, which
            // then calls handleResponse as well.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (getView() != null) {
                    getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }
            });
            return Observable.just(new JsonObject());
    }

  }
}
