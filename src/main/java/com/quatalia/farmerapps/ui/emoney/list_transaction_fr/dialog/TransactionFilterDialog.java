/*
 * Lets the user pick a date range, a payment status and a transaction type in a bottom sheet, then
 * passes the choice to a FilterListener. newInstance stores the initial filter in the fragment
 * arguments, and onCreate copies them into fields. onViewCreated turns the two date strings into
 * the start and end calendars and checks the matching radio buttons. The radio listeners and date
 * pickers then update those fields and calendars, and the filter button sends them to the
 * listener, with dates formatted by DateUtils, before dismissing the sheet.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.util.Calendar;

public class TransactionFilterDialog extends RoundedBottomSheetDialogFragment {

    public static String TAG = "TransactionFilterDialog";

    @BindView(R.id.etEndDate)
    EditText etEndDate;
    @BindView(R.id.etStartDate)
    EditText etStartDate;

    /**
     * Raw date strings from the arguments; they are read only once, in onViewCreated, to seed the
     * calendars.
     */
    private String endDate;
    private String startDate;
    /**
     * Current status and type filter values; they are seeded from the arguments, overwritten by
     * the radio listeners, then passed unchanged to onFilter.
     */
    private String statusTransaction;
    private String typeTransaction;

    private FilterListener listener;
    /**
     * Both calendars start at the current moment, so a missing date argument yields today;
     * onViewCreated then pins the start to 00:00:00 and the end to 23:59:59.
     */
    Calendar endCalendar = Calendar.getInstance();
    Calendar startCalendar = Calendar.getInstance();

    /**
     * Calendar.set(year, month, day) leaves the time of day alone, so the end keeps 23:59:59. If
     * the new end falls before the start, the start is pulled to the same date and keeps its
     * 00:00:00, so the range never inverts: with the start on 10 March, picking 5 March as the end
     * moves the start to 5 March, and the range covers just that day.
     */
    private void onEndDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        endCalendar.set(year, month, dayOfMonth);
        etEndDate.setText(DateUtils.formatMillis(endCalendar.getTimeInMillis(), 6));
        if (endCalendar.compareTo(startCalendar) < 0) {
            startCalendar.set(year, month, dayOfMonth);
            etStartDate.setText(DateUtils.formatMillis(startCalendar.getTimeInMillis(),
                    6));
        }
    }

    /**
     * Mirror of onEndDatePicked: a start later than the end pushes the end to the same date, where
     * it keeps its 23:59:59.
     */
    private void onStartDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        startCalendar.set(year, month, dayOfMonth);
        etStartDate.setText(DateUtils.formatMillis(startCalendar.getTimeInMillis(),
                6));
        if (startCalendar.compareTo(endCalendar) > 0) {
            endCalendar.set(year, month, dayOfMonth);
            etEndDate.setText(DateUtils.formatMillis(endCalendar.getTimeInMillis(), 6));
        }
    }

    /**
     * Values go into the arguments bundle rather than fields so the fragment can read them again
     * if the system recreates it; onCreate expects this bundle to be present.
     */
    public static TransactionFilterDialog newInstance(String statusTransaction, String startDate,
                                                      String endDate, String typeTransaction) {
        TransactionFilterDialog
                dialog = new TransactionFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("statusTransaction", statusTransaction);
        bundle.putString("typeTransaction", typeTransaction);
        dialog.setArguments(bundle);
        return dialog;
    }

    @BindView(R.id.rgStatusTransaction)
    RadioGroup rgStatusTransaction;
    @BindView(R.id.rbAllStatus)
    RadioButton rbAllStatus;
    @BindView(R.id.rbStatusWaiting)
    RadioButton rbStatusWaiting;
    @BindView(R.id.rbStatusSuccess)
    RadioButton rbStatusSuccess;

    @BindView(R.id.rgTypeTransaction)
    RadioGroup rgTypeTransaction;
    @BindView(R.id.rbAllType)
    RadioButton rbAllType;
    @BindView(R.id.rbTypePurchase)
    RadioButton rbTypePurchase;
    @BindView(R.id.rbTypePulsa)
    RadioButton rbTypePulsa;
    @BindView(R.id.rbTypePaketData)
    RadioButton rbTypePaketData;
    @BindView(R.id.rbTypeTokenListrik)
    RadioButton rbTypeTokenListrik;
    @BindView(R.id.rbTypeTagihanListrik)
    RadioButton rbTypeTagihanListrik;
    @BindView(R.id.rbTypeBPJS)
    RadioButton rbTypeBPJS;

    /**
     * Each listener maps the checked radio id to a filter string, and an id outside the listed
     * cases leaves the field as it was. These strings must match the ones tested in onViewCreated
     * for a selection to round-trip.
     */
    private void setupRadioListeners() {
        rgStatusTransaction.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAllStatus:
                    statusTransaction = "All";
                    break;
                case R.id.rbStatusWaiting:
                    statusTransaction = "Menunggu Pembayaran";
                    break;
                case R.id.rbStatusSuccess:
                    statusTransaction = "Lunas";
                    break;
            }
        });
        rgTypeTransaction.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAllType:
                    typeTransaction = "All";
                    break;
                case R.id.rbTypePurchase:
                    typeTransaction = "SELL";
                    break;
                case R.id.rbTypePulsa:
                    typeTransaction = "Pulsa";
                    break;
                case R.id.rbTypePaketData:
                    typeTransaction = "Paket Data";
                    break;
                case R.id.rbTypeTokenListrik:
                    typeTransaction = "Token Listrik";
                    break;
                case R.id.rbTypeTagihanListrik:
                    typeTransaction = "Tagihan Listrik";
                    break;
                case R.id.rbTypeBPJS:
                    typeTransaction = "BPJS Kesehatan";
                    break;
            }
        });
    }

    /**
     * When no listener has been set, the dialog is dismissed without reporting anything. Dates
     * here use DateUtils format 2, unlike the format 6 shown in the text fields.
     */
    @OnClick(R.id.btnFilter)
    void filter() {
        if (listener != null) {
            listener.onFilter(statusTransaction,
                    DateUtils.formatMillis(startCalendar.getTimeInMillis(), 2),
                    DateUtils.formatMillis(endCalendar.getTimeInMillis(), 2),
                    typeTransaction);
        }
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDate = this.getArguments().getString("startDate");
        endDate = this.getArguments().getString("endDate");
        statusTransaction = this.getArguments().getString("statusTransaction");
        typeTransaction = this.getArguments().getString("typeTransaction");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog =
                (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // setSkipCollapsed makes a downward drag close the sheet instead of leaving it collapsed
        // part-way.
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(3);
        return bottomSheetDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because every view field used below is null until ButterKnife
        // assigns it through the generated binding class.
        ButterKnife.bind(this, view);
        // Null or empty strings skip parsing and leave the calendar at the current date.
        if (!TextUtils.isEmpty(startDate)) {
            startCalendar.setTime(DateUtils.parseIsoDate(startDate));
        }
        if (!TextUtils.isEmpty(endDate)) {
            endCalendar.setTime(DateUtils.parseIsoDate(endDate));
        }
        // Start and end times are normalised so the range spans whole days whatever time the
        // parsed dates or the current clock carried.
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);

        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);

        etStartDate.setText(DateUtils.formatMillis(startCalendar.getTimeInMillis(), 6));
        etEndDate.setText(DateUtils.formatMillis(endCalendar.getTimeInMillis(), 6));

        // Listeners are attached before the setChecked calls, so checking a button also rewrites
        // the field. An unknown status such as "X" checks rbAllStatus, and the listener then
        // stores "All".
        setupRadioListeners();
        // A switch on a null String throws NullPointerException, so the status and type arguments
        // need to be non-null.
        switch (statusTransaction) {
            case "Menunggu Pembayaran":
                rbStatusWaiting.setChecked(true);
                break;
            case "Lunas":
                rbStatusSuccess.setChecked(true);
                break;
            default:
                rbAllStatus.setChecked(true);
                break;
        }

        switch (typeTransaction) {
            case "SELL":
                rbTypePurchase.setChecked(true);
                break;
            case "Pulsa":
                rbTypePulsa.setChecked(true);
                break;
            case "Paket Data":
                rbTypePaketData.setChecked(true);
                break;
            case "Token Listrik":
                rbTypeTokenListrik.setChecked(true);
                break;
            case "Tagihan Listrik":
                rbTypeTagihanListrik.setChecked(true);
                break;
            case "BPJS Kesehatan":
                rbTypeBPJS.setChecked(true);
                break;
            default:
                rbAllType.setChecked(true);
        }
    }

    @OnClick(R.id.etEndDate)
    void showEndDatePicker() {
        // Calendar and DatePickerDialog both count months from 0, so the month passes through
        // unchanged in both directions.
        new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> onEndDatePicked((view), (year), (month),
                (dayOfMonth)), endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.etStartDate)
    void showStartDatePicker() {
        new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> onStartDatePicked((view), (year), (month),
                (dayOfMonth)), startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * The listener lives only in this field, not in the arguments, so it has to be set again after
     * the fragment is recreated.
     */
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the bottom sheet dialog hosts the
        // returned view.
        return inflater.inflate(R.layout.dialog_transaction_filter, container, false);
    }

    /**
     * Receives the chosen filter, with the start date at 00:00:00 and the end date at 23:59:59 of
     * their days, both as DateUtils format-2 strings.
     */
    public interface FilterListener {
        void onFilter(String statusTransaction, String startDate, String endDate, String typeTransaction);
    }
}
