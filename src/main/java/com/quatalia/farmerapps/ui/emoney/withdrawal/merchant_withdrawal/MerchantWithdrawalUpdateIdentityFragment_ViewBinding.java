/*
 * Binds the identity form fragment to its layout. The constructor assigns fourteen view fields, an
 * input layout plus its edit text for each of seven entries, and routes clicks on the next button
 * to btnSubmit. unbind clears all of them and detaches the listener; it is valid once per binding,
 * after which the fragment's view fields are null again.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MerchantWithdrawalUpdateIdentityFragment_ViewBinding implements Unbinder {
    private MerchantWithdrawalUpdateIdentityFragment target;

    /**
     * Held so unbind can clear the listener on the exact view that received it.
     */
    private View btnNextView;

    public MerchantWithdrawalUpdateIdentityFragment_ViewBinding(final MerchantWithdrawalUpdateIdentityFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws at bind time with the quoted field name in
        // the message.
        target.lyIdName = Utils.findRequiredViewAsType(source, R.id.lyIdName, "field 'lyIdName'", TextInputLayout.class);
        target.edIdName = Utils.findRequiredViewAsType(source, R.id.edIdName, "field 'edIdName'", TextInputEditText.class);
        target.lyNumberId = Utils.findRequiredViewAsType(source, R.id.lyNumberId, "field 'lyNumberId'", TextInputLayout.class);
        target.edNumberId = Utils.findRequiredViewAsType(source, R.id.edNumberId, "field 'edNumberId'", TextInputEditText.class);
        target.lyAddress = Utils.findRequiredViewAsType(source, R.id.lyAddress, "field 'lyAddress'", TextInputLayout.class);
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
        target.lyDob = Utils.findRequiredViewAsType(source, R.id.lyDob, "field 'lyDob'", TextInputLayout.class);
        target.edDob = Utils.findRequiredViewAsType(source, R.id.edDob, "field 'edDob'", TextInputEditText.class);
        target.lytPlaceBirth = Utils.findRequiredViewAsType(source, R.id.lytPlaceBirth, "field 'lytPlaceBirth'", TextInputLayout.class);
        target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.edPlaceBirth, "field 'edPlaceBirth'", TextInputEditText.class);
        target.lyOccupation = Utils.findRequiredViewAsType(source, R.id.lyOccupation, "field 'lyOccupation'", TextInputLayout.class);
        target.edOccupation = Utils.findRequiredViewAsType(source, R.id.edOccupation, "field 'edOccupation'", TextInputEditText.class);
        target.lyFundResource = Utils.findRequiredViewAsType(source, R.id.lyFundResource, "field 'lyFundResource'", TextInputLayout.class);
        target.edFundResource = Utils.findRequiredViewAsType(source, R.id.edFundResource, "field 'edFundResource'", TextInputEditText.class);
        // The button is looked up as a plain View because only its click is used, not a field on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnSubmit'");
        btnNextView = view;
        // Debouncing drops a repeat click that arrives before the first is processed, which limits
        // double submissions from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.btnSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantWithdrawalUpdateIdentityFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyIdName = null;
        target.edIdName = null;
        target.lyNumberId = null;
        target.edNumberId = null;
        target.lyAddress = null;
        target.edAddress = null;
        target.lyDob = null;
        target.edDob = null;
        target.lytPlaceBirth = null;
        target.edPlaceBirth = null;
        target.lyOccupation = null;
        target.edOccupation = null;
        target.lyFundResource = null;
        target.edFundResource = null;

        // Without this, the button's listener would keep the fragment reachable after its fields
        // are cleared.
        this.btnNextView.setOnClickListener(null);
        this.btnNextView = null;
    }
}
