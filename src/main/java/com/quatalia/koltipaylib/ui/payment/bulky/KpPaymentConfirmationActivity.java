/*
 * Shows the amount due for one payment or a whole bulk group, and lets the user either pay it all
 * or split it into cash amounts. onCreate reads isPartial, uidBulky and uidPayment from the intent
 * and sums the relevant local rows. It then wires the pay-all card to the payment method screen,
 * the split card to the cash payment screen and the bottom bar to a detail sheet. The split option
 * is hidden when the group's rows are all partially paid, when any are unsynced, or when the
 * device is offline. Every DormeZaView callback here is empty.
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

import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class KpPaymentConfirmationActivity extends KpBaseActivity implements
        DormeZaView
{
    @BindView(R2.id.ll_warning_offline)
    LinearLayout ll_warning_offline;

    @BindView(R2.id.ll_split_disabled)
    LinearLayout ll_split_disabled;

    @BindView(R2.id.tv_info_offline)
    TextView tv_info_offline;

    @BindView(R2.id.tv_ignore)
    TextView tv_ignore;

    @BindView(R2.id.cd_pay_split)
    CardView cd_pay_split;

    @BindView(R2.id.cd_pay_all)
    CardView cd_pay_all;

    @BindView(R2.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R2.id.title_pay_all)
    TextView title_pay_all;

    @BindView(R2.id.title_desc_all)
    TextView title_desc_all;

    @BindView(R2.id.title_pay_split)
    TextView title_pay_split;

    @BindView(R2.id.title_desc_split)
    TextView title_desc_split;

    @BindView(R2.id.tv_bottom_amount)
    TextView tv_bottom_amount;

    @Inject
    DormeZaPresenter presenter;

    /**
     * True when the intent asks for the whole bulk group; it chooses the sum filter in
     * getTotalPaid and whether the split card does anything.
     */
    private boolean isPartial;
    private String uidBulky;
    private String uidPayment;
    private Intent intent;

    /**
     * Wraps the value in single quotes with inner quotes doubled; a null value becomes the quoted
     * text null.
     */
    private static String sqlLiteral(String value)
    {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Counts the group's payment rows whose Sync is '0'. The single value comes back as text and
     * is parsed; a count that is not positive yields 0. Text that is not a number throws
     * NumberFormatException, which onCreate catches.
     */
    private int countUnsyncedPayments()
    {
        //QUERY FOR BULKY
        String query = "select IFNULL(count(id),'0') from ktv_lib_payment where Sync = '0' and uidBulky = " + sqlLiteral(uidBulky) + ";";
        String countUnSync = KpDbHelper.getInstance().queryFirstString(query);

        int count = 0;

        if (Integer.parseInt(countUnSync) > 0)
        {
            count = Integer.parseInt(countUnSync);
        }

        return count;
    }

    /**
     * Runs three separate checks; each can only hide the split card and show the disabled notice,
     * never show them again. Example: with 2 unsynced rows while online, the warning text is
     * filled with 2. If the device is offline as well, the offline check runs last and its
     * empty-string text replaces the count.
     */
    private void updateSplitVisibility()
    {
        // IFNULL counts a NULL IsPartiallyPay as '0', that is, not yet partially paid; a result of
        // 0 means the cash screen's submit has already flagged every row in the group.
        String query = "select count(id) from ktv_lib_payment  WHERE uidBulky = " + sqlLiteral(uidBulky) + " and  IFNULL(IsPartiallyPay,'0') == '0' ";
        String countIsPartially = KpDbHelper.getInstance().queryFirstString(query);
        if (countIsPartially.equalsIgnoreCase("0")) {
            ll_split_disabled.setVisibility(View.VISIBLE);
            cd_pay_split.setVisibility(View.GONE);
        }

        int lengthNotSync = this.countUnsyncedPayments();

        if (lengthNotSync > 0)
        {
            ll_split_disabled.setVisibility(View.VISIBLE);
            cd_pay_split.setVisibility(View.GONE);
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.info_offline_payments), lengthNotSync));
        }

        if (!KpUtils.isNetworkConnected(this))
        {
            ll_split_disabled.setVisibility(View.VISIBLE);
            cd_pay_split.setVisibility(View.GONE);
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.info_offline_payments), ""));
        }
    }

    /**
     * In partial mode the sum covers every payment in the group; otherwise it covers only the row
     * whose uid is uidPayment. requireNonNull throws if the map has no TotalPaid, and onCreate
     * does not catch that call.
     */
    private String getTotalPaid()
    {
        String where = (this.isPartial) ? " where uidBulky = " + sqlLiteral(this.uidBulky) + " " : " where uid = " + sqlLiteral(this.uidPayment) + ";";

        HashMap<String, Object> data_sum = KpEPayment.sumPaymentTotalsAdjusted(where);
        return Objects.requireNonNull(data_sum.get("TotalPaid")).toString();
    }

    /**
     * Passes both ids with action full, whether or not the screen is in partial mode.
     */
    private void onPayAllClicked(View v)
    {
        intent = KpPaymentMethodActivity.createIntent(this);
        intent.putExtra("action", "full");
        intent.putExtra("uidBulky", this.uidBulky);
        intent.putExtra("uidPayment", this.uidPayment);
        startActivity(intent);
    }

    /**
     * Does nothing unless isPartial is set; the cash screen needs only uidBulky.
     */
    private void onPaySplitClicked(View v)
    {
        if (this.isPartial)
        {
            intent = KpCashPaymentActivity.createIntent(this);
            intent.putExtra("uidBulky", this.uidBulky);
            startActivity(intent);
        }
    }

    /**
     * The sheet receives the three values this screen was opened with, under the same keys.
     */
    private void showPaymentDetail(View v)
    {
        Bundle args = new Bundle();
        args.putString("uidBulky", this.uidBulky);
        args.putString("uidPayment", this.uidPayment);
        args.putBoolean("isPartial", this.isPartial);

        KpPaymentDetailBottomSheet bottomSheet = KpPaymentDetailBottomSheet.newInstance();
        bottomSheet.setArguments(args);
        bottomSheet.show(getSupportFragmentManager(), "MAIN");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * Layout and ButterKnife.bind come before any view is touched, and the intent extras are read
     * before getTotalPaid and updateSplitVisibility, which both filter by them. Everything runs
     * synchronously, so the loading dialog opened here is closed at the end.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.getComponent().injectKpPaymentConfirmationActivity(this);
        setContentView(R.layout.kp_activity_payment_confirmation);

        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.title_payment_confirmation));

        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_payment_confirmation));

        this.isPartial = getIntent().getBooleanExtra("isPartial", false);
        this.uidBulky = getIntent().getStringExtra("uidBulky");
        this.uidPayment = getIntent().getStringExtra("uidPayment");

        // Split starts visible only in partial mode; updateSplitVisibility may hide it again
        // below.
        cd_pay_split.setVisibility((isPartial) ? View.VISIBLE : View.GONE);

        String amount = KpUtils.formatDecimal(new BigDecimal(getTotalPaid()));

        tv_bottom_amount.setText(String.format("Rp. %s", amount));

        title_desc_all.setText(String.format(getString(R.string.desc_pay_all), " ( Rp." + amount + ") "));
        title_desc_split.setText(getString(R.string.desc_pay_split));

        cd_pay_all.setOnClickListener(v -> onPayAllClicked(v));
        cd_pay_split.setOnClickListener(v -> onPaySplitClicked(v));

        rl_bottom.setOnClickListener(v -> showPaymentDetail(v));

        // Ignore hides only the warning; the split card stays as it is.
        tv_ignore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ll_warning_offline.setVisibility(View.GONE);
            }
        });

        // Errors from the local queries or a non-numeric count are logged, and the view keeps
        // whatever visibility was set before the failure.
        try
        {
            updateSplitVisibility();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        KpDialogFactory.dismissCurrent();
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
     * Callers add isPartial, uidBulky and uidPayment as extras; a missing isPartial counts as
     * false.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, KpPaymentConfirmationActivity.class);
    }

    @Override
    public void showPayments(List<KpEPayment> payments)
    {

    }

    @Override
    public void showEmptyPayments()
    {

    }

    @Override
    public void onSubmitSuccess(JsonObject data)
    {

    }

    @Override
    public void showPaymentStatus(JsonObject data)
    {

    }

    @Override
    public void showStatusError(String message)
    {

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

    }

    @Override
    public void onCancelSuccess(JsonObject data)
    {

    }

    @Override
    public void showCancelError(String message)
    {

    }

    @Override
    public void onChargeSuccess(JsonObject data)
    {

    }

    @Override
    public void showChargeError(String message)
    {

    }

    @Override
    public void showError(String message, int code)
    {

    }

    @Override
    public void showDormeZa(KpEPaymentBulky payment)
    {

    }

    @Override
    public void showSubmitError(String message)
    {

    }

    @Override
    public void showLoadError(String message)
    {

    }
}
