/*
 * Estimates loan installments from three numeric inputs: a loan amount, a tenor in months and a
 * number of months to total. The rate is the annual percentage in interestRate, charged on the
 * declining balance. Each field's text watcher checks an upper limit and then calls refreshResult,
 * which goes through sumSchedule and buildSchedule to add up the first months' installments and
 * show the sum as Indonesian-locale currency. Tapping the detail label opens a full-screen popup
 * that rebuilds the same schedule month by month with group subtotals. setupLabels and
 * setupInputWatchers touch bound views, so onCreate runs them only after ButterKnife.bind.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KpLoanCalculatorActivity extends KpBaseActivity {


    @BindView(R2.id.M7)
    RelativeLayout rv_root;
    @BindView(R2.id.Ab)
    TextView tv_lbl_bunga;
    @BindView(R2.id.Tc)
    TextView tv_val_bungatahun;
    @BindView(R2.id.Sc)
    TextView tv_val_bungabulan;
    @BindView(R2.id.Eb)
    TextView tv_lbl_jml_pinjaman;
    @BindView(R2.id.j2)
    EditText et_val_pinjaman;
    @BindView(R2.id.h2)
    EditText et_val_period;
    @BindView(R2.id.k2)
    EditText et_val_tenor;
    @BindView(R2.id.Lb)
    TextView tv_lbl_perkiraan;
    @BindView(R2.id.bd)
    TextView tv_val_perkiraan;
    @BindView(R2.id.cd)
    TextView tv_val_perkiraan_desc;

    @BindView(R2.id.Mb)
    TextView tv_lbl_pinjaman;
    @BindView(R2.id.Pb)
    TextView tv_lbl_tenor_title;
    @BindView(R2.id.Ob)
    TextView tv_lbl_tenor;
    @BindView(R2.id.Kb)
    TextView tv_lbl_period;

    /**
     * Result panel, shown only while refreshResult has three filled inputs and a non-zero tenor.
     */
    @BindView(R2.id.F4)
    LinearLayout ll_perkiraan;

    @BindView(R2.id.p4)
    LinearLayout listBunga;

    @BindView(R2.id.lb)
    TextView tv_detail;


    private Unbinder unbinder;

    /**
     * Annual interest in percent, shared by the estimate, the popup rows and the rate labels;
     * setupLabels divides it exactly by 12, so it must give a terminating decimal (6 gives 0.5).
     */
    private BigDecimal interestRate = new BigDecimal(6);

    /**
     * Extends the password transformation but returns the text unchanged, so fields given a
     * numeric password input type still show their digits unmasked.
     */
    private class PlainTextTransformation extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    private void refreshResult() {

        // All three fields must be non-empty, because BigDecimal cannot parse empty text;
        // otherwise the panel is hidden.
        if (!et_val_pinjaman.getText().toString().isEmpty() && !et_val_tenor.getText().toString().isEmpty() && !et_val_period.getText().toString().isEmpty()) {
            BigDecimal amount = new BigDecimal(et_val_pinjaman.getText().toString());
            BigDecimal tenor = new BigDecimal(et_val_tenor.getText().toString());
            BigDecimal period = new BigDecimal(et_val_period.getText().toString());

            // a zero tenor cannot be divided into installments
            if (tenor.signum() == 0) {
                ll_perkiraan.setVisibility(View.GONE);
                return;
            }

            // Example: amount 1,200,000, tenor 12 and period 3 give installments 106,000, 105,500
            // and 105,000, so 316,500 is shown.
            BigDecimal bigDecimal = sumSchedule(
                    amount,
                    interestRate,
                    tenor,
                    period
            );
            // Indonesian locale, so the sum is formatted as rupiah currency.
            Locale in = new Locale("in", "ID");
            Format formatter = NumberFormat.getCurrencyInstance(in);

            percentOf(interestRate, tenor);

            tv_val_perkiraan.setText(String.valueOf(formatter.format(bigDecimal)));

            // The A1 format is filled with the period text and appended to the w1 label, so the
            // heading names how many months the sum covers.
            String p2 = String.format(getString(R.string.A1), et_val_period.getText().toString());
            tv_lbl_perkiraan.setText(this.getString(R.string.w1) + " " + p2);
            ll_perkiraan.setVisibility(View.VISIBLE);
        } else {
            ll_perkiraan.setVisibility(View.GONE);
        }
    }

    /**
     * Returns required × rate ÷ 100 with exact division, which always terminates for a divisor of
     * 100; 1,100,000 at 6 gives 66,000.
     */
    public BigDecimal percentOf(BigDecimal required, BigDecimal rate) {
        return required.multiply(rate).divide(new BigDecimal(100));
    }

    /**
     * Loops once per month of the period argument and keeps the first installment-argument
     * entries; if that count is 0 or larger than the loop count, the list comes back empty.
     */
    private List<BigDecimal> buildSchedule(BigDecimal initialAmount, BigDecimal initialTotal, BigDecimal installment, BigDecimal interestRate, BigDecimal period) {
        List<BigDecimal> result = new ArrayList<>();
        List<BigDecimal> temp = new ArrayList<>();
        int next = 0;

        Integer periodTemp = installment.intValue();

        for (int i = 0; i < period.intValue(); i++) {

            BigDecimal rate = interestRate;

            // Balance before month i is the total less i equal principal parts; 1,200,000 over 12
            // months leaves 1,000,000 at i = 2.
            BigDecimal prevPrincipal = initialTotal.subtract(initialAmount.multiply(new BigDecimal(i)));

            BigDecimal interest = percentOf(prevPrincipal, rate);

            // Monthly share of the annual interest, rounded half-even at the interest's own scale:
            // 60,000 gives 5,000.
            BigDecimal interestInPeriod = interest.divide(new BigDecimal(12), RoundingMode.HALF_EVEN);

            BigDecimal total = initialAmount.add(interestInPeriod);

            temp.add(total);

            next++;

            // temp is never cleared, so when next reaches periodTemp it holds exactly the first
            // periodTemp installments and is copied once; later months add nothing.
            if (next == periodTemp) {
                result.addAll(temp);
            }
        }

        return result;
    }

    //sum per periode
    private BigDecimal sumSchedule(BigDecimal jumlah, BigDecimal bunga, BigDecimal tenor, BigDecimal periode) {
        BigDecimal sum = BigDecimal.ZERO;

        // Equal principal part per month; divide keeps the amount's scale, so a whole amount
        // rounds to whole units, e.g. 1,000,000 over 3 gives 333,333.
        BigDecimal pokok = jumlah.divide(tenor, RoundingMode.HALF_EVEN);

        // periode goes into buildSchedule's installment parameter and tenor into its period
        // parameter, so the loop spans the tenor and the first periode months are kept.
        List<BigDecimal> schedule = buildSchedule(pokok, jumlah, periode, bunga, tenor);

        for (BigDecimal bigDecimal : schedule) {
            sum = sum.add(bigDecimal);
        }

        return sum;
    }

    //popup jadwal angsuran
    private void showSchedulePopup() {
        // The popup view is built before the input checks; an early return below leaves it
        // unshown.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.M1, null);
        // MATCH_PARENT in both dimensions makes the popup cover the screen.
        PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ImageButton btn_close = view.findViewById(R.id.W2);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        LinearLayout listBunga0 = view.findViewById(R.id.K4);
        Locale indonesia = new Locale("in", "ID");
        Format formatter = NumberFormat.getCurrencyInstance(indonesia);

        Integer periodTemp;

        BigDecimal sum = BigDecimal.ZERO;


        // Empty fields or a zero tenor show no popup, because BigDecimal throws on empty text
        // and divide throws on zero.
        if (et_val_pinjaman.getText().toString().isEmpty() || et_val_tenor.getText().toString().isEmpty() || et_val_period.getText().toString().isEmpty()) {
            return;
        }
        BigDecimal jumlah = new BigDecimal(et_val_pinjaman.getText().toString());

        BigDecimal tenor = new BigDecimal(et_val_tenor.getText().toString());
        BigDecimal periode = new BigDecimal(et_val_period.getText().toString());

        if (tenor.signum() == 0) {
            return;
        }

        BigDecimal pokok = jumlah.divide(tenor, RoundingMode.HALF_EVEN);


        periodTemp = periode.intValue();

        // Clears earlier rows before one row per tenor month is appended.
        listBunga0.removeAllViews();


        List<BigDecimal> temp = new ArrayList<>();


        // Same installment arithmetic as buildSchedule, but each row also shows that month's
        // interest.
        for (int i = 0; i < tenor.intValue(); i++) {

            BigDecimal rate = interestRate;

            BigDecimal prevPrincipal = jumlah.subtract(pokok.multiply(new BigDecimal(i)));

            BigDecimal interest = percentOf(prevPrincipal, rate);

            BigDecimal interestInPeriod = interest.divide(new BigDecimal(12), RoundingMode.HALF_EVEN);

            BigDecimal total = pokok.add(interestInPeriod);

            InstallmentRowView view_list = new InstallmentRowView(this);
            temp.add(total);


            // temp holds installments since the last subtotal; reaching periodTemp entries prints
            // their sum between dashed lines and starts a new group. Example: 1,200,000 over 6
            // months with period 3 gives 206,000, 205,000 and 204,000, so row 3 adds 615,000. A
            // period of 0 never matches, so no subtotals appear.
            if (temp.size() == periodTemp) {
                sum = BigDecimal.ZERO;
                for (BigDecimal bigDecimal1 : temp) {
                    sum = sum.add(bigDecimal1);
                }
                // Style 3 is Typeface.BOLD_ITALIC, marking the subtotal row's total column.
                view_list.totalText.setTypeface(view_list.totalText.getTypeface(), 3);
                view_list.setT1(
                        String.valueOf(i + 1));
                view_list.setT2(String.valueOf(formatter.format(interestInPeriod)));
                view_list.setT3(formatter.format(total) + "\n" + "------------------" + "\n" + formatter.format(sum) + "\n" + "------------------" + "\n");
                temp.clear();
                temp = new ArrayList<>();
            } else {
                view_list.setT1(
                        String.valueOf(i + 1));
                view_list.setT2(String.valueOf(formatter.format(interestInPeriod)));
                view_list.setT3(String.valueOf(formatter.format(total)));
            }
            listBunga0.addView(view_list);
        }

        // Focusable lets the popup receive the back key, which dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        // Shown at the top of the window holding the root layout, with no offset.
        popupWindow.showAtLocation(rv_root, Gravity.TOP, 0, 0);

    }


    /**
     * ButterKnife routes taps on the detail label here.
     */
    @OnClick(R2.id.lb)
    public void onclickPopup() {
        showSchedulePopup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectKpLoanCalculatorActivity(this);

        setContentView(R.layout.w);

        // Binding needs the layout from setContentView, and setupLabels below uses the bound
        // views, so this order is required.
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            // Option 4 is ActionBar.DISPLAY_HOME_AS_UP; it replaces all other display flags, so
            // the title is re-enabled on the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0);
        }
        setTitle(getString(R.string.v1));
        setupLabels();
    }

    //multiline label value
    public class InstallmentRowView extends LinearLayout {

        /**
         * One popup row inflated from a2 into itself: month number, that month's interest, and
         * installment text that can carry subtotal lines; showSchedulePopup reads totalText
         * directly to restyle it.
         */
        private TextView numberText;
        private TextView amountText;
        private TextView totalText;

        public InstallmentRowView(Context context) {
            super(context);
            inflate(context, R.layout.a2, this);

            numberText = findViewById(R.id.rb);
            amountText = findViewById(R.id.ab);
            totalText = findViewById(R.id.Qa);
        }

        public void setT1(String text1) {
            numberText.setText(text1);
        }

        public void setT2(String text2) {
            amountText.setText(text2);
        }

        public void setT3(String text3) {
            totalText.setText(text3);
        }

    }

    //set label item text
    private void setupLabels() {
        ll_perkiraan.setVisibility(View.GONE);
        tv_lbl_bunga.setText(getString(R.string.y1));
        tv_lbl_tenor_title.setText(getString(R.string.E1));
        tv_lbl_tenor.setText(getString(R.string.E1));
        tv_lbl_period.setText(getString(R.string.C1));

        // Both formats are filled with empty text so only their fixed wording follows the rate
        // values.
        String strTahun = String.format(getString(R.string.B1), "");
        String strBulan = String.format(getString(R.string.A1), "");

        tv_val_bungatahun.setText(interestRate + "% " + strTahun);
        // Exact division by 12: a rate of 6 shows as 0.5%.
        tv_val_bungabulan.setText(interestRate.divide(new BigDecimal(12)) + "% " + strBulan);
        tv_lbl_pinjaman.setText(getString(R.string.n1));
        tv_lbl_jml_pinjaman.setText(getString(R.string.n1));
        setupInputWatchers();
    }

    //set input validation text
    private void setupInputWatchers() {
        // The transformation is set after setInputType, which installs masking for password
        // variations and would otherwise hide the digits.
        et_val_pinjaman.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        et_val_pinjaman.setTransformationMethod(new PlainTextTransformation());
        et_val_pinjaman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text longer than six characters is checked: 1200000 refreshes, while
                // 500000001 gets an error and the previous estimate stays.
                if (s.length() > 6) {
                    BigDecimal temp = new BigDecimal(s.toString());
                    if (temp.compareTo(new BigDecimal(500000000)) <= 0) {
                        refreshResult();
                    } else {
                        et_val_pinjaman.setError("MAX 500.000.000");
                    }
                }
            }
        });

        et_val_tenor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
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
                if (s.length() > 0) {
                    Integer temp = new BigDecimal(s.toString()).intValue();
                    // Tenors above 48 only mark the field with an error; refreshResult is not
                    // called.
                    if (temp <= 48) {
                        refreshResult();
                    } else {
                        et_val_tenor.setError("MAX 48 bulan");
                    }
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
                    Integer temp = new BigDecimal(s.toString()).intValue();
                    // Months to total are capped at 12 the same way.
                    if (temp <= 12) {
                        refreshResult();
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
        finish();
    }

    /**
     * Every menu item, including the up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    /**
     * Builds the intent that starts this screen from any Context.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, KpLoanCalculatorActivity.class);
    }
}
