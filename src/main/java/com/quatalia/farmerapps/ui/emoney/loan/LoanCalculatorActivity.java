/*
 * Turns a loan amount, a tenor in months and a period length into installment figures at a fixed
 * yearly interest rate. Each of the three input watchers checks its field's limit and calls
 * updateEstimate, which adds up the installments of the first period months and shows the total in
 * rupiah. Tapping the detail label opens a full-screen popup that lists every month of the tenor,
 * with a subtotal after each block of period months. Both paths use the same declining-balance
 * scheme: equal principal each month plus one twelfth of the yearly rate applied to the balance
 * still owed.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoanCalculatorActivity extends BaseActivity{

    /**
     * Kept so onDestroy can release the ButterKnife bindings made in onCreate.
     */
    private Unbinder unbinder;

    /**
     * Loan amount; its watcher caps it at 500,000,000.
     */
    @BindView(R.id.et_val_pinjaman)
    EditText et_val_pinjaman;

    /**
     * Tenor in months, capped at 48; it is also the divisor for the monthly principal.
     */
    @BindView(R.id.et_val_tenor)
    EditText et_val_tenor;

    /**
     * Period length in months, capped at 12; it sets how many months the estimate covers and the
     * block size for popup subtotals.
     */
    @BindView(R.id.et_val_period)
    EditText et_val_period;

    @BindView(R.id.rv_root)
    RelativeLayout rv_root;

    @BindView(R.id.tv_lbl_pinjaman)
    TextView tv_lbl_pinjaman;

    @BindView(R.id.tv_lbl_tenor_title)
    TextView tv_lbl_tenor_title;

    @BindView(R.id.tv_lbl_tenor)
    TextView tv_lbl_tenor;

    @BindView(R.id.tv_lbl_period)
    TextView tv_lbl_period;

    @BindView(R.id.tv_lbl_perkiraan)
    TextView tv_lbl_perkiraan;

    @BindView(R.id.tv_val_bungatahun)
    TextView tv_val_bungatahun;

    @BindView(R.id.tv_val_bungabulan)
    TextView tv_val_bungabulan;

    @BindView(R.id.tv_lbl_jml_pinjaman)
    TextView tv_lbl_jml_pinjaman;

    @BindView(R.id.tv_val_perkiraan)
    TextView tv_val_perkiraan;

    @BindView(R.id.tv_val_perkiraan_desc)
    TextView tv_val_perkiraan_desc;

    @BindView(R.id.tv_lbl_bunga)
    TextView tv_lbl_bunga;

    /**
     * Result row, hidden until all inputs are usable.
     */
    @BindView(R.id.ll_perkiraan)
    LinearLayout ll_perkiraan;

    @BindView(R.id.list_bunga)
    LinearLayout listBunga;

    // const bunga...
    private final BigDecimal interestRate = new BigDecimal(6);

    /**
     * Tapping this opens the schedule popup through onclick.
     */
    @BindView(R.id.tv_detail)
    TextView tv_detail;

    // keeps the numeric password keyboard but shows the digits unmasked
    private class NoMaskTransformation extends PasswordTransformationMethod {
        /**
         * Returning the text unchanged keeps the digits visible while the input type stays a
         * numeric password variant.
         */
        @Override
        public CharSequence getTransformation(CharSequence charSequence, View view) {
            return charSequence;
        }
    }

    /**
     * True only when all three fields hold text and the tenor is not zero. A zero tenor would make
     * the principal division throw ArithmeticException. Period is not checked: a period of 0 gives
     * an empty installment list and an estimate of 0.
     */
    private boolean hasEstimateInput() {
        String tenor = et_val_tenor.getText().toString();
        return !et_val_pinjaman.getText().toString().isEmpty() && !tenor.isEmpty()
                && !et_val_period.getText().toString().isEmpty() && new BigDecimal(tenor).signum() != 0;
    }

    private void updateEstimate() {
        // On incomplete input the row is hidden rather than left showing older figures.
        if (!hasEstimateInput()) {
            ll_perkiraan.setVisibility(View.GONE);
            return;
        }

        BigDecimal bigPinjam = new BigDecimal(et_val_pinjaman.getText().toString());
        BigDecimal bigMonth = new BigDecimal(et_val_tenor.getText().toString());
        BigDecimal bigPeriod = new BigDecimal(et_val_period.getText().toString());

        BigDecimal estimate = sumInstallments(bigPinjam, interestRate, bigMonth, bigPeriod);

        // The Indonesian locale makes the amounts format as rupiah.
        Format format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        BigDecimal interest = percentOf(interestRate, bigMonth);

        tv_val_perkiraan.setText(String.valueOf(format.format(estimate)));
        // The per-month label is filled with the period text, so the heading states how many
        // months the estimate covers.
        String text = String.format(getString(R.string.loan_lbl_per_month), et_val_period.getText().toString());
        tv_lbl_perkiraan.setText(getString(R.string.loan_lbl_estimate) + " " + text);
        ll_perkiraan.setVisibility(View.VISIBLE);

    }

    // monthly installments of the first bigPeriod months, or none if the tenor is shorter
    private List<BigDecimal> buildInstallments(BigDecimal pokok, BigDecimal bigPinjam, BigDecimal bigPeriod, BigDecimal interestRate, BigDecimal bigMonth) {
        // periodSum collects every month's installment from the first month onward. results stays
        // empty unless the loop reaches month number period.
        List<BigDecimal> results = new ArrayList<>();
        List<BigDecimal> periodSum = new ArrayList<>();
        // Principal is the same every month (loan divided by tenor), so the owed balance falls
        // linearly with i.
        BigDecimal oneMonthPokok = pokok;

        Integer iPeriod = bigPeriod.intValue();

        // build installment list...
        Integer termCount = bigMonth.intValue();
        for (int i=0; i < termCount; i++) {
            // sisa pinjaman...
            BigDecimal subPinjam = bigPinjam.subtract(oneMonthPokok.multiply(new BigDecimal(i)));
            // bunga..
            BigDecimal subBunga = percentOf(subPinjam, interestRate);

            // For a loan of 12,000,000 over 12 months, i=0 gives a balance of 12,000,000, 6%
            // interest of 720,000, a twelfth of 60,000 and an installment of 1,060,000. i=1 gives
            // 11,000,000 and 1,055,000. The division keeps the interest value's scale with
            // HALF_EVEN rounding.
            BigDecimal oneMonthTotal = oneMonthPokok.add(subBunga.divide(new BigDecimal(12), RoundingMode.HALF_EVEN));
            periodSum.add(oneMonthTotal);

            // This matches at most once, at the period-th month, and copies the first period
            // installments. A period of 0 or one longer than the tenor leaves results empty.
            if (i+1 == iPeriod.intValue()) {
                results.addAll(periodSum);
            }

        }

        return results;
    }


    private BigDecimal sumInstallments(BigDecimal bigPinjam, BigDecimal interestRate, BigDecimal bigTermCount, BigDecimal bigPeriod) {
        BigDecimal bigTotal = BigDecimal.ZERO;
        // Dividing with only a rounding mode keeps bigPinjam's scale, so an integer loan gives a
        // whole-unit principal; 1,000,000 over 3 months gives 333,333.
        BigDecimal bigPokok = bigPinjam.divide(bigTermCount, RoundingMode.HALF_EVEN);

        List<BigDecimal> results = buildInstallments(bigPokok, bigPinjam, bigPeriod, interestRate, bigTermCount);
        // With the 12,000,000 loan over 12 months and a period of 3, the total is 1,060,000 +
        // 1,055,000 + 1,050,000 = 3,165,000.
        for (BigDecimal big : results) {
            bigTotal = bigTotal.add(big);
        }

        return bigTotal;
    }

    private void showSchedulePopup()
    {
        // Same guard as the estimate, so the parsing and division below cannot fail on empty input
        // or a zero tenor.
        if (!hasEstimateInput()) {
            return;
        }
        //We need to get the instance of the LayoutInflater
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.popup_calculator,null);

        final PopupWindow pwindo = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageButton img = (ImageButton) layout.findViewById(R.id.img_back);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwindo.dismiss();
            }
        });

        LinearLayout root = (LinearLayout)layout.findViewById(R.id.ll_view);

        Format format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        // build data...
        BigDecimal bigPinjam = new BigDecimal(et_val_pinjaman.getText().toString());
        BigDecimal bigMonth = new BigDecimal(et_val_tenor.getText().toString());
        BigDecimal bigPeriod = new BigDecimal(et_val_period.getText().toString());
        // Computed as in sumInstallments, so the popup rows match the estimate shown on screen.
        BigDecimal pokok = bigPinjam.divide(bigMonth, RoundingMode.HALF_EVEN);
        Integer iPeriod = bigPeriod.intValue();
        // Clears the inflated list before one row per month is added.
        root.removeAllViews();

        // Holds the installments of the current block. When it reaches period entries, that row
        // gets the block total and the list restarts. With a tenor of 12 and a period of 5, months
        // 5 and 10 get subtotals and months 11–12 get none. With a period of 0 no subtotal ever
        // appears, since the size is at least 1 after each add.
        List<BigDecimal> accumulator = new ArrayList<>();

        // build installment list...
        Integer termCount = bigMonth.intValue();
        for (int i=0; i < termCount.intValue(); i++) {
            // sisa pinjaman...
            BigDecimal subPinjam = bigPinjam.subtract(pokok.multiply(new BigDecimal(i)));
            // bunga..
            BigDecimal subBunga = percentOf(subPinjam, interestRate);
            BigDecimal rateperbulan = subBunga.divide(new BigDecimal(12), RoundingMode.HALF_EVEN);
            BigDecimal jml_angsuran = pokok.add(rateperbulan);

            // init view...
            LoanCalculatorActivity.CalculatorRowView views = new LoanCalculatorActivity.CalculatorRowView(this);

            accumulator.add(jml_angsuran);
            if (accumulator.size() == iPeriod.intValue()) {
                BigDecimal periodSum = BigDecimal.ZERO;
                for (BigDecimal decimal : accumulator) {
                    periodSum = periodSum.add(decimal);
                }
                // The row that closes a block is bold italic. Its third column shows the
                // installment, a separator line, the block total and another separator.
                views.installmentView.setTypeface(views.installmentView.getTypeface(), Typeface.BOLD_ITALIC);
                views.setT1(String.valueOf((i)+1));
                views.setT2(String.valueOf(format.format(rateperbulan)));
                views.setT3(format.format(jml_angsuran)+"\n------------------\n"+format.format(periodSum)+"\n------------------\n");
                accumulator.clear();
                accumulator = new ArrayList<>();
            } else {
                views.setT1(String.valueOf((i+1)));
                views.setT2(String.valueOf(format.format(rateperbulan)));
                views.setT3(String.valueOf(format.format(jml_angsuran)));
            }
            root.addView(views);
        }


        // Being focusable lets the popup receive key events such as back, which then dismisses it,
        // in addition to the back button.
        pwindo.setFocusable(true);
        pwindo.setOutsideTouchable(true);
        pwindo.update();
        // Shown at the top of the window that holds the root layout.
        pwindo.showAtLocation(rv_root, Gravity.TOP, 0, 0);
    }

    /**
     * Called once from onCreate, after binding, because every view set here is a bound field.
     */
    private void initLabels() {
        // hide estimate row
        ll_perkiraan.setVisibility(View.GONE);

        String label_key = getString(R.string.loan_lbl_interest);
        tv_lbl_bunga.setText(label_key);

        label_key = getString(R.string.loan_lbl_tenor);
        tv_lbl_tenor_title.setText(label_key);

        label_key = getString(R.string.loan_lbl_tenor);
        tv_lbl_tenor.setText(label_key);

        label_key = getString(R.string.loan_lbl_period);
        tv_lbl_period.setText(label_key);

        // The format strings are filled with an empty argument, so only the unit text follows each
        // percentage.
        String yearLabel = String.format(getString(R.string.loan_lbl_per_year), "");
        String monthLabel = String.format(getString(R.string.loan_lbl_per_month), "");
        tv_val_bungatahun.setText(interestRate+"% "+yearLabel);
        // 6 / 12 = 0.5 is exact. divide without a rounding mode needs a terminating quotient, so a
        // rate like 7 would throw ArithmeticException here.
        tv_val_bungabulan.setText(interestRate.divide(new BigDecimal(12))+"% "+monthLabel);


        label_key = getString(R.string.dashboard_btn_loan);
        tv_lbl_pinjaman.setText(label_key);

        label_key = getString(R.string.dashboard_btn_loan);
        tv_lbl_jml_pinjaman.setText(label_key);

        initInputWatchers();
    }

    private void initInputWatchers() {

        // The number class with the password variation gives a numeric keypad;
        // NoMaskTransformation undoes the masking.
        et_val_pinjaman.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_pinjaman.setTransformationMethod(new LoanCalculatorActivity.NoMaskTransformation());

        et_val_pinjaman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Acts only once the text has more than six characters, which for numbers without
                // leading zeros means 1,000,000 and up. Shorter amounts leave the estimate as it
                // was. Over the cap the field shows an error and the estimate is not refreshed.
                if (s.length() > 6){
                    BigDecimal bigPinjam = new BigDecimal(s.toString());
                    if (bigPinjam.compareTo(new BigDecimal(500000000)) <= 0) {
                        updateEstimate();
                    } else {
                        et_val_pinjaman.setError("MAX 500.000.000");
                    }

                }
            }
        });


        et_val_tenor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_tenor.setTransformationMethod(new LoanCalculatorActivity.NoMaskTransformation());

        et_val_tenor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Skips empty text, which occurs when all digits are deleted and would make the
                // BigDecimal constructor throw.
                if (s.length() > 0) {
                    BigDecimal bigTenor = new BigDecimal(s.toString());
                    // Compares whole months; above 48 the field shows an error and the estimate is
                    // not refreshed.
                    if (bigTenor.intValue() <= 48) {
                        updateEstimate();
                    } else {
                        et_val_tenor.setError("MAX 48 bulan");
                    }
                }
            }
        });

        et_val_period.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_period.setTransformationMethod(new LoanCalculatorActivity.NoMaskTransformation());

        et_val_period.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    BigDecimal bigPeriod = new BigDecimal(s.toString());
                    // Same check as the tenor, with a cap of 12 months.
                    if (bigPeriod.intValue() <= 12 ) {

                        updateEstimate();
                    } else {
                        et_val_period.setError("MAX 12 bulan");
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectLoanCalculatorActivity(this);
        setContentView(R.layout.activity_loan_calculator);
        // Bound fields are null until this call, so initLabels must follow it.
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0.0f);
        }
        setTitle(getString(R.string.loan_lbl_calculator));
        initLabels();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_detail})
    public void onclick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_detail:
                showSchedulePopup();
                break;
        }

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoanCalculatorActivity.class);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the action bar's home item, closes the screen.
        finish();
        return true;
    }

    /**
     * Computes part × total / 100. Dividing by 100 always terminates, so the exact divide never
     * throws; 11,000,000 and 6 give 660,000. The scale can grow, as in 12,345 × 6 / 100 = 740.7.
     */
    public BigDecimal percentOf(BigDecimal part, BigDecimal total) {
        return part.multiply(total).divide(new BigDecimal(100));
    }

    /**
     * One popup row showing the month number, the monthly interest and the installment. It is a
     * non-static inner class, so it is created through the activity instance.
     */
    public class CalculatorRowView extends LinearLayout {
        private final TextView indexView;
        private final TextView interestView;
        private final TextView installmentView;

        public CalculatorRowView(Context context) {
            super(context);
            // Inflates the row layout into this view itself, so the lookups below find this row's
            // own children.
            inflate(context, R.layout.row_field_calculator, this);
            indexView = findViewById(R.id.tv_index);
            interestView = findViewById(R.id.tv_bunga);
            installmentView = findViewById(R.id.tv_angsuran);
        }

        public void setT1(String value) { indexView.setText(value); }

        public void setT2(String value) { interestView.setText(value); }

        public void setT3(String value) { installmentView.setText(value); }
    }
}
