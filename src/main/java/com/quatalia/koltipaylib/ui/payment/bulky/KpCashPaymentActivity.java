/*
 * Lets a user enter a cash amount against each payment row of one bulk record, chosen by the
 * "uidBulky" launch extra. onCreate injects the presenter, attaches this view and asks for the
 * rows, and the presenter answers through showPayments, showEmptyPayments or showLoadError, each
 * of which closes the loading dialog. Every edit the adapter reports writes that row's two amounts
 * to the local ktv_lib_payment table, then recomputes the cash and remaining labels after a
 * half-second delay. Submitting writes the summed totals into the bulk row, then either sends it
 * through the presenter when a network is available, with onSubmitSuccess storing the reply, or
 * opens the success screen directly.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentListCashAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * The bound views stay null until ButterKnife.bind runs in onCreate, and the presenter stays null
 * until the component injection that onCreate performs first.
 */
@SuppressLint("NonConstantResourceId")
public class KpCashPaymentActivity extends KpBaseActivity implements DormeZaView
{
    /**
     * Holds only the most recently built navigation intent to the success screen.
     */
    private Intent intent;

    @BindView(R2.id.rv)
    RecyclerView rv;

    @BindView(R2.id.tv_empty)
    TextView tv_empty;

    @BindView(R2.id.tv_val_total_cash)
    TextView tv_val_total_cash;

    @BindView(R2.id.tv_val_remaining)
    TextView tv_val_remaining;

    @BindView(R2.id.ll_remaining)
    LinearLayout ll_remaining;

    @BindView(R2.id.btn_submit)
    Button btn_submit;

    private KpPaymentListCashAdapter adapter;
    /**
     * Read from the launch intent in onCreate; every query in this class filters on it.
     */
    private String uidBulky;

    @Inject
    DormeZaPresenter presenter;

    /**
     * DatabaseUtils.sqlEscapeString wraps the value in single quotes and doubles any inner quote,
     * so ab'c becomes 'ab''c'; a null id goes through String.valueOf and becomes the quoted text
     * 'null' instead of throwing.
     */
    private static String sqlLiteral(String value)
    {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Called by the adapter's cash listener on each edit. updatePaymentAmounts catches its own
     * database errors, so the button still follows isValid even when the write failed; the outer
     * catch disables submit only for failures outside that method.
     */
    private void onPaymentChanged(int position, KpEPayment payment, String cashInput, BigDecimal inputAmount, boolean isValid)
    {
        try
        {
            updatePaymentAmounts(payment, cashInput, inputAmount);

            if (isValid)
            {
                btn_submit.setEnabled(true);
            }
            else
            {
                btn_submit.setEnabled(false);
            }
        }
        catch (Exception e)
        {
            btn_submit.setEnabled(false);
            e.printStackTrace();
        }
    }

    private void submitCashPayment(View v)
    {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_cash_payment));
        try
        {
            // A sum with no GROUP BY always yields one row, so get(0) below is valid; IFNULL turns
            // the NULL sum of an empty set into '0', giving zeros and countId 0 when no rows
            // match.
            String where = " where uidBulky = " + sqlLiteral(uidBulky) + " ";

            String query = " select  IFNULL(sum(CAST(TotalPaid as decimal)),'0') TotalPaid, " +
                    "IFNULL(sum(CAST(TotalPaidCash as decimal)),'0') TotalPaidCash, " +
                    "IFNULL(sum(CAST(TotalPaidPayment as decimal)),'0') TotalPaidPayment,\n" +
                    " IFNULL(sum(CAST(NettWeight as decimal)),'0') as NettWeight, " +
                    "IFNULL(count(id), 0) countId  from ktv_lib_payment " + where;

            List<HashMap<String, Object>> result = KpDbHelper.getInstance().queryToList(query);

            HashMap<String, Object> map = result.get(0);

            // Each column falls back to "0" on its own when the driver returns null for it.
            String NettWeightSum = (map.get("NettWeight") != null ? map.get("NettWeight").toString() : "0");
            String TotalPaidSum = (map.get("TotalPaid") != null ? map.get("TotalPaid").toString() : "0");
            String TotalPaidPaymentSum = (map.get("TotalPaidPayment") != null ? map.get("TotalPaidPayment").toString() : "0");
            String TotalPaidCashSum = (map.get("TotalPaidCash") != null ? map.get("TotalPaidCash").toString() : "0");

            StringBuilder updateQuery = new StringBuilder();
            // Both statements run in one transaction: every row of the bulk is marked partially
            // paid and unselected, then the bulk row gets the sums read above, status 3
            // 'Incomplete Payment' and Sync '0'. The row update does not touch the summed columns,
            // so reading the sums first gives the same figures.
            updateQuery.append("update ktv_lib_payment  SET IsPartiallyPay = '1', PurchaseSelect = '0'  WHERE uidBulky = " + sqlLiteral(uidBulky) + ";");
            updateQuery.append("update ktv_lib_payment_bulky  SET PaymentMethodID = '0', PaymentMethodName = ' ', " +
                    "PaymentStatusID = '3', PaymentStatusName = 'Incomplete Payment', SumNettWeight = '" + NettWeightSum + "', " +
                    "SumTotalPaidPayment = '" + TotalPaidPaymentSum + "', SumTotalPaidCash = '" + TotalPaidCashSum + "', " +
                    "SumTotalPaid = '" + TotalPaidSum + "', Sync = '0'  WHERE uid = " + sqlLiteral(uidBulky) + ";");

            // A failed write closes the dialog but does not stop the code below.
            try
            {
                KpDbHelper.getInstance().executeSqlInTransaction(updateQuery.toString());
            }
            catch (Exception e)
            {
                KpDialogFactory.dismissCurrent();
                e.printStackTrace();
            }

        }
        catch (Exception e)
        {
            KpDialogFactory.dismissCurrent();
            e.printStackTrace();
        }

