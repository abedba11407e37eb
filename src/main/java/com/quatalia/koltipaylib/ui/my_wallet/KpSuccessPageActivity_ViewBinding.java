/*
 * Binds the title and description TextViews of KpSuccessPageActivity and sends debounced clicks on
 * R.id.C to closePage(). unbind nulls the fields and detaches the listener.
 */
package com.quatalia.koltipaylib.ui.my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpSuccessPageActivity_ViewBinding implements Unbinder {
    private KpSuccessPageActivity target;

    private View closePageView;

    public KpSuccessPageActivity_ViewBinding(KpSuccessPageActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.na, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.T8, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.C, "method 'closePage'");
        closePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closePage();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable so its fields can still be nulled after
        // this.target is cleared.
        KpSuccessPageActivity target = this.target;
        // A second unbind throws, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;

        // The click view is kept in a field only so that its listener can be removed here.
        closePageView.setOnClickListener(null);
        closePageView = null;

    }
}
