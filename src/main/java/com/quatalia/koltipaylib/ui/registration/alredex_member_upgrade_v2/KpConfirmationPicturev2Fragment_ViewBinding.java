/*
 * Binds the photo-confirmation fragment to its layout: it looks up the idCard image view and
 * attaches debounced click listeners that call submitFoto and retakeFoto. unbind clears the image
 * field and both listeners, and it may run only once.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPicturev2Fragment_ViewBinding implements Unbinder {
  private KpConfirmationPicturev2Fragment target;

  private View viewSubmitPicture;

  private View viewResubmitPicture;

  public KpConfirmationPicturev2Fragment_ViewBinding(final KpConfirmationPicturev2Fragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, and the quoted
    // name appears in the message.
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitPicture, "method 'submitFoto'");
    viewSubmitPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitFoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResubmitPicture, "method 'retakeFoto'");
    viewResubmitPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retakeFoto();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second call then fails the check
    // below.
    KpConfirmationPicturev2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's field and both listeners drops every reference into the destroyed
    // layout.
    target.idCard = null;

    viewSubmitPicture.setOnClickListener(null);
    viewSubmitPicture = null;
    viewResubmitPicture.setOnClickListener(null);
    viewResubmitPicture = null;
  }
}
