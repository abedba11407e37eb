/*
 * Binding helper that fills the activity's toggle and container fields from a source view, and
 * clears them again on unbind.
 */
package com.quatalia.farmerapps.ui.field_agent_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewMapFieldAgentActivity_ViewBinding implements Unbinder {
    private NewMapFieldAgentActivity activity;

    public NewMapFieldAgentActivity_ViewBinding(NewMapFieldAgentActivity activity, View source) {
        this.activity = activity;
  // findRequiredViewAsType fails if either view is missing or has another type, and names the
  // field in its message.
  activity.mBsTogle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toggle, "field 'mBsTogle'", LinearLayout.class);
  activity.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", CoordinatorLayout.class);
}

@Override
public void unbind() {
    NewMapFieldAgentActivity activity = this.activity;
        // A second unbind finds the activity reference already cleared and throws
        // IllegalStateException instead of nulling the fields twice.
        if (activity == null) {
          throw new IllegalStateException("Bindings already cleared.");
          }
        this.activity = null;
    activity.mBsTogle = null;
    activity.mContainer = null;
    }
}
