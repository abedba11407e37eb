/*
 * Binds the five views of a notification row to the adapter ViewHolder's fields and clears them
 * again on unbind. The constructor needs each id to be present in source. unbind may run once per
 * binding, since it nulls target and throws on a repeat call.
 */
package com.quatalia.farmerapps.ui.gpnsr.list_notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ListNotificationGpnsrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListNotificationGpnsrAdapter.ViewHolder target;

  public ListNotificationGpnsrAdapter$ViewHolder_ViewBinding(ListNotificationGpnsrAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bgNotif = Utils.findRequiredViewAsType(source, R.id.bgNotif, "field 'bgNotif'", LinearLayout.class);
    target.icNotif = Utils.findRequiredViewAsType(source, R.id.icNotif, "field 'icNotif'", ImageView.class);
    target.tvHeaderNotif = Utils.findRequiredViewAsType(source, R.id.tvHeaderNotif, "field 'tvHeaderNotif'", TextView.class);
    target.tvDescNotif = Utils.findRequiredViewAsType(source, R.id.tvDescNotif, "field 'tvDescNotif'", TextView.class);
    target.tvNotifDate = Utils.findRequiredViewAsType(source, R.id.tvNotifDate, "field 'tvNotifDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ListNotificationGpnsrAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgNotif = null;
    target.icNotif = null;
    target.tvHeaderNotif = null;
    target.tvDescNotif = null;
    target.tvNotifDate = null;
  }
}
