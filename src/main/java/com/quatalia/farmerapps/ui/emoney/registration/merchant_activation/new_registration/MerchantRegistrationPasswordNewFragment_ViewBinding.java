/*
 * Connects the password fragment to its inflated layout. The constructor looks up each required
 * view, stores it in the matching fragment field and attaches click listeners that call the
 * fragment's handlers. unbind reverses all of it. ButterKnife.bind in the fragment creates this
 * class, so the field and handler names used here must match the fragment's. The four clickable
 * views are also kept in this object so that unbind can detach their listeners after clearing the
 * fragment's fields.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MerchantRegistrationPasswordNewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then also marks the bindings as already released.
     */
    private MerchantRegistrationPasswordNewFragment target;

    private View showPass1View;
    private View showPass2View;
    private View btnNextView;
    private View btnTorView;

    public MerchantRegistrationPasswordNewFragment_ViewBinding(final MerchantRegistrationPasswordNewFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into a field where the fragment
        // has one, then given a listener.
        View view;
        // findRequiredViewAsType throws an exception that includes the quoted description if the
        // id is absent from the layout or the view has another type.
        target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
        target.lyConfirmPass = Utils.findRequiredViewAsType(source, R.id.lyConfirmPass, "field 'lyConfirmPass'", TextInputLayout.class);
        target.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.edConfirmPass, "field 'edConfirmPass'", TextInputEditText.class);
        target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txtPassConfirm, "field 'txtPassConfirm'", TextView.class);
        // The show icon is both a field and a click target, so it is found once and the same view
        // gets both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.icSHow1, "field 'icSHow1' and method 'showPass1'");
        target.icSHow1 = Utils.castView(view, R.id.icSHow1, "field 'icSHow1'", ImageView.class);
        showPass1View = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one is
        // accepted, so a fast double tap toggles visibility only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPass1();
            }
        });
        view = Utils.findRequiredView(source, R.id.icSHow2, "field 'icSHow2' and method 'showPass2'");
        target.icSHow2 = Utils.castView(view, R.id.icSHow2, "field 'icSHow2'", ImageView.class);
        showPass2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPass2();
            }
        });
        target.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
        target.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
        target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tvCombination, "field 'tvCombination'", TextView.class);
        target.imgUppercase = Utils.findRequiredViewAsType(source, R.id.imgUppercase, "field 'imgUppercase'", ImageView.class);
        target.tvUppercase = Utils.findRequiredViewAsType(source, R.id.tvUppercase, "field 'tvUppercase'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        // btnNext and btnTor have no field in the fragment; their views are kept only here, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTor, "method 'syaratDanKetentuan'");
        btnTorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.syaratDanKetentuan();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantRegistrationPasswordNewFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyPassword = null;
        target.edPassword = null;
        target.lyConfirmPass = null;
        target.edConfirmPass = null;
        target.txtPassConfirm = null;
        target.icSHow1 = null;
        target.icSHow2 = null;
        target.imgLength = null;
        target.imgCombination = null;
        target.tvLength = null;
        target.tvCombination = null;
        target.imgUppercase = null;
        target.tvUppercase = null;
        target.header = null;

        // Removing the listeners drops their hold on the fragment, which each anonymous listener
        // keeps through the captured final target.
        showPass1View.setOnClickListener(null);
        showPass1View = null;
        showPass2View.setOnClickListener(null);
        showPass2View = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnTorView.setOnClickListener(null);
        btnTorView = null;
    }
}
