/*
 * Shows the user's expenses in a list with a start and end date filter, plus editing and deletion.
 * Loading runs as a chain of callbacks. onCreate refreshes a token, then showIdToken asks for
 * profile labels. showProfileLabel picks a currency symbol from the phone's dial code and requests
 * the report, and showExpenseReport builds a fresh adapter for the rows. The date fields start as
 * the first and last day of the current month, and picking either date refetches that range, while
 * the reloads after the profile, the delete confirmation and any return from the add/edit screen
 * use a fixed wide range. Most callbacks dismiss the shared progress dialog before acting.
 */
package com.quatalia.farmerapps.ui.new_expense;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import certificate.AnalyticsTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;

import app.expense.ExpensePresenter;
import app.expense.ExpenseView;

import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

import app.profile4.TokenPresenter;
import app.profile4.TokenView;

/**
 * Acts as the view for both the expense presenter and the token presenter; both are attached in
 * onCreate, so results arrive through the overridden callbacks below.
 */
public class NewExpenseListActivity extends BaseActivity implements ExpenseView, TokenView {

    @Inject
    ExpensePresenter presenter;
    @Inject
    NewExpenseAdapter adapter;
    @Inject
    TokenPresenter loader;
    @Inject
    AnalyticsTracker repository;

    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.layEmpty)
    LinearLayout layEmptyList;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;


    /**
     * Filled from the profile's handphone in showProfileLabel and passed to the edit screen; left
     * unset when that handphone value is null.
     */
    String phone;
    Currency currency;
    CountryCodePicker countryCodePicker;
    /**
     * Kept as is when the profile has no phone number; otherwise replaced by the symbol of the
     * dial code's currency in the default locale. The adapter receives it only when the list is
     * non-empty.
     */
    private String currencySymbol = "Rp";
    /**
     * Created in onCreate; initDates pins startDate to 00:00:00 and endDate to 23:59:59, and date
     * picks change only the day, so those times persist.
     */
    private Calendar startDate;
    private Calendar endDate;

    /**
     * The OK action of the delete confirmation; it sends the expense id to getExpenseDetail, whose
     * callback showExpenseDetail reloads the list.
     */
    private void deleteExpense(NewExpense.Data.Expenses expenses, DialogInterface dialog, int which) {
        presenter.getExpenseDetail(expenses.getId());
        dialog.dismiss();
    }

    /**
     * Handles row actions from the adapter. Both the edit menu item and a tap on the row open the
     * add/edit screen in edit mode; request code 1 leads back to onActivityResult, which reloads
     * the list.
     */
    private void onExpenseAction(int action, NewExpense.Data.Expenses expenses) {
        if (action == R.id.action_edit_expense || action == R.id.layExpense) {
            Intent intent = NewAddExpenseActivity.createIntent(this);
            Bundle extras = new Bundle();
            extras.putString("mode", "edit");
            extras.putString("idExpense", expenses.getId());
            extras.putString("phone", phone);
            intent.putExtras(extras);
            startActivityForResult(intent, 1);

        } else if (action == R.id.action_delete_expense) {
            // Nothing is sent until the user confirms; Cancel only closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.menu_delete)
                    .setMessage(R.string.delete_confirmation_message)
                    .setPositiveButton(R.string.dialog_action_ok, (dialog, which) -> deleteExpense(expenses, dialog, which))
                    .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dismissDialog(dialog, which))
                    .show();
        }
    }

    /**
     * DatePicker months are zero-based like Calendar's, so the values go straight into set; hours,
     * minutes and seconds stay as initDates left them.
     */
    private void onEndDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        endDate.set(year, month, dayOfMonth);
        refreshDates();
    }

    @Override
    public void showExpenseCategories(JsonObject response) {

    }

    private void onStartDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        startDate.set(year, month, dayOfMonth);
        refreshDates();
    }

    /**
     * Must run after startDate and endDate exist, as in onCreate. Stretching the range to whole
     * days keeps expenses on the first and last day inside it.
     */
    private void initDates() {
        presenter.attachView(this);

        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        // The labels use DateUtils format 6, while the report request in refreshDates uses format
        // 2.
        tvStartDate.setText(DateUtils.formatMillis(startDate.getTimeInMillis(), 6));
        tvEndDate.setText(DateUtils.formatMillis(endDate.getTimeInMillis(), 6));
    }

    /**
     * Called after each date pick; unlike the other reloads it requests only the chosen range.
     */
    private void refreshDates() {
        tvStartDate.setText(DateUtils.formatMillis(startDate.getTimeInMillis(), 6));
        tvEndDate.setText(DateUtils.formatMillis(endDate.getTimeInMillis(), 6));
        presenter.getExpenseReport(DateUtils.formatMillis(startDate.getTimeInMillis(), 2), DateUtils.formatMillis(endDate.getTimeInMillis(), 2));
    }

    @Override
    public void onExpenseAdded(JsonObject response) {
    }

    @Override
    public void onExpenseUpdated(JsonObject response) {
    }

    /**
     * Called once the getExpenseDetail request from the delete confirmation answers; it refreshes
     * the list over the fixed range, not the chosen dates.
     */
    @Override
    public void showExpenseDetail(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        presenter.getExpenseReport("2010-01-01", "2030-12-31");
    }

    @Override
    public void onExpenseDeleted(JsonObject response) {
    }

    @Override
    public void showProfileLabel(ProfileLabelValue data) {
        DialogFactory.dismissProgressDialog();
        // USD is the fallback currency object, but currencySymbol is recomputed only inside the
        // branch below, so without a phone the symbol keeps its earlier value.
        currency = Currency.getInstance("USD");
        countryCodePicker = new CountryCodePicker(this);
        // The assignment inside the condition stores the number in the phone field; the first test
        // short-circuits, so a null handphone leaves phone untouched.
        if (LabelValue.safeString(data.handphone()) != null && !TextUtils.isEmpty(phone = LabelValue.safeString(data.handphone()))) {
            countryCodePicker.setFullNumber(phone);
            // setFullNumber lets the picker detect the country from the number's dial code, which
            // CountryUtils maps to a currency code.
            currency = Currency.getInstance(CountryUtils.getCurrencyForDialCode(countryCodePicker.getSelectedCountryCode()));
            currencySymbol = currency.getSymbol(Locale.getDefault());
        }
        // A new progress dialog covers the report request that follows; showExpenseReport or
        // showError closes it.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        presenter.getExpenseReport("2010-01-01", "2030-12-31");
    }


    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each load builds a new adapter instead of updating the injected one.
     */
    @Override
    public void showExpenseReport(NewExpense response) {
        DialogFactory.dismissProgressDialog();
        if (response.getData().getExpense().isEmpty()) {
            // The empty list still replaces the earlier rows (the last expense deleted, or none in the range).
            rvTransaction.setAdapter(new NewExpenseAdapter(this, response.getData().getExpense()));
            Toast.makeText(this, "Expense Not Found", Toast.LENGTH_LONG).show();
        } else {
            // The layout manager, currency symbol and action listener are applied only in this
            // non-empty branch.
            rvTransaction.setLayoutManager(new LinearLayoutManager(this));
            adapter = new NewExpenseAdapter(this, response.getData().getExpense());
            adapter.setCurrencySymbol(currencySymbol);
            rvTransaction.setAdapter(adapter);
            // Routes edit, row taps and delete to onExpenseAction.
            adapter.setOnExpenseActionListener(this::onExpenseAction);
        }
    }

    /**
     * Second step of the start-up chain: once the token is refreshed, the profile is fetched next.
     */
    @Override
    public void showIdToken(String token) {
        DialogFactory.dismissProgressDialog();
        presenter.getProfileLabels();
    }

    @Override
    public void showProfileError(String error) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    /**
     * Reloads over the fixed range for every request and result code, including a cancelled add or
     * edit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.getExpenseReport("2010-01-01", "2030-12-31");
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectNewExpenseListActivity(this);
        setContentView(R.layout.activity_expense);
        ButterKnife.bind(this);
        presenter.attachView(this);
        loader.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.dashboard_btn_expense));

        }

        // Setting the day to 1 gives the first of the current month; the DATE call sets the same
        // field again.
        startDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.DATE, 1);

        endDate = Calendar.getInstance();
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.DATE, 1);
        // getActualMaximum reads the length of the current month, so in a 30-day month endDate
        // lands on the 30th, and in a leap-year February on the 29th.
        endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DATE));

        // initDates attaches the presenter again and fixes the times of day before the labels are
        // shown.
        initDates();
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        // Starts the load chain; the progress dialog shown just before is closed by showIdToken or
        // by one of the error callbacks.
        loader.refreshToken();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Makes icons show in the overflow menu; the cast needs the restricted MenuBuilder type,
        // hence the RestrictedApi suppression.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_product, menu);
        MenuItem sync = menu.findItem(R.id.action_force_download);
        // The force-download item is hidden here, and both build checks below hide it again, so it
        // never shows.
        sync.setVisible(false);
        if (CommodityUtil.isZeroCode(CommodityUtil.getAppBuildValue())) {
            sync.setVisible(false);
        } else if (CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue())) {
            sync.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the new-item entry opens the add screen, in add mode; any other item, such as the home
     * button, closes this screen. Returning true marks each item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_product) {
            Intent intent = NewAddExpenseActivity.createIntent(this);
            Bundle extras = new Bundle();
            extras.putString("mode", "add");
            intent.putExtras(extras);
            startActivityForResult(intent, 1);
        } else {
            finish();
        }
        return true;
    }

    /**
     * The picker opens on the current end date; the chosen day goes to onEndDateSet.
     */
    @OnClick(R.id.tvEndDate)
    void showPickerEndTime() {
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> onEndDateSet(view, year, month, dayOfMonth),
                endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The picker opens on the current start date; the chosen day goes to onStartDateSet.
     */
    @OnClick(R.id.tvStartDate)
    void showPickerStartTime() {
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> onStartDateSet(view, year, month, dayOfMonth),
                startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Used by the Cancel button of the delete dialog; it needs no activity state, so it is static.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
