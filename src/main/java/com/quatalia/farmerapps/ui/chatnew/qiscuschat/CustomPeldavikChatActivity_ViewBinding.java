/*
 * Binds the activity's countdown label by id and clears it on unbind, throwing if unbind is called
 * a second time.
 */
package com.quatalia.farmerapps.ui.chatnew.qiscuschat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class CustomPeldavikChatActivity_ViewBinding implements Unbinder {
    private CustomPeldavikChatActivity target;

    public CustomPeldavikChatActivity_ViewBinding(CustomPeldavikChatActivity target, View source) {
        this.target = target;

        // Throws with the field name if the layout has no TextView with this id.
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomPeldavikChatActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTimer = null;
    }
}
