/*
 * Binds the bottom sheet's close icon, title, message and OK button from a source view, and wires
 * both clickable views to the dialog's ok method. Each clickable view is also kept in its own
 * field so unbind can take its listener off before dropping the references.
 */
package com.quatalia.farmerapps.ui.velbedor.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorMessageBottomSheetDialog_ViewBinding implements Unbinder {
    private VelbeDorMessageBottomSheetDialog target;

    private View viewIvClose;
    private View viewBtnOk;

    public VelbeDorMessageBottomSheetDialog_ViewBinding(final VelbeDorMessageBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, because it serves both as the ivClose field
        // and as a click target for ok.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ok'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ok();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // Follows the same pattern as the close icon, so both views lead to ok, which dismisses
        // the dialog.
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ok();
            }
        });
    }

    @Override
    public void unbind() {
        VelbeDorMessageBottomSheetDialog target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.tvMessage = null;
        target.btnOk = null;

        // Listeners come off the kept views so that these views no longer reference the dialog.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
