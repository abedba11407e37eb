/*
 * ButterKnife view binding for IcsResultActivity. The constructor looks up each annotated view
 * under the given root and writes it into the activity's fields, and unbind sets them back to
 * null. A missing view or a wrong type makes the required lookup throw, with the quoted field
 * description in the message.
 */
package com.quatalia.farmerapps.ui.ics_result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class IcsResultActivity_ViewBinding
    implements Unbinder {
  private IcsResultActivity target;

  /**
   * source is the root view; lookups run in the order the fields are listed.
   */
  public IcsResultActivity_ViewBinding(IcsResultActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'",
        RelativeLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", LinearLayout.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'mLayEmpty'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'",
        TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'",
        ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // unbind works once: target is cleared right after this check, so a second call finds null and
    // throws.
    IcsResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContainer = null;
    target.mList = null;
    target.mLayEmpty = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
    target.mLoader = null;

  }
}
