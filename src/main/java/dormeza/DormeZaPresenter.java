/*
 * Keeps bulk payments in a local database and drives a DormeZaView from the results of server
 * calls. Selection methods set the PurchaseSelect flag on rows of ktv_lib_payment. saveDormeZa
 * stamps the selected or named rows with a uidBulky and inserts a matching ktv_lib_payment_bulky
 * row. submitDormeZa, cancelDormeZa, loadPaymentStatus, chargeDormeZa and loadBankAccount call the
 * server through the repository and write returned statuses back into the tables. Each network
 * call runs on the Rx io scheduler and reports on the Android main thread, and every callback
 * checks that a view is still present before touching it.
 */
package dormeza;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import billing.BackgroundManager;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormeZaPresenter extends KpBasePresenter<DormeZaView> {
    /**
     * Source of request headers, the POST and GET calls, and the farmer name and id written into
     * new bulky rows.
     */
    private final KpRepository repository;
    public DormeZaPresenter(KpRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes the view to the base presenter's attachView; the other methods reach the view only
     * through getView.
     */
    public void attachPaymentView(DormeZaView view) {
        super.attachView(view);
    }

    // Escapes a value for use inside a single-quoted SQL literal
    private static String escapeSql(String value) {
        // Doubling each quote keeps a value such as O'Neil as one literal, O''Neil, inside the
        // string-built SQL below. A null input gives null back.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The request body for a submit is whatever KpEPaymentBulky builds for this bulky uid;
     * submitDormeZa sends it unchanged.
     */
    public JsonObject buildBulkyPayload(String uidBulky) {
        return KpEPaymentBulky.toJsonByUid(uidBulky);
    }

    /**
     * Network calls in this presenter follow one pattern: read the endpoint from a named setting,
     * build headers with buildHeaders(true), add language-id, post, then branch on the "success"
     * flag of the reply.
     */
    public void submitDormeZa(String uidBulky) {
        checkViewAttached();
        if (getView() == null) return;

        String url = KpEPaymentReference.getSettingValue("url_lib_payment_submit_bulky");
        HashMap header = repository.buildHeaders(true);
        header.put("language-id", KpEPaymentReference.loadLanguageId());

        JsonObject body = buildBulkyPayload(uidBulky);
        // subscribeOn(Schedulers.io()) puts the HTTP call on a background thread wherever it
        // appears in the chain, and observeOn makes the Observer callbacks below run on the main
        // thread.
        repository.postPayment2(url, header, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(JsonObject response) {
                        // A null reply is dropped without telling the view, unlike the other
                        // calls, which report "failed".
                        if (getView() == null || response == null) return;
                        try {
                            // Success needs both a present, true "success" flag and a JSON object
                            // under "data". A missing "data" throws here, and the catch below
                            // turns that into a "return failed" message.
                            if (response.get("success") != null && response.get("success").getAsBoolean()) {
                                if (response.get("data").isJsonObject()) {
                                    // Local statuses are written before the view hears of success,
                                    // so a screen that reloads from the table already sees the new
                                    // values.
                                    JsonObject jsonObject = updatePaymentStatuses(response.get("data").getAsJsonObject());
                                    getView().onSubmitSuccess(jsonObject);
                                } else {
                                    getView().showSubmitError("data tidak sesuai");
                                }
                            } else {
                                // Server failures fall back to "Failed" when the reply has no
                                // ErrorMessage field.
                                String errorMsg = "Failed";
                                if (response.get("ErrorMessage") != null) {
                                    errorMsg = response.get("ErrorMessage").getAsString();
                                }
                                getView().showSubmitError(errorMsg);
                            }
                        } catch (Exception e) {
                            // Any parsing or database exception inside the success branch ends
                            // here. Its message is prefixed so the view still gets a submit error
                            // instead of a crash.
                            String errorMsg = "return failed "+e.getMessage();
                            getView().showSubmitError(errorMsg);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors go to the general showError with code 0 rather than to
                        // showSubmitError.
                        e.printStackTrace();
                        if (getView() == null) return;
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Copies per-payment statuses from a submit reply into ktv_lib_payment, then passes the same
     * rows to BackgroundManager as an "online" Transaction list. The input object is returned
     * untouched in all cases. Any exception, such as a missing PaymentDetail array, is only
     * printed, and the rows already updated before it stay updated.
     */
    public JsonObject updatePaymentStatuses(JsonObject jo) {
        try {
            String paymentMethodId = "";
            // A missing PaymentMethodID leaves an empty string, which is still copied into every
            // Transaction entry.
            if (jo.get("PaymentMethodID") != null) {
                paymentMethodId = jo.get("PaymentMethodID").getAsString();
            }
            // get returns null when PaymentDetail is absent, so getAsJsonArray throws and control
            // jumps to the catch with nothing written.
            JsonArray paymentDetail = jo.get("PaymentDetail").getAsJsonArray();
            if (paymentDetail.size() > 0) {
                JsonArray jaTrans = new JsonArray();
                for (int i = 0; i < paymentDetail.size(); i++) {
                    JsonObject jPayment = paymentDetail.get(i).getAsJsonObject();
                    // Each absent field becomes an empty string. An absent uid therefore gives
                    // "where uid = ''", which updates only rows whose uid is literally empty.
                    String uid = jPayment.get("uid") != null ? jPayment.get("uid").getAsString() : "";
                    String paymentStatusId = jPayment.get("PaymentStatusID") != null ? jPayment.get("PaymentStatusID").getAsString() : "";
                    String paymentStatusName = jPayment.get("PaymentStatusName") != null ? jPayment.get("PaymentStatusName").getAsString() : "";

                    // One UPDATE per detail entry, run one at a time rather than in a transaction.
                    // For example, PaymentStatusID 2 and uid "a1" give PaymentStatusID = '2' on
                    // the row with uid 'a1'.
                    String sql = "update ktv_lib_payment set " +
                            "PaymentStatusID = '"+escapeSql(paymentStatusId)+"', " +
                            "PaymentStatusName = '"+escapeSql(paymentStatusName)+"' "+
                            " where uid = '"+escapeSql(uid)+"' ";
                    KpDbHelper.getInstance().queryToList(sql);
                    KpDbHelper.getInstance().queryFirstString("");

                    // Each Transaction entry carries the shared PaymentMethodID plus that
                    // payment's uid and status, in the same order as PaymentDetail.
                    JsonObject jsonObject = new JsonObjectBuilder()
                            .set("PaymentMethodID", paymentMethodId)
                            .set("PaymentStatusID", String.valueOf(paymentStatusId))
                            .set("PaymentStatusName", paymentStatusName)
                            .set("uid", uid)
                            .build();

                    jaTrans.add(jsonObject);
                }
                // The background update is sent only when PaymentDetail has at least one entry; an
                // empty array skips both the SQL and this call.
                JsonObject jData = new JsonObjectBuilder()
                        .set("action", "online")
                        .set("Transaction", jaTrans)
                        .build();

                // init with the application is called just before getInstance on every pass
                // through here.
                BackgroundManager.init(AlreDexApp.getApplication());
                BackgroundManager.getInstance().updateData(jData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * Asks the server to cancel a bulky group and, on success, releases each of its payments
     * locally. The body is {"data": {"uid": uidBulky}}.
     */
    public void cancelDormeZa(String uidBulky) {
        checkViewAttached();
        if (getView() == null) return;

        String url = KpEPaymentReference.getSettingValue("url_lib_payment_cancel_bulky");
        HashMap header = repository.buildHeaders(true);
        header.put("language-id", KpEPaymentReference.loadLanguageId());
        JsonObject jBulkyObj = new JsonObjectBuilder()
                .set("uid", uidBulky)
                .build();
        JsonObject body = new JsonObjectBuilder()
                .set("data", jBulkyObj)
                .build();

        repository.postPayment2(url, header, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        // Here a null reply is reported as a cancel error, so the view always gets
                        // some response to a cancel.
                        if (response == null) {
                            getView().showCancelError("failed");
                        } else {
                            if (response.get("success") != null && response.get("success").getAsBoolean()) {
                                // Only a JSON object under "data" is accepted; an array or
                                // primitive there gives the fixed mismatch message below.
                                if (response.get("data").isJsonObject()) {
                                    try {
                                        StringBuilder sbSql = new StringBuilder();
                                        JsonObject jo = response.get("data").getAsJsonObject();
                                        if (jo != null) {
                                            // getAsJsonArray throws if PaymentDetail is missing or
                                            // not an array. The outer catch then reports that
                                            // exception's message, so the else branch below only
                                            // runs for cases that pass the cast.
                                            if (jo.getAsJsonArray("PaymentDetail").isJsonArray()) {
                                                JsonArray jData = jo.getAsJsonArray("PaymentDetail");
                                                try {
                                                    if (jData != null) {
                                                        if (jData.size() > 0) {
                                                            for (int i = 0; i < jData.size(); i++) {
                                                                // An entry without a uid throws here and the inner
                                                                // catch reports it. In that case no statement from
                                                                // this reply has been run yet.
                                                                String uid = jData.get(i).getAsJsonObject().get("uid").getAsString();

                                                                // Each payment goes back to an unbatched, unpaid,
                                                                // unselected state: empty uidBulky, status 0 "Not
                                                                // yet paid", PurchaseSelect 0. The statements are
                                                                // joined with semicolons into one string.
                                                                sbSql.append(" update ktv_lib_payment set " +
                                                                        "uidBulky = '',PaymentStatusID = '0'," +
                                                                        "PaymentStatusName = 'Not yet paid'," +
                                                                        "PurchaseSelect = '0'" +
                                                                        " where uid = '"+escapeSql(uid)+"';");
                                                            }

                                                            // All resets run as one transaction string after the
                                                            // loop, so a reply with three payments issues one
                                                            // call holding three UPDATEs.
                                                            if (sbSql.length() > 0)
                                                                KpDbHelper.getInstance().executeSqlInTransaction(sbSql.toString());

                                                            // The view gets the server's data object only after
                                                            // the local reset has succeeded; an exception from
                                                            // the transaction goes to the catch instead.
                                                            getView().onCancelSuccess(response.get("data").getAsJsonObject());
                                                        } else {
                                                            // An empty PaymentDetail array counts as a failure,
                                                            // and nothing is changed locally.
                                                            getView().showCancelError("payment detail null");
                                                        }
                                                    } else {
                                                        getView().showCancelError("payment detail null");
                                                    }
                                                } catch (Exception e) {
                                                    getView().showCancelError(e.getMessage());
                                                }
                                            } else {
                                                getView().showCancelError("payment detail null");
                                            }
                                        }
                                    } catch (Exception e) {
                                        getView().showCancelError(e.getMessage());
                                    }
                                } else {
                                    getView().showCancelError("data tidak sesuai");
                                }
                            } else {
                                String errorMsg = "Failed";
                                if (response.get("ErrorMessage") != null) {
                                    errorMsg = response.get("ErrorMessage").getAsString();
                                }
                                getView().showCancelError(errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        // Unlike the other calls, a cancel transport error stays on the cancel
                        // error path, with "failed" used when the throwable has no message.
                        String msg = e.getMessage() != null ? e.getMessage() : "failed";
                        getView().showCancelError(msg);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Groups payments under uidBulky and makes sure a bulky row exists for it. With an empty
     * uidPayment every row having PurchaseSelect = '1' joins the group; otherwise only the row
     * with that uid does. The totals, the row insert and the final read-back all depend on which
     * case was chosen.
     */
    public void saveDormeZa(String uidBulky, String uidPayment) {
        checkViewAttached();

        StringBuilder sbSql = new StringBuilder();
        // Starts as the selected-rows filter. It is swapped for a single-uid filter below so that
        // the totals are summed over the same rows that get the uidBulky.
        String paymentConfig = " where PurchaseSelect = '1' ";
        // IFNULL makes the count a number string even when nothing matches. Only zero triggers the
        // insert below, so a repeat save for the same uidBulky adds no second bulky row.
        String queryCount = KpDbHelper.getInstance().queryFirstString("Select IFNULL(count(id),'0') from ktv_lib_payment_bulky where uid = '"+escapeSql(uidBulky)+"';");
        try {
            if (uidPayment.isEmpty()) {
                sbSql.append(" update ktv_lib_payment set uidBulky = '"+ escapeSql(uidBulky)+"'  where PurchaseSelect = '1' ;");
            } else {
                paymentConfig = " where uid = '"+escapeSql(uidPayment)+"';";
                sbSql.append(" update ktv_lib_payment set uidBulky = '"+ escapeSql(uidBulky)+"' "+paymentConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sums come from KpEPayment over the chosen rows before the UPDATE runs. They are then
        // frozen into the bulky row as SumTotalPaid and the related fields.
        HashMap pay = KpEPayment.sumPaymentTotals(paymentConfig);
        // Each total falls back to "0" when the map lacks the key; otherwise the value's toString
        // is stored as-is.
        String tPaid = pay.get("TotalPaid") != null ? pay.get("TotalPaid").toString() : "0";
        String tPaidCash = pay.get("TotalPaidCash") != null ? pay.get("TotalPaidCash").toString() : "0";
        String tPaidPayment = pay.get("TotalPaidPayment") != null ? pay.get("TotalPaidPayment").toString() : "0";
        String nWeight = pay.get("NettWeight") != null ? pay.get("NettWeight").toString() : "0";

        // A new bulky row starts unsynced (Sync 0) with a zero countdown and empty payment-method
        // fields, which a later charge or submit is expected to fill on the server side.
        JsonObject bulkyObj = new JsonObject();
        bulkyObj.addProperty("uid", uidBulky);
        bulkyObj.addProperty("PaymentCountDown", "0");
        bulkyObj.addProperty("EmoneyToken", "");
        bulkyObj.addProperty("VirtualAccount", "");
        bulkyObj.addProperty("Notes", "");
        bulkyObj.addProperty("CompanyCode", "");
        bulkyObj.addProperty("PartnerName", "");
        bulkyObj.addProperty("ExpiredDate", "");
        bulkyObj.addProperty("PIN", "");
        bulkyObj.addProperty("SumTotalPaid", tPaid);
        bulkyObj.addProperty("SumTotalPaidCash", tPaidCash);
        bulkyObj.addProperty("SumTotalPaidPayment", tPaidPayment);
        bulkyObj.addProperty("SumNettWeight", nWeight);
        bulkyObj.addProperty("TotalServiceCharge", "");
        bulkyObj.addProperty("Sync", "0");
        bulkyObj.addProperty("TotalPaidPaymentWithServiceCharge", "");
        bulkyObj.addProperty("BuyingUnitName", repository.getFarmerName());
        bulkyObj.addProperty("BuyingUnitID", repository.getFarmerId());

        // The INSERT is appended after the UPDATE, so both run in one transaction and a failure
        // leaves neither applied.
        if (Integer.parseInt(queryCount) == 0) {
            sbSql.append(KpEPaymentBulky.toInsertValues(bulkyObj));
        }

        try {
            if (sbSql.length() > 0)
                KpDbHelper.getInstance().executeSqlInTransaction(sbSql.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // If the transaction fails the method returns silently and the view is not told; the
            // bulky row is not read back.
            return;
        }

        try {
            // The row is read back by uid, so the view sees stored values, including any fields
            // the insert or an earlier save set.
            ArrayList listBulky = KpDbHelper.getInstance().queryToList("select * from ktv_lib_payment_bulky where uid = '"+escapeSql(uidBulky)+"'");
            if (listBulky.size() > 0) {
                JsonArray jaBulky = new Gson().toJsonTree(listBulky).getAsJsonArray();
                // Only the first matching row is used. Errors in this read-back are swallowed, so
                // the view may get no callback at all.
                KpEPaymentBulky paymentBulky = KpEPaymentBulky.fromJson(jaBulky.get(0).getAsJsonObject());
                getView().showDormeZa(paymentBulky);
            }
        } catch (Exception ignored) { }
    }

    /**
     * Sets PurchaseSelect to check on every payment not yet in a bulky group (uidBulky null or
     * empty), then sends the new selected totals to the view. With check 1 all unassigned rows
     * become selected; with 0 they are all cleared. Rows already grouped keep their flag.
     */
    public void updateAllPurchaseSelect(int check, String unused) {
        try {
            checkViewAttached();
            StringBuilder sbSql = new StringBuilder();
            // The value goes into the SQL unquoted-escaped because it is an int; "==" is the
            // equality operator of the database's SQL dialect here.
            String newCheck = " update ktv_lib_payment set PurchaseSelect = '" + check + "' where IFNULL(uidBulky,'') == '' ;\n";
            sbSql.append(newCheck);
            KpDbHelper.getInstance().executeSqlInTransaction(sbSql.toString());
            // Totals are always recomputed from the table after the write, so the view shows the
            // stored selection, not the requested one.
            HashMap mapPaymentSelect = KpEPayment.sumPaymentTotalsAdjusted(" where PurchaseSelect = '1' ");
            getView().showPaymentSelection(mapPaymentSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles one payment's PurchaseSelect and pushes refreshed totals to the view. A null uid
     * returns before any write or callback.
     */
    public void updatePurchaseSelect(String uid, int check, String unused) {
        try {
            checkViewAttached();
            StringBuilder sbSql = new StringBuilder();
            if (uid == null) return;

            String newCheck = " update ktv_lib_payment set PurchaseSelect = '" + check + "' where uid = '" + escapeSql(uid) + "';";
            sbSql.append(newCheck);

            // Deselecting also detaches the payment from its bulky group, but only when
            // IsPartiallyPay is greater than 0. A row with IsPartiallyPay 1 and check 0 loses its
            // uidBulky; one with 0 keeps it.
            if (check == 0) {
                sbSql.append(" update ktv_lib_payment set uidBulky = '' where uid = '" + escapeSql(uid) + "' and CAST(IFNULL(IsPartiallyPay,0) as integer) > 0 ;");
            }
            // Both statements share one transaction string, so the flag change and the detach are
            // applied together.
            KpDbHelper.getInstance().executeSqlInTransaction(sbSql.toString());

            HashMap mapPaymentSelect = KpEPayment.sumPaymentTotalsAdjusted(" where PurchaseSelect = '1' ");
            getView().showPaymentSelection(mapPaymentSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads either single payments or bulky groups into one common row shape, filtered by
     * whereQuery and newest first. whereQuery is pasted after the subquery alias x1, so it must be
     * empty or a full clause such as " where x1.PaymentStatusID = '0' ". It can filter on any
     * output column, including searchText.
     */
    public void loadPayments(String whereQuery, boolean bulky) {
        checkViewAttached();

        // Every column is defaulted with IFNULL so that both queries yield the same columns for
        // KpEPayment.fromJson. PaymentType marks a row as Single or Bulky.
        String single = "SELECT x1.*  FROM (SELECT\n" +
                "IFNULL(uid,'') uid\n" +
                ",IFNULL(uidBulky,'') uidBulky\n" +
                ",IFNULL(TransID,'') TransID\n" +
                ",IFNULL(TransNumber,'') TransNumber\n" +
                ",IFNULL(SupplierName,'') SupplierName\n" +
                ",IFNULL(SupplierPhoto,'') SupplierPhoto\n" +
                ",IFNULL(BankCode,'') BankCode\n" +
                ",IFNULL(BankName,'') BankName\n" +
                ",IFNULL(AccountNumber,'') AccountNumber\n" +
                ",IFNULL(AccountName,'') AccountName\n" +
                ",IFNULL(DateTransaction,'') DateTransaction\n" +
                ",IFNULL(transDateConv,'') transDateConv\n" +
                ",IFNULL(Commodity,'') Commodity\n" +
                ",IFNULL(CommodityType,'') CommodityType\n" +
                ",IFNULL(IsDelivered,'0') IsDelivered\n" +
                ",IFNULL(IsPartiallyPay,'0') IsPartiallyPay\n" +
                ",IFNULL(PaymentStatusID,'0') PaymentStatusID\n" +
                ",IFNULL(PaymentStatusName,'') PaymentStatusName\n" +
                ",IFNULL(TotalPaid,'0') TotalPaid\n" +
                ",IFNULL(TotalPaidPayment,'0') TotalPaidPayment\n" +
                ",IFNULL(TotalPaidCash,'0') TotalPaidCash\n" +
                ",IFNULL(NettWeight,'0') NettWeight\n" +
                ",IFNULL(UnitType,'0') UnitType\n" +
                ",IFNULL(PurchaseSelect,'0') PurchaseSelect\n" +
                ",IFNULL(Sync,'0') Sync\n" +
                ",'Single' PaymentType\n" +
                ",'0' PaymentCart\n" +
                ",'' PaymentExpired\n" +
                ",(SupplierName || ' ' || TransNumber) searchText\n" +
                "FROM ktv_lib_payment order by id DESC)  x1 " + whereQuery +
                " order by datetime(x1.transDateConv)  desc ";

        // A bulky row takes its supplier name from one payment in the group, fixes IsPartiallyPay
        // to 1 and PurchaseSelect to 0, and reports in PaymentCart how many payments carry its
        // uid. For example, a group of three payments shows PaymentCart 3.
        String query = (bulky) ?
                "SELECT x1.* FROM(\n" +
                        "SELECT \n" +
                        " IFNULL(b.uid,'') uid,\n" +
                        " IFNULL(b.uid,'') uidBulky,\n" +
                        "'' TransID,\n" +
                        "TransactionCode TransNumber,\n" +
                        "(Select IFNULL(SupplierName,'') from ktv_lib_payment where uidBulky = b.uid limit 1) SupplierName,\n" +
                        "'' SupplierPhoto,\n" +
                        "'' BankCode,\n" +
                        "'' BankName,\n" +
                        "'' AccountNumber,\n" +
                        "'' AccountName,\n" +
                        "IFNULL(PaymentDate,'') DateTransaction,\n" +
                        "IFNULL(transDateConv,'') transDateConv,\n" +
                        "'' Commodity,\n" +
                        "'' CommodityType,\n" +
                        "'0' IsDelivered,\n" +
                        "'1' IsPartiallyPay,\n" +
                        "IFNULL(b.PaymentStatusID,'0') PaymentStatusID,\n" +
                        "IFNULL(b.PaymentStatusName,'') PaymentStatusName,\n" +
                        "IFNULL(b.SumTotalPaid,'0') TotalPaid,\n" +
                        "IFNULL(b.SumTotalPaidPayment,'0') TotalPaidPayment,\n" +
                        "IFNULL(b.SumTotalPaidCash,'0') TotalPaidCash,\n" +
                        "IFNULL(b.SumNettWeight,'0') NettWeight,\n" +
                        "'' UnitType,\n" +
                        "'0' PurchaseSelect,\n" +
                        "IFNULL(Sync,'0') Sync,\n" +
                        "'Bulky' PaymentType,\n" +
                        "(Select IFNULL(count(),'0') from ktv_lib_payment where uidBulky = b.uid ) PaymentCart,\n" +
                        "b.ExpiredDate PaymentExpired,\n" +
                        "((Select IFNULL(SupplierName,'') from ktv_lib_payment where uidBulky = b.uid limit 1) || ' ' || TransactionCode) searchText\n" +
                        " FROM  ktv_lib_payment_bulky b order by b.id DESC ) x1 " + whereQuery +
                        " order by datetime(x1.transDateConv)  desc " : single;

        List<KpEPayment> mData = new ArrayList<>();
        try {
            ArrayList listData = KpDbHelper.getInstance().queryToList(query);

            Gson gson = new Gson();
            KpEPayment searchBean;
            // Rows from queryToList go through Gson into a JsonArray so each can be parsed by
            // KpEPayment.fromJson with its false flag.
            JsonArray jArray = gson.toJsonTree(listData).getAsJsonArray();
            for (int i = 0; i < jArray.size(); i++) {
                searchBean = KpEPayment.fromJson(jArray.get(i).getAsJsonObject(), false);
                mData.add(searchBean);
            }
            // Zero rows calls showEmptyPayments instead of showPayments with an empty list.
            if (mData.size() > 0) {
                getView().showPayments(mData);
            } else {
                getView().showEmptyPayments();
            }
        } catch (Exception e) {
            // Query and parsing exceptions both go to showLoadError, and no list is shown.
            getView().showLoadError(e.getMessage());
        }
    }

    /**
     * Asks the server for the status of a bulky group. The body wraps KpEPaymentBulky's uid list
     * under "data", and the whole reply, not just its data, goes to the view.
     */
    public void loadPaymentStatus(String uidBulky) {
        checkViewAttached();
        if (getView() == null) return;

        String url = KpEPaymentReference.getSettingValue("url_lib_payment_status_bulky");
        HashMap header = repository.buildHeaders(true);
        header.put("language-id", KpEPaymentReference.loadLanguageId());

        JsonObject jBulky = KpEPaymentBulky.buildUidListJson(uidBulky);

        JsonObject body = new JsonObjectBuilder()
                .set("data", jBulky)
                .build();

        repository.postPayment2(url, header, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        if (response == null) {
                            getView().showStatusError("failed");
                        } else {
                            if (response.get("success") != null && response.get("success").getAsBoolean()) {
                                // A successful reply whose data is not an array produces no view
                                // callback at all.
                                if (response.get("data").isJsonArray()) {
                                    getView().showPaymentStatus(response);
                                }
                            } else {
                                String errorMsg = "Failed";
                                if (response.get("ErrorMessage") != null) {
                                    errorMsg = response.get("ErrorMessage").getAsString();
                                }
                                getView().showStatusError(errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        // Transport errors use the general showError with code 0 rather than
                        // showStatusError.
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Sends a charge for the chosen payment method and amount, both passed as strings inside
     * {"data": {...}}. The reply's data object goes to onChargeSuccess; nothing is written
     * locally.
     */
    public void chargeDormeZa(String paymentMethodId, String totalPaid) {
        checkViewAttached();
        if (getView() == null) return;

        String url = KpEPaymentReference.getSettingValue("url_lib_payment_charge_bulky");
        HashMap header = repository.buildHeaders(true);
        header.put("language-id", KpEPaymentReference.loadLanguageId());
        JsonObject jCharge = new JsonObjectBuilder()
                .set("PaymentMethodID", paymentMethodId)
                .set("TotalPaid", totalPaid)
                .build();
        JsonObject body = new JsonObjectBuilder()
                .set("data", jCharge)
                .build();

        repository.postPayment2(url, header, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        if (response == null) {
                            getView().showChargeError("failed");
                        } else {
                            if (response.get("success") != null && response.get("success").getAsBoolean()) {
                                // As with submit and cancel, success needs a JSON object under
                                // "data"; anything else gets the fixed mismatch error.
                                if (response.get("data").isJsonObject()) {
                                    getView().onChargeSuccess(response.get("data").getAsJsonObject());
                                } else {
                                    getView().showChargeError("data tidak sesuai");
                                }
                            } else {
                                String errorMsg = "Failed";
                                if (response.get("ErrorMessage") != null) {
                                    errorMsg = response.get("ErrorMessage").getAsString();
                                }
                                getView().showChargeError(errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Fetches bank account details for a supplier with a GET. The query parameters are SupplierID
     * and a fixed SupplierType of "Farmer".
     */
    public void loadBankAccount(String supplierId) {
        checkViewAttached();
        if (getView() == null) return;

        String url = KpEPaymentReference.getSettingValue("url_lib_payment_bank_account");
        HashMap header = repository.buildHeaders(true);
        header.put("language-id", KpEPaymentReference.loadLanguageId());

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("SupplierID", supplierId);
        paramMap.put("SupplierType", "Farmer");

        repository.getPayment(url, header, paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        if (response == null) {
                            getView().showBankAccountError("failed");
                        } else {
                            if (response.get("success") != null && response.get("success").getAsBoolean()) {
                                // This endpoint returns its payload under "results", not "data". A
                                // non-object there leaves the view without a callback.
                                if (response.get("results").isJsonObject()) {
                                    getView().showBankAccount(response.get("results").getAsJsonObject());
                                }
                            } else {
                                String errorMsg = "Failed";
                                if (response.get("ErrorMessage") != null) {
                                    errorMsg = response.get("ErrorMessage").getAsString();
                                }
                                getView().showBankAccountError(errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        // Transport failures go to the general showError with code 0, as in
                        // submit, status and charge.
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() { }
                });
    }
}
