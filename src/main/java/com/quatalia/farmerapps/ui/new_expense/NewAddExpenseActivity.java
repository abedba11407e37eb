/*
 * Hosts a form for adding a new expense or editing an existing one, chosen by the 'mode' intent
 * extra. onCreate binds views and attaches the presenter. In edit mode it then asks the presenter
 * for the expense by id, and the reply arrives through onExpenseDeleted, which fills the form.
 * Category choices are fetched on each click of the category field; they arrive in
 * showExpenseCategories, which records the picked id in selectedCategoryId. The date picker writes
 * into the shared calendar, and save builds one AddNewExpense from the calendar, the fields and
 * selectedCategoryId, checks them, then calls addExpense or updateExpense; the added and updated
 * callbacks set RESULT_OK and close.
 */
package com.quatalia.farmerapps.ui.new_expense;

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
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.expense.AddNewExpense;
import com.quatalia.farmerapps.data.model.expense.ExpenseCategory2;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.expense.ExpenseCategoryAdapter2;
import app.expense.ExpenseView;
import app.expense.ExpensePresenter;

/**
 * Implements ExpenseView, so every presenter reply comes back through one of the overrides below;
 * the overrides with empty bodies ignore that reply.
 */
public class NewAddExpenseActivity extends BaseActivity implements ExpenseView {

    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etCategoryName)
    AutoCompleteTextView etCategoryName;
    @BindView(R.id.etNotes)
    EditText etNotes;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.lbl_currency)
    TextView tvCurrency;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Starts as IDR in onCreate and is replaced by the currency for the phone number's dial code
     * when a 'phone' extra is given; only its symbol is displayed.
     */
    Currency currency;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Overwritten in onCreate by the 'mode' extra; any value other than 'edit' (compared
     * case-insensitively) takes the add path both in onCreate and in save.
     */
    private String mode = "add", defaultValue = "";
    ExpensePresenter presenter;

    /**
     * Holds the transaction date that save sends; it starts at the current time and is moved by
     * the date picker and by a parsable edit-mode load.
     */
    private Calendar calendar;
    AddNewExpense expenseRequest;
    /**
     * selectedCategoryId changes only when a dropdown item is picked or an edit-mode load arrives;
     * typing a name leaves it as it was. expenseId is stored from the load, while save takes the
     * id from the 'idExpense' extra.
     */
    String selectedCategoryId, expenseId;
    ArrayList<ExpenseCategory2> categories = new ArrayList<>();


    @OnClick(R.id.etCategoryName)
    public void category() {
        // The progress dialog stays until showExpenseCategories or showError dismisses it.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getExpenseCategories();
    }

    @Override
    public void showExpenseCategories(JsonObject categoryResponse) {
        DialogFactory.dismissProgressDialog();

        // A fresh list replaces the previous one, so repeated clicks do not pile up duplicate
        // entries.
        categories = new ArrayList<>();

        // proses data json object jadi bisa di dalam array
        try {
            // The Gson object is turned into text and reparsed with org.json; a missing 'data',
            // 'expense_category' or any of the eight string keys throws JSONException, which is
            // only logged, so no dropdown appears.
            JSONObject jsonObject = new JSONObject(String.valueOf(categoryResponse));
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray categoryArray = dataObject.getJSONArray("expense_category");


            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryObject = categoryArray.getJSONObject(i);
                String  expenseCategoryID = categoryObject.getString("ExpenseCategoryID");
                String expenseCategoryName = categoryObject.getString("ExpenseCategoryName");
                String expenseCategoryNameIn = categoryObject.getString("ExpenseCategoryNameIn");
                String categoryType = categoryObject.getString("CategoryType");
                String dateCreated = categoryObject.getString("DateCreated");
                String statusCode = categoryObject.getString("StatusCode");
                String modifiedBy = categoryObject.getString("ModifiedBy");
                String dateModified = categoryObject.getString("DateModified");

                ExpenseCategory2 category = new ExpenseCategory2(expenseCategoryID, expenseCategoryName, expenseCategoryNameIn, categoryType, dateCreated, statusCode, modifiedBy, dateModified);
                categories.add(category);
            }

            ExpenseCategoryAdapter2 autoCompleteAdapter = new ExpenseCategoryAdapter2(this, R.layout.list_item_expense_category, categories);
            etCategoryName.setAdapter(autoCompleteAdapter);
            // A threshold of 1 starts filtering after one typed character, and showDropDown opens
            // the full list at once.
            etCategoryName.setThreshold(1);
            etCategoryName.showDropDown();

            etCategoryName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The item at the tapped position is an ExpenseCategory2; its id goes to
                    // selectedCategoryId, which save sends, and its name replaces whatever was
                    // typed.
                    ExpenseCategory2 adapter = (ExpenseCategory2) adapterView.getItemAtPosition(position);
                    selectedCategoryId = adapter.getExpenseCategoryID();
                    etCategoryName.setText(adapter.getExpenseCategoryName());
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * In edit mode onCreate calls presenter.deleteExpense, and that reply lands here: the
     * 'results' object fills the fields and sets selectedCategoryId and expenseId, so a save
     * without changes sends the loaded category.
     */
    @Override
    public void onExpenseDeleted(JsonObject category) {
        DialogFactory.dismissProgressDialog();



        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(category));
            JSONObject resultObject = jsonObject.getJSONObject("results");
            String transactionDate = resultObject.getString("TransactionDate");
            String expenseCategoryName = resultObject.getString("ExpenseCategoryName");
            String notes = resultObject.getString("Notes");
            selectedCategoryId= resultObject.getString("ExpenseCategoryID");
            String ExpenseAmount = resultObject.getString("ExpenseAmount");
            expenseId = resultObject.getString("ExpenseID");


            try {
                // When the date parses as 'yyyy-MM-dd HH:mm:ss', the calendar moves to it too, so
                // saving without picking a date keeps the loaded date.
                Date date = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", transactionDate);
                calendar.setTime(date);

                String formattedDate = DateUtil.formatDate("dd/MM/yyyy", date);

                etDate.setText(formattedDate);
            } catch (Exception e) {

                String formattedDate = DateUtil.formatTimestamp("dd/MM/yyyy", transactionDate);
                etDate.setText(formattedDate);
            }

            etCategoryName.setText(expenseCategoryName);
            etNotes.setText(notes);
            etAmount.setText(ExpenseAmount);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onExpenseUpdated(JsonObject expense) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this,R.string.success_update_expense,Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onExpenseAdded(JsonObject expense) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this,R.string.success_create_expense,Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void showExpenseDetail(JsonObject expense) {
        DialogFactory.dismissProgressDialog();
        // Shows the raw JSON of the reply as a toast; nothing on the form changes.
        Toast.makeText(this, expense.toString(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showExpenseReport(NewExpense report) {

    }

    @Override
    public void showError(String message) {
        // Dismissing here also ends any progress dialog left open by a category fetch, a load or a
        // save.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void showProfileLabel(ProfileLabelValue label) {

    }

    @Override
    public void showProfileError(String message) {

    }


    /**
     * Adds no extras; onCreate calls equalsIgnoreCase on the 'mode' extra, so the caller must put
     * 'mode' (and 'idExpense' for editing) on this intent before starting it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NewAddExpenseActivity.class);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // presenter is not assigned anywhere in this class, so injection has to come before
        // attachView and every later presenter call.
        getActivityComponent().injectNewAddExpenseActivity(this);
        setContentView(R.layout.activity_expense_add);
        // Views are bound before the presenter is attached, so callbacks that touch fields find
        // them bound.
        ButterKnife.bind(this);

        presenter.attachView(this);

        expenseRequest = new AddNewExpense();


        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        }

        // Runs after the null check and replaces the back icon set inside it with a close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);


        btnSave.setEnabled(true);
        calendar = Calendar.getInstance();

        mode = getIntent().getStringExtra("mode");

        // In edit mode the fields stay empty until onExpenseDeleted fills them asynchronously.
        if (mode.equalsIgnoreCase("edit")) {
            String idExpense = getIntent().getStringExtra("idExpense");

            DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
            presenter.deleteExpense(idExpense);


            setTitle(getString(R.string.edit_expense));
        } else {

            setTitle(getString(R.string.add_expense));

        }

        // IDR is the fallback when no 'phone' extra is given.
        currency = Currency.getInstance("IDR");

        String phoneNumber = getIntent().getStringExtra("phone");
        if (phoneNumber != null) {

            // The full number selects the picker's country; CountryUtils maps that dial code to a
            // currency code for Currency.getInstance.
            ccp.setFullNumber(phoneNumber);
            currency = Currency.getInstance(CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode()));
        }
        tvCurrency.setText(currency.getSymbol(Locale.getDefault()));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detach();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow acts like the back button; the call still falls through to the
                // superclass.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.btnSave)
    public void save() {

        // The transaction date comes from calendar, not from the etDate text, while the created
        // and modified times use the current clock; both go through the same DateUtils format
        // code.
        String timestamp = DateUtils.formatMillis(calendar.getTimeInMillis(), 1);

        String timeStampUpdate = DateUtils.formatMillis(System.currentTimeMillis(), 1);

        if (mode.equalsIgnoreCase("edit")) {
            String idExpense = getIntent().getStringExtra("idExpense");


            // The request is filled before the checks, so a rejected save leaves these values in
            // expenseRequest until the next press overwrites them; a new transaction code is built
            // on each press.
            expenseRequest.setExpenseCategoryID(selectedCategoryId);
            expenseRequest.setTransactionCode(StringUtils.buildReferenceNumber("EX"));
            expenseRequest.setTransactionDate(timestamp);
            expenseRequest.setDateModified(timeStampUpdate);
            expenseRequest.setDateCreated(timeStampUpdate);
            expenseRequest.setExpenseAmount(etAmount.getText().toString());
            expenseRequest.setNotes(etNotes.getText().toString());

            // Checks run in the order amount, date, notes, category; only the first empty field is
            // reported and nothing is sent.
            if (TextUtils.isEmpty(etAmount.getText().toString())) {

                Toast.makeText(this, R.string.amount_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else {
                if (TextUtils.isEmpty(etDate.getText().toString())) {

                    Toast.makeText(this, R.string.date_cannot_be_empty, Toast.LENGTH_LONG).show();
                } else {
                    if (TextUtils.isEmpty(etNotes.getText().toString())) {
                        Toast.makeText(this, R.string.note_cannot_be_empty, Toast.LENGTH_LONG).show();
                    } else {
                        // Edit mode checks only the category text; selectedCategoryId comes from
                        // the load or a later pick.
                        if (TextUtils.isEmpty(etCategoryName.getText().toString())) {
                            Toast.makeText(this, R.string.category_cannot_be_empty, Toast.LENGTH_LONG).show();
                        } else {
                            DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                            // The update targets the 'idExpense' extra; onExpenseUpdated or
                            // showError ends the progress dialog.
                            presenter.updateExpense(expenseRequest, idExpense);
                        }

                    }

                }

            }

        } else {

            expenseRequest.setExpenseCategoryID(selectedCategoryId);
            expenseRequest.setTransactionCode(StringUtils.buildReferenceNumber("EX"));
            expenseRequest.setTransactionDate(timestamp);
            expenseRequest.setDateModified(timeStampUpdate);
            expenseRequest.setDateCreated(timeStampUpdate);
            expenseRequest.setExpenseAmount(etAmount.getText().toString());
            expenseRequest.setNotes(etNotes.getText().toString());

            if (TextUtils.isEmpty(etAmount.getText().toString())) {
                Toast.makeText(this, R.string.amount_cannot_be_empty, Toast.LENGTH_LONG).show();
            } else {
                if (TextUtils.isEmpty(etDate.getText().toString())) {

                    Toast.makeText(this, R.string.date_cannot_be_empty, Toast.LENGTH_LONG).show();
                } else {
                    if (TextUtils.isEmpty(etNotes.getText().toString())) {
                        Toast.makeText(this, R.string.note_cannot_be_empty, Toast.LENGTH_LONG).show();
                    } else {
                        // Add mode also requires a category picked from the dropdown, because
                        // typed text alone leaves selectedCategoryId null.
                        if (TextUtils.isEmpty(etCategoryName.getText().toString()) || selectedCategoryId == null) {
                            Toast.makeText(this, R.string.category_cannot_be_empty, Toast.LENGTH_LONG).show();
                        } else {
                            DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                            presenter.addExpense(expenseRequest);
                        }
                    }

                }

            }


        }
    }

    /**
     * DatePicker months are zero-based like Calendar's, so they pass straight through; the time of
     * day already in calendar is kept.
     */
    private void onDatePicked(DatePicker datePicker, int year, int month, int day) {
        calendar.set(year, month, day);
        etDate.setText(DateUtils.formatMillis(Long.valueOf(calendar.getTimeInMillis()), 6));
    }

    @OnClick(R.id.etDate)
    void showDatePicker() {




        // The dialog opens on the date in calendar, so after a parsable edit-mode load it starts
        // at the loaded date.
        new DatePickerDialog(this, (view, year, month, day) -> this.onDatePicked(view, year, month, day),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
