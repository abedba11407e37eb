/*
 * Connects ConfirmationPictureFragment to its inflated view. The constructor looks up the idCard
 * image and the submit and retake buttons by ID, failing if any of them is absent. It routes
 * clicks to submitFoto and retakeFoto through a debouncing listener that drops rapid repeat taps.
 * unbind reverses this and may be called only once.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ConfirmationPictureFragment_ViewBinding implements Unbinder {
  private ConfirmationPictureFragment target;

  private View viewSubmit;

  private View viewRetake;

  @UiThread
  public ConfirmationPictureFragment_ViewBinding(final ConfirmationPictureFragment target,
      View source) {
    this.target = target;

    View view;
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submitFoto'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitFoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.retake, "method 'retakeFoto'");
    viewRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retakeFoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationPictureFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCard = null;

    // Removing the listeners drops their references to the fragment, so the fragment and its views
    // can be freed.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRetake.setOnClickListener(null);
    viewRetake = null;
  }
}
