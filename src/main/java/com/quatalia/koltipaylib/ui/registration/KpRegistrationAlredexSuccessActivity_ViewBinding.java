/*
 * Binds the success activity's two text views and its close button, then releases them again in
 * unbind.
 */
package com.quatalia.koltipaylib.ui.registration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpRegistrationAlredexSuccessActivity_ViewBinding implements Unbinder {
    private KpRegistrationAlredexSuccessActivity target;
    private View btnCloseView;

    public KpRegistrationAlredexSuccessActivity_ViewBinding(final KpRegistrationAlredexSuccessActivity target2, View source) {
        this.target = target2;
        // findRequiredViewAsType throws when the id is missing from the inflated layout or the
        // view is not a TextView, so the layout and this binding must change together.
        target2.tv1 = Utils.findRequiredViewAsType(source, R.id.w8, "field 'tv1'", TextView.class);
        target2.tv2 = Utils.findRequiredViewAsType(source, R.id.x8, "field 'tv2'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.C, "method 'btnClose'");
        this.btnCloseView = view;
        // The debouncing listener drops a second tap that lands before it resets, so a double tap
        // calls btnClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.btnClose();
            }
        });
    }

    /**
     * Clears the fields and the click listener. A second call finds target null and throws.
     */
    public void unbind() {
        KpRegistrationAlredexSuccessActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.tv1 = null;
            target2.tv2 = null;
            this.btnCloseView.setOnClickListener((View.OnClickListener) null);
            this.btnCloseView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
