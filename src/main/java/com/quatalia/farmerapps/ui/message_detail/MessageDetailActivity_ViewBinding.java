/*
 * Binds the activity's five view fields by looking up their ids in a source view; each lookup must
 * find a view of the given type. Unbind clears those fields and the stored target. A second unbind
 * throws because the target is already null.
 */
package com.quatalia.farmerapps.ui.message_detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        target.mTxtFrom = Utils.findRequiredViewAsType(source, R.id.txt_message_from, "field 'mTxtFrom'", TextView.class);
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_message_date, "field 'mTxtDate'", TextView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_text, "field 'mTxtTitle'", TextView.class);
        target.mTxtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail_message, "field 'mTxtDetail'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // Clearing target before nulling the fields makes any later unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtFrom = null;
        target.mTxtDate = null;
        target.mTxtTitle = null;
        target.mTxtDetail = null;
        target.btnNext = null;
    }
}
