/*
 * Drives the payment and disbursement screens. Each public method checks that a view is attached,
 * starts one repository request on the io scheduler and observes it on the Android main thread,
 * then turns the JSON or model result into a call on PaymentView. Only calculatePaymentFee and
 * calculateDisbursement share currentDisposable, and each hands the previous subscription to
 * RxUtil before starting; detachView disposes whichever one is held. loadSales chains a sales
 * fetch with a payment-list lookup and merges payment fields into the sale items.
 * checkTransactionStatus chains a payment lookup with an e-payment submission.
 */
package app.payment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentPresenter extends BasePresenter<PaymentView> {

  private final ApiRepository repository;

  /**
   * Holds the subscription of the most recent calculatePaymentFee or calculateDisbursement call,
   * and stays null until one of them subscribes.
   */
  private Disposable currentDisposable;

  public PaymentPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  /**
   * Disposes only the fee or disbursement request held in currentDisposable. Requests started by
   * the other methods are not tracked, so they rely on their own getView() null checks.
   */
  @Override
  public void detachView() {
    super.detachView();
    if (currentDisposable != null) {
      currentDisposable.dispose();
    }
  }


  public void calculatePaymentFee(String retailerId, String totalPayment) {
    checkViewAttached();

    // The previous fee or disbursement subscription is passed to RxUtil before the new request
    // starts, and onSubscribe below then replaces the field with the new one.
    RxUtil.disposeIfNotDisposed(currentDisposable);

    repository.checkPaymentStatus(retailerId,totalPayment, PaymentUtil.getLanguageId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            currentDisposable = d;
          }

          @Override
          public void onNext(JsonObject jsonObject) {
            if (getView() != null) {
              if (jsonObject != null) {
                // Only a true "success" flag shows the calculation; a false flag shows one fixed
                // failure text and a null body shows another.
                if (jsonObject.get("success").getAsBoolean()) {
                  getView().showCalculation(jsonObject);
                }else{
                  getView().showMessage("failed to calculate");
                }
              }else{
                getView().showMessage("failed get data");
              }
            }
            onComplete();
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  /**
   * Follows the same flow as calculatePaymentFee and shares currentDisposable with it, but it
   * checks the "status" flag and sends a true result to showTransactionResult.
   */
  public void calculateDisbursement(String retailerId, String retailerPin, String totalDisburse,String sourceId) {
    checkViewAttached();

    RxUtil.disposeIfNotDisposed(currentDisposable);

    repository.checkStatusTrx2(retailerId,retailerPin,totalDisburse,sourceId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            currentDisposable = d;
          }

          @Override
          public void onNext(JsonObject jsonObject) {
            if (getView() != null) {
              if (jsonObject != null) {
                if (jsonObject.get("status").getAsBoolean()) {
                  getView().showTransactionResult(jsonObject);
                }else{
                  getView().showMessage("failed to calculate");
                }
              }else{
                getView().showMessage("failed get data");
              }
            }
            onComplete();
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  /**
   * Fetches sales, and for each emitted Sale, collectSalesDetails records it in salesList and
   * requests its payments. Every payments response is then merged into salesList.get(0), the first
   * sale collected, and shown. The subscription is not stored, so detachView does not dispose it.
   */
  public void loadSales() {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    // Filled inside flatMap on the io thread and read in onNext on the main thread; it exists only
    // for this one call.
    final List<Sale> salesList = new ArrayList<>();
    repository.getSalesTransactions()
        .flatMap(sale -> collectSalesDetails(salesList, sale))
        .map(jsonObject -> passThrough(jsonObject))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {

          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(JsonObject payements) {
            // An empty list means no sale has been recorded yet, so there is nothing to merge
            // into.
            if (salesList.size() > 0 && getView() != null) {
              applyPaymentDetails(salesList.get(0), payements);
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }

        });
  }

  /**
   * Returns its input unchanged, so the map step in loadSales passes each payments object through
   * as it is.
   */
  private static JsonObject passThrough(JsonObject items) throws Exception {
    return items;
  }

  /**
   * Adds the sale to salesList before anything can fail, then returns the payment lookup for the
   * sale's transaction codes. A sale with no items, or any exception such as null data, yields an
   * empty JsonObject instead, so the stream keeps going. applyPaymentDetails then finds no "data"
   * array in it and shows nothing.
   */
  private ObservableSource<JsonObject> collectSalesDetails(List salesList, Sale sale) throws Exception {
    try {
      salesList.add(sale);

      List<String> ids = new ArrayList<>();

      for (Sale.Data.Sales item : sale.getData().sales) {
        ids.add(item.getTransactionCode());
      }

      if (ids.isEmpty()) {
        return Observable.just(new JsonObject());
      }

      return repository.getPaymentList(ids);
    } catch (Exception e) {
      return Observable.just(new JsonObject());
    }
  }

  /**
   * Indexes the "data" array of payments by "uid" and matches each sale item by its transaction
   * code. It copies status, account and detail fields onto the item, sums the service charges into
   * the item's service fee and then shows all items. For example, an item whose two detail entries
   * have TotalServiceCharge "1500" and "500" gets service fee "2000.0", and an item with no
   * matching uid keeps totalFee 0.0 and gets "0.0".
   */
  private void applyPaymentDetails(Sale sale, JsonObject payments) {
    if (sale != null && sale.getData() != null && sale.getData().getSales() != null) {
      Map<String, JsonObject> paymentMap = new HashMap<>();
      // This is null when the response has no "data" member, as with the empty JsonObject
      // fallback, and in that case nothing is shown.
      JsonArray datas = payments.getAsJsonArray("data");

      if(datas != null){
        if (datas != null && datas.size() > 0) {
          for (JsonElement item : datas) {
            // If two entries share a uid, the later entry replaces the earlier one in the map.
            paymentMap.put(item.getAsJsonObject().get("uid").getAsString(), item.getAsJsonObject());
          }

          for (Sale.Data.Sales item : sale.getData().sales) {
            double totalFee = 0.0;
            JsonObject payment = paymentMap.get(item.getTransactionCode());

            // A sale may have no payment record in the response
            if (payment != null) {

              // PaymentStatus is copied only when it is present and not JSON null; otherwise the
              // item keeps its earlier value.
              if (payment.has("PaymentStatus") && !payment.get("PaymentStatus").isJsonNull()) {
                item.setStatusPayment(payment.get("PaymentStatus").getAsString());
              }

              if (payment.has("PaymentLabel")) {
                payment.get("PaymentLabel").isJsonNull();
              }

              if (payment.has("PaymentDetail") && !payment.get("PaymentDetail").isJsonNull()) {
                JsonArray paymentDetail = payment.getAsJsonArray("PaymentDetail");

                ArrayList<Sale.Data.Sales.TransactionCentralDetail.TransactionDetail> list = new ArrayList<>();

                for (int i = 0; i < paymentDetail.size(); i++) {
                  JsonObject model = paymentDetail.get(i).getAsJsonObject();

                  // Account number and name are set once for each detail entry, so when several
                  // entries carry them, the last non-null value stays on the item.
                  if (model.has("AccountNumber") && !model.get("AccountNumber").isJsonNull()) {
                    item.setAccountNumber(model.get("AccountNumber").getAsString());
                  }

                  if (model.has("AccountName") && !model.get("AccountName").isJsonNull()) {
                    item.setAccountName(model.get("AccountName").getAsString());
                  }

                  // Missing or null numeric fields default to "0" so that parseDouble gets a
                  // parsable value when the field is absent.
                  String fee = "0";

                  if (model.has("FeeDisburse") && !model.get("FeeDisburse").isJsonNull()) {
                    fee = model.get("FeeDisburse").getAsString();
                  }

                  if (model.has("PaymentDetailID") && !model.get("PaymentDetailID").isJsonNull()) {
                    String detailId = model.get("PaymentDetailID").getAsString();
                  }

                  if (model.has("PaymentLabel") && !model.get("PaymentLabel").isJsonNull()) {
                    String label = model.get("PaymentLabel").getAsString();
                  }

                  if (model.has("PaymentMethod") && !model.get("PaymentMethod").isJsonNull()) {
                    String method = model.get("PaymentMethod").getAsString();
                  }

                  String cost = "0";

                  if (model.has("TotalServiceCharge") && !model.get("TotalServiceCharge").isJsonNull()) {
                    cost = model.get("TotalServiceCharge").getAsString();
                  }

                  // The sum of TotalServiceCharge over all detail entries of this item becomes its
                  // service fee below.
                  totalFee += Double.parseDouble(cost);

                  String tf = "0";

                  if (model.has("TotalDisburse") && !model.get("TotalDisburse").isJsonNull()) {
                    tf = model.get("TotalDisburse").getAsString();
                  }

                  Double value = Double.parseDouble(fee);

                  Gson gson = new Gson();
                  // Each raw detail entry is also mapped by Gson onto TransactionDetail through a
                  // JSON string round trip, and the finished list replaces the item's
                  // transaction_central_detail.
                  Sale.Data.Sales.TransactionCentralDetail.TransactionDetail transactionDetail = gson.fromJson(model.toString(), Sale.Data.Sales.TransactionCentralDetail.TransactionDetail.class);
                  list.add(transactionDetail);
                }

                Sale.Data.Sales.TransactionCentralDetail transactionCentralDetail = new Sale.Data.Sales.TransactionCentralDetail();
                transactionCentralDetail.setTransaction_detail(list);
                item.setTransaction_central_detail(transactionCentralDetail);

              }

            }

            // totalFee starts at 0.0, so this condition holds unless the charges sum to a negative
            // value, in which case the item's earlier fee is left in place.
            if (totalFee >= 0) {
              item.setServiceFee(String.valueOf(totalFee));
            }
          }

          // Reached only when the data array has at least one entry; an empty or missing array
          // shows nothing at all.
          getView().showSales(sale.getData().sales);
        }
      }

    }
    else{
      // Reached when the sale, its data or its sales list is null.
      getView().showMessage("Tidak Ada Transaksi");
    }

  }

  public void loadMember(String userId) {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    repository.getMemberProfile2(userId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<MemberModel>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(MemberModel memberModel) {
            if (getView() != null) {
              // The member is shown only when the message is exactly "Success.", including the
              // period; any other message text is shown to the user as it is.
              if (memberModel.getMessage().equals("Success.")){
                getView().showMember(memberModel);
              }else{
                getView().showMessage(memberModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  /**
   * Sends the retail transaction inquiry. A true "status" passes the whole result to
   * showSubmitResult, and otherwise the server's "message" text is shown.
   */
  public void submitPayment(String retailerId,
                            String retailerPin,
                            String idFinance,
                            String bankCode,
                            String currency,
                            String accountNumber,
                            String accountName,
                            String amount) {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    repository.inquiryTransactionRetail2(
        retailerId,
        retailerPin,
        idFinance,
        bankCode,
        currency,
        accountNumber,
        accountName,
        amount)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(JsonObject result) {
            if (result != null && getView() != null) {
              if (result.get("status").getAsBoolean()) {
                getView().showSubmitResult(result);
              }else{
                getView().showMessage(result.get("message").getAsString());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });
  }

  /**
   * Looks up the payment list with retailerId as its only id. requestPaymentDetail then submits
   * the e-payment using the first record found, and onNext classifies the submission result.
   */
  public void checkTransactionStatus(String retailerId, String financeId, String totalAmount) {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    List<String> ids = new ArrayList<>();
    ids.add(retailerId);

    repository.getPaymentList(ids)
        .flatMap(s -> requestPaymentDetail(retailerId, financeId, totalAmount, s))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(JsonObject result) {
            // A missing ErrorMessage makes getAsString fail on null, and a JSON null ErrorMessage
            // makes it throw. In both cases this catch shows the default error text for that
            // exception.
            try {
              // Nothing is shown when the view is gone or the result lacks a usable "success"
              // member.
              if (getView() != null && result != null && result.has("success") && !result.get("success").isJsonNull()) {
                // With success true and an ErrorCode present, an empty code means success, "TO" in
                // any letter case means timeout and any other code shows ErrorMessage. A false
                // success flag or a missing ErrorCode also shows ErrorMessage. For example,
                // success true with ErrorCode "to" gives "timeout".
                if (result.get("success").getAsBoolean() && result.has("ErrorCode")) {
                  String errorCode = result.get("ErrorCode").getAsString();
                  if (TextUtils.isEmpty(errorCode)) {
                    getView().showPaymentResult(result, "success");
                  }else if (errorCode.equalsIgnoreCase("TO")) {
                    getView().showPaymentResult(result, "timeout");
                  } else {
                    getView().showError(result.get("ErrorMessage").getAsString());
                  }
                }else{
                  getView().showError(result.get("ErrorMessage").getAsString());
                }
              }
            } catch(Exception e) {
              e.printStackTrace();
              if (getView() != null) {
                getView().showError(MessageUtil.getDefaultErrorMessage(e));
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              getView().showError(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });
  }

  /**
   * Builds an org.json copy of the first "data" record when the lookup reports success, or an
   * empty JSONObject otherwise, and returns the e-payment submission built with it. Any exception
   * while reading, such as an empty data array or a missing success flag, falls back to submitting
   * with an empty JSONObject, so the chain always continues to submitEpayment.
   */
  private ObservableSource requestPaymentDetail(String retailerId, String financeId, String totalAmount,
                                       JsonObject payment) throws Exception {
    try {
      JSONObject detail = new JSONObject();

      if (payment.get("success").getAsBoolean()) {
        detail = new JSONObject(payment.get("data").getAsJsonArray().get(0).getAsJsonObject().toString());
      }

      return repository.submitEpayment(retailerId, financeId, totalAmount, detail);
    } catch (Exception e) {
      return repository.submitEpayment(retailerId, financeId, totalAmount, new JSONObject());
    }
  }

  /**
   * Confirms an e-money transaction. Only a REQUEST_STATUS of exactly "SUCCESSFUL" reaches
   * showRequestSuccess, which receives the original Gson object.
   */
  public void requestTransfer(String transactionId, String rr_id) {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    repository.submitSuccessEmoney(transactionId, rr_id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(JsonObject jsonObject) {
            // A null response shows nothing.
            if (jsonObject != null) {
              try {
                // Re-parsed with org.json so getString throws JSONException when REQUEST_STATUS is
                // absent; that case prints the trace and shows the failure message.
                JSONObject jo = new JSONObject(String.valueOf(jsonObject));
                String status = jo.getString("REQUEST_STATUS");
                if (status.equals("SUCCESSFUL")) {
                  getView().showRequestSuccess(jsonObject);
                }else{
                  getView().showMessage("Something Wrong!");
                }
              } catch (JSONException e) {
                e.printStackTrace();
                if (getView() != null) {
                  getView().showMessage("Something Wrong!");
                }
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  /**
   * Posts the twelve transfer fields in the order numbered beside the parameters, and judges the
   * response the same way requestTransfer does.
   */
  public void submitTransfer(String RetailerID, // 1
                             String RetailerPIN, // 2
                             String Email,  // 3
                             String FinanceID,  // 4
                             String Currency, // 5
                             String IsMyself, // 6
                             String TrxLocation, // 7
                             String CustMDN, // 8
                             String BankCode, // 9
                             String BankBranchCode, // 10
                             String RRID, // 11
                             String FileAttachment) {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    repository.submitSuccessFr(RetailerID,RetailerPIN,Email,FinanceID,Currency,IsMyself,TrxLocation,CustMDN,BankCode,BankBranchCode,RRID,FileAttachment)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(JsonObject jsonObject) {
            if (jsonObject != null) {
              try {
                // Same handling as requestTransfer: an absent REQUEST_STATUS prints the trace and
                // shows the failure message.
                JSONObject jo = new JSONObject(String.valueOf(jsonObject));
                String status = jo.getString("REQUEST_STATUS");
                if (status.equals("SUCCESSFUL")) {
                  getView().showRequestSuccess(jsonObject);
                }else{
                  getView().showMessage("Something Wrong!");
                }
              } catch (JSONException e) {
                e.printStackTrace();
                if (getView() != null) {
                  getView().showMessage("Something Wrong!");
                }
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  public void confirmPin(String RetailerID,
                         String emoneyId,
                         String RetailerPIN,
                         String FinanceID,
                         String memberMdn,
                         String memberEmail,
                         String BankCode,
                         String accountNumber,
                         String accountName,
                         String isMyself,
                         String trxLocation,
                         String btPymntsTrxFee,
                         String btPymntsTrxAmount,
                         String btPymntsUid,
                         String btBankId,
                         String RRID) {
    checkViewAttached();

    if (getView() == null) {
      return;
    }

    repository.submitTransactionRetail2(RetailerID,
        emoneyId,
        RetailerPIN,
        FinanceID,
        memberMdn,
        memberEmail,
        BankCode,
        accountNumber,
        accountName,
        isMyself,
        trxLocation,
        btPymntsTrxFee,
        btPymntsTrxAmount,
        btPymntsUid,
        btBankId,
        RRID)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Do nothing
          }

          @Override
          public void onNext(JsonObject result) {
            if (result != null && getView() != null) {
              // The code is matched with contains, in this order: "00" first, then "TO", then
              // "08". For example, "00" gives success, "TO" gives timeout, "08" gives Invalid Pin,
              // and any other code such as "05" shows nothing. A code like "0800" counts as
              // success because the "00" test runs first.
              String code = result.get("response_code").getAsString();
              if (code.contains("00")) {
                getView().showPaymentResult(result, "success");
              } else if (code.contains("TO")) {
                getView().showPaymentResult(result, "timeout");
              } else if (code.contains("08")) {
                getView().showError("Invalid Pin");
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null) {
              // Every stream error shows the fixed text "LinkDown" rather than a message derived
              // from the exception.
              getView().showError("LinkDown");
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });

  }

  /**
   * Binds the view through BasePresenter.attach; each request method starts with checkViewAttached
   * and later reads the view through getView().
   */
  public void attachView(PaymentView view) {
    super.attach(view);
  }

}
