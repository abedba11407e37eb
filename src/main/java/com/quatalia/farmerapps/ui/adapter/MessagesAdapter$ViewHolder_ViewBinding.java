/*
 * Binds the five views of a MessagesAdapter message row into the holder's fields by id and clears
 * them on unbind. Each lookup fails at once if the row lacks the id or the view has a different
 * type.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.ViewHolder target;

  @UiThread
  public MessagesAdapter$ViewHolder_ViewBinding(MessagesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_message_date = Utils.findRequiredViewAsType(source, R.id.txt_message_date, "field 'txt_message_date'", TextView.class);
    target.txt_message_from = Utils.findRequiredViewAsType(source, R.id.txt_message_from, "field 'txt_message_from'", TextView.class);
    target.txt_message_text = Utils.findRequiredViewAsType(source, R.id.txt_message_text, "field 'txt_message_text'", TextView.class);
    // Despite its txt prefix, this field must find an ImageView, since the adapter sets its
    // background to the sender icon.
    target.txt_news_image = Utils.findRequiredViewAsType(source, R.id.txt_news_image, "field 'txt_news_image'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_message_date = null;
    target.txt_message_from = null;
    target.txt_message_text = null;
    target.txt_news_image = null;
    target.card = null;
  }
}
