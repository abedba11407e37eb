/*
 * Runs a form for creating a manual income or expense transaction, or for showing and deleting an
 * existing one that arrives as JSON in the launching intent. The activity renders and collects the
 * fields, and an injected presenter does every load, save and delete. The presenter reports back
 * through view callbacks that switch on an ApiResource status of LOADING, SUCCESS, ERROR or
 * EXCEPTION. One FinancialRecordManual in the transaction field is the shared state: pickers write
 * codes and labels into it, populateForm replaces it with loaded data, and save copies the typed
 * values into it before handing it on. Picker lists are fetched on first tap, cached in fields and
 * reused, and checkSaveEnable recomputes the save button whenever the validator or a watched field
 * changes.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ApiRepository;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialRecordManual;
import com.quatalia.farmerapps.data.model.financialrecord.TransactionNumber;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view interface, so presenter results arrive in the show and on-result methods
 * below. Each callback hides or shows a loading indicator by status before acting on the data.
 */
public class FinancialRecordAddTransactionActivity extends BaseActivity implements FinancialRecordAddTransactionView {

    //field
    @Inject
    AddTransactionPresenter presenter;

    @Inject
    ApiRepository dataHelper;

    /**
     * Created in onCreate, and its callback runs onValidationChanged. It watches only the six
     * fields registered in onResume, so etDescription and etExpenseType recheck the save button
     * through their own text-change hooks instead.
     */
    FormValidator formValidator;

    /**
     * The working record. It starts as the decoded intent extra or a fresh instance, populateForm
     * replaces it wholesale when detail arrives, and save and delete pass it to the presenter.
     */
    FinancialRecordManual transaction;

    /**
     * Holds two fixed items, income at position 0 and expense at position 1. populateForm selects
     * by those positions, so the order built in setupTransactionTypes must stay as it is.
     */
    CodeValueLabelAdapter transactionTypeAdapter;

