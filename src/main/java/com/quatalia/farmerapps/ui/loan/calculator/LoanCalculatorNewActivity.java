/*
 * Lets the user estimate a loan from a provider passed in as JSON: choose an amount by seek bar or
 * typed value, choose a period, and see margin, provision fee, total and monthly installment.
 * onCreate parses the provider, fills the limits and period tiles through bindProvider, shows an
 * initial result and then wires the seek bar. The seek bar and amount field keep each other in
 * step as a percentage and a value of the provider's total loan amount, while the results only
 * change when calculate runs. Next sets the step range on the provider and opens the product
 * screen with it.
 */
package com.quatalia.farmerapps.ui.loan.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import mvp.BaseView;

import certificate.AnalyticsTracker;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.LoanUtil;
import com.quatalia.farmerapps.ui.loan.product.LoanProductActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class LoanCalculatorNewActivity extends BaseActivity implements BaseView {
  /**
   * The provider travels as a JSON string under the "data" key; onCreate reads it back with the
   * same key and class, so both sides must change together.
   */
  public static Intent createIntent(Context context, LoanProviderResponse loanProvider) {
    Intent i = new Intent(context, LoanCalculatorNewActivity.class);
    i.putExtra("data",new Gson().toJson(loanProvider));
    return i;
  }
  AnalyticsTracker presenter;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tvLoanMinAmount) TextView tvLoanMinAmount;
  @BindView(R.id.tvLoanMaxAmount) TextView tvLoanMaxAmount;
  @BindView(R.id.seekbar) SeekBar seekbar;
  @BindView(R.id.etLoanAmount) CurrencyEditText etLoanAmount;
  @BindView(R.id.rvPeriod) RecyclerView rvPeriod;
  @BindView(R.id.btnCalculate) Button btnCalculate;
  @BindView(R.id.btnNext) Button btnNext;
  @BindView(R.id.tvLoanAmount) TextView tvLoanAmount;
  @BindView(R.id.tvLoanMargin) TextView tvLoanMargin;
  @BindView(R.id.tvLoanProvision) TextView tvLoanProvision;
  @BindView(R.id.tvLoanTotal) TextView tvLoanTotal;
  @BindView(R.id.tvLoanInstallmentPerMonth) TextView tvLoanInstallmentPerMonth;
  @BindView(R.id.tvLabelLoanMargin) TextView tvLabelLoanMargin;
  @BindView(R.id.tvLabelLoanProvision) TextView tvLabelLoanProvision;

  LoanCalculatorAdapter periodAdapter;
  LoanProviderResponse loanProvider;
  /**
   * Progress 0 to 100 stands for a percentage of the provider's total loan amount; only releasing
   * the thumb updates the amount field.
   */
  private void setupSeekBar() {
    seekbar.setProgress(0);
    seekbar.setMax(100);
    seekbar.setFocusable(false);

    seekbar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener()
        {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar)
          {
            // With a total of 10,000,000 and progress 25 the field becomes 2,500,000; setting the
            // text fires amountChanged, which sets the progress back to 25.
            etLoanAmount.setText(NumberUtil.formatNumber(
                seekBar.getProgress() * loanProvider.getTotalLoanAmount() / 100.0));
          }
        }
    );
  }

  /**
   * Caps the typed amount at the total and moves the seek bar to match, so 3,000,000 of 10,000,000
   * gives progress 30. Setting the capped text re-enters this method once, where the value no
   * longer exceeds the total. Any exception is swallowed, leaving the seek bar where it was.
   */
  @OnTextChanged(value = R.id.etLoanAmount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void amountChanged() {
    try {
      if (etLoanAmount.getNumericValue() > loanProvider.getTotalLoanAmount()) {
        etLoanAmount.setText(NumberUtil.formatNumber(loanProvider.getTotalLoanAmount()));
      }
      seekbar.setProgress((int) (etLoanAmount.getNumericValue() * 100 /
          loanProvider.getTotalLoanAmount()));
    } catch (Exception e) {

    }
  }
  @OnClick(R.id.btnCalculate)
  void calculate() {
    int selectedPeriod = this.periodAdapter.getSelectedPeriod();
    // A period of 0 means nothing was selected; treating it as one month avoids dividing by zero
    // below.
    selectedPeriod = selectedPeriod == 0 ? 1 : selectedPeriod;
    double loanAmount = this.etLoanAmount.getNumericValue();
    // Margin and provision are flat percentages of the amount: 1,000,000 at 10% and 2% gives
    // 100,000 and 20,000, a total of 1,120,000, and over 12 months 93,333.33 per month.
    double loanMargin = loanAmount * loanProvider.getMarginPercentage() / 100;
    double loanProvision = loanAmount * loanProvider.getProvisionPercentage() / 100;
    double loanTotal = loanAmount + loanMargin + loanProvision;

    this.tvLoanAmount.setText(CurrencyUtil.formatDefaultCurrencyValue(loanAmount));
    this.tvLoanMargin.setText(CurrencyUtil.formatDefaultCurrencyValue(loanMargin));
    this.tvLoanProvision.setText(CurrencyUtil.formatDefaultCurrencyValue(loanProvision));
    this.tvLoanTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(loanTotal));

    this.tvLoanInstallmentPerMonth.setText(CurrencyUtil.formatDefaultCurrencyValue(
        loanTotal / selectedPeriod));
  }

  @OnClick(R.id.btnNext)
  void next() {
    // The steps start at 1; the last step is 7 or 6 depending on the package type code checks, and
    // stays as it was for any other code.
    this.loanProvider.setCurrentStep(1);
    if (LoanUtil.isCode157(String.valueOf(this.loanProvider.getLoanPackageType()))) {
      this.loanProvider.setMaxStep(7);
    } else if (LoanUtil.isCode155(String.valueOf(this.loanProvider.getLoanPackageType()))) {
      this.loanProvider.setMaxStep(6);
    } else if (LoanUtil.isCode156(String.valueOf(this.loanProvider.getLoanPackageType()))) {
      this.loanProvider.setMaxStep(6);
    }
    startActivity(LoanProductActivity.newIntent(this, loanProvider));
  }

  public void setupPeriods(List<Integer> periods) {
    // Three columns; a new adapter is made on each call and the last period becomes the default,
    // so [1, 3, 6, 12] preselects 12.
    this.rvPeriod.setLayoutManager(new GridLayoutManager(this,3));
    this.periodAdapter = new LoanCalculatorAdapter();
    this.periodAdapter.setPeriods(periods);
    if (periods != null && periods.size() > 0) {
      this.periodAdapter.setSelectedPeriod(periods.get(periods.size() - 1));
    }
    this.rvPeriod.setAdapter(this.periodAdapter);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_loan_calculator_new);
    ButterKnife.bind(this);

    getActivityComponent().injectLoanCalculatorNewActivity(this);

    setSupportActionBar(toolbar);
    if(getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.loan_calculator));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    CurrencyUtil.applyLocaleToEditText(etLoanAmount);
    // The provider must be parsed before bindProvider, which reads its amounts, percentages and
    // periods.
    this.loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);

    bindProvider(this.loanProvider);


    // Runs with the zero amount set by bindProvider, so the summary starts filled with zero
    // values.
    calculate();

    // The seek bar listener is attached last, after the amount field has already been set to 0.
    setupSeekBar();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // After going back, control still falls through to the superclass handler.
        onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  public void bindProvider(LoanProviderResponse loanProvider) {
    this.loanProvider = loanProvider;
    // Setting "0" fires amountChanged, which reads loanProvider, so the field is assigned first.
    this.etLoanAmount.setText("0");
    this.tvLoanMinAmount.setText(NumberUtil.formatNumber(0.0));
    this.tvLoanMaxAmount.setText(NumberUtil.formatNumber(loanProvider.getTotalLoanAmount()));
    // A null or empty period list is replaced with 1, 3, 6 and 12 months, and that list is written
    // into the provider so Next passes it on.
    if (loanProvider.getPeriods() == null || loanProvider.getPeriods().size() == 0) {
      ArrayList<Integer> mockPeriods = new ArrayList<>();
      mockPeriods.add(1);
      mockPeriods.add(3);
      mockPeriods.add(6);
      mockPeriods.add(12);
      loanProvider.setPeriods(mockPeriods);
    }

    this.setupPeriods(loanProvider.getPeriods());

    this.tvLabelLoanMargin.setText(getString(R.string.loan_margin) + " " +
        NumberUtil.formatAmount(loanProvider.getMarginPercentage()) + "%");
    this.tvLabelLoanProvision.setText(getString(R.string.loan_provision_fee) + " " +
        NumberUtil.formatAmount(loanProvider.getProvisionPercentage()) + "%");
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
