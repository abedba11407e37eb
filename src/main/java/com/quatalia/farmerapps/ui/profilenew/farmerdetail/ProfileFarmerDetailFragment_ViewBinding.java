/*
 * Binds the fragment's view fields to views found by id in the inflated layout, then wires three
 * of them to click handlers on the fragment. The constructor looks up each id, checks its type and
 * assigns it to the fragment's field. tvEdit, tvProfileIdCard and tvDownloadProfile also get
 * debounced listeners that call goToEditProfile, showIdCard and downloadProfile. Those three views
 * are also kept in this object's own fields, because unbind nulls the fragment's fields before it
 * removes the listeners. unbind can run only once, and the fragment must not touch its bound
 * fields after it.
 */
package com.quatalia.farmerapps.ui.profilenew.farmerdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds the views and click handlers the fragment declares; unbind() clears them.
 */
public class ProfileFarmerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound or unbound flag: it is non-null from construction until the first unbind,
   * which sets it to null.
   */
  private ProfileFarmerDetailFragment target;

  /**
   * These three references let unbind reach the clickable views after the fragment's matching
   * fields have already been nulled.
   */
  private View viewTvDownloadProfile;

  private View viewTvProfileIdCard;

  private View viewTvEdit;

  public ProfileFarmerDetailFragment_ViewBinding(final ProfileFarmerDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted description is used in that exception's message.
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", ImageView.class);
    target.tvProfileFarmerId = Utils.findRequiredViewAsType(source, R.id.tvProfileFarmerId, "field 'tvProfileFarmerId'", TextView.class);
    target.tvProfileCountry = Utils.findRequiredViewAsType(source, R.id.tvProfileCountry, "field 'tvProfileCountry'", TextView.class);
    target.tvProfileZipCode = Utils.findRequiredViewAsType(source, R.id.tvProfileZipCode, "field 'tvProfileZipCode'", TextView.class);
    target.tvProfileProvince = Utils.findRequiredViewAsType(source, R.id.tvProfileProvince, "field 'tvProfileProvince'", TextView.class);
    target.tvProfileDistrict = Utils.findRequiredViewAsType(source, R.id.tvProfileDistrict, "field 'tvProfileDistrict'", TextView.class);
    target.tvProfileAddress = Utils.findRequiredViewAsType(source, R.id.tvProfileAddress, "field 'tvProfileAddress'", TextView.class);
    target.tvProfileFarmerGroup = Utils.findRequiredViewAsType(source, R.id.tvProfileFarmerGroup, "field 'tvProfileFarmerGroup'", TextView.class);
    target.tvProfileSubDistrict = Utils.findRequiredViewAsType(source, R.id.tvProfileSubDistrict, "field 'tvProfileSubDistrict'", TextView.class);
    target.tvProfilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvProfilePhoneNumber, "field 'tvProfilePhoneNumber'", TextView.class);
    target.tvProfileDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tvProfileDateOfBirth, "field 'tvProfileDateOfBirth'", TextView.class);
    target.tvProfileFamilyStatus = Utils.findRequiredViewAsType(source, R.id.tvProfileFamilyStatus, "field 'tvProfileFamilyStatus'", TextView.class);
    target.tvProfileGender = Utils.findRequiredViewAsType(source, R.id.tvProfileGender, "field 'tvProfileGender'", TextView.class);
    target.tvProductivityPerYear = Utils.findRequiredViewAsType(source, R.id.tvProductivityPerYear, "field 'tvProductivityPerYear'", TextView.class);
    target.tvTotalLandSize = Utils.findRequiredViewAsType(source, R.id.tvTotalLandSize, "field 'tvTotalLandSize'", TextView.class);
    target.tvLandOwnership = Utils.findRequiredViewAsType(source, R.id.tvLandOwnership, "field 'tvLandOwnership'", TextView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rvBank, "field 'rvBank'", RecyclerView.class);
    // progressBar and mainLayout are typed as plain View, so any widget kind with these ids will
    // bind.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", View.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", View.class);
    // The lookup and the cast are split because the same view is needed both for the field and for
    // the listener. The description names both the field and the method so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'goToEditProfile'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable post runs
    // on the main thread, so a double tap triggers goToEditProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToEditProfile();
      }
    });
    target.layoutSummary = Utils.findRequiredViewAsType(source, R.id.layoutSummary, "field 'layoutSummary'", View.class);
    view = Utils.findRequiredView(source, R.id.tvProfileIdCard, "field 'tvProfileIdCard' and method 'showIdCard'");
    target.tvProfileIdCard = Utils.castView(view, R.id.tvProfileIdCard, "field 'tvProfileIdCard'", TextView.class);
    viewTvProfileIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownloadProfile, "field 'tvDownloadProfile' and method 'downloadProfile'");
    target.tvDownloadProfile = Utils.castView(view, R.id.tvDownloadProfile, "field 'tvDownloadProfile'", TextView.class);
    viewTvDownloadProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared first, marking the binding as spent even if
    // a later step throws.
    ProfileFarmerDetailFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from keeping the destroyed view tree alive.
    target.ivProfileImage = null;
    target.tvProfileFarmerId = null;
    target.tvProfileCountry = null;
    target.tvProfileZipCode = null;
    target.tvProfileProvince = null;
    target.tvProfileDistrict = null;
    target.tvProfileAddress = null;
    target.tvProfileFarmerGroup = null;
    target.tvProfileSubDistrict = null;
    target.tvProfilePhoneNumber = null;
    target.tvProfileDateOfBirth = null;
    target.tvProfileFamilyStatus = null;
    target.tvProfileGender = null;
    target.tvProductivityPerYear = null;
    target.tvTotalLandSize = null;
    target.tvLandOwnership = null;
    target.tvProfileName = null;
    target.rvBank = null;
    target.progressBar = null;
    target.mainLayout = null;
    target.tvEdit = null;
    target.layoutSummary = null;
    target.tvProfileIdCard = null;
    target.tvDownloadProfile = null;

    // Listeners are cleared through the binding's own references, since the fragment's fields were
    // nulled above.
    viewTvDownloadProfile.setOnClickListener(null);
    viewTvDownloadProfile = null;
    viewTvProfileIdCard.setOnClickListener(null);
    viewTvProfileIdCard = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
