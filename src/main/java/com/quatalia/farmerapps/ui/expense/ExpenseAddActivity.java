/*
 * Lets the user record a new farm expense, or view and edit an existing one, using a form whose
 * fields are bound by ButterKnife and two injected presenters. The intent's "mode" extra picks the
 * path. In "add" mode a fresh reference code and today's date are used; in any other mode the form
 * is filled from the "expense" parcelable. Categories come back from the category presenter
 * through showCategories and are passed to ExpenseCategoryDialog. A FormValidator, fed in onResume
 * and cleared in onPause, turns the save button on and off. Saving builds an Expense with a sync
 * action flag, passes it to the save presenter and closes the screen.
 */
package com.quatalia.farmerapps.ui.expense;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import expense.ExpenseCategoryPresenter;
import expense.ExpenseCategoryView;
import expense.ExpenseSavePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.data.ApiRepository;

/**
 * The activity is the view for both presenters: the category presenter calls showCategories or
 * showEmptyState, and both presenters may call showError.
 */
public class ExpenseAddActivity extends BaseActivity implements ExpenseCategoryView, mvp.BaseView {

    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etCategoryName)
    EditText etCategoryName;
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

    @Inject
    ExpenseCategoryPresenter presenter;

    /**
     * Its saveExpense persists the built record, and its getRepository().getEmail() supplies the
     * user value written to CreatedBy and ModifiedBy.
     */
    @Inject
    ExpenseSavePresenter expenseRepository;

    /**
     * Holds the transaction date. It is set in onCreate, changed by onDateSet, and read when the
     * date field is shown and when saving.
     */
    private Calendar calendar;

    private String mode = "add";

    /**
     * Either an "EX"-prefixed reference built in add mode or the code copied from the expense
     * being edited.
     */
    private String transactionCode = "";

    private boolean readOnly = false;

    private FormValidator formValidator;

    private Expense editingExpense;

    /**
     * Stays null until the presenter answers; showEmptyState replaces it with an empty list.
     */
    private List<ExpenseCategory> categories;

    private ExpenseCategory selectedCategory;

    /**
     * Builds only the add-mode intent. Callers that open an existing record must set "mode",
     * "expense" and optionally "readOnly" themselves, since onCreate reads those keys.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ExpenseAddActivity.class);
        intent.putExtra("mode", "add");
        return intent;
    }

    /**
     * Callback from the category dialog. The stored category supplies ExpenseCategoryID at save
     * time, while the field shows the display name the dialog passes back.
     */
    private void applyCategory(ExpenseCategory category, String categoryName) {
        this.selectedCategory = category;
        etCategoryName.setText(categoryName);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the presenters attached below are injected fields.
        getActivityComponent().injectExpenseAddActivity(this);
        setContentView(R.layout.activity_expense_add);
        ButterKnife.bind(this);

        presenter.attachView(this);
        expenseRepository.attachView(this);

        presenter.loadCategories();
        formValidator = new FormValidator();
        // The validator calls this each time a registered source changes, so the button always
        // reflects the whole form.
        formValidator.setCallback(ExpenseAddActivity.this::updateSaveButton);
        mode = getIntent().getStringExtra("mode");
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        // USD is only the fallback. When a user is stored, their phone number is loaded into the
        // country picker, and the dial code it detects is mapped to a currency.
        String countryIso = "USD";

        Currency currency = Currency.getInstance(countryIso);
        ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        if (apiRepository.getUser() != null) {
            String phone = apiRepository.getUser().handphone();
            ccp.setFullNumber(phone);
            currency = Currency.getInstance(CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode()));
        }
        tvCurrency.setText(currency.getSymbol(Locale.getDefault()));
        if (getSupportActionBar() != null) {
            // 2 * 2 equals 4, the value of ActionBar.DISPLAY_HOME_AS_UP, so the up arrow shows;
            // this is why the WrongConstant lint check is suppressed.
            getSupportActionBar().setDisplayOptions(2 * 2);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.dashboard_btn_expense));
        }

        // The check ignores case. Every mode other than "add", including "edit", takes the detail
        // branch.
        if ("add".equalsIgnoreCase(mode)) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayOptions(2 * 2);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                setTitle(getResources().getString(R.string.expense_add_activity_title));
            }
            transactionCode = StringUtils.buildReferenceNumber("EX");
            calendar = Calendar.getInstance();
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayOptions(2 * 2);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                setTitle(getResources().getString(R.string.expense_detail_activity_title));
            }

            editingExpense = getIntent().getParcelableExtra("expense");
            if (editingExpense != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseIsoDate(editingExpense.TransactionDate()));

                // Rebuilds the selected category from the stored expense, so saving without
                // reopening the dialog keeps the same category ID.
                selectedCategory = ExpenseCategory.create(
                        editingExpense.ExpenseCategoryID(),
                        "" + editingExpense.categoryName(),
                        "" + editingExpense.categoryNameIn(),
                        "" + editingExpense.categoryName()
                );

                this.transactionCode = editingExpense.TransactionCode();
                etNotes.setText(editingExpense.Notes());
                etAmount.setText(String.valueOf(editingExpense.ExpenseAmount()));
                // "in" shows the stored localized name. "es" maps five known English names to
                // Spanish, so "seeds" becomes "Semillas/material genético" and any other name
                // stays as stored. Every other language shows the English name.
                if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(ExpenseAddActivity.this))) {
                    etCategoryName.setText(editingExpense.categoryNameIn());
                } else if ("es".equalsIgnoreCase(LocaleHelper.getLanguage2(ExpenseAddActivity.this))) {
                    String categoryName = editingExpense.categoryName();
                    if ("fertilizer".equalsIgnoreCase(categoryName)) {
                        categoryName = "Abono";
                    } else if ("pesticide".equalsIgnoreCase(categoryName)) {
                        categoryName = "Pesticida";
                    } else if ("seeds".equalsIgnoreCase(categoryName)) {
                        categoryName = "Semillas/material genético";
                    } else if ("farm tools".equalsIgnoreCase(categoryName)) {
                        categoryName = "Herramientas";
                    } else if ("others".equalsIgnoreCase(categoryName)) {
                        categoryName = "Otros";
                    }
                    etCategoryName.setText(categoryName);
                } else {
                    etCategoryName.setText(editingExpense.categoryName());
                }
                // Prefilled fields may not have triggered the validator yet, so the button is
                // enabled directly.
                btnSave.setEnabled(true);
            }
        }

        // The displayed date uses formatting style 6, while saveExpense stores the date using
        // style 1.
        etDate.setText(DateUtils.formatMillis(calendar.getTimeInMillis(), 6));
        // Disabled views do not fire click listeners, so the date picker and category dialog
        // cannot open in read-only mode.
        if (readOnly) {
            btnSave.setVisibility(View.GONE);
            etNotes.setEnabled(false);
            etAmount.setEnabled(false);
            etCategoryName.setEnabled(false);
            etDate.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        expenseRepository.onDestroy();
    }

    @Override
    protected void onPause() {
        // Sources are removed here and added again in onResume, so each resume registers them
        // once.
        formValidator.removeAllSources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        formValidator.addSource(etDate, R.id.etDate);
        formValidator.addSource(etCategoryName, R.id.etCategoryName);
        formValidator.addSource(etAmount, R.id.etAmount);
    }

    @OnClick(R.id.btnSave)
    void saveExpense() {
        ViewUtil.hideKeyboard(ExpenseAddActivity.this);
        String transactionDate = DateUtils.formatMillis(calendar.getTimeInMillis(), 1);
        String currentTimeStamp = DateUtils.formatMillis(System.currentTimeMillis(), 1);

        Expense.Builder builder = Expense.builder()
                .TransactionCode(transactionCode)
                .TransactionDate(transactionDate)
                .Notes(etNotes.getText().toString())
                .StatusCode("Active");

        // Despite the variable name, this holds the repository's email. It becomes CreatedBy, and
        // in edit mode also ModifiedBy.
        String phone = expenseRepository.getRepository().getEmail();
        if (selectedCategory != null) {
            if (selectedCategory.ExpenseCategoryID() != null) {
                builder.ExpenseCategoryID(selectedCategory.ExpenseCategoryID());
            }
        }
        // Only exactly "edit" keeps the old id and creation date. A record that is "SYNCED" or has
        // no action becomes "TO_UPDATE". Any other pending action is kept, so an edited record
        // still marked "TO_POST" is still posted as new.
        if ("edit".equalsIgnoreCase(mode)) {
            if (editingExpense != null) {
                builder.id(editingExpense.id());
                builder.DateCreated(editingExpense.DateCreated());
            }
            builder.DateModified(currentTimeStamp);
            builder.ModifiedBy(phone);

            builder.id(editingExpense.id());
            if ("SYNCED".equalsIgnoreCase(editingExpense.action())) {
                builder.action("TO_UPDATE");
            } else if (TextUtils.isEmpty(editingExpense.action())) {
                builder.action("TO_UPDATE");
            } else {
                builder.action(editingExpense.action());
            }
        } else {
            // A new record has no id and is marked "TO_POST" with matching created and modified
            // stamps.
            builder.id(null);
            builder.DateCreated(currentTimeStamp);
            builder.DateModified(currentTimeStamp);
            builder.action("TO_POST");
        }
        // An empty amount leaves ExpenseAmount unset on the builder. Otherwise text such as "12.5"
        // is parsed into 12.5.
        if (!TextUtils.isEmpty(etAmount.getText().toString())) {
            builder.ExpenseAmount(Double.valueOf(etAmount.getText().toString()));
        }
        // This runs in both branches, so an edited record's CreatedBy is replaced with the current
        // user's email.
        builder.CreatedBy(phone);
        // The activity closes straight after handing the record over and does not wait for a save
        // result.
        expenseRepository.saveExpense(builder.build());
        finish();
    }

    @OnClick(R.id.etDate)
    void showDatePicker() {
        // DatePicker months are zero-based, like Calendar.MONTH, so values pass between the two
        // unchanged.
        DatePickerDialog.OnDateSetListener onDateSetListener = (DatePicker view, int year, int month, int dayOfMonth) -> onDateSet(view, year, month, dayOfMonth);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                ExpenseAddActivity.this,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the date changes; the calendar keeps its time of day.
        calendar.set(year, month, dayOfMonth);
        etDate.setText(DateUtils.formatMillis(calendar.getTimeInMillis(), 6));
    }

    /**
     * The changed source id is ignored, because the button depends on every source being valid.
     */
    private void updateSaveButton(Integer integer) throws Exception {
        btnSave.setEnabled(formValidator.isAllValid());
    }

    @Override
    public void showEmptyState() {
        categories = new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, simply closes the screen without saving.
        finish();
        return true;
    }

    @OnClick(R.id.etCategoryName)
    void categoryClick(View view) {
        ExpenseCategoryDialog productCategoryDialog = new ExpenseCategoryDialog();

        FragmentManager fm = getSupportFragmentManager();

        Bundle bundle = new Bundle();
        // The list is cast to ArrayList for the bundle. If categories have not arrived yet, null
        // is passed.
        bundle.putParcelableArrayList("categories", (ArrayList<? extends Parcelable>) categories);
        bundle.putParcelable("category", selectedCategory);

        productCategoryDialog.setArguments(bundle);
        productCategoryDialog.setListener(ExpenseAddActivity.this::applyCategory);
        productCategoryDialog.show(fm, ExpenseCategoryDialog.TAG);
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showCategories(List<ExpenseCategory> categories) {
        this.categories = categories;
    }
}
