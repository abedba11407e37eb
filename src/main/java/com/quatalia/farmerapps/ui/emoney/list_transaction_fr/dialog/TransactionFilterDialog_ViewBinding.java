/*
 * Connects TransactionFilterDialog to the views of its inflated layout. The constructor looks up
 * each required view by id, stores it in the dialog's package-private fields, and attaches click
 * listeners that call showStartDatePicker, showEndDatePicker and filter. ButterKnife.bind in the
 * dialog's onViewCreated creates this object. unbind reverses the work by clearing the dialog's
 * fields and the listeners, and it may run only once.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionFilterDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TransactionFilterDialog target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    private View startDateView, endDateView, filterButtonView;

    public TransactionFilterDialog_ViewBinding(TransactionFilterDialog target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, so the layout must contain every id bound here.
        View view = Utils.findRequiredView(source, R.id.etStartDate, "field " +
                "'etStartDate' and method 'showStartDatePicker'");

        // castView fails the same way if the found view is not an EditText.
        target.etStartDate = Utils.castView(view, R.id.etStartDate,
                "field 'etStartDate'", EditText.class);

        startDateView = view;

        // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
        // main thread, has run, so a quick double tap opens only one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showStartDatePicker();
            }
        });

        view = Utils.findRequiredView(source, R.id.etEndDate, "field " +
                "'etEndDate' and method 'showEndDatePicker'");

        target.etEndDate = Utils.castView(view, R.id.etEndDate,
                "field 'etEndDate'", EditText.class);

        endDateView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEndDatePicker();
            }
        });

        // Radio groups and buttons get no click bindings; the dialog attaches its own change
        // listeners to the groups after binding.
        target.rgStatusTransaction = Utils.findRequiredViewAsType(source, R.id.rgStatusTransaction,
                "field 'rgStatusTransaction'", RadioGroup.class);

        target.rbAllStatus = Utils.findRequiredViewAsType(source, R.id.rbAllStatus,
                "field 'rbAllStatus'", RadioButton.class);

        target.rbStatusWaiting = Utils.findRequiredViewAsType(source, R.id.rbStatusWaiting,
                "field 'rbStatusWaiting'", RadioButton.class);

        target.rbStatusSuccess = Utils.findRequiredViewAsType(source, R.id.rbStatusSuccess,
                "field 'rbStatusSuccess'", RadioButton.class);

        target.rgTypeTransaction = Utils.findRequiredViewAsType(source, R.id.rgTypeTransaction,
                "field 'rgTypeTransaction'", RadioGroup.class);

        target.rbAllType = Utils.findRequiredViewAsType(source, R.id.rbAllType,
                "field 'rbAllType'", RadioButton.class);

        target.rbTypePurchase = Utils.findRequiredViewAsType(source, R.id.rbTypePurchase,
                "field 'rbTypePurchase'", RadioButton.class);

        target.rbTypePulsa = Utils.findRequiredViewAsType(source, R.id.rbTypePulsa,
                "field 'rbTypePulsa'", RadioButton.class);

        target.rbTypePaketData = Utils.findRequiredViewAsType(source, R.id.rbTypePaketData,
                "field 'rbTypePaketData'", RadioButton.class);

        target.rbTypeTokenListrik = Utils.findRequiredViewAsType(source, R.id.rbTypeTokenListrik,
                "field 'rbTypeTokenListrik'", RadioButton.class);

        target.rbTypeTagihanListrik = Utils.findRequiredViewAsType(source, R.id.rbTypeTagihanListrik,
                "field 'rbTypeTagihanListrik'", RadioButton.class);

        target.rbTypeBPJS = Utils.findRequiredViewAsType(source, R.id.rbTypeBPJS,
                "field 'rbTypeBPJS'", RadioButton.class);

        // The button is needed only as a click source, so no dialog field receives it.
        view = Utils.findRequiredView(source, R.id.btnFilter, "method 'filter'");
        filterButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second call finds null and
        // throws.
        TransactionFilterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the dialog from holding its old views after they are
        // destroyed.
        target.etStartDate = null;
        target.etEndDate = null;
        target.rgStatusTransaction = null;
        target.rbAllStatus = null;
        target.rbStatusWaiting = null;
        target.rbStatusSuccess = null;
        target.rgTypeTransaction = null;
        target.rbAllType = null;
        target.rbTypePurchase = null;
        target.rbTypePulsa = null;
        target.rbTypePaketData = null;
        target.rbTypeTokenListrik = null;
        target.rbTypeTagihanListrik = null;
        target.rbTypeBPJS = null;

        // Removing the listeners breaks the link from the views back to the dialog.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        filterButtonView.setOnClickListener(null);
        filterButtonView = null;
    }
}
