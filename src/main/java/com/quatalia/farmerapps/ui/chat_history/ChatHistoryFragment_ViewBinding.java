/*
 * Finds the chat list container, empty-state image and progress bar under the given root and
 * assigns them to the fragment, failing at once if any is absent or of the wrong type. unbind
 * nulls those fields and the stored target. The fragment calls it from onDestroyView, and calling
 * it twice throws.
 */
package com.quatalia.farmerapps.ui.chat_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
  private ChatHistoryFragment target;

  public ChatHistoryFragment_ViewBinding(ChatHistoryFragment target, View source) {
    this.target = target;

    target.mListChat = Utils.findRequiredViewAsType(source, R.id.list_chat, "field 'mListChat'", LinearLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListChat = null;
    target.mImgEmpty = null;
    target.mLoader = null;
  }
}
