/*
 * Form screen that adds or edits a non-transaction sales entry: a date, a category picked from a
 * server-loaded dropdown, a note and an amount. onCreate reads the intent's "mode" and, for edit,
 * pre-fills the fields and the calendar from the extras that createEditIntent writes. Tapping the
 * category field asks SalesPresenter for categories, which come back through showOverview. Tapping
 * save checks the fields, then calls saveSales for edit or submitPayment for add. The result and
 * error callbacks dismiss the progress dialog shown before each request, and both success
 * callbacks close the screen.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.expense.AddNewExpense;
import com.quatalia.farmerapps.data.model.transactionnew.CodeValue;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import sales.SalesFilterAdapter;
import sales.SalesPresenter;
import sales.SalesView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAddNonTransactionActivity extends BaseActivity implements SalesView {

    /**
     * Starts as IDR in onCreate and is replaced only when a "phone" extra yields a dial code; only
     * its symbol is used, for the amount label.
     */
    Currency currency;

    @BindView(R.id.etDate) EditText etDate;
    @BindView(R.id.etCategoryName) AutoCompleteTextView etCategoryName;
    @BindView(R.id.etNotes) EditText etNotes;
    @BindView(R.id.etAmount) EditText etAmount;
    @BindView(R.id.lbl_currency) TextView tvCurrency;
    @BindView(R.id.ccp) CountryCodePicker ccp;
    @BindView(R.id.btnSave) Button btnSave;
    @BindView(R.id.toolbar) Toolbar toolbar;


    SalesPresenter presenter;

    /**
     * Any value other than "edit" (case-insensitive) is handled as add, both in onCreate and in
     * save().
     */
    private String mode = "add";

    AddNewExpense expense;
    private Calendar calendar;

    /**
     * Set from a dropdown pick or, in edit mode, from the "categoryId" extra. The checks in save()
     * compare the category text with the label stored for this id.
     */
    private String selectedCategoryId;
    private String selectedCategoryName;
    private final String emptyValue = "";

    /**
     * Rebuilt on each category response in showOverview, and the dropdown adapter is created over
     * the new list.
     */
    ArrayList<CodeValue> categories = new ArrayList<>();

    /**
     * The first string becomes the "mode" extra, so passing "edit" is what makes onCreate pre-fill
     * the form; the other values are read back under the same keys in onCreate and save().
     */
    public static Intent createEditIntent(Context context, String s, String expenseId, String date, String selectedCategoryId, String note, String amount) {
        Intent intent = new Intent(context, NewAddNonTransactionActivity.class);
        intent.putExtra("mode",s);
        intent.putExtra("FCSalesNonTransactionID",expenseId);
        intent.putExtra("date",date);
        intent.putExtra("categoryId",selectedCategoryId);
        intent.putExtra("note",note);
        intent.putExtra("value",amount);
        return intent;
    }

    /**
     * Called by the date picker with a zero-based month, as Calendar expects, so the pick goes
     * straight into calendar; save() formats calendar, while the text field only gets the display
     * form.
     */
    private void updateDate(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        etDate.setText(
                DateUtils.formatMillis(calendar.getTimeInMillis(), 6)
        );
    }


    @Override
    public void showOverview(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        // Replacing the list rather than clearing it leaves any earlier adapter on its old list; a
        // new adapter is set below.
        categories = new ArrayList<>();

        try {
            // The Gson object is re-parsed from its string form into org.json. A response without
            // "results", or a row missing "Code" or "Value", throws JSONException, and the field
            // keeps whatever adapter it had.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));

            JSONArray jsonArray = jsonObject.getJSONArray("results");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jObj = jsonArray.getJSONObject(i);

                String code = jObj.getString("Code");
                String value = jObj.getString("Value");

                CodeValue codeValue = new CodeValue(code, value);
                categories.add(codeValue);
            }

            SalesFilterAdapter adapter = new SalesFilterAdapter(this, R.layout.list_item_expense_category, categories);
            etCategoryName.setAdapter(adapter);
            // Suggestions appear after one typed character, and showDropDown opens the list as
            // soon as it loads.
            etCategoryName.setThreshold(1);
            etCategoryName.showDropDown();
            // A pick stores the code as the id and the label as both the field text and
            // selectedCategoryName, which is what lets save()'s category check pass.
            etCategoryName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    CodeValue s = (CodeValue) arg0.getItemAtPosition(arg2);
                    selectedCategoryId = s.getCode();
                    etCategoryName.setText(s.getValue());
                    selectedCategoryName = s.getValue();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each tap on the category field fetches the list again and shows a cancelable progress dialog
     * until showOverview or showError dismisses it.
     */
    @OnClick(R.id.etCategoryName)
    public void category(){
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.fetchOverview();
    }



    /**
     * Reached after saveSales in edit mode, and closes the screen after the toast.
     */
    @Override
    public void showSaveResult(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, R.string.success_update_sales, Toast.LENGTH_LONG).show();
        finish();
    }


    @Override
    public void showNotFound() {

    }

    @Override
    public void showTransactionDetail(JsonObject response) {

    }

    /**
     * Dismisses the dialog from either request, so a failed save or category load does not leave
     * it open.
     */
    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The literal flag passed to setDisplayOptions below is what the WrongConstant suppression
     * covers.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because presenter is filled by the component. Views are bound
        // before attach so that callbacks find the bound fields.
        getActivityComponent().injectNewAddNonTransactionActivity(this);
        setContentView(R.layout.activity_nontransaction_add);

        ButterKnife.bind(this);
        presenter.attach(this);
        expense = new AddNewExpense();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 4: show home as up
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        // This runs after the block above, so the close icon replaces the back icon set there.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        btnSave.setEnabled(true);
        calendar = Calendar.getInstance();
        // A missing extra, as with createIntent, falls back to add mode.
        mode = getIntent().getStringExtra("mode");
        if (mode == null) {
            mode = "add";
        }


        if (mode.equalsIgnoreCase("edit")) {
            etDate.setText(getIntent().getStringExtra("date"));
            // The field gets the date text unchanged, while calendar is set from that text parsed
            // with format 2. If parsing gives null, calendar stays at the current time and save()
            // sends that time.
            java.util.Date recorded = DateUtils.parseDateWithFormat(getIntent().getStringExtra("date"), 2);
            if (recorded != null) calendar.setTime(recorded);
            etNotes.setText(getIntent().getStringExtra("note"));
            etAmount.setText(getIntent().getStringExtra("value"));

            selectedCategoryId = getIntent().getStringExtra("categoryId");
            // Only ids "1", "2" and "3" get a label; any other id sets none, and
            // selectedCategoryName below copies whatever text the field already holds.
            if (selectedCategoryId.equalsIgnoreCase("1")) {
                etCategoryName.setText(getString(R.string.filter_2_nontrans));
            } else if (selectedCategoryId.equalsIgnoreCase("2")) {
                etCategoryName.setText(getString(R.string.filter_3_nontrans));
            } else if (selectedCategoryId.equalsIgnoreCase("3")) {
                etCategoryName.setText(getString(R.string.filter_4_nontrans));
            }
            // Recording the shown label lets an unchanged edit pass save()'s check that the field
            // text equals selectedCategoryName.
            selectedCategoryName = etCategoryName.getText().toString();


            setTitle(getString(R.string.edit_sales));
        } else {
            setTitle(getString(R.string.add_sales));
        }


        // IDR is the default; neither factory in this class adds a "phone" extra.
        currency = Currency.getInstance("IDR");

        String phone = getIntent().getStringExtra("phone");

        // The picker takes its country from the full number, and CountryUtils turns that dial code
        // into the currency code that Currency.getInstance needs.
        if (phone != null) {
            ccp.setFullNumber(phone);
            currency = Currency.getInstance(CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode()));
        }


        // The symbol is localized for the device locale, so the same currency can show differently
        // on other locales.
        tvCurrency.setText(currency.getSymbol(Locale.getDefault()));
    }


    /**
     * Pairs with presenter.attach in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * Home, shown as the close icon, acts as back; every item still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.btnSave)
    public void save() {
        // The saved date comes from calendar (format 2), not from etDate's text (format 6). etDate
        // only feeds the empty check. calendar starts at the current time when adding and at the
        // record's date when editing, so without a pick the date sent is that one.
        String transactionDate = DateUtils.formatMillis(calendar.getTimeInMillis(), 2);
        String dateNow = DateUtils.formatMillis(System.currentTimeMillis(), 2);

        // Edit and add run the same checks in the same order. They differ only in the presenter
        // call, and edit also sends the record id from the intent.
        if (mode.equalsIgnoreCase("edit")) {

            String expenseId = getIntent().getStringExtra("FCSalesNonTransactionID");

            // Checks run in the order amount, date, notes, category; the first failure shows its
            // toast and nothing is sent. For example, picking a category and then typing one more
            // letter fails the last check, because the text no longer equals selectedCategoryName.
            if (TextUtils.isEmpty(etAmount.getText().toString())) {
                Toast.makeText(this, R.string.amount_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(etDate.getText().toString())) {
                Toast.makeText(this, R.string.date_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(etNotes.getText().toString())) {
                Toast.makeText(this, R.string.note_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(etCategoryName.getText().toString()) || !etCategoryName.getText().toString().equals(selectedCategoryName)) {
                Toast.makeText(this, R.string.category_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else {
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                presenter.saveSales(expenseId, transactionDate, selectedCategoryId, etNotes.getText().toString(), etAmount.getText().toString());
            }



        } else {
            // expense is filled on every tap, even when a check then fails, and its reference
            // number gets an "EX" prefix from StringUtils.
            expense.setExpenseCategoryID(selectedCategoryId);
            expense.setTransactionCode(StringUtils.buildReferenceNumber("EX"));
            expense.setTransactionDate(transactionDate);
            expense.setDateModified(dateNow);
            expense.setDateCreated(dateNow);
            expense.setExpenseAmount(etAmount.getText().toString());
            expense.setNotes(etNotes.getText().toString());

            if (TextUtils.isEmpty(etAmount.getText().toString())) {
                Toast.makeText(this, R.string.amount_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(etDate.getText().toString())) {
                Toast.makeText(this, R.string.date_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(etNotes.getText().toString())) {
                Toast.makeText(this, R.string.note_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(etCategoryName.getText().toString()) || !etCategoryName.getText().toString().equals(selectedCategoryName)) {
                Toast.makeText(this, R.string.category_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else {
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                // On success, showPaymentResult closes the screen. On failure, showError keeps the
                // form filled so the user can retry.
                presenter.submitPayment(transactionDate, selectedCategoryId, etNotes.getText().toString(), etAmount.getText().toString());
            }



        }
    }

    /**
     * The dialog opens at calendar's date, so in edit mode it starts on the record's date when
     * that parsed, and afterwards it opens on the last pick.
     */
    @OnClick(R.id.etDate)
    void showDatePicker() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> updateDate(view, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * The add-mode counterpart of showSaveResult, reached after submitPayment.
     */
    @Override
    public void showPaymentResult(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, R.string.success_create_sales, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showSalesList(String action, List<TransactionNewSales> response) {

    }


    /**
     * Carries no "mode" extra, so the screen opens in add mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NewAddNonTransactionActivity.class);
    }
}
