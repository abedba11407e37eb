/*
 * Shows a VelbeDorTransaction for review before submission: the total as currency, the user, the
 * kiosk details and a product list, with a terms checkbox gating the Next button. The transaction
 * arrives as JSON in the "data" extra from createIntent and is parsed in onCreate. Next shows a
 * progress dialog and asks the VelbeDorPointPresenter to submit. The presenter answers through
 * onSubmitSuccess, which opens the success screen with the transaction number, or through
 * showError, which shows a toast; both hide the progress dialog first.
 */
package com.quatalia.farmerapps.ui.velbedor.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velbedor.point.VelbeDorPointPresenter;
import app.velbedor.point.VelbeDorPointView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransactionDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.success.VelbeDorSuccessActivity;
import com.quatalia.farmerapps.ui.velbedor.termcondition.VelbeDorTermConditionActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.List;

public class VelbeDorSummaryActivity extends BaseActivity implements VelbeDorPointView {

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cbAcceptTermCondition)
    CheckBox cbAcceptTermCondition;
    @BindView(R.id.tvAcceptTermCondition)
    TextView tvAcceptTermCondition;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvTotalPoint)
    TextView tvTotalPoint;
    @BindView(R.id.tvTransactionUserName)
    TextView tvTransactionUserName;
    @BindView(R.id.tvKiosName)
    TextView tvKiosName;
    @BindView(R.id.tvKiosAddress)
    TextView tvKiosAddress;
    @BindView(R.id.tvKiosPhoneNo)
    TextView tvKiosPhoneNo;
    @BindView(R.id.tvKiosDistance)
    TextView tvKiosDistance;

    VelbeDorSummaryAdapter productAdapter;

    /**
     * Set in onCreate from the intent, then read when submitting, dialling the kiosk and opening
     * the success screen.
     */
    VelbeDorTransaction transaction;

    /**
     * Must be set by the injection call in onCreate before attachView runs; it is detached again
     * in onDestroy.
     */
    VelbeDorPointPresenter summaryPresenter;
    AnalyticsTracker presenter;

    /**
     * The transaction travels as a JSON string, and onCreate parses it back with the same class.
     */
    public static Intent createIntent(Context context, VelbeDorTransaction transaction) {
        Intent intent = new Intent(context, VelbeDorSummaryActivity.class);
        intent.putExtra("data", new Gson().toJson(transaction));
        return intent;
    }

    /**
     * Also stores the transaction for the later steps, and rebuilds the product list from its
     * detail entries.
     */
    private void bindTransaction(VelbeDorTransaction transaction) {
        this.transaction = transaction;
        tvTotalPoint.setText(CurrencyUtil.formatDefaultCurrencyValue(transaction.getTotal()));
        tvTransactionUserName.setText(transaction.getTransactionUserName());
        tvKiosName.setText(transaction.getKiosName());
        tvKiosAddress.setText(transaction.getKiosAddress());
        tvKiosPhoneNo.setText(transaction.getKiosPhoneNo());
        tvKiosDistance.setText(transaction.getKiosDistance());

        showProducts(transaction.getListDetail());
    }

    @Override
    public void onSubmitSuccess() {
        hideLoading();
        // Uses the transaction parsed in onCreate, so the success screen shows the number of the
        // transaction that was submitted.
        startActivity(VelbeDorSuccessActivity.createIntent(this, transaction.getTransactionNumber()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Terms accepted on the terms screen: tick the box and continue with the submission
        if (requestCode == 1 && resultCode == RESULT_OK) {
            cbAcceptTermCondition.setChecked(true);
            // The box is checked first, so its listener has already enabled btnNext when
            // performClick routes to goToSuccess.
            btnNext.performClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_summary);
        // Views are bound before anything touches them, and injection comes before attachView
        // because summaryPresenter is unset until then.
        ButterKnife.bind(this);
        getActivityComponent().injectVelbeDorSummaryActivity(this);
        summaryPresenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.summary));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Reads the extra written by createIntent; bindTransaction then fills every text view and
        // the product list from it.
        transaction = new Gson().fromJson(getIntent().getStringExtra("data"), VelbeDorTransaction.class);
        bindTransaction(transaction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        summaryPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like back, and the superclass still gets the item
            // afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProducts(List<VelbeDorTransactionDetail> list) {
        // A new layout manager and adapter are created on each call, replacing any earlier ones.
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new VelbeDorSummaryAdapter();
        productAdapter.setDetails(list);
        rvProduct.setAdapter(productAdapter);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnCheckedChanged(R.id.cbAcceptTermCondition)
    void checkedChangedAcceptTermCondition(CompoundButton buttonView, boolean isChecked) {
        // Next is enabled exactly while the terms box is checked, including when onActivityResult
        // checks it in code.
        btnNext.setEnabled(isChecked);
    }

    @OnClick(R.id.btnNext)
    void goToSuccess() {
        // The progress dialog stays up until the presenter calls onSubmitSuccess or showError.
        showLoading();

        summaryPresenter.submitPoints(transaction);
    }

    @OnClick(R.id.tvAcceptTermCondition)
    void goToTermCondition() {
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(VelbeDorTermConditionActivity.createIntent(this), 1);
    }

    @OnClick(R.id.layoutCallKios)
    void callKios() {
        // ACTION_DIAL opens the dialer with the kiosk number filled in and leaves placing the call
        // to the user.
        Intent sendIntent = new Intent(Intent.ACTION_DIAL);
        sendIntent.setData(Uri.parse("tel:" + transaction.getKiosPhoneNo()));
        startActivity(sendIntent);
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoading() {
        // The dialog can be cancelled by the user while the submission runs; hideLoading dismisses
        // it through the same DialogFactory.
        DialogFactory.showCancelableProgressDialog(VelbeDorSummaryActivity.this,
                getResources().getString(R.string.loading_get_data));
    }
}
