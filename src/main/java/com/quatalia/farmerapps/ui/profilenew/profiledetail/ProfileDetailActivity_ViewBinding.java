/*
 * Wires ProfileDetailActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's fields, and attaches click handlers that forward to activity methods such as
 * showPickImage, clickGender, showDate, getCountry and save. Views that carry a handler are also
 * kept in this binding's own fields, because unbind must detach those listeners after nulling the
 * activity's fields. Construction must come before unbind, and unbind may run only once.
 */
package com.quatalia.farmerapps.ui.profilenew.profiledetail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class ProfileDetailActivity_ViewBinding implements Unbinder {
  private ProfileDetailActivity target;

  /**
   * Keep the views that received click listeners apart from the activity fields, so unbind can
   * still reach them after the activity's references are cleared.
   */
  private View ivProfileChangeView;
  private View etGenderView;
  private View etFamilyStatusView;
  private View etDateOfBirthView;
  private View etCountryView;
  private View etProvinceView;
  private View etDistrictView;
  private View etSubDistrictView;
  private View btnSaveView;

  /**
   * The target parameter is final so the anonymous listeners below can capture it and call the
   * activity after construction returns.
   */
  public ProfileDetailActivity_ViewBinding(final ProfileDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound without a type check because the field is a plain View, so any kind of view with this
    // id fits.
    target.layoutProfileChange = Utils.findRequiredView(source, R.id.layoutProfileChange, "field 'layoutProfileChange'");
    target.ivProfilePhoto = Utils.findRequiredViewAsType(source, R.id.ivProfilePhoto, "field 'ivProfilePhoto'", ImageView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // Reused for each clickable view; it holds the untyped lookup so the same object can be cast
    // into the field and then given a listener.
    View view;
    // The description names both the field and the click method, and it appears only in the
    // exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivProfileChange, "field 'ivProfileChange' and method 'showPickImage'");
    // castView throws if the found view is not an ImageView, naming the field.
    target.ivProfileChange = Utils.castView(view, R.id.ivProfileChange, "field 'ivProfileChange'", ImageView.class);
    ivProfileChangeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap runs showPickImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPickImage();
      }
    });
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
    // Tapping the gender EditText calls clickGender; the same pattern of find, cast, store and
    // listen repeats for each clickable field below.
    view = Utils.findRequiredView(source, R.id.etGender, "field 'etGender' and method 'clickGender'");
    target.etGender = Utils.castView(view, R.id.etGender, "field 'etGender'", EditText.class);
    etGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.etFamilyStatus, "field 'etFamilyStatus' and method 'clickFamilyStatus'");
    target.etFamilyStatus = Utils.castView(view, R.id.etFamilyStatus, "field 'etFamilyStatus'", EditText.class);
    etFamilyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFamilyStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDateOfBirth, "field 'etDateOfBirth' and method 'showDate'");
    target.etDateOfBirth = Utils.castView(view, R.id.etDateOfBirth, "field 'etDateOfBirth'", EditText.class);
    etDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDate();
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etFarmerGroup = Utils.findRequiredViewAsType(source, R.id.etFarmerGroup, "field 'etFarmerGroup'", EditText.class);
    // The four location fields (country, province, district and sub-district) each forward a tap
    // to the get method of the same name on the activity.
    view = Utils.findRequiredView(source, R.id.etCountry, "field 'etCountry' and method 'getCountry'");
    target.etCountry = Utils.castView(view, R.id.etCountry, "field 'etCountry'", EditText.class);
    etCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.etProvince, "field 'etProvince' and method 'getProvince'");
    target.etProvince = Utils.castView(view, R.id.etProvince, "field 'etProvince'", EditText.class);
    etProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDistrict, "field 'etDistrict' and method 'getDistrict'");
    target.etDistrict = Utils.castView(view, R.id.etDistrict, "field 'etDistrict'", EditText.class);
    etDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getDistrict();
      }
    });
    view = Utils.findRequiredView(source, R.id.etSubDistrict, "field 'etSubDistrict' and method 'getSubDistrict'");
    target.etSubDistrict = Utils.castView(view, R.id.etSubDistrict, "field 'etSubDistrict'", EditText.class);
    etSubDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSubDistrict();
      }
    });
    target.etVillage = Utils.findRequiredViewAsType(source, R.id.etVillage, "field 'etVillage'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'etZipCode'", EditText.class);
    target.etIDCardNumber = Utils.findRequiredViewAsType(source, R.id.etIDCardNumber, "field 'etIDCardNumber'", EditText.class);
    target.cbAcceptTermCondition = Utils.findRequiredViewAsType(source, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition'", CheckBox.class);
    target.tvAcceptTermCondition = Utils.findRequiredViewAsType(source, R.id.tvAcceptTermCondition, "field 'tvAcceptTermCondition'", TextView.class);
    target.layoutAcceptTermCondition = Utils.findRequiredView(source, R.id.layoutAcceptTermCondition, "field 'layoutAcceptTermCondition'");
    // Tapping the Button calls save on the activity, debounced like the other handlers.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // These layout ids use underscores while the fields use camel case, so the id, not the field
    // name, decides the lookup.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local first so the field can be nulled before the views are cleared,
    // which marks the binding as spent.
    ProfileDetailActivity target = this.target;
    // A repeated unbind fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity view field so the activity no longer holds views from the torn-down
    // layout.
    target.toolbar = null;
    target.layoutProfileChange = null;
    target.ivProfilePhoto = null;
    target.ccp = null;
    target.ivProfileChange = null;
    target.etFullName = null;
    target.etGender = null;
    target.etFamilyStatus = null;
    target.etDateOfBirth = null;
    target.etPhoneNumber = null;
    target.etFarmerGroup = null;
    target.etCountry = null;
    target.etProvince = null;
    target.etDistrict = null;
    target.etSubDistrict = null;
    target.etVillage = null;
    target.etAddress = null;
    target.etZipCode = null;
    target.etIDCardNumber = null;
    target.cbAcceptTermCondition = null;
    target.tvAcceptTermCondition = null;
    target.layoutAcceptTermCondition = null;
    target.btnSave = null;
    target.tvName = null;
    target.tvCountry = null;
    target.tvProvince = null;
    target.tvDistrict = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable; the stored view reference is then released.
    ivProfileChangeView.setOnClickListener(null);
    ivProfileChangeView = null;
    etGenderView.setOnClickListener(null);
    etGenderView = null;
    etFamilyStatusView.setOnClickListener(null);
    etFamilyStatusView = null;
    etDateOfBirthView.setOnClickListener(null);
    etDateOfBirthView = null;
    etCountryView.setOnClickListener(null);
    etCountryView = null;
    etProvinceView.setOnClickListener(null);
    etProvinceView = null;
    etDistrictView.setOnClickListener(null);
    etDistrictView = null;
    etSubDistrictView.setOnClickListener(null);
    etSubDistrictView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
