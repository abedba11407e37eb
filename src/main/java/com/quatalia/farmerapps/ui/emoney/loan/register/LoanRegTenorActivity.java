package com.quatalia.farmerapps.ui.emoney.loan.register;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProduct;
import com.quatalia.farmerapps.util.StringUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tenor step of loan registration: shows the loan amount, takes tenor (max 48) and period (max
 * 12), and estimates what the first period months of installments add up to.
 */
public class LoanRegTenorActivity extends BaseActivity{

    private Unbinder unbinder;

    @BindView(R.id.rv_root)
    RelativeLayout rv_root;

    @BindView(R.id.tv_jmlproduk)
    TextView tv_jmlproduk;

    @BindView(R.id.tv_totalharga)
    TextView tv_totalharga;

    @BindView(com.karumi.dexter.R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tv_lbl_jml_pinjaman)
    TextView tv_lbl_jml_pinjaman;

    @BindView(R.id.tv_val_pinjaman)
    TextView tv_val_pinjaman;

    @BindView(R.id.et_val_period)
    EditText et_val_period;

    @BindView(R.id.et_val_tenor)
    EditText et_val_tenor;

    @BindView(R.id.tv_lbl_perkiraan)
    TextView tv_lbl_perkiraan;

    @BindView(R.id.tv_val_perkiraan)
    TextView tv_val_perkiraan;

    @BindView(R.id.tv_val_perkiraan_desc)
    TextView tv_val_perkiraan_desc;

    @BindView(R.id.tv_lbl_pinjaman)
    TextView tv_lbl_pinjaman;

    @BindView(R.id.tv_lbl_tenor_title)
    TextView tv_lbl_tenor_title;

    @BindView(R.id.tv_lbl_tenor)
    TextView tv_lbl_tenor;

    @BindView(R.id.tv_lbl_period)
    TextView tv_lbl_period;

    @BindView(R.id.ll_perkiraan)
    LinearLayout ll_perkiraan;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    @BindView(R.id.ll_pinjaman)
    LinearLayout ll_pinjaman;

    /**
     * Yearly percentage; each month charges a twelfth of it on the remaining principal.
     */
    private final BigDecimal interestRate = new BigDecimal(6);
    private Intent launchIntent;

    private boolean hasEstimateInput() {
        String tenor = et_val_tenor.getText().toString();
        return !tenor.isEmpty() && !et_val_period.getText().toString().isEmpty()
                && new BigDecimal(tenor).signum() != 0;
    }

    private void refreshEstimate() {
        // An empty field or a zero tenor hides the estimate instead of letting BigDecimal throw.
        if (!hasEstimateInput()) {
            ll_perkiraan.setVisibility(View.GONE);
        } else {
            // tv_val_pinjaman must hold plain digits for BigDecimal, and a tenor of 0 makes the
            // division in sumInstallments throw ArithmeticException.
            BigDecimal pinjaman = new BigDecimal(tv_val_pinjaman.getText().toString());
            BigDecimal tenor = new BigDecimal(et_val_tenor.getText().toString());
            BigDecimal period = new BigDecimal(et_val_period.getText().toString());
            // Example: loan 1200, tenor 12, period 2 gives 100 + 6 for month 1 and 100 + 6 for
            // month 2 (5.5 rounds half-even to 6), shown as 212.
            BigDecimal each = sumInstallments(pinjaman, interestRate, tenor, period);
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

            BigDecimal interestValue = computeInterest(interestRate, tenor);
            tv_val_perkiraan.setText(String.valueOf(format.format(each)));
            String per = String.format(getString(R.string.loan_lbl_per_month), et_val_period.getText().toString());
            tv_lbl_perkiraan.setText(getString(R.string.loan_lbl_estimate) + " " + per);
            ll_perkiraan.setVisibility(View.VISIBLE);
        }
    }


    // Collects the first "from" monthly installments: the equal principal share plus a month of interest on the remaining loan.
    private List<BigDecimal> buildInstallmentSchedule(BigDecimal equalReturn, BigDecimal totalLoan, BigDecimal from, BigDecimal totalAllocation, BigDecimal totalMonth){

        List<BigDecimal> list = new ArrayList<>();
        List<BigDecimal> returnBunga = new ArrayList<>();
        // from = 0 or from > totalMonth never matches list.size(), so the result is empty and the
        // sum is 0.
        Integer fromValue = from.intValue();
        for (int i = 0; i < totalMonth.intValue(); i++) {
            // Balance before month i; principal is repaid in equal shares, so interest falls each
            // month.
            BigDecimal remaining = totalLoan.subtract(equalReturn.multiply(new BigDecimal(i)));
            BigDecimal bunga=  computeInterest(remaining, totalAllocation);
            // The scale of the dividend is kept, so with a whole-number loan the monthly interest
            // is rounded to whole units.
            BigDecimal bunga1 = bunga.divide(new BigDecimal(12), RoundingMode.HALF_EVEN);
            BigDecimal installment = equalReturn.add(bunga1);

            list.add(installment);

            // Matches exactly once, when the first fromValue installments are in; later months are
            // computed but not returned.
            if (list.size() == fromValue) {
                returnBunga.addAll(list);

            }

        }
        return returnBunga;
    }

