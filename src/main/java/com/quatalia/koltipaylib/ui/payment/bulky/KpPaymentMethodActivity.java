/*
 * Lets the user pick a payment method for a bulky payment, meaning the ktv_lib_payment rows that
 * share one uidBulky, and drives that payment through local SQLite updates and presenter calls.
 * onCreate reads the bulky uid and action from the intent, then loadPaymentMethods fills the list,
 * reads the amount and registers onPaymentMethodSelected as the item listener. Selecting a method
 * stores it on the bulky row and, depending on network state and method ID, either charges through
 * the presenter or writes totals directly through savePaymentTotals. The presenter callbacks
 * onChargeSuccess, onSubmitSuccess and showBankAccount continue the flow and open the success,
 * instruction or PIN screens. The other callbacks only dismiss the loading dialog, and the error
 * callbacks also show an alert. The fields bulkyUid, action, partialFlag, paymentMethodId and
 * totalPaidAmount carry state between these steps.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentMethodBulkyAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.util.KpDateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Screen that implements DormeZaView, so the injected presenter reports its results back through
 * the overridden show and on callbacks below.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentMethodActivity
        extends KpBaseActivity
        implements DormeZaView {

    @BindView(R2.id.rv)
    RecyclerView rv;

    @BindView(R2.id.rl_bottom_amount)
    RelativeLayout rl_bottom_amount;

    @BindView(R2.id.tv_val_total_amount)
    TextView tv_val_total_amount;

    @BindView(R2.id.ll_warning_offline)
    LinearLayout ll_warning_offline;

    @BindView(R2.id.tv_info_offline)
    TextView tv_info_offline;

    @BindView(R2.id.tv_ignore)
    TextView tv_ignore;

    /**
     * Injected in onCreate by getComponent().injectKpPaymentMethodActivity, which must run before
     * attachView uses this field.
     */
    @Inject
    DormeZaPresenter presenter;

    /**
     * Taken from the app component in onCreate; it holds preferences, the member token and the
     * launch class that MemberLoginClickListener sets.
     */
    KpRepository session;

    /**
     * True when the action is "split" or when any payment row of the bulky already has
     * IsPartiallyPay > 0; it is passed to the adapter and to the detail bottom sheet.
     */
    private boolean isPartial;
    /**
     * Set by onPaymentMethodSelected and read later by savePaymentTotals and onChargeSuccess, so
     * selection must happen before those run for the branch on ID 4 or 1 to apply.
     */
    private int paymentMethodId;
    /**
     * Intent extra compared case-insensitively with "full" and "split"; a null value makes those
     * comparisons throw.
     */
    private String action;
    private String bulkyUid;
    /**
     * Only forwarded to the detail bottom sheet.
     */
    private String paymentUid;
    /**
     * Amount string sent to chargeDormeZa and checked by isWithinLimit; it is read from TotalPaid,
     * or from TotalPaidPayment for a split.
     */
    private String totalPaidAmount;
    /**
     * Value written into IsPartiallyPay: onCreate sets "2" and loadPaymentMethods switches it to
     * "1" for a split.
     */
    private String partialFlag;


    /**
     * Reused for every screen this activity opens.
     */
    private Intent intent = null;

    /**
     * Turns any value into an SQL string literal with sqlEscapeString, which wraps it in single
     * quotes and doubles embedded quotes; null becomes the literal 'null' through String.valueOf.
     */
    private static String quote(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Counts payment rows of this bulky whose Sync is '0'; a non-numeric result throws
     * NumberFormatException up to the caller.
     */
    private int countUnsyncedPayments() {
        int count = 0;
        String sql = "select IFNULL(count(id),'0') from ktv_lib_payment where Sync = '0' and uidBulky = "
                + quote(bulkyUid) + ";";
        int _statusCount = Integer.parseInt(KpDbHelper.getInstance().queryFirstString(sql));
        // Results that are not positive stay at 0.
        if (_statusCount > 0) {
            count = _statusCount;
        }
        return count;
    }

    /**
     * Returns the summed total for this bulky as a string, reading TotalPaid for "full" and
     * TotalPaidPayment for every other action.
     */
    private String getTotalPaid() {
        String colName = !action.equalsIgnoreCase("full") ?
                "TotalPaidPayment" : "TotalPaid";

        Object total = KpEPayment.sumPaymentTotals(
                " where uidBulky = "
                        + quote(bulkyUid) + " "
        ).get(colName);

        // Throws NullPointerException when the sum map has no entry for the chosen column.
        return Objects.requireNonNull(total).toString();
    }

    /**
     * Click handler for the bottom amount bar; it passes the bulky uid, the payment uid and
     * isPartial to the detail bottom sheet as arguments.
     */
    private void showPaymentDetailSheet( View view) {
        Bundle bundle = new Bundle();
        bundle.putString("uidBulky", bulkyUid);
        bundle.putString("uidPayment", paymentUid);
        bundle.putBoolean("isPartial", isPartial);

        KpPaymentDetailBottomSheet fragment = KpPaymentDetailBottomSheet.newInstance();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "MAIN");
    }


    /**
     * Adapter callback for a tapped method. The unsynced count is the one captured when the list
     * was loaded, not a fresh count.
     */
    private void onPaymentMethodSelected(int unsyncedPaymentsCount, int position, PaymentMethodTrace item) {
        KpDialogFactory.showLoading(this,
                getResources().getString(R.string.msg_please_wait)
        );

        // The method ID is concatenated without quote because it is an int; only the name needs
        // escaping.
        String sql = " update ktv_lib_payment_bulky "
                + " SET PaymentMethodID = '" + item.getPaymentMethodID()
                + "', PaymentMethodName = "
                + quote(item.getPaymentMethod())
                + "  WHERE uid = "
                + quote(bulkyUid) + ";";

        try {
            KpDbHelper.getInstance().executeSqlInTransaction(sql);
        } catch (Exception e) {
            // A failed update is only logged, and the flow below still continues with the new
            // method.
            e.printStackTrace();
        }

        // Kept for savePaymentTotals and onChargeSuccess, which branch on it after the presenter
        // answers.
        paymentMethodId = item.getPaymentMethodID();


        if (KpUtils.isNetworkConnected(this)) {
            // Online with method ID 4: unsynced rows block the charge, then a member token and the
            // amount limit must both pass before charging.
            if (item.getPaymentMethodID() == 4) {
                // The loading dialog shown above is not dismissed on this path; only the offline
                // warning is shown.
                if (unsyncedPaymentsCount > 0) {
                    ll_warning_offline.setVisibility(View.VISIBLE);
                    tv_info_offline.setText(
                            String.format(getString(R.string.info_offline_payment),
                                    unsyncedPaymentsCount
                            )
                    );
                } else {
                    String member = session
                            .loadToken("token_Member");

                    // The branch treats a stored value equal to the key name "token_Member" itself
                    // as not logged in and asks for login instead.
                    if (!member.equalsIgnoreCase("token_Member")) {

                        // For example, with totalPaidAmount "50000" and a stored last code of
                        // "100000", isWithinLimit returns true and the charge proceeds; equal
                        // values fall to the limit alert.
                        if (isWithinLimit(totalPaidAmount)) {
                            presenter.chargeDormeZa(
                                    String.valueOf(item.getPaymentMethodID()),
                                    totalPaidAmount
                            );
                        } else {

                            KpDialogFactory.dismissCurrent();
                            KpDialogFactory.showAlertDialog(
                                    this,
                                    getResources().getString(R.string.title_error),
                                    getString(R.string.msg_limit_exceeded),
                                    null
                            ).show();
                        }

                    } else {
                        KpDialogFactory.dismissCurrent();
                        KpDialogFactory.showWarningDialog(
                                this,
                                "Silahkan login Alredex",
                                new MemberLoginClickListener(this)
                        ).show();
                    }
                }

            } else {
                // Method ID 1 skips the presenter charge and saves zero service charge straight
                // away.
                if (item.getPaymentMethodID() == 1) {
                    JsonObject arrs = new JsonObject();
                    arrs.addProperty(
                            "TotalPaidWithServiceCharge",
                            "0"
                    );
                    arrs.addProperty(
                            "TotalServiceCharge",
                            "0"
                    );

                    savePaymentTotals(arrs);
                } else {
                    if (unsyncedPaymentsCount > 0) {
                        ll_warning_offline.setVisibility(View.VISIBLE);

                        tv_info_offline.setText(
                                String.format(getString(R.string.info_offline_payment),
                                        unsyncedPaymentsCount
                                )
                        );
                    } else {
                        presenter.chargeDormeZa(
                                String.valueOf(item.getPaymentMethodID()),
                                totalPaidAmount
                        );
                    }
                }
            }

        } else {

            // Offline: the warning is always shown, and only method IDs of 1 or lower go on to
            // save totals locally.
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(
                    String.format(getString(R.string.info_offline_payment),
                            unsyncedPaymentsCount
                    )
            );

            if (item.getPaymentMethodID() > 1) {
                KpDialogFactory.dismissCurrent();
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.msg_offline_unavailable),
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                KpDialogFactory.dismissCurrent();

                JsonObject arrs = new JsonObject();
                arrs.addProperty("TotalPaidWithServiceCharge",
                        "0"
                );

                arrs.addProperty("TotalServiceCharge", "0");
                savePaymentTotals(arrs);
            }

        }
    }

    /**
     * Writes the service charge fields from sourceObject, defaulting to "0", then recomputes each
     * payment row of the bulky and the bulky summary, and finally moves on by network state and
     * paymentMethodId. It is called with zeroed totals for local methods and with the charge
     * response for "full".
     */
    private void savePaymentTotals(JsonObject sourceObject) {
        try {
            String sql = "";
            StringBuilder queryBuilder = new StringBuilder();
            String totalPaidWithServiceCharge = "0";
            String totalServiceCharge = "0";

            if (sourceObject.get("TotalPaidWithServiceCharge") != null) {
                totalPaidWithServiceCharge = sourceObject.get("TotalPaidWithServiceCharge")
                        .getAsString();
            }
            if (sourceObject.get("TotalServiceCharge") != null) {
                totalServiceCharge = sourceObject.get("TotalServiceCharge")
                        .getAsString();
            }


            // TotalPaidPayment is derived per row as TotalPaid minus TotalPaidCash, with nulls
            // read as 0; for example, 100000 paid with 30000 in cash gives 70000.
            sql = "select ifnull(uid,'') uid, (IFNULL(TotalPaid,0) - IFNULL(TotalPaidCash,0)) TotalPaid " +
                    "\n from ktv_lib_payment where uidBulky = " + quote(bulkyUid) + "; ";

            ArrayList<HashMap<String, Object>> pData = KpDbHelper.getInstance().queryToList(sql);

            // Builds one update statement per payment row, with all of them joined in one string
            // and run in a single executeSqlInTransaction call.
            for (int p = 0; p < pData.size(); p++) {
                HashMap<String, Object> row = pData.get(p);

                String recordUid = row.get("uid").toString();
                queryBuilder.append(" update ktv_lib_payment ")
                        .append(" set ")
                        .append(
                                "TotalPaidPayment = "
                        )
                        .append(
                                quote(row.get("TotalPaid")
                                        .toString())
                        )
                        .append(", IsPartiallyPay =  ")
                        .append(
                                quote(partialFlag)
                        )
                        .append(
                                "  where uid = "
                        )
                        .append(quote(recordUid))
                        .append(
                                ";"
                        );
            }



            // Skipped when the bulky has no payment rows; the builder is then reset so it can be
            // reused for the bulky update.
            if (queryBuilder.length() > 0) {
                KpDbHelper.getInstance().executeSqlInTransaction(queryBuilder.toString());
                queryBuilder = new StringBuilder();
            }

            // These are subqueries evaluated by SQLite inside the bulky update, so the sums see
            // the per-row values written just above; that requires the row updates to run first.
            String cashSumQuery = " (select IFNULL(sum(CAST(TotalPaidCash as decimal)),'0') as TotalPaidCash " +
                    " from ktv_lib_payment where uidBulky = " + quote(bulkyUid) + ") ";

            String paymentSumQuery = " (select IFNULL(sum(CAST(TotalPaidPayment as decimal)),'0') as TotalPaidPayment " +
                    " from ktv_lib_payment where uidBulky = " + quote(bulkyUid) + ") ";

            queryBuilder.append("update ktv_lib_payment_bulky set TotalPaidPaymentWithServiceCharge = " + quote(totalPaidWithServiceCharge) + ", TotalServiceCharge = " + quote(totalServiceCharge) + ", SumTotalPaidCash = " + cashSumQuery + ", SumTotalPaidPayment = " + paymentSumQuery + ", PaymentDate = " + quote(KpDateUtil.formatFullDate(new Date())) + ", transDateConv = " + quote(KpDateUtil.formatDate("yyyy-MM-dd HH:mm", new Date())) + "  where uid = " + quote(bulkyUid) + " ;");
            // Always true after the append above, so this block runs on every call that reaches
            // it.
            if (queryBuilder.length() > 0) {
                KpDbHelper.getInstance().executeSqlInTransaction(queryBuilder.toString());
                if (KpUtils.isNetworkConnected(this)) {
                    // For method ID 4, the SupplierID is read from a payment row of the bulky and
                    // the bank account is loaded, with showBankAccount continuing the flow.
                    if (paymentMethodId == 4) {
                        sql = "select IFNULL(SupplierID,'') from ktv_lib_payment where uidBulky = " + quote(bulkyUid) + ";";
                        presenter.loadBankAccount(
                                KpDbHelper.getInstance().queryFirstString(sql)
                        );

                    } else {
                        presenter.submitDormeZa(bulkyUid);
                    }

                } else {
                    // When offline, only method ID 1 can complete: the bulky is marked
                    // PaymentStatusID '1', 'Paid' and the success screen opens without finishing
                    // this activity.
                    sql = " update ktv_lib_payment_bulky  set PaymentStatusID = '1', PaymentStatusName =  'Paid'  where uid = "
                            + quote(bulkyUid) + ";";
                    if (paymentMethodId == 1) {
                        KpDbHelper.getInstance()
                                .executeSqlInTransaction(sql);

                        intent = KpPaymentSuccessActivity.createIntent(this);
                        intent.putExtra("uidBulky", bulkyUid);
                        intent.putExtra("action", "full");
                        intent.putExtra("isBulky", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    } else {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.msg_offline_unavailable),
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                }

            }

        } catch (Exception e) {
            // Any failure, including a missing uid column or a JSON value that is not a string,
            // ends the flow silently with only a log.
            e.printStackTrace();
        }

    }

    /**
     * Fills the list and reads the amount for this bulky; every failure is caught and logged, and
     * the list may be left without an adapter.
     */
    private void loadPaymentMethods() {
        int unsyncedCount;
        List<PaymentMethodTrace> paymentMethods;
        KpPaymentMethodBulkyAdapter adapter = null;

        try {
            rv.setLayoutManager(new LinearLayoutManager(this));

            boolean rebuild = true;
            // The flag is passed as true to KpEPaymentReference.loadPaymentMethods.
            paymentMethods = KpEPaymentReference
                    .loadPaymentMethods(rebuild);

            unsyncedCount = countUnsyncedPayments();

            if (paymentMethods != null) {
                boolean isSingle = false;

                try {
                    String sql = "select ifnull(count(id),'0')  from ktv_lib_payment where uidBulky = "
                            + quote(bulkyUid)
                            + "; ";

                    // The count of payment rows in this bulky decides the flag passed to the
                    // adapter as isSingle: it is true only when there are two or more rows.
                    int pCount = Integer.parseInt(KpDbHelper.getInstance().queryFirstString(sql));
                    isSingle = pCount > 1;


                } catch (Exception es) {
                    es.printStackTrace();
                }

                try {
                    int isPart = Integer.parseInt(KpDbHelper.getInstance()
                            .queryFirstString("select ifnull(count(id),'0')  from ktv_lib_payment where IsPartiallyPay > 0 and uidBulky = "
                                    + quote(bulkyUid)
                                    + "; ")
                    );

                    // Only switches isPartial on; it never resets a true value that onCreate set
                    // for a split.
                    if (isPart > 0) {
                        isPartial = true;
                    }

                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // The adapter gets the methods grouped by the session along with the unsynced
                // count and both flags; it stays null when no methods were loaded.
                adapter = new KpPaymentMethodBulkyAdapter(this,
                        session.groupPaymentMethods(paymentMethods),
                        unsyncedCount,
                        isPartial,
                        isSingle
                );

            }

            // The query can match several payment rows of the bulky, while the amount is the
            // single string that queryFirstString returns.
            String sql = "select ifnull(TotalPaid,'0')  from ktv_lib_payment where uidBulky = "
                    + quote(bulkyUid)
                    + "; ";
            totalPaidAmount = KpDbHelper.getInstance().queryFirstString(sql);

            // For a split, the charged amount becomes TotalPaidPayment, and every row of the bulky
            // is marked partial with PurchaseSelect reset to '0' before any method is chosen.
            if (action.equalsIgnoreCase("split")) {
                partialFlag = "1";
                sql = "select ifnull(TotalPaidPayment,'0')  from ktv_lib_payment where uidBulky = "
                        + quote(bulkyUid)
                        + "; ";

                totalPaidAmount = KpDbHelper.getInstance()
                        .queryFirstString(sql);

                String partialSql = " update ktv_lib_payment "
                        + " set IsPartiallyPay =  "
                        + quote(partialFlag)
                        + ", "
                        + "PurchaseSelect =  '0' where uidBulky = "
                        + quote(bulkyUid)
                        + ";";

                KpDbHelper.getInstance()
                        .executeSqlInTransaction(partialSql);

            }

            // Shown as "Rp. " followed by the formatted sum; a non-numeric total throws inside
            // this try and leaves the adapter unset.
            String val = KpUtils.formatDecimal(new BigDecimal(getTotalPaid()));
            tv_val_total_amount.setText(String.format("Rp. %s", val));

            rv.setAdapter(adapter);

            if (unsyncedCount > 0) {
                ll_warning_offline.setVisibility(View.VISIBLE);
                tv_info_offline.setText(
                        String.format(getString(R.string.info_offline_payment),
                                unsyncedCount
                        )
                );
            }

            if (adapter != null) {
                // The lambda captures unsyncedCount from this load, so later taps use this count.
                adapter.setListener((position, item) ->
                        onPaymentMethodSelected(unsyncedCount,
                                position,
                                item
                        )
                );
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Returns true only when the amount is strictly less than the value from repo.getLastCode(),
     * which is treated as "0" when null. A null amount counts as 0. Parse failures return false,
     * so a malformed amount is never accepted.
     */
    private boolean isWithinLimit(String availableBalance) {
        String lastLoan = "0";

        try {
            KpRepository repo = AlreDexApp.getAppComponent()
                    .getComponent();

            if (repo.getLastCode() != null) {
                lastLoan = repo.getLastCode();
            }

            if (availableBalance == null) {
                availableBalance = "0";
            }

            int result = new BigDecimal(availableBalance)
                    .compareTo(new BigDecimal(lastLoan));
            if (result < 0) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Callbacks from here to showDormeZa need no action on this screen beyond closing the loading
     * dialog.
     */
    @Override
    public void showEmptyPayments() {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showPayments(List<KpEPayment> payments) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showPaymentSelection(HashMap map) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showDormeZa(KpEPaymentBulky payment) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Handles the submit response: it stores the payment instructions and the updated bulky and
     * payment statuses locally, then opens the success screen or the instruction screen and
     * finishes this activity.
     */
    @Override
    public void onSubmitSuccess(JsonObject sourceObject) {
        StringBuilder queryBuilder = new StringBuilder();

        try {
            if (sourceObject.isJsonObject()) {
                try {
                    // getAsJsonArray returns null when the key is absent; the size call then
                    // throws, is caught just below, and the instruction step is skipped while the
                    // status updates still run.
                    JsonArray instructions = sourceObject.getAsJsonArray("PaymentInstruction");

                    String parentUid = sourceObject.get("uid") != null ? new Gson()
                            .fromJson(sourceObject.get("uid"), String.class)
                            :
                            "";

                    String paymentMethodName = sourceObject.get("PaymentMethodName") != null ? new Gson()
                            .fromJson(sourceObject.get("PaymentMethodName"), String.class)
                            :
                            "";

                    // Old instructions are deleted only when new ones arrive, so an empty array
                    // keeps the stored ones.
                    if (instructions.size() > 0) {
                        String cleanupSql = "DELETE FROM ktv_lib_payment_instruction WHERE uidParent = "
                                + quote(bulkyUid)
                                + ";";

                        KpDbHelper.getInstance().executeSqlInTransaction(cleanupSql);

                        KpEPaymentInstruction.saveInstructions(
                                instructions,
                                parentUid,
                                paymentMethodName
                        );
                    }

                } catch (Exception me) {
                    me.printStackTrace();
                }

                // The bulky update and the per-detail status updates are joined into one string
                // and run in one transaction call.
                queryBuilder.append(
                        KpEPaymentBulky.toUpdateQuery(sourceObject)
                );

                try {
                    if (sourceObject.get("PaymentDetail") != null) {
                        JsonArray detailArray = sourceObject.get("PaymentDetail").getAsJsonArray();
                        if (detailArray.size() > 0) {
                            queryBuilder.append(
                                    KpEPayment.buildStatusUpdateSql(
                                            detailArray,
                                            bulkyUid
                                    )
                            );
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (queryBuilder.length() > 0) {
                    KpDbHelper.getInstance()
                            .executeSqlInTransaction(queryBuilder.toString()
                            );
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        KpDialogFactory.dismissCurrent();

        try {
            String paymentMethodId = "";
            if (sourceObject.get("PaymentMethodID") != null) {
                paymentMethodId = sourceObject.get("PaymentMethodID").getAsString();
            }

            String paymentStatusId = "";
            if (sourceObject.get("PaymentStatusID") != null) {
                paymentStatusId = sourceObject.get("PaymentStatusID").getAsString();
            }

            // Only method "1" combined with status "1" counts as finished; every other combination
            // goes to the instruction screen.
            if (paymentMethodId.equalsIgnoreCase("1") && paymentStatusId.equalsIgnoreCase("1")) {
                intent = KpPaymentSuccessActivity.createIntent(this);
                intent.putExtra("uidBulky", bulkyUid);
                intent.putExtra("action", "full");
                intent.putExtra("isBulky", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();

            } else {
                intent = KpPaymentMethodInstructionActivity.createIntent(this);
                intent.putExtra("uidBulky", bulkyUid);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showPaymentStatus(JsonObject data) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Copies the phone number, bank name and account number into every payment row of the bulky. A
     * missing field throws and is logged, but the PIN screen opens in every case, including when
     * data is null.
     */
    @Override
    public void showBankAccount(JsonObject data) {
        KpDialogFactory.dismissCurrent();

        try {
            if (data != null) {
                String sql = " update ktv_lib_payment"
                        + " set SupplierHandphone = "
                        + quote(data.get("AccountPhoneNumber").getAsString())
                        + ", "
                        + "BankName = "
                        + quote(data.get("BankName").getAsString())
                        + ", "
                        + "AccountNumber = "
                        + quote(data.get("AccountNumber").getAsString())
                        + "  WHERE uidBulky = "
                        + quote(bulkyUid)
                        + ";";
                KpDbHelper.getInstance()
                        .executeSqlInTransaction(sql);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        intent = KpPaymentPinActivity.createIntent(this);
        intent.putExtra("uidBulky", bulkyUid);
        startActivity(intent);

    }

    /**
     * Continues after a successful charge: "full" hands the response to savePaymentTotals, while
     * any other action stores only the service charge fields and decides the next call here.
     */
    @Override
    public void onChargeSuccess(JsonObject data) {
        try {
            String sql = "";
            if (action.equalsIgnoreCase("full")) {
                savePaymentTotals(data);

            } else {
                try {
                    sql = " update ktv_lib_payment_bulky"
                            + " set TotalPaidPaymentWithServiceCharge = "
                            + quote(data.get("TotalPaidWithServiceCharge").getAsString())
                            + ", "
                            + "TotalServiceCharge = "
                            + quote(data.get("TotalServiceCharge").getAsString())
                            + "  WHERE uid = "
                            + quote(bulkyUid)
                            + ";";

                    KpDbHelper.getInstance().executeSqlInTransaction(sql);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (KpUtils.isNetworkConnected(this)) {
                    if (paymentMethodId == 4) {
                        // The limit is checked again here with the total that includes the service
                        // charge, because the charge may have raised the amount above the one
                        // checked before charging.
                        String total = data.get("TotalPaidWithServiceCharge").getAsString();
                        if (isWithinLimit(total)) {
                            sql = "select IFNULL(SupplierID,'') from ktv_lib_payment where uidBulky = "
                                    + quote(bulkyUid)
                                    + ";";

                            presenter.loadBankAccount(
                                    KpDbHelper.getInstance().queryFirstString(sql)
                            );

                        } else {
                            KpDialogFactory.dismissCurrent();
                            KpDialogFactory.showAlertDialog(
                                    this,
                                    getResources().getString(R.string.title_error),
                                    getString(R.string.msg_limit_exceeded),
                                    null
                            ).show();
                        }

                    } else {
                        presenter.submitDormeZa(bulkyUid);
                    }

                } else {
                    // Offline at this point, the flow stops with a toast and the loading dialog
                    // stays open.
                    Toast.makeText(
                            getApplicationContext(),
                            getString(R.string.msg_offline_unavailable),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        } catch (Exception ex) {
            // A missing field in the response lands here and shows its message in a toast after
            // closing the dialog.
            KpDialogFactory.dismissCurrent();
            Toast.makeText(
                    getApplicationContext(),
                    "  " + ex.getMessage(),
                    Toast.LENGTH_SHORT
            ).show();

            ex.printStackTrace();
        }

    }

    /**
     * All error callbacks below close the dialog and show an alert, with "failed" used when the
     * message is null.
     */
    @Override
    public void showChargeError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();

    }

    @Override
    public void onCancelSuccess(JsonObject data) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showCancelError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();
    }

    @Override
    public void showLoadError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();

    }

    @Override
    public void showBankAccountError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();

    }

    @Override
    public void showStatusError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();

    }

    @Override
    public void showSubmitError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();

    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.title_error),
                message == null ? "failed" : message,
                null
        ).show();

    }

    @Override
    public void onBackPressed() {
        // finish is also called after the default back handling.
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpPaymentMethodActivity(this);
        setContentView(R.layout.kp_activity_payment_method);
        presenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbar(getResources().getString(R.string.title_payment_method));
        KpDialogFactory.showLoading(
                this,
                getResources().getString(R.string.msg_loading)
        );

        session = AlreDexApp.getAppComponent().getComponent();

        try {
            // The extras are also written to preferences so that a later start whose intent read
            // throws can restore them from "uidBulky_pm" and "action_pm".
            bulkyUid = getIntent().getStringExtra("uidBulky");
            paymentUid = getIntent().getStringExtra("uidPayment");
            action = getIntent().getStringExtra("action");
            // The default flag is "2"; loadPaymentMethods changes it to "1" for a split.
            partialFlag = "2";
            if (action.equalsIgnoreCase("split")) {
                isPartial = true;
            }

            session.putStringPref("uidBulky_pm", bulkyUid);
            session.putStringPref("action_pm", action);

        } catch (Exception e) {
            // The fallback uses the values read so far as defaults; partialFlag keeps whatever was
            // assigned before the exception.
            bulkyUid = session.getPref("uidBulky_pm", bulkyUid);
            action = session.getPref("action_pm", action);

        }

        rl_bottom_amount.setOnClickListener(this::showPaymentDetailSheet);

        if (!KpUtils.isNetworkConnected(this)) {
            ll_warning_offline.setVisibility(View.VISIBLE);
            // With no count known yet, the message is formatted with an empty string;
            // loadPaymentMethods overwrites it when there are unsynced rows.
            tv_info_offline.setText(
                    String.format(getString(R.string.info_offline_payment),
                            ""
                    )
            );
        }

        // Runs synchronously, so the loading dialog shown above is dismissed right after the list
        // is built.
        loadPaymentMethods();

        KpDialogFactory.dismissCurrent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like back, and the item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Callers must add the "uidBulky", "uidPayment" and "action" extras that onCreate reads.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, KpPaymentMethodActivity.class);
    }
}
