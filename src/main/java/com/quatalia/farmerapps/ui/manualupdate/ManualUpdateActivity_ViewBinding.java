/*
 * Connects a ManualUpdateActivity to the views of an inflated layout. The constructor looks up
 * each view by id, stores it in the activity's fields, and wires the image, delete text and update
 * button to the activity's own showPickImage, deleteImage and update methods. unbind undoes this
 * only once: it nulls the activity's fields and detaches the listeners, and a second call throws.
 */
package com.quatalia.farmerapps.ui.manualupdate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ManualUpdateActivity_ViewBinding implements Unbinder {
  private ManualUpdateActivity target;

  /**
   * The clickable views are also kept here as plain View references, so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View ivImageView;

  private View tvDeleteView;

  private View btnUpdateView;

  public ManualUpdateActivity_ViewBinding(final ManualUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.etOldVersion = Utils.findRequiredViewAsType(source, R.id.etOldVersion, "field 'etOldVersion'", EditText.class);
    target.etNewVersion = Utils.findRequiredViewAsType(source, R.id.etNewVersion, "field 'etNewVersion'", EditText.class);
    target.etReferalCode = Utils.findRequiredViewAsType(source, R.id.etReferalCode, "field 'etReferalCode'", EditText.class);
    // findRequiredView throws rather than returning null when the id is absent, so a layout
    // without this view fails here, during construction.
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'showPickImage'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'deleteImage'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'update'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageLoading = Utils.findRequiredView(source, R.id.imageLoading, "field 'imageLoading'");
  }

  @Override
  public void unbind() {
    ManualUpdateActivity target = this.target;
    // Clearing target first makes unbind a one-shot: a second call finds null and throws instead
    // of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldVersion = null;
    target.etNewVersion = null;
    target.etReferalCode = null;
    target.ivImage = null;
    target.tvDelete = null;
    target.btnUpdate = null;
    target.toolbar = null;
    target.imageLoading = null;

    // Listeners are removed through the kept references, because the activity's fields for these
    // same views were just set to null.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
