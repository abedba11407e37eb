/*
 * Lets a loan applicant pick a loan period, a number of instalments and a monthly due day, then
 * hands the updated loan data on to the document upload screen. The loan data arrives as Gson JSON
 * in the "data" extra, is decoded in onCreate and kept in loanProvider, which every other method
 * reads or writes. setupPeriods builds one radio button per period, and setupInstalments rebuilds
 * the instalment buttons whenever the checked period changes. The Next button copies the checked
 * ids and the due day back into loanProvider before starting the next screen.
 */
package com.quatalia.farmerapps.ui.loan.tenor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.document.LoanDocumentActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.dialog.DayPickerBottomSheetDialog;

import java.util.ArrayList;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;

public class LoanTenorActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rgPeriod)
    RadioGroup rgPeriod;
    @BindView(R.id.rb3Month)
    RadioButton rb3Month;
    @BindView(R.id.rb6Month)
    RadioButton rb6Month;
    @BindView(R.id.rb12Month)
    RadioButton rb12Month;
    @BindView(R.id.rgNoOfInstalment)
    RadioGroup rgNoOfInstalment;
    @BindView(R.id.rb2Payment)
    RadioButton rb2Payment;
    @BindView(R.id.rb3Payment)
    RadioButton rb3Payment;
    @BindView(R.id.rb6Payment)
    RadioButton rb6Payment;

    @BindView(R.id.rgTenor)
    RadioGroup rgTenor;
    @BindView(R.id.rbPerMonth)
    RadioButton rbPerMonth;
    @BindView(R.id.rbPerWeek)
    RadioButton rbPerWeek;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.etLoanDueDate)
    EditText etLoanDueDate;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvLoanStep)
    TextView tvLoanStep;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Day of the month for repayment; starts at 1 and is replaced by a nonzero due date stored in
     * the loan data or by a day picked in the dialog, and it seeds the picker's initial day.
     */
    int dueDate = 1;

    ApiRepository loanViewModel;

    AnalyticsTracker loanRepository;

    LoanProviderResponse loanProvider;

    /**
     * The loan data travels as JSON under the key "data", which onCreate reads back, so both sides
     * must use the same key.
     */
    public static Intent newIntent(Context context, LoanProviderResponse data) {
        Intent cameraIntent = new Intent(context, LoanTenorActivity.class);
        cameraIntent.putExtra("data", new Gson().toJson(data));
        return cameraIntent;
    }

    private void restoreDueDate() {
        // Zero means no due date was stored yet, so the default already shown stays.
        if (loanProvider.getDueDate() != 0) {
            dueDate = loanProvider.getDueDate();
            etLoanDueDate.setText(String.valueOf(dueDate));
        }
    }

    private void setDueDate(int day) {
        dueDate = day;
        etLoanDueDate.setText(String.valueOf(day));
    }

    private void updateStep() {
        // Advances the step counter on each call; with current step 2 and max step 5 in the
        // incoming data the screen shows step 3 of 5.
        loanProvider.setCurrentStep(loanProvider.getCurrentStep() + 1);
        progressBar.setProgress(loanProvider.getCurrentStep());
        progressBar.setMax(loanProvider.getMaxStep());
        tvLoanStep.setText(getString(R.string.value_of_value,
                String.valueOf(loanProvider.getCurrentStep()),
                String.valueOf(loanProvider.getMaxStep())));
        tvTitle.setText(R.string.choose_loan_tenor);
        tvSubtitle.setText(R.string.next_document_upload);
    }

    private void setupPeriods() {
        // Default periods in months when none are provided
        if (loanProvider.getPeriods() == null || loanProvider.getPeriods().size() == 0) {
            ArrayList<Integer> period = new ArrayList<>();
            period.add(1);
            period.add(3);
            period.add(6);
            period.add(12);
            loanProvider.setPeriods(period);
        }
        if (loanProvider.getPeriods() != null) {
            // Clears buttons from any earlier build so periods are not added twice.
            rgPeriod.removeAllViews();
            for (int value : loanProvider.getPeriods()) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_loan_tenor_period, rgPeriod, false);
                // The button id holds the number of months
                radioButton.setId(value);
                radioButton.setText(getString(R.string.value_month, String.valueOf(value)));
                // With a stored period only the matching button is checked; without one every
                // button is added checked, and a RadioGroup keeps only the most recently added
                // checked child, so with the defaults 1, 3, 6, 12 the 12 month option ends up
                // selected.
                if (loanProvider.getPeriod() != 0) {
                    if (loanProvider.getPeriod() == value) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                } else {
                    radioButton.setChecked(true);
                }

                rgPeriod.addView(radioButton);
            }

            // The listener is attached only after all buttons are added, so building the group
            // does not trigger setupInstalments; the explicit call below does the first build.
            rgPeriod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    setupInstalments();
                }
            });
            setupInstalments();
        }
    }

    @SuppressLint("ResourceType")
    private void setupInstalments() {
        try {
            rgNoOfInstalment.removeAllViews();
            // One option per instalment count, up to the chosen number of months
            for (int index = 1; index <= rgPeriod.getCheckedRadioButtonId(); index++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_loan_number_of_instalment, rgNoOfInstalment, false);
                radioButton.setId(index);
                radioButton.setText(getString(R.string.value_payment_times, String.valueOf(index)));
                // Same rule as for periods: a stored count is selected, otherwise the last added
                // option, equal to the month count, ends up checked.
                if (loanProvider.getNoOfInstalment() != 0) {
                    if (loanProvider.getNoOfInstalment() == index) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                } else {
                    radioButton.setChecked(true);
                }
                rgNoOfInstalment.addView(radioButton);
            }
        } catch (Exception ex) {

        }
    }

    @OnClick(R.id.btnNext)
    void goToSummery() {
        // Both checked ids are the values themselves, months for the period and count for
        // instalments, so they are stored directly.
        int checkedId = rgPeriod.getCheckedRadioButtonId();
        loanProvider.setPeriod(checkedId);
        loanProvider.setNoOfInstalment(rgNoOfInstalment.getCheckedRadioButtonId());
        // The field is filled with a number by onCreate, restoreDueDate and setDueDate, and its
        // text is parsed back here.
        loanProvider.setDueDate(Integer.parseInt(etLoanDueDate.getText().toString()));
        startActivity(LoanDocumentActivity.createIntent(this, loanProvider));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_tenor);
        // Injection and view binding must run before any bound view or injected field is used
        // below.
        getActivityComponent().injectLoanTenorActivity(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.tenor));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // The loan data must be decoded before setupPeriods, updateStep and restoreDueDate, which
        // all read it.
        loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);
        setLoanProvider(loanProvider);
        setupPeriods();
        // Shows the default day first; restoreDueDate below overwrites it when the loan data
        // carries a nonzero due date.
        etLoanDueDate.setText(String.valueOf(dueDate));
        // updateStep is called only here, so each opening of this screen moves the step one past
        // the value received in the intent.
        updateStep();
        restoreDueDate();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.rbPerWeek)
    void perWeekClicked() {
        // Per week is not offered; the dialog's button callback checks the per month option again.
        DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_loan_warning_tenor_week, getString(R.string.warning_messsage_tenor_not_available_title), getString(R.string.warning_messsage_tenor_not_available_message), null, (v) -> {
            checkPerMonth(v);
        });
    }

    private void checkPerMonth(View v) {
        rgTenor.check(R.id.rbPerMonth);
    }

    @OnClick(R.id.etLoanDueDate)
    void showDayPicker() {
        // The picker opens on the current dueDate, and a picked day goes through setDueDate so the
        // field and the stored value stay in step.
        DayPickerBottomSheetDialog dayPickerBottomSheetDialog = DayPickerBottomSheetDialog.newInstance(dueDate);
        dayPickerBottomSheetDialog.setDayListener((day) -> {
            setDueDate(day);
        });
        dayPickerBottomSheetDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * onCreate passes the object it just decoded, so here it simply reassigns the same reference.
     */
    public void setLoanProvider(LoanProviderResponse loanProvider) {
        this.loanProvider = loanProvider;
    }
}