    /**
     * Divides without a MathContext; division by 100 always terminates, so this never throws,
     * though the scale can grow (1.5 × 6 gives 0.090).
     */
    public BigDecimal computeInterest(BigDecimal value, BigDecimal percentage) {
        return value.multiply(percentage).divide(new BigDecimal(100));
    }

    private BigDecimal sumInstallments(BigDecimal totalLoan, BigDecimal totalAllocation, BigDecimal totalMonth, BigDecimal from) {
        BigDecimal every = BigDecimal.ZERO;
        // Rounded to the loan's scale: 1000 / 3 gives 333, so the shares need not add up to the
        // loan.
        BigDecimal eachReturn = totalLoan.divide(totalMonth, RoundingMode.HALF_EVEN); // (total pinjaman / jlh tempo)

        List<BigDecimal> installmentSchedule = buildInstallmentSchedule(eachReturn, totalLoan, from, totalAllocation, totalMonth);
        BigDecimal mark = BigDecimal.ZERO;
        for (BigDecimal each:
             installmentSchedule) {
            mark = mark.add(each);
        }
        return mark;
    }

    /**
     * Full-screen table of every month of the tenor, using the same formula and rounding as
     * sumInstallments, so the first subtotal equals the estimate.
     */
    private void showCalculatorPopup() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.popup_calculator, null);
        PopupWindow popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        ImageButton img_back = customView.findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ViewGroup calculatorTable = customView.findViewById(R.id.ll_view);

        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        // Both fields must hold digits and tenor must be non-zero, or parsing or the division
        // throws.
        BigDecimal pinjaman = new BigDecimal(tv_val_pinjaman.getText().toString());
        BigDecimal tenor = new BigDecimal(et_val_tenor.getText().toString());
        BigDecimal period = new BigDecimal(et_val_period.getText().toString());
        BigDecimal dasar = pinjaman.divide(tenor, RoundingMode.HALF_EVEN);
        Integer limit = period.intValue();

        calculatorTable.removeAllViews();
        List<BigDecimal> installment = new ArrayList<>();
        for (int index = 0; index < tenor.intValue(); index++) {
            BigDecimal remaining = pinjaman.subtract(dasar.multiply(new BigDecimal(index)));
            BigDecimal remainingImpact = computeInterest(remaining, interestRate);

            BigDecimal bunga = remainingImpact.divide(new BigDecimal(12), RoundingMode.HALF_EVEN);
            BigDecimal impact = dasar.add(bunga);

            CalculatorRowView indexedLoan = new CalculatorRowView(LoanRegTenorActivity.this);

            installment.add(impact);
            // Every limit months the row also shows that block's subtotal and a new block starts;
            // trailing months that don't fill a block get no subtotal, and a limit of 0 gives none
            // at all.
            if (installment.size() == limit) {
                BigDecimal total = BigDecimal.ZERO;
                for (BigDecimal each :
                        installment) {
                    total = total.add(each);
                }
                indexedLoan.installmentView.setTypeface(indexedLoan.installmentView.getTypeface(), Typeface.BOLD_ITALIC);

                indexedLoan.setT1(String.valueOf(index+1));
                indexedLoan.setT2(String.valueOf(format.format(bunga)));
                indexedLoan.setT3(String.valueOf(format.format(impact)) +"\n" + "------------------" + "\n" + String.valueOf(format.format(total)) + "\n" + "------------------" + "\n");

                installment.clear();
                installment = new ArrayList<>();
            }else {
                indexedLoan.setT1(String.valueOf(index+1));
                indexedLoan.setT2(String.valueOf(format.format(bunga)));
                indexedLoan.setT3(String.valueOf(format.format(impact)));
            }

            calculatorTable.addView(indexedLoan);


        }

        // Focusable lets the popup take key input so Back dismisses it; outside touches dismiss it
        // too.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.showAtLocation(rv_root, Gravity.TOP, 0,0);

    }

    private void bindProductData() {

        // Missing JUMLAH or HARGA read as 0; getExtras() itself is null when the intent carries no
        // extras.
        Bundle extras = getIntent().getExtras();
        LoanProduct product = extras.getParcelable("PRODUCT");
        int jumlah = getIntent().getExtras().getInt("JUMLAH");
        double harga = getIntent().getExtras().getDouble("HARGA");
        tv_jmlproduk.setText(jumlah + " Produk");
        double finalHarga = jumlah * harga;
        tv_totalharga.setText(StringUtils.formatCurrency(finalHarga, true));
        tv_lbl_tenor_title.setText(getString(R.string.loan_lbl_tenor));
        tv_lbl_tenor.setText(getString(R.string.loan_lbl_tenor));
        tv_lbl_period.setText(getString(R.string.loan_lbl_period));
        tv_lbl_pinjaman.setText(getString(R.string.dashboard_btn_loan));
        tv_lbl_jml_pinjaman.setText(getString(R.string.dashboard_btn_loan));

        // DECIMAL64 rounds the binary double to 16 significant digits before the percentage is
        // taken.
        BigDecimal total_harga = new BigDecimal(harga, MathContext.DECIMAL64);
       // The loan is 15% of the unit price harga, not of jumlah × harga; harga 100000 gives 15000.
       BigDecimal interestValue = computeInterest(total_harga, new BigDecimal(15));

        tv_val_pinjaman.setText(StringUtils.formatCurrency(interestValue.doubleValue(), false));
        // The loan section starts hidden and is shown only while the checkbox is ticked.
        ll_pinjaman.setVisibility(View.GONE);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ll_pinjaman.setVisibility(View.VISIBLE);
                }else {
                    ll_pinjaman.setVisibility(View.GONE);
                }
            }
        });

        setupTenorWatchers();

    }

    // Keeps the numeric password input readable by not masking it.
    private class PlainTextTransformation extends PasswordTransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) { return source; }
    }



    private void setupTenorWatchers(){
        et_val_tenor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Must follow setInputType: a password variation installs a masking transformation, which
        // this call replaces.
        et_val_tenor.setTransformationMethod(new PlainTextTransformation());
        et_val_tenor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field refreshes the estimate, which hides it.
                if (s.length() > 0) {
                    BigDecimal value = new BigDecimal(s.toString());
                    // intValue drops any fraction; over the cap only an error is set and the
                    // estimate is not refreshed.
                    if(value.intValue() <= 48){
                        refreshEstimate();
                    }else {
                        et_val_tenor.setError("MAX 48 bulan");
                    }

                } else {
                    refreshEstimate();
                }
            }
        });

        et_val_period.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_period.setTransformationMethod(new PlainTextTransformation());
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
                    BigDecimal value = new BigDecimal(s.toString());
                    // refreshEstimate reads the tenor field as it stands, even when it is over its
                    // own cap.
                    if(value.intValue() <= 12){
                        refreshEstimate();
                    }else {
                        et_val_period.setError("MAX 12 bulan");
                    }

                } else {
                    refreshEstimate();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and views are bound; bindProductData needs the
        // bound views, so it comes last.
        getActivityComponent().injectLoanRegTenorActivity(this);

        setContentView(R.layout.activity_loan_reg_tenor);
        unbinder = ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0.0F);
        }
        setTitle(getString(R.string.loan_lbl_kur));
        bindProductData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
    }

    @OnClick({R.id.btn_submit, R.id.tv_detail})
    public void onclick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_submit) {
            launchIntent = LoanRegDocumentActivity.createIntent(this);
            // This activity is not finished, so going back from the document step returns here.
            startActivity(launchIntent);
        } else if (viewId == R.id.tv_detail && hasEstimateInput()) {
            showCalculatorPopup();
        }
    }

    public static Intent createIntent(final Context context) {
        Intent intent = new Intent(context, LoanRegTenorActivity.class);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes directly without going through onBackPressed.
        finish();
        return true;
    }

    /**
     * One calculator row from row_field_calculator: month number, interest and installment; the
     * activity sets installmentView's typeface directly for subtotal rows.
     */
    public class CalculatorRowView extends LinearLayout {

        private final TextView indexView;
        private final TextView interestView;
        private final TextView installmentView;


        public CalculatorRowView(Context context) {
            super(context);

            inflate(context, R.layout.row_field_calculator, this);

            indexView = findViewById(R.id.tv_index);
            interestView = findViewById(R.id.tv_bunga);
            installmentView = findViewById(R.id.tv_angsuran);

        }

        public void setT1(String index) {
            this.indexView.setText(index);

        }

        public void setT2(String interest) {
            this.interestView.setText(interest);
        }

        public void setT3(String installment) {
            this.installmentView.setText(installment);
        }

    }

}
