/*
 * Binds MessageFragment's view fields to views found by id in its inflated layout and clears them
 * again on unbind. ButterKnife.bind in onCreateView creates it, and the returned Unbinder is what
 * onDestroyView calls.
 */
package com.quatalia.farmerapps.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mListMessage = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'mListMessage'", RecyclerView.class);
    target.filterMessage = Utils.findRequiredViewAsType(source, R.id.filterMessage, "field 'filterMessage'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // target is nulled before the fields, which makes unbind one-shot: a repeated call finds null
    // and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the destroyed view hierarchy.
    target.mContainer = null;
    target.mListMessage = null;
    target.filterMessage = null;
    target.mLoader = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
    target.layEmpty = null;
    target.toolbar = null;
  }
}
