/*
 * Binds the row's CheckedTextView into a ButtonAdapter.MyViewHolder through ButterKnife and
 * releases it again. The constructor looks the view up by android.R.id.text1 and fails if it is
 * missing or of another type; unbind clears both the holder's field and the stored target.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ButtonAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ButtonAdapter.MyViewHolder target;

    public ButtonAdapter$MyViewHolder_ViewBinding(ButtonAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.text1 = Utils.findRequiredViewAsType(view, android.R.id.text1, "field 'text1'", CheckedTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ButtonAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.text1 = null;
            return;
        }
        // Reached only on a second unbind, because the first call nulls target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
