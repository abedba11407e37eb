/*
 * Wires the detail activity's views. The constructor finds each required id in the source view,
 * casts it to the field's type, and attaches a click handler to the product-page button that calls
 * goToProductPage. unbind reverses this, clearing every field and removing that click listener.
 */
package com.quatalia.farmerapps.ui.kiosknew.sellerdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GarsaNiaDetailActivity_ViewBinding implements Unbinder {
  private GarsaNiaDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it attaches.
   */
  private View viewGoToProductPage;

  @UiThread
  public GarsaNiaDetailActivity_ViewBinding(final GarsaNiaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", ImageView.class);
    target.tvProfileId = Utils.findRequiredViewAsType(source, R.id.tvProfileId, "field 'tvProfileId'", TextView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.tvProfileAddress = Utils.findRequiredViewAsType(source, R.id.tvProfileAddress, "field 'tvProfileAddress'", TextView.class);
    target.tvProfilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvProfilePhoneNumber, "field 'tvProfilePhoneNumber'", TextView.class);
    target.tvProfileEmail = Utils.findRequiredViewAsType(source, R.id.tvProfileEmail, "field 'tvProfileEmail'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnGoToProductPage, "field 'btnGoToProductPage' and method 'goToProductPage'");
    target.btnGoToProductPage = Utils.castView(view, R.id.btnGoToProductPage, "field 'btnGoToProductPage'", Button.class);
    viewGoToProductPage = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been let
    // through on the main thread, so a quick double tap starts one product page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProductPage();
      }
    });
  }

  @Override
  public void unbind() {
    GarsaNiaDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivProfileImage = null;
    target.tvProfileId = null;
    target.tvProfileName = null;
    target.tvProfileAddress = null;
    target.tvProfilePhoneNumber = null;
    target.tvProfileEmail = null;
    target.btnGoToProductPage = null;

    // Removing the listener stops a later click from calling back into the activity after unbind.
    viewGoToProductPage.setOnClickListener(null);
    viewGoToProductPage = null;
  }
}
