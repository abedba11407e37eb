/*
 * Connects KpMemberRegistrationDataNewFragment to its inflated layout. The constructor looks up
 * each required view, stores it in the fragment's field, and routes three clicks to btnNext,
 * btnSnk and btnToLogin. unbind reverses this by nulling the fragment's view fields and removing
 * the listeners, so no view keeps a reference back to the fragment. The constructor must run
 * against the fragment's root view before any field is used, and unbind can run only once.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationDataNewFragment_ViewBinding implements Unbinder {
    private KpMemberRegistrationDataNewFragment target;

    private View viewBtnNext;
    private View viewBtnSnk;
    private View viewToLogin;

    public KpMemberRegistrationDataNewFragment_ViewBinding(KpMemberRegistrationDataNewFragment target,
                                                           View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is missing or the view has
        // another type, so a layout change shows up at bind time rather than as a null later on.
        target.edAlredexId = Utils.findRequiredViewAsType(source, R.id.ed_alredex_id,
                "field 'edAlredexId'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name,
                "field 'edName'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone,
                "field 'edPhone'", EditText.class);
        target.imgLength = Utils.findRequiredViewAsType(source, R.id.img_length,
                "field 'imgLength'", ImageView.class);
        target.imgCombination = Utils.findRequiredViewAsType(source, R.id.img_combination,
                "field 'imgCombination'", ImageView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length,
                "field 'tvLength'", TextView.class);
        target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tv_combination,
                "field 'tvCombination'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header,
                "field 'header'", TextView.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp,
                "field 'ccp'", CountryCodePicker.class);

        viewBtnNext = Utils.findRequiredView(source, R.id.btn_next,
                "method 'btnNext'");
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // quick double tap doesn't send two availability checks.
        viewBtnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNext();
            }
        });

        viewBtnSnk = Utils.findRequiredView(source, R.id.tb_snk,
                "method 'btnSnk'");
        viewBtnSnk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSnk();
            }
        });

        viewToLogin = Utils.findRequiredView(source, R.id.to_login,
                "method 'btnToLogin'");
        viewToLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnToLogin();
            }
        });
    }

    @Override
    public void unbind() {
        KpMemberRegistrationDataNewFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edAlredexId = null;
        target.edName = null;
        target.edPhone = null;
        target.imgLength = null;
        target.imgCombination = null;
        target.tvLength = null;
        target.tvCombination = null;
        target.header = null;
        target.ccp = null;

        // Listeners are removed before the view references are dropped, because each listener
        // captures target.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnSnk.setOnClickListener(null);
        viewBtnSnk = null;
        viewToLogin.setOnClickListener(null);
        viewToLogin = null;
    }
}
