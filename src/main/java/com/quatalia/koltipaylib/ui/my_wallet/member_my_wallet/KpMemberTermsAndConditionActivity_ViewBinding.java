/*
 * ButterKnife creates this binding when KpMemberTermsAndConditionActivity calls ButterKnife.bind,
 * and unbind undoes the field assignment and the click listener.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the terms text (R.id.Bd) and routes debounced clicks on R.id.w to back() on
 * KpMemberTermsAndConditionActivity.
 */
public class KpMemberTermsAndConditionActivity_ViewBinding implements Unbinder {
    private KpMemberTermsAndConditionActivity target;

    private View backView;

    public KpMemberTermsAndConditionActivity_ViewBinding(KpMemberTermsAndConditionActivity target, View source) {
        this.target = target;

        View view;
        target.tvTerms = Utils.findRequiredViewAsType(source, R.id.Bd, "field 'tvTerms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.w, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // tvTerms is nulled before target is cleared, because target is needed to reach the field.
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTerms = null;
        target = null;

        // Removing the listener drops the view's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