    //fields
    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.layoutDetail)
    View layoutDetail;

    @BindView(R.id.rvTransactionType)
    RecyclerView rvTransactionType;

    @BindView(R.id.etCommodity)
    EditText etCommodity;

    @BindView(R.id.etDate)
    EditText etDate;

    @BindView(R.id.etDescription)
    EditText etDescription;

    @BindView(R.id.etFarmLocation)
    EditText etFarmLocation;

    @BindView(R.id.etPricePerUnit)
    CurrencyEditText etPricePerUnit;

    @BindView(R.id.etTransactionNumber)
    EditText etTransactionNumber;

    @BindView(R.id.etTransactionItem)
    EditText etTransactionItem;

    @BindView(R.id.etQuantityProduct)
    CurrencyEditText etQuantityProduct;

    @BindView(R.id.etQuantityUnit)
    EditText etQuantityUnit;

    @BindView(R.id.etExpenseType)
    EditText etExpenseType;

    @BindView(R.id.etTotalPrice)
    CurrencyEditText etTotalPrice;

    @BindView(R.id.tvLabelFarmLocation)
    TextView tvLabelFarmLocation;

    @BindView(R.id.rvSourceIncome)
    RecyclerView rvSourceIncome;

    @BindView(R.id.tvLabelSourceIncome)
    TextView tvLabelSourceIncome;

    @BindView(R.id.tvLabelTransactionItem)
    TextView tvLabelTransactionItem;

    @BindView(R.id.tvLabelExpenseType)
    TextView tvLabelExpenseType;

    @BindView(R.id.tvLabelCommodity)
    TextView tvLabelCommodity;

    @BindView(R.id.btnSave)
    Button btnSave;

    @BindView(R.id.btnDelete)
    View btnDelete;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Null until the source list arrives in showUnitsOfMeasurement. checkSaveEnable treats a null
     * adapter the same as no selection.
     */
    CodeValueLabelAdapter sourceIncomeAdapter;

    /**
     * Each list here is a cache: null means not fetched yet, so the tap handler asks the
     * presenter. Once the matching callback stores the list, later taps open the dialog directly.
     * An ERROR leaves the list null, so the next tap tries again.
     */
    List<CodeValueLabel> commodities;

    List<CodeValueLabel> farmLocations;

    List<CodeValueLabel> sourceIncomeOptions;

    /**
     * Shared by both expense-type dialogs. Whichever callback filled it last decides the items,
     * while the dialog that is opened decides whether the pick is stored as a farm expense or an
     * other expense.
     */
    List<CodeValueLabel> expenseTypes;

    List<CodeValueLabel> unitMeasurements;

    /**
     * Holds the last picked date and seeds the date picker. It starts at the current time and is
     * never set from a loaded record's date.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Set in onCreate before setupTransactionTypes runs, which reads it to lock the type selector
     * for an existing record.
     */
    private boolean editMode = false;

    public static Intent createAddIntent(Context context) {
        Intent intent = new Intent(context, FinancialRecordAddTransactionActivity.class);
        return intent;
    }

    /**
     * The record travels as a Gson JSON string under the "data" key. onCreate uses the presence of
     * that key alone to enter edit mode.
     */
    public static Intent createEditIntent(Context context, FinancialRecordManual data) {
        Intent intent = new Intent(context, FinancialRecordAddTransactionActivity.class);
        intent.putExtra("data", new Gson().toJson(data));
        return intent;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any use of presenter, and binding has to come before any
        // @BindView field is touched.
        getActivityComponent().injectFinancialRecordAddTransactionActivity(this);
        setContentView(R.layout.activity_financial_calendar_add);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Edit mode decodes the passed record, shows the delete button and asks for full detail.
        // The type stored in the passed record picks which presenter call loads it.
        if (getIntent().hasExtra("data")) {
            setTitle(getString(R.string.transaction_detail));
            transaction = new Gson().fromJson(getIntent().getStringExtra("data"), FinancialRecordManual.class);
            editMode = true;
            btnDelete.setVisibility(View.VISIBLE);
            if (transaction.getType().equalsIgnoreCase("IncomeManual")) {
               presenter.loadRecordDetail(transaction);
            } else if (transaction.getType().equalsIgnoreCase("ExpenseManual")) {
               presenter.loadRecord(transaction);
            }
        } else {
            setTitle(getString(R.string.add_transaction));
            transaction = new FinancialRecordManual();
            btnDelete.setVisibility(View.GONE);
        }
        // The first enabled state comes from the model's own completeness check. After that,
        // checkSaveEnable controls the button.
        btnSave.setEnabled(transaction.isCompleted());
        CurrencyUtil.applyLocaleToEditText(etPricePerUnit);
        CurrencyUtil.applyLocaleToEditText(etTotalPrice);
        CurrencyUtil.configureCurrencyEditText(etQuantityProduct);
        formValidator = new FormValidator();
        formValidator.setCallback(this::onValidationChanged);
        // setupTransactionTypes creates transactionTypeAdapter, which populateForm dereferences,
        // so the adapter must be built first. prefillGpsCommodity runs last so its commodity
        // overwrites whatever populateForm wrote.
        setupTransactionTypes();
        presenter.loadUnits();
        populateForm(transaction);
        prefillGpsCommodity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate.
        presenter.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Sources are removed on pause and added again on resume, so each resume registers each of
        // the six fields once instead of stacking duplicates.
        formValidator.removeAllSources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        formValidator.addSource(etTransactionNumber, R.id.etTransactionNumber);
        formValidator.addSource(etTransactionItem, R.id.etTransactionItem);
        formValidator.addSource(etDate, R.id.etDate);
        formValidator.addSource(etPricePerUnit, R.id.etPricePerUnit);
        formValidator.addSource(etQuantityProduct, R.id.etQuantityProduct);
        formValidator.addSource(etQuantityUnit, R.id.etQuantityUnit);
    }

    @Override
    public void showFinancialRecordDetail(ApiResource<FinancialRecordManual> response) {
        // Uses the inline loading layout over the form rather than a progress dialog.
        switch (response.getStatus()) {
            case SUCCESS:
                hideLoading();
                // Forces the type to income before populateForm, whose branch on type decides the
                // labels, the selected type and which item field gets filled.
                response.getData().setType("IncomeManual");
                populateForm(response.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                // EXCEPTION also closes any progress dialog opened by another request, then
                // reports the failure through MessageUtil.
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showSavedFinancialRecord(ApiResource<FinancialRecordManual> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                hideLoading();
                // Same as the detail path, except the result is marked as an expense.
                response.getData().setType("ExpenseManual");
                populateForm(response.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void onDeleteResult(ApiResource<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // The success dialog's button runs onDeleteDone, which closes the screen.
                showDeleteSuccessDialog();
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                // A cancelable progress dialog shows while the request runs, and every other
                // status dismisses it.
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void onSaveResult(ApiResource<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // The success dialog's button runs onSaveDone, which closes the screen.
                showSaveSuccessDialog();
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    /**
     * The codes here must match the strings compared against, ignoring case, in populateForm,
     * checkSaveEnable and the other type checks.
     */
    public void setupTransactionTypes() {
        List<CodeValueLabel> data = new ArrayList<>();
        data.add(new CodeValueLabel("IncomeManual", getString(R.string.income)));
        data.add(new CodeValueLabel("ExpenseManual", getString(R.string.expense)));


        //config recycle view
        rvTransactionType.setLayoutManager(new GridLayoutManager(this, 2));

        transactionTypeAdapter = new CodeValueLabelAdapter();
        transactionTypeAdapter.setItems(data);
        if (editMode) {
            // For an existing record the type is shown but cannot be changed.
            transactionTypeAdapter.setSelectable(false);
        }
        transactionTypeAdapter.setItemSelectedListener(this::onTransactionTypeSelected);
        rvTransactionType.setAdapter(transactionTypeAdapter);
    }

    /**
     * sourceIncomeOptions must already be set when this runs. The same selector serves as the
     * income source and as the expense source.
     */
    public void setupSourceIncome() {
        //config recycle view
        rvSourceIncome.setLayoutManager(new GridLayoutManager(this, 2));

        sourceIncomeAdapter = new CodeValueLabelAdapter();
        sourceIncomeAdapter.setItems(sourceIncomeOptions);
        // Preselects the option whose code equals the record's stored source id for its type,
        // ignoring case. Only the first match is taken, and an empty id leaves nothing selected.
        if (transaction.getType().equalsIgnoreCase("IncomeManual") && !StringUtils.isEmptyText(transaction.getSourceIncomeId())) {
            for (CodeValueLabel item: sourceIncomeOptions) {
                if (item.getCode().equalsIgnoreCase(transaction.getSourceIncomeId())) {
                    sourceIncomeAdapter.setSelectedItem(item);
                    break;
                }
            }
        } else if (transaction.getType().equalsIgnoreCase("ExpenseManual") && !StringUtils.isEmptyText(transaction.getSourceExpenseId())) {
            for (CodeValueLabel item: sourceIncomeOptions) {
                if (item.getCode().equalsIgnoreCase(transaction.getSourceExpenseId())) {
                    sourceIncomeAdapter.setSelectedItem(item);
                    break;
                }
            }
        }
        sourceIncomeAdapter.setItemSelectedListener(this::onSourceIncomePicked);
        rvSourceIncome.setAdapter(sourceIncomeAdapter);
    }

    @Override
    public void showTransactionItems(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                unitMeasurements = response.getData();
                // Stores the list and opens the unit picker at once. Later taps on the unit field
                // reuse the stored list.
                showUnitDialog();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showTransactionNumber(ApiResource<TransactionNumber> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                // Only fills the field. save copies the number into the record.
                etTransactionNumber.setText(response.getData().getTransactionNumber());
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showUnitsOfMeasurement(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                sourceIncomeOptions = response.getData();
                // This list feeds the source selector, not a dialog. Each call builds a new
                // adapter whose selection is recomputed from the record.
                setupSourceIncome();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showCommodities(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                expenseTypes = response.getData();
                // Fills the shared expense list, then opens the picker that stores an "other"
                // expense id and text.
                showExpenseOtherDialog();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showExpenseTypes(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                expenseTypes = response.getData();
                // Same shared list, but the picker opened here stores a farm expense id and text.
                showExpenseFarmDialog();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showSourceIncomes(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                commodities = response.getData();
                // Stores the commodity list and opens the commodity picker.
                showCommodityDialog();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    @Override
    public void showGardens(ApiResource<List<CodeValueLabel>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                dismissDialog();
                farmLocations = response.getData();
                // Stores the farm location list and opens its picker.
                showFarmDialog();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, response);
                break;
        }
    }

    /**
     * Renders a record into the form and makes it the working record. The type must be
     * IncomeManual or ExpenseManual for labels, the selected type and the item field to be set.
     * Any other type skips that part but still fills the shared fields.
     */
    private void populateForm(FinancialRecordManual data) {
        this.transaction = data;
        if (data.getType().equalsIgnoreCase("IncomeManual")) {
            showIncomeFields();
            transactionTypeAdapter.setSelectedItem(transactionTypeAdapter.getItem(0));
            etTransactionItem.setText(StringUtils.orEmpty(data.getIncomeItem()));
        } else if (data.getType().equalsIgnoreCase("ExpenseManual")) {
            showExpenseFields();
            transactionTypeAdapter.setSelectedItem(transactionTypeAdapter.getItem(1));
            etTransactionItem.setText(StringUtils.orEmpty(data.getExpenseItem()));
        }

        etTransactionNumber.setText(StringUtils.orEmpty(data.getTransactionNumber()));
        // Stored dates use yyyy-MM-dd and the form shows dd-MM-yyyy. save converts back with the
        // two patterns swapped.
        etDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd-MM-yyyy", data.getDate()));
        etFarmLocation.setText(StringUtils.orEmpty(data.getFarmName()));
        etCommodity.setText(StringUtils.orEmpty(data.getCommodityName()));
        etQuantityProduct.setText(NumberUtil.formatNumber(data.getQuantity()));
        etPricePerUnit.setText(NumberUtil.formatNumber(data.getItemPrice()));
        etQuantityUnit.setText(StringUtils.orEmpty(data.getUnitMeasurementName()));
        etDescription.setText(StringUtils.orEmpty(data.getNote()));
        // One field shows either expense kind: the farm text, with the other text given as the
        // default to StringUtils.orDefault.
        etExpenseType.setText(StringUtils.orDefault(data.getSourceExpenseFarmText(), data.getSourceExpenseOtherText()));
        // Passing false keeps the loaded expense-type text and farm ids. Only a source pick by the
        // user clears them.
        updateFarmLocationVisibility(false);
    }

    private void showIncomeFields() {
        tvLabelSourceIncome.setText(R.string.source_of_income);
        tvLabelTransactionItem.setText(R.string.income_item);
        // A record with an id keeps its stored number. Only a new record asks for a fresh "sales"
        // number.
        if (StringUtils.isEmptyText(transaction.getId())) {
            presenter.loadTransactionNumber("sales");
        }
        presenter.loadUnits();

        // Income records show commodity and hide expense type; showExpenseFields does the reverse.
        tvLabelExpenseType.setVisibility(View.GONE);
        etExpenseType.setVisibility(View.GONE);
        tvLabelCommodity.setVisibility(View.VISIBLE);
        etCommodity.setVisibility(View.VISIBLE);
    }

    private void showExpenseFields() {
        tvLabelSourceIncome.setText(R.string.source_of_expense);
        tvLabelTransactionItem.setText(R.string.expense_item);
        presenter.loadPlots();
        // Only a new record asks for a fresh "expense" number.
        if (StringUtils.isEmptyText(transaction.getId())) {
            presenter.loadTransactionNumber("expense");
        }
        tvLabelExpenseType.setVisibility(View.VISIBLE);
        etExpenseType.setVisibility(View.VISIBLE);
        tvLabelCommodity.setVisibility(View.GONE);
        etCommodity.setVisibility(View.GONE);
    }

    private void updateFarmLocationVisibility(boolean reset) {
        try {
            // The farm location field shows only when the current type's source id is "1". Any
            // other id, empty or null, hides it.
            if (transaction.getType().equalsIgnoreCase("IncomeManual") && StringUtils.orEmpty(transaction.getSourceIncomeId()).equalsIgnoreCase("1")) {
                etFarmLocation.setVisibility(View.VISIBLE);
                tvLabelFarmLocation.setVisibility(View.VISIBLE);
            } else if (transaction.getType().equalsIgnoreCase("ExpenseManual") && StringUtils.orEmpty(transaction.getSourceExpenseId()).equalsIgnoreCase("1")) {
                etFarmLocation.setVisibility(View.VISIBLE);
                tvLabelFarmLocation.setVisibility(View.VISIBLE);
            } else {
                etFarmLocation.setVisibility(View.GONE);
                tvLabelFarmLocation.setVisibility(View.GONE);
            }

            // With reset, a source change drops the chosen expense-type text and farm id, since
            // the earlier pick may not fit the new source.
            if (reset) {
                etExpenseType.setText("");
                transaction.setSourceExpenseFarmText("");
                transaction.setSourceExpenseFarmId("");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * When GPSNR mode is on, the commodity is preset and the field is locked.
     */
    private void prefillGpsCommodity() {
        if (GPSNRUtil.isEnabled()) {
            etCommodity.setEnabled(false);
            etCommodity.setText(GPSNRUtil.getLocalizedRadius(this));

            // Writes the same id and label into the record, so save sends them even though the
            // field is locked.
            transaction.setCommodityId(GPSNRUtil.getRadiusKm());
            transaction.setCommodityName(GPSNRUtil.getLocalizedRadius(this));
        }
    }

    @OnClick(R.id.etDate)
    void showDate() {
        // Opens on the date held in calendar, so reopening the picker shows the last pick.
        new DatePickerDialog(this, (view, year, month, day) -> onDatePicked(view, year, month, day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.etFarmLocation)
    void getGarden() {
        if (farmLocations == null) {
            presenter.loadFarmers();
        } else {
            showFarmDialog();
        }
    }

    @OnClick(R.id.etQuantityUnit)
    void getUnitOfMeasurement() {
        if (unitMeasurements == null) {
            presenter.loadCurrencies();
        } else {
            showUnitDialog();
        }
    }

    @OnClick(R.id.etCommodity)
    void getCommodity() {
        if (commodities == null) {
            presenter.loadOptions();
        } else {
            showCommodityDialog();
        }
    }

    @OnClick(R.id.etExpenseType)
    void getExpenseType() {
        // Nothing happens until a source has been picked, and source ids other than "1" and "2" do
        // nothing either.
        if (!StringUtils.isEmptyText(transaction.getSourceExpenseId())) {
            if (transaction.getSourceExpenseId().equalsIgnoreCase("1")) {
                //from farm
                presenter.loadSeasons();
            } else if (transaction.getSourceExpenseId().equalsIgnoreCase("2")) {
                //other
                presenter.loadCrops();
            }
        }
    }

    @OnTextChanged({R.id.etQuantityProduct, R.id.etPricePerUnit})
    void updateTotalPrice() {
        // Runs whenever quantity or unit price changes. For example, quantity 3 at price 2500
        // shows 7500, formatted by NumberUtil. This total is the value checkSaveEnable requires to
        // be above zero and the value save stores.
        etTotalPrice.setText(NumberUtil.formatNumber(etQuantityProduct.getNumericValue() * etPricePerUnit.getNumericValue()));
    }

    @OnTextChanged({R.id.etExpenseType})
    void expenseTypeTextChanged() {
        // etExpenseType is not a validator source, so this hook does the recheck.
        checkSaveEnable();
    }

    @OnTextChanged({R.id.etDescription})
    void descriptionTextChanged() {
        checkSaveEnable();
    }

    private void showSaveSuccessDialog() {
        DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_check_circle_green_large, getString(R.string.thank_you_data_saved_successfully),
                getString(R.string.message_financial_record_add_success),
                null, this::onSaveDone);
    }

    private void showDeleteSuccessDialog() {
        DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_check_circle_green_large, getString(R.string.delete_success),
                "",
                null, this::onDeleteDone);
    }

    private void onDeleteDone(View view) {
        finish();
    }

    private void onSaveDone(View view) {
        finish();
    }

    private void onDatePicked(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, as Calendar's are, so they pass through unchanged.
        calendar.set(year, month, day);
        etDate.setText(DateUtil.formatDate("dd-MM-yyyy", calendar.getTime()));
    }

    /**
     * The parameter shadows the field, so this.transaction is needed to reach the record.
     */
    private void onTransactionTypeSelected(CodeValueLabel transaction) {
        this.transaction.setType(transaction.getCode());
        if (this.transaction.getType().equalsIgnoreCase("IncomeManual")) {
            showIncomeFields();
        } else if (this.transaction.getType().equalsIgnoreCase("ExpenseManual")) {
            showExpenseFields();
        }
        checkSaveEnable();
    }

    private void onSourceIncomePicked(CodeValueLabel sourceIncome) {
        // One shared selector writes to the income source id or the expense source id, depending
        // on the current type.
        if (this.transaction.getType().equalsIgnoreCase("IncomeManual")) {
            this.transaction.setSourceIncomeId(sourceIncome.getCode());
        } else if (this.transaction.getType().equalsIgnoreCase("ExpenseManual")) {
            this.transaction.setSourceExpenseId(sourceIncome.getCode());
        }
        // Passing true clears an earlier expense-type pick that may not fit the new source.
        updateFarmLocationVisibility(true);
        checkSaveEnable();
    }

    private void onExpenseOtherPicked(Object selected) {
        // The dialog hands back Object. The cast holds because every dialog in this class is typed
        // to CodeValueLabel.
        CodeValueLabel pickedItem = (CodeValueLabel) selected;
        // Setting the text fires expenseTypeTextChanged, which rechecks the save button.
        etExpenseType.setText(pickedItem.getValue());
        transaction.setSourceExpenseOtherId(pickedItem.getCode());
        transaction.setSourceExpenseOtherText(pickedItem.getValue());
    }

    private void onExpenseFarmPicked(Object selected) {
        CodeValueLabel pickedItem = (CodeValueLabel) selected;
        etExpenseType.setText(pickedItem.getValue());
        transaction.setSourceExpenseFarmId(pickedItem.getCode());
        transaction.setSourceExpenseFarmText(pickedItem.getValue());
    }
    
    private void onCommodityPicked(Object selected) {
        CodeValueLabel pickedItem = (CodeValueLabel) selected;
        etCommodity.setText(pickedItem.getValue());
        transaction.setCommodityId(pickedItem.getCode());
        transaction.setCommodityName(pickedItem.getValue());
    }

    private void onFarmPicked(Object selected) {
        CodeValueLabel pickedItem = (CodeValueLabel) selected;
        etFarmLocation.setText(pickedItem.getValue());
        transaction.setFarmId(pickedItem.getCode());
        transaction.setFarmName(pickedItem.getValue());
        // Farm location is part of the save rule for source "1" and is not a validator source, so
        // this recheck is needed here.
        checkSaveEnable();
    }

    private void onUnitPicked(Object selected) {
        CodeValueLabel pickedItem = (CodeValueLabel) selected;
        etQuantityUnit.setText(pickedItem.getValue());
        transaction.setUnitMeasurementId(pickedItem.getCode());
        transaction.setUnitMeasurementName(pickedItem.getValue());
    }

    private void onDeleteConfirmed(View button) {
        // Runs only after the user confirms in the bottom sheet. The record's type picks which
        // presenter call receives it.
        if (transaction.getType().equalsIgnoreCase("IncomeManual")) {
            presenter.updateRecord(transaction);
        } else if (transaction.getType().equalsIgnoreCase("ExpenseManual")) {
            presenter.saveRecord(transaction);
        }
    }

    private void showCommodityDialog() {
        // Each picker shows its cached list and routes the chosen item to the matching picked
        // handler.
        new SelectorListDialog<CodeValueLabel>(this, getString(R.string.select_value, getString(R.string.commodity)), commodities, true, selected -> onCommodityPicked(selected)).show();
    }

    private void showExpenseOtherDialog() {
        new SelectorListDialog<CodeValueLabel>(this, getString(R.string.select_value, getString(R.string.expense_type)), expenseTypes, true, selected -> onExpenseOtherPicked(selected)).show();
    }

    private void showExpenseFarmDialog() {
        new SelectorListDialog<CodeValueLabel>(this, getString(R.string.select_value, getString(R.string.expense_type)), expenseTypes, true, selected -> onExpenseFarmPicked(selected)).show();
    }

    private void showFarmDialog() {
        new SelectorListDialog<CodeValueLabel>(this, getString(R.string.select_value, getString(R.string.farm_location)), farmLocations, true, selected -> onFarmPicked(selected)).show();
    }

    private void showUnitDialog() {
        new SelectorListDialog<CodeValueLabel>(this, getString(R.string.select_value, getString(R.string.quantity_unit)), unitMeasurements, true, selected -> onUnitPicked(selected)).show();
    }

    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void showLoadingDialog() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void dismissDialog() {
        DialogFactory.dismissProgressDialog();
    }

    /**
     * Save is enabled only when all validator sources are valid, a type and a source are selected,
     * and the total is above zero. Then an expense also needs expense-type text, and source "1"
     * needs a farm location for either type. Example: an expense with source "1", expense type
     * filled and farm empty stays disabled. An exception leaves the button as it was.
     */
    private void checkSaveEnable() {
        try {
            if (formValidator.isAllValid() &&
                    transactionTypeAdapter != null && transactionTypeAdapter.getSelectedItem() != null &&
                    sourceIncomeAdapter != null && sourceIncomeAdapter.getSelectedItem() != null && etTotalPrice.getNumericValue() > 0) {
                if (!(transaction.getType().equalsIgnoreCase("ExpenseManual") && etExpenseType.getText().toString().isEmpty()) &&
                        !(transaction.getType().equalsIgnoreCase("IncomeManual") && StringUtils.orEmpty(transaction.getSourceIncomeId()).equalsIgnoreCase("1") && etFarmLocation.getText().toString().isEmpty()) &&
                        !(transaction.getType().equalsIgnoreCase("ExpenseManual") && StringUtils.orEmpty(transaction.getSourceExpenseId()).equalsIgnoreCase("1") && etFarmLocation.getText().toString().isEmpty())) {
                    btnSave.setEnabled(true);
                    return;
                }
            }
            btnSave.setEnabled(false);
        } catch (Exception ex) {
        }
    }

    /**
     * The field id is ignored; any change triggers a full recheck.
     */
    private void onValidationChanged(Integer fieldId) throws Exception {
        checkSaveEnable();
    }

    @OnClick(R.id.btnDelete)
    void delete() {
        // The sheet's delete action calls onDeleteConfirmed, and the presenter is not contacted
        // before that.
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance("", getString(R.string.message_confirm_delete_data));
        dialog.setDeleteListener(this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.btnSave)
    void save() {
        // Sends only when the model reports the record complete; otherwise the tap does nothing.
        if (transaction.isCompleted()) {
            transaction.setTransactionNumber(etTransactionNumber.getText().toString());
            transaction.setDate(DateUtil.convertDate("dd-MM-yyyy", "yyyy-MM-dd", etDate.getText().toString()));
            // The cast to int drops the fraction, so 2.7 becomes 2, while price and total keep
            // their decimals.
            transaction.setQuantity((int) etQuantityProduct.getNumericValue());
            transaction.setItemPrice(etPricePerUnit.getNumericValue());
            transaction.setTotalValue(etTotalPrice.getNumericValue());
            transaction.setNote(etDescription.getText().toString());

            // The item text goes to the income item or the expense item by type, and each type
            // hands the record to a different presenter call.
            if (transaction.getType().equalsIgnoreCase("IncomeManual")) {
                transaction.setIncomeItem(etTransactionItem.getText().toString());
                presenter.cancelRecord(transaction);
            } else if (transaction.getType().equalsIgnoreCase("ExpenseManual")) {
                transaction.setExpenseItem(etTransactionItem.getText().toString());
                presenter.submitRecord(transaction);
            }
        }
    }
}
