/*
 * Assigns TrainingManualContentActivity's bound fields from the layout and wires four click
 * targets. btnNext and btnFinish both call next(), btnPrev calls prev() and ivClose calls close().
 * Every listener is a DebouncingOnClickListener, which filters rapid repeat clicks. The clicked
 * views are kept in fields so unbind can remove their listeners as well as null the activity's
 * fields.
 */
package com.quatalia.farmerapps.ui.training.manual.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class TrainingManualContentActivity_ViewBinding implements Unbinder {
  private TrainingManualContentActivity target;

  /**
   * Kept only so unbind can detach the listeners; ivClose has no matching field in the activity.
   */
  private View nextView;
  private View prevView;
  private View finishView;
  private View closeView;

  public TrainingManualContentActivity_ViewBinding(TrainingManualContentActivity target, View source) {
    this.target = target;

    target.storiesProgressView = Utils.findRequiredViewAsType(source, R.id.stories, "field 'storiesProgressView'", StoriesProgressView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    // The untyped lookup is used because btnNext is declared as a plain View in the activity.
    View btnNext = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = btnNext;
    nextView = btnNext;
    btnNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.next();
      }
    });
    View btnPrev = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'prev'");
    target.btnPrev = btnPrev;
    prevView = btnPrev;
    btnPrev.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.prev();
      }
    });
    target.ivBtnPrev = Utils.findRequiredViewAsType(source, R.id.ivBtnPrev, "field 'ivBtnPrev'", ImageView.class);
    target.tvBtnPrev = Utils.findRequiredViewAsType(source, R.id.tvBtnPrev, "field 'tvBtnPrev'", TextView.class);
    // Finish is wired to next, the same as btnNext, so the last page is completed through skip.
    View btnFinish = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'next'");
    target.btnFinish = btnFinish;
    finishView = btnFinish;
    btnFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.next();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", ConstraintLayout.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tvTitleContent, "field 'tvTitleContent'", TextView.class);
    target.viewMarginIcon = Utils.findRequiredView(source, R.id.viewMarginIcon, "field 'viewMarginIcon'");

    // ivClose is bound for its click only, so nothing is assigned on the activity.
    closeView = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingManualContentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storiesProgressView = null;
    target.ivContent = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.ivBtnPrev = null;
    target.tvBtnPrev = null;
    target.btnFinish = null;
    target.layoutContent = null;
    target.tvTitleContent = null;
    target.viewMarginIcon = null;

    // Removing the listeners stops the views from calling into the activity once the bindings are
    // cleared.
    nextView.setOnClickListener(null);
    nextView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
