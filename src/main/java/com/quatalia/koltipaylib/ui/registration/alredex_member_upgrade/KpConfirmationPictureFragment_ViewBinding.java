/*
 * Binds the confirmation fragment's photo view and its submit and retake buttons, and wires each
 * button to the matching fragment method.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPictureFragment_ViewBinding implements Unbinder {
    private KpConfirmationPictureFragment target;
    private View submitFotoView, retakeFotoView;

    public KpConfirmationPictureFragment_ViewBinding(final KpConfirmationPictureFragment target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent from the layout, so a missing view fails at bind
        // time rather than at the first click.
        target.idCard = Utils.findRequiredViewAsType(source, R.id.O2, "field 'idCard'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.c8, "method 'submitFoto'");
        this.submitFotoView = view;
        // The debouncing listeners drop a repeat tap that comes before they reset, so a quick
        // double tap calls submitFoto or retakeFoto only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.submitFoto();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.T6, "method 'retakeFoto'");
        this.retakeFotoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.retakeFoto();
            }
        });
    }

    /**
     * Removes both listeners so the buttons no longer reference the fragment. Calling unbind twice
     * throws because target is already null.
     */
    public void unbind() {
        KpConfirmationPictureFragment target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.idCard = null;
            this.submitFotoView.setOnClickListener((View.OnClickListener) null);
            this.submitFotoView = null;
            this.retakeFotoView.setOnClickListener((View.OnClickListener) null);
            this.retakeFotoView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
