/*
 * Binds the intro fragment's eleven views to its fields by resource id and sets those fields back
 * to null on unbind, which may be called only once.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocIntroFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the views are bound; unbind uses it to detect a repeated call.
   */
  private LoanDocIntroFragment target;

  public LoanDocIntroFragment_ViewBinding(LoanDocIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the description, if the id is missing from
    // source or the view has another type. The fragment sets its own click listeners, so this
    // binding registers none.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
    target.tv_title_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc1, "field 'tv_title_desc1'", TextView.class);
    target.tv_title_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc2, "field 'tv_title_desc2'", TextView.class);
    target.tv_title_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc3, "field 'tv_title_desc3'", TextView.class);
    target.tv_title_desc4 = Utils.findRequiredViewAsType(source, R.id.tv_title_desc4, "field 'tv_title_desc4'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.img_correct = Utils.findRequiredViewAsType(source, R.id.img_correct, "field 'img_correct'", ImageView.class);
    target.img_incorrect = Utils.findRequiredViewAsType(source, R.id.img_incorrect, "field 'img_incorrect'", ImageView.class);
    target.btn_upload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btn_upload'", Button.class);
    target.btn_capture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'btn_capture'", Button.class);
  }

  @Override
  public void unbind() {
    LoanDocIntroFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, clearing the fields is all that unbind does.
    target.tvtitle = null;
    target.tv_title_desc = null;
    target.tv_title_desc1 = null;
    target.tv_title_desc2 = null;
    target.tv_title_desc3 = null;
    target.tv_title_desc4 = null;
    target.ll_img = null;
    target.img_correct = null;
    target.img_incorrect = null;
    target.btn_upload = null;
    target.btn_capture = null;
  }
}
