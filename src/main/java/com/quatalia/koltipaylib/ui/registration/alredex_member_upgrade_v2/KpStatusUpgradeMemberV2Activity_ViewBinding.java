/*
 * Binds the status activity's nine view fields and its two button handlers from the inflated
 * layout, and nulls them all again on unbind. btn_next is looked up once and serves both as the
 * btnNext field and as the click source for next(). btn_back gets only a click handler. After
 * unbind, the activity's view fields are null.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusUpgradeMemberV2Activity_ViewBinding implements Unbinder {
  private KpStatusUpgradeMemberV2Activity target;

  private View viewBack;

  private View viewNext;

  public KpStatusUpgradeMemberV2Activity_ViewBinding(
      final KpStatusUpgradeMemberV2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // quoted field in the message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSubmission = Utils.findRequiredViewAsType(source, R.id.tv_submission, "field 'tvSubmission'", TextView.class);
    target.tvTitleSubmission = Utils.findRequiredViewAsType(source, R.id.tv_title_submission, "field 'tvTitleSubmission'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly2, "field 'ly2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'imageFlag'", ImageView.class);
    target.tvReasonFooter = Utils.findRequiredViewAsType(source, R.id.tv_reason_footer, "field 'tvReasonFooter'", TextView.class);
    target.tvReasonFooter2 = Utils.findRequiredViewAsType(source, R.id.tv_reason_footer2, "field 'tvReasonFooter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the view fields can still be cleared after this.target is
    // nulled; a second unbind throws.
    KpStatusUpgradeMemberV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvSubmission = null;
    target.tvTitleSubmission = null;
    target.tvReason = null;
    target.ly2 = null;
    target.btnNext = null;
    target.imageFlag = null;
    target.tvReasonFooter = null;
    target.tvReasonFooter2 = null;

    // The listeners are removed too, so the views stop holding references back to the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
