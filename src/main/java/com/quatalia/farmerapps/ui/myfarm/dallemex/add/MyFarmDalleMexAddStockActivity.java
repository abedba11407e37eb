/*
 * Shows the current stock of the last chosen product category and lets the user pick one stock
 * transaction, step one of three in recording its use. onCreate reads the category id, name and
 * unit from AppPreferences, parses the summary extra and starts with Next disabled. The first tap
 * on the transaction field asks the presenter for transactions, and showTransactions caches the
 * list and opens a bottom-sheet picker. The picker's choice goes to setSelectedTransaction, which
 * fills the field and enables Next. next() then copies the category and the chosen stock into a
 * DalleMexSubmit passed to MyFarmDalleMexAddActivity.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSummary;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.transaction.BottomSheetDalleMexTransactionDialog;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;

import java.util.List;

import app.local.AppPreferences;
import app.seed.TransactionPresenter;
import app.seed.TransactionView;
import certificate.AnalyticsTracker;

/**
 * First of three steps for recording a use of the last chosen product category. The user picks a
 * stock transaction here, and next() passes a DalleMexSubmit on to
 * MyFarmDalleMexAddActivity.
 */
@Deprecated
public class MyFarmDalleMexAddStockActivity extends BaseActivity implements TransactionView {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.tvDalleMexStock) TextView tvDalleMexStock;
    @BindView(R.id.etDalleMexTransaction) EditText etDalleMexTransaction;
    @BindView(R.id.tvStep) TextView tvStep;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;
    @BindView(R.id.tvLabelInputValueStock) TextView tvLabelInputValueStock;
    @BindView(R.id.tvLabelValueStockTitle) TextView tvLabelValueStockTitle;
    @BindView(R.id.tvTitleUom) TextView tvTitleUom;

    @BindView(R.id.btnNext) View btnNext;

    /**
     * Injected in onCreate before attach; results of loadTransactions come back through
     * showTransactions.
     */
    TransactionPresenter presenter;
    AnalyticsTracker sessionHelper;

    DalleMexSummary summary;
    DalleMexSubmit submit;

    FormValidator formValidator;

    /**
     * Null until the first successful load, and still null after an error, so the next tap on the
     * field sends the request again.
     */
    List<DalleMexTransaction> transactions;
    /**
     * Null until the picker reports a choice; checkSaveEnable enables Next on this field alone.
     */
    DalleMexTransaction selectedTransaction;

    String productCategoryId;
    String productCategoryValue;
    String uom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_seed_distribution_add_stock);
        // Injection must run before presenter.attach, because presenter is null until this call
        // sets it.
        getActivityComponent().injectMyFarmDalleMexAddStockActivity(this);
        presenter.attach(this);
        // Binding must come before any view access below; the annotated views are null until it
        // runs.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // All three values come from the category last stored in AppPreferences, not from the
        // intent.
        productCategoryId = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryId();
        productCategoryValue = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryName();
        uom = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryUom();

        setTitle(getString(R.string.add_value_use, productCategoryValue));
        tvTitle.setText(getString(R.string.value_stock, productCategoryValue));
        tvLabelValueStockTitle.setText(getString(R.string.value_stock, productCategoryValue));
        tvLabelInputValueStock.setText(getString(R.string.value_stock, productCategoryValue));
        tvSubtitle.setText(getString(R.string.next_value_planted, productCategoryValue));
        tvTitleUom.setText(uom);

        tvStep.setText("1 / 3");

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Callers must pass "summary" as DalleMexSummary JSON, since showSeedStock reads
        // it right away.
        summary = new Gson().fromJson(getIntent().getStringExtra("summary"), DalleMexSummary.class);

        submit = new DalleMexSubmit();

        showSeedStock(summary);

        formValidator = new FormValidator();
        // The validator's integer argument is ignored; any validation event just re-checks whether
        // Next may be enabled.
        formValidator.setCallback(this::onFormValidated);

        // Next starts disabled because no transaction has been chosen yet.
        checkSaveEnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home :
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, after onCreate has created formValidator, so the transaction field
        // is registered each time the screen comes back.
        formValidator.addSource(etDalleMexTransaction, R.id.etDalleMexTransaction);
    }

    private void onFormValidated(Integer integer) throws Exception {
        checkSaveEnable();
    }

    @OnClick(R.id.etDalleMexTransaction)
    void transactionClicked() {
        // The first tap only fetches the list; the picker then opens from showTransactions on
        // SUCCESS, and later taps reuse the cached list.
        if (transactions == null) {
            presenter.loadTransactions(productCategoryId);
        } else {
            showTransactionPicker();
        }
    }

    void showTransactionPicker() {
        // Passing the current selection lets the sheet show what is already chosen.
        BottomSheetDalleMexTransactionDialog dialog = BottomSheetDalleMexTransactionDialog.newInstance(transactions, selectedTransaction);
        dialog.setSelectionListener(this::setSelectedTransaction);
        dialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.btnNext)
    void next() {
        // Next is enabled only once selectedTransaction is set, so the getters below read a chosen
        // transaction. The same submit object is reused, so tapping Next again overwrites these
        // four fields.
        submit.setProductCategoryId(productCategoryId);
        submit.setProductCategoryValue(productCategoryValue);

        submit.setStockId(selectedTransaction.getStockId());
        submit.setSeedStockAmount(selectedTransaction.getStockAmount());

        startActivity(MyFarmDalleMexAddActivity.createIntent(this, submit));
    }

    private void setSelectedTransaction(DalleMexTransaction transaction) {
        selectedTransaction = transaction;
        // The transaction's full text goes through HtmlUtil.toSpanned, so markup in it is rendered
        // instead of shown literally.
        etDalleMexTransaction.setText(HtmlUtil.toSpanned(selectedTransaction.getFullText(this)));

        checkSaveEnable();
    }

    private void showSeedStock(DalleMexSummary summary) {
        // Only the summary's seed stock amount is shown, formatted by NumberUtil.
        String stock = NumberUtil.formatNumberString(summary.getSeedStockAmount());
        tvDalleMexStock.setText(stock);
    }

    @Override
    public void showTransactions(ApiResource<List<DalleMexTransaction>> resource) {
        // LOADING shows a cancelable progress dialog; SUCCESS and ERROR both dismiss it before
        // acting.
        switch (resource.getStatus()) {
            case SUCCESS :
                hideLoading();
                transactions = resource.getData();
                showTransactionPicker();
                break;
            case ERROR :
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING :
                showLoading();
                break;
        }
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void checkSaveEnable() {
        // Validity depends only on a transaction being picked; the validator's own state is not
        // read.
        boolean isValid = selectedTransaction != null;
        if (isValid) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }
}
