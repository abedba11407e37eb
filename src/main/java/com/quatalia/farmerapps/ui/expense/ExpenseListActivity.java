/*
 * Lists the user's expenses for a date range that starts as the current calendar month. Tapping
 * either date opens a picker that changes startCalendar or endCalendar. refreshDateRange then
 * stretches the range to whole days, shows the dates and asks the presenter to load expenses; the
 * presenter answers through showExpenses or showEmptyState. Row actions from the adapter come back
 * through onExpenseAction, which opens a receipt or edit screen or confirms a deletion. The
 * currency symbol comes from the stored user's phone dial code and goes to the adapter and to
 * every screen this activity launches.
 */
package com.quatalia.farmerapps.ui.expense;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.ui.adapter.ExpenseAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DateUtils;

import app.data.ApiRepository;

import expense.ExpenseListPresenter;
import expense.ExpenseListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ExpenseListActivity extends BaseActivity implements ExpenseListView {
    /**
     * Stays "Rp" unless onCreate finds a stored user with a non-empty phone number.
     */
    private String currencySymbol = "Rp";

    @BindView(R.id.main_container) LinearLayout mContainer;
    @BindView(R.id.rvTransaction) RecyclerView rvTransaction;
    @BindView(R.id.layEmpty) LinearLayout layEmptyList;
    @BindView(R.id.iv_message) ImageView mIvMessage;
    @BindView(R.id.tvStartDate) TextView tvStartDate;
    @BindView(R.id.tvEndDate) TextView tvEndDate;

    @Inject ExpenseListPresenter presenter;
    @Inject
    ExpenseAdapter adapter;

    @Inject AnalyticsTracker analytics;

    /**
     * Both calendars are created in onCreate and changed in place afterwards, so the pickers and
     * refreshDateRange must not run before onCreate.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * The dialog opens on the current start date; Calendar months are zero-based, as
     * DatePickerDialog expects.
     */
    @OnClick(R.id.tvStartDate)
    void showPickerStartTime() {
        final DatePickerDialog pickerDialog = new DatePickerDialog(this, (view, y, m, d) -> onStartDatePicked(view, y, m, d), startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
        pickerDialog.show();
    }

    @OnClick(R.id.tvEndDate)
    void showPickerEndTime() {
        final DatePickerDialog pickerDialog = new DatePickerDialog(this, (view, y, m, d) -> onEndDatePicked(view, y, m, d), endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
        pickerDialog.show();
    }

    /**
     * Only year, month and day are set here; refreshDateRange fixes the time of day.
     */
    private void onStartDatePicked(DatePicker datePicker, int y, int m, int d) {
        startCalendar.set(y, m, d);

        refreshDateRange();
    }

    private void onEndDatePicked(DatePicker datePicker, int y, int m, int d) {
        endCalendar.set(y, m, d);

        refreshDateRange();
    }

    /**
     * Attaches the view again before each load so the presenter's result reaches this activity.
     */
    private void refreshDateRange() {
        presenter.attachView(this);

        // Cover the end day until its last second and the start day from midnight
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);

        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);

        // The labels use format code 6, while the presenter query below uses format code 2 for the
        // same instants.
        tvStartDate.setText(DateUtils.formatMillis(startCalendar.getTimeInMillis(), 6));
        tvEndDate.setText(DateUtils.formatMillis(endCalendar.getTimeInMillis(), 6));

        presenter.loadExpenses(DateUtils.formatMillis(startCalendar.getTimeInMillis(), 2), DateUtils.formatMillis(endCalendar.getTimeInMillis(), 2));
    }

    /**
     * Both the edit menu action and a tap on the row layout lead to editing.
     */
    private void onExpenseAction(int actionId, Expense expense) {
        if (actionId == R.id.action_edit_expense || actionId == R.id.layExpense) {
            // Expenses whose notes contain "RETAIL" open the receipt screen. That screen reads
            // these same extra keys and loads every local expense with the given transaction code.
            if (expense.Notes() != null && expense.Notes().contains("RETAIL")) {
                Intent intent = ReceiptActivity.createIntent(ExpenseListActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("mode", "edit");
                bundle.putString("currency", currencySymbol);
                bundle.putString("user", expense.CreatedBy());
                bundle.putString("kode", expense.TransactionCode());
                bundle.putString("tanggal", expense.TransactionDate());

                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Other expenses go to the add/edit screen in "edit" mode, with the whole Expense
                // passed as a Parcelable.
                Intent intent = ExpenseAddActivity.createIntent(ExpenseListActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("mode", "edit");
                bundle.putString("currency", currencySymbol);
                bundle.putParcelable("expense", expense);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (actionId == R.id.action_delete_expense) {
            // Deletion happens only after the user confirms the dialog; cancel just closes it.
            new AlertDialog.Builder(this)
                .setTitle(R.string.menu_delete)
                .setMessage(R.string.delete_confirmation_message)
                .setPositiveButton(R.string.dialog_action_ok, (dialog, which) -> {deleteExpense(expense, dialog, which);})
                .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dismissDialog(dialog, which))
                .show();
        }
    }

    private static void dismissDialog(DialogInterface dialogInterface, int action) {
        dialogInterface.dismiss();
    }

    private void deleteExpense(Expense expense, DialogInterface dialogInterface, int action) {
        // Deletion goes through updateExpense with false as its second argument; nothing here
        // reloads the list.
        presenter.updateExpense(expense, false);
        dialogInterface.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the views are bound and before the presenter, adapter and
        // analytics are used below, so those fields are set by then.
        getActivityComponent().injectExpenseListActivity(this);

        setContentView(R.layout.activity_expense);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.dashboard_btn_expense));
        }

        // The start is day 1 of the current month. The end is that month's last day from
        // getActualMaximum, for example 28 in a non-leap February.
        startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.DATE, 1);

        startCalendar.set(Calendar.DATE, 1);

        endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.DATE,1);
        endCalendar.set(Calendar.DATE,1);
        endCalendar.set(Calendar.DATE,endCalendar.getActualMaximum(Calendar.DATE));
        java.util.Currency defaultCurrency = Currency.getInstance("USD");

        // The picker is never shown; it only parses the stored phone number to find its dial code.
        // CountryUtils maps that code to a currency code, whose symbol in the default locale
        // becomes currencySymbol.
        CountryCodePicker countryCodePicker = new CountryCodePicker(ExpenseListActivity.this);
        BoilerplateApplication application = BoilerplateApplication.getInstance(BoilerplateApplication.appContext);
        ApiRepository ds = application.getApplicationComponent().getApiRepository();
        if(ds.getUser() != null) {
            String nohp = ds.getUser().handphone();
            if(!TextUtils.isEmpty(nohp)) {
                countryCodePicker.setFullNumber(nohp);

                defaultCurrency = Currency.getInstance(
                        CountryUtils.getCurrencyForDialCode(countryCodePicker.getSelectedCountryCode())
                );
                currencySymbol = defaultCurrency.getSymbol(Locale.getDefault());
            }
        }

        // The presenter and analytics are attached before refreshDateRange issues the first load.
        presenter.attachView(this);
        analytics.attach(this);
        refreshDateRange();
        // The adapter gets the symbol only after the phone lookup above has settled it.
        adapter.setCurrencySymbol(currencySymbol);

        rvTransaction.setLayoutManager(new LinearLayoutManager(this));
        rvTransaction.setAdapter(adapter);

        adapter.setOnExpenseActionListener((actionId, expense) -> {
            onExpenseAction(actionId, expense);
        });

        analytics.trackScreen("Expense List", null);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // On a MenuBuilder, overflow items also show their icons; this is a restricted API, hence
        // the lint suppression.
        if(menu instanceof MenuBuilder){
            MenuBuilder m =(MenuBuilder)menu;
            m.setOptionalIconsVisible(true);
        }

        // The product menu is reused here, and its force-download item is always hidden on this
        // screen.
        getMenuInflater().inflate(R.menu.menu_product, menu);

        MenuItem item = menu.findItem(R.id.action_force_download);
        item.setVisible(false);

        if(CommodityUtil.isZeroCode(CommodityUtil.getAppBuildValue()) || CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue())){
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the presenter and analytics that onCreate attached.
        presenter.onDestroy();
        analytics.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The new-item action opens the add screen in "add" mode with the current symbol. Any
        // other item, including the home button, closes the activity.
        if (item.getItemId() == R.id.action_new_product) {
            Intent intent = ExpenseAddActivity.createIntent(this);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("currency", currencySymbol);

            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            finish();
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Attaches the view again when the user returns, for example from an edit screen; this
        // does not reload the list.
        presenter.attachView(this);
    }

    /**
     * Called by the presenter with the loaded rows; it hides the empty layout and shows the list.
     */
    @Override
    public void showExpenses(List<Expense> expenses) {
        adapter.setExpenses(expenses);

        layEmptyList.setVisibility(View.GONE);
        rvTransaction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Clears the adapter so rows from an earlier range don't stay behind the empty message.
        adapter.setExpenses(new ArrayList<>());

        mIvMessage.setImageResource(R.drawable.im_empty_transaction);
        layEmptyList.setVisibility(View.VISIBLE);
        rvTransaction.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {

    }
}