        // Reached even after the database steps failed, since both catches only log and dismiss.
        // Online, the loading dialog stays open until a presenter callback such as onSubmitSuccess
        // or showSubmitError closes it. Offline, the success screen opens with isBulky false and
        // this activity is not finished here, unlike in onSubmitSuccess.
        if(KpUtils.isNetworkConnected(this)) {
            this.presenter.submitDormeZa(uidBulky);
        }
        else {
            KpDialogFactory.dismissCurrent();
            intent = KpPaymentSuccessActivity.createIntent(this);
            intent.putExtra("uidBulky", uidBulky);
            intent.putExtra("action", "cash");
            intent.putExtra("isBulky", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void setupRecyclerView()
    {
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        adapter = new KpPaymentListCashAdapter(this);
        rv.setLayoutManager(layoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);

        adapter.setCashListener((position, payment, cashInput, inputAmount, isValid) ->
                onPaymentChanged(position, payment, cashInput, inputAmount, isValid));

        btn_submit.setOnClickListener(v -> submitCashPayment(v));

        // Unlike the other filters here, this clause qualifies the column with the alias x1. The
        // loading dialog opened in onCreate stays up until the presenter answers.
        String where = " WHERE x1.uidBulky = " + sqlLiteral(uidBulky) + " ";
        this.presenter.loadPayments(where, false);
    }

    /**
     * cashInput is parsed by BigDecimal, so "0015" is stored as '15', while a blank or non-numeric
     * input throws NumberFormatException, which skips both the write and the refresh. A null
     * inputAmount is stored as 0.
     */
    private void updatePaymentAmounts(KpEPayment payment, String cashInput, BigDecimal inputAmount)
    {
        try
        {
            if (inputAmount == null) {
                inputAmount = new BigDecimal("0");
            }
            StringBuilder bulider = new StringBuilder();
            bulider.append(" update ktv_lib_payment ");
            bulider.append("set TotalPaidCash = '" + new BigDecimal(cashInput) + "',");
            bulider.append(" TotalPaidPayment = '" + inputAmount + "' ");
            bulider.append(" where uid =" + sqlLiteral(payment.getUid()) + ";");

            // The totals refresh only after the row is written, so the sums include this edit.
            KpDbHelper.getInstance().executeSqlInTransaction(bulider.toString());

            refreshTotals();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void refreshTotals()
    {
        // The Handler binds to the calling thread's Looper, the main thread for adapter callbacks,
        // so the labels are set on that thread. Every edit posts its own refresh, and each one
        // reads the database afresh when it runs.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String where = " where uidBulky = " + sqlLiteral(uidBulky) + " ";
                    String TotalPaidPaymentSum = "0";
                    String TotalPaidCashSum = "0";
                    // Missing sums fall back to "0" so the BigDecimal parsing below does not
                    // throw.
                    HashMap<String, Object> data_sum_payment = KpEPayment.sumPaymentTotalsAdjusted(where);
                    if (data_sum_payment.get("TotalPaidPayment") != null) {
                        TotalPaidPaymentSum = data_sum_payment.get("TotalPaidPayment").toString();
                    }
                    if (data_sum_payment.get("TotalPaidCash") != null) {
                        TotalPaidCashSum = data_sum_payment.get("TotalPaidCash").toString();
                    }
                    tv_val_total_cash.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(TotalPaidCashSum))));
                    // The sums are compared as numbers. The remaining row is hidden while they
                    // match and shown again when they differ.
                    if (new BigDecimal(TotalPaidCashSum).compareTo(new BigDecimal(TotalPaidPaymentSum)) == 0) {
                        ll_remaining.setVisibility(View.GONE);
                    } else {
                        ll_remaining.setVisibility(View.VISIBLE);
                    }

                    // Shows the payment sum itself, not a difference: with cash 50000 and payment
                    // 75000 the row is visible and this label shows the formatted 75000.
                    tv_val_remaining.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(TotalPaidPaymentSum))));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    /**
     * The toolbar home button also reaches this through onOptionsItemSelected.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * The order matters: the presenter must be injected before attachView, the views bound before
     * setupRecyclerView touches rv and btn_submit, and uidBulky read before the load filter is
     * built from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.getComponent().injectKpCashPaymentActivity(this);
        setContentView(R.layout.kp_activity_cash_payment);

        this.presenter.attachView(this);

        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.title_cash_payment));

        uidBulky = getIntent().getStringExtra("uidBulky");

        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_cash_payment));
        setupRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callers must add the "uidBulky" extra, since onCreate reads it without checking.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, KpCashPaymentActivity.class);
    }

    /**
     * An empty list leaves the adapter's current items in place; the dialog is closed whatever
     * happens.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showPayments(List<KpEPayment> payments)
    {
        try
        {
            if (payments.size() > 0)
            {
                adapter.clearItems();
                adapter.addAll(payments);
                adapter.notifyDataSetChanged();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        KpDialogFactory.dismissCurrent();
    }

    /**
     * Clears the list and closes the loading dialog even if clearing fails.
     */
    @Override
    public void showEmptyPayments()
    {
        try
        {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showError(String message, int code)
    {
        KpDialogFactory.dismissCurrent();
        // A null message is replaced with "failed".
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.title_error_dialog), message != null ? message : "failed", null).show();
    }

    @Override
    public void showDormeZa(KpEPaymentBulky payment)
    {

    }

    /**
     * Stores the server reply locally, then opens the success screen. When the reply has no
     * PaymentInstruction array, getAsJsonArray returns null and the size check throws; the inner
     * catch skips only the instruction step. Instructions are replaced only when the array has
     * items: the old ones for this bulk are deleted by uidParent, then the new ones are saved
     * under the uid from the reply.
     */
    @Override
    public void onSubmitSuccess(JsonObject data)
    {
        StringBuilder q = new StringBuilder();
        try
        {
            if (data.isJsonObject())
            {
                try
                {
                    JsonArray itemPaymentInstructionarray = data.getAsJsonArray("PaymentInstruction");
                    String uid = "";
                    if (data.get("uid") != null){
                        uid = new Gson().fromJson(data.get("uid"), String.class);
                    }
                    if (itemPaymentInstructionarray.size() > 0){
                        StringBuilder deletePaymentInstructionQuery = new StringBuilder();
                        deletePaymentInstructionQuery.append(" DELETE FROM ktv_lib_payment_instruction WHERE uidParent = "+sqlLiteral(uidBulky));
                        KpDbHelper.getInstance().executeSqlInTransaction(deletePaymentInstructionQuery.toString());
                        KpEPaymentInstruction.saveInstructions(itemPaymentInstructionarray, uid, "Cash");
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // The bulk row update and the per-row status updates are collected into one string
                // and run together in a single transaction, and only if some SQL was produced.
                q.append(KpEPaymentBulky.toUpdateQuery(data));
                try
                {
                    if (data.get("PaymentDetail") != null)
                    {
                        JsonArray ja = data.get("PaymentDetail").getAsJsonArray();
                        if (ja.size() > 0)
                        {
                            q.append(KpEPayment.buildStatusUpdateSql(ja, this.uidBulky));
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            if (q.length() > 0)
            {
                KpDbHelper.getInstance().executeSqlInTransaction(q.toString());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        KpDialogFactory.dismissCurrent();

        // GO TO SUCCESS PAGE
        intent = KpPaymentSuccessActivity.createIntent(this);
        // Prefers the uid from the reply and falls back to the current bulk id; finish then closes
        // this screen, unlike the offline path.
        intent.putExtra("uidBulky", data.get("uid") != null ? data.get("uid").getAsString() : uidBulky);
        intent.putExtra("action", "cash");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * This callback and the ones below only close the loading dialog, or do nothing.
     */
    @Override
    public void showPaymentStatus(JsonObject data)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showStatusError(String message)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showBankAccount(JsonObject data)
    {

    }

    @Override
    public void showBankAccountError(String message)
    {

    }

    @Override
    public void showPaymentSelection(HashMap selectedPayments)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onCancelSuccess(JsonObject data)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showCancelError(String message)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onChargeSuccess(JsonObject data)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showChargeError(String message)
    {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showSubmitError(String message)
    {
        KpDialogFactory.dismissCurrent();
        // The local rows keep the 'Incomplete Payment' status written before the submit.
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.title_error_dialog), message != null ? message : "failed", null).show();
    }

    @Override
    public void showLoadError(String message) {
        KpDialogFactory.dismissCurrent();
        // Unlike the other error dialogs here, the message is shown as given, with no "failed"
        // fallback.
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.title_error_dialog), message, null).show();
    }
}
