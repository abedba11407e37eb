/*
 * Connects a BottomSheetPickLoanDocument to its inflated layout. The constructor looks up the
 * close icon, the title text and the camera, gallery and PDF option views, and assigns them to the
 * target's fields. It also routes each clickable view's clicks to the matching target method. The
 * binding keeps its own references to the four clickable views so unbind can detach their
 * listeners, and unbind is valid only once, after the constructor.
 */
package com.quatalia.farmerapps.util.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetPickLoanDocument_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  private BottomSheetPickLoanDocument target;

  private View closeView;
  private View cameraView;
  private View galleryView;
  private View pdfView;

  public BottomSheetPickLoanDocument_ViewBinding(final BottomSheetPickLoanDocument target,
      View source) {
    this.target = target;

    View closeView;
    // findRequiredView throws an exception quoting this description when the id is absent, so the
    // layout must contain every id looked up here.
    closeView = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(closeView, R.id.ivClose, "field 'ivClose'", ImageView.class);
    this.closeView = closeView;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after another, so a
    // fast double tap calls close once.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View cameraView;
    cameraView = Utils.findRequiredView(source, R.id.layoutCamera, "field 'layoutCamera' and method 'openCamera'");
    // The option rows are stored as plain View, so no cast is made, unlike ivClose.
    target.layoutCamera = cameraView;
    this.cameraView = cameraView;
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCamera();
      }
    });
    View galleryView;
    galleryView = Utils.findRequiredView(source, R.id.layoutGallery, "field 'layoutGallery' and method 'openGallery'");
    target.layoutGallery = galleryView;
    this.galleryView = galleryView;
    galleryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The gallery and PDF handlers receive the clicked view, while the close and camera
        // handlers take none.
        target.openGallery(v);
      }
    });
    View pdfView;
    pdfView = Utils.findRequiredView(source, R.id.layoutPdf, "field 'layoutPdf' and method 'openPdf'");
    target.layoutPdf = pdfView;
    this.pdfView = pdfView;
    pdfView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPdf(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetPickLoanDocument target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.layoutCamera = null;
    target.layoutGallery = null;
    target.layoutPdf = null;

    // Removing the listeners drops the anonymous classes' hold on the target, which they capture
    // through the final constructor parameter.
    closeView.setOnClickListener(null);
    closeView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    pdfView.setOnClickListener(null);
    pdfView = null;
  }
}
