/*
 * Looks up every view of the garden detail layout and stores it in the matching field of
 * GardenDetailActivity, then clears those fields on unbind. The constructor must run after the
 * layout is set, since each lookup needs the view to exist in source. unbind may run only once. No
 * click listeners are set here, because the activity registers its own in onCreate.
 */
package com.quatalia.farmerapps.ui.garden_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GardenDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GardenDetailActivity target;

  /**
   * source is the view tree searched for each id. When created through ButterKnife.bind(activity),
   * it is the window's decor view.
   */
  public GardenDetailActivity_ViewBinding(GardenDetailActivity target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the given class. A missing view, or a view of
    // another type, throws an IllegalStateException whose message names the quoted field, so one
    // absent id stops the whole binding.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mTxtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'mTxtSize'", TextView.class);
    target.mTxtCertification = Utils.findRequiredViewAsType(source, R.id.txt_certification, "field 'mTxtCertification'", TextView.class);
    target.mTxtLandOwenership = Utils.findRequiredViewAsType(source, R.id.txt_land_ownership, "field 'mTxtLandOwenership'", TextView.class);
    target.mTxtLandCertificate = Utils.findRequiredViewAsType(source, R.id.txt_land_certification, "field 'mTxtLandCertificate'", TextView.class);
    target.mTxtLandUse = Utils.findRequiredViewAsType(source, R.id.txt_land_use, "field 'mTxtLandUse'", TextView.class);
    target.mTxtLatitude = Utils.findRequiredViewAsType(source, R.id.txt_latitude, "field 'mTxtLatitude'", TextView.class);
    target.mTxtLongitude = Utils.findRequiredViewAsType(source, R.id.txt_longitude, "field 'mTxtLongitude'", TextView.class);
    target.mTxtGarden = Utils.findRequiredViewAsType(source, R.id.txt_garden_nr, "field 'mTxtGarden'", TextView.class);
    target.mLblAvgYield = Utils.findRequiredViewAsType(source, R.id.lbl_avg_yield, "field 'mLblAvgYield'", TextView.class);
    target.mTxtAvgYield = Utils.findRequiredViewAsType(source, R.id.txt_avg_yield, "field 'mTxtAvgYield'", TextView.class);
    // The four boundary fields are bound for every commodity, even though only the default
    // commodity branch fills them.
    target.mTxtBatasBarat = Utils.findRequiredViewAsType(source, R.id.txt_batas_barat, "field 'mTxtBatasBarat'", TextView.class);
    target.mTxtBatasSelatan = Utils.findRequiredViewAsType(source, R.id.txt_batas_selatan, "field 'mTxtBatasSelatan'", TextView.class);
    target.mTxtBatasTimur = Utils.findRequiredViewAsType(source, R.id.txt_batas_timur, "field 'mTxtBatasTimur'", TextView.class);
    target.mTxtBatasUtara = Utils.findRequiredViewAsType(source, R.id.txt_batas_utara, "field 'mTxtBatasUtara'", TextView.class);
    // Bound as a plain TextView. The activity adds the click listener that opens the polygon
    // screen.
    target.mTxtViewPolygon = Utils.findRequiredViewAsType(source, R.id.txt_view_polygon, "field 'mTxtViewPolygon'", TextView.class);
    target.mTxtFarmSurvey = Utils.findRequiredViewAsType(source, R.id.txt_latest_farm_survey, "field 'mTxtFarmSurvey'", TextView.class);
    target.mTxtCocoaTrees = Utils.findRequiredViewAsType(source, R.id.txt_number_of_cocoa_trees, "field 'mTxtCocoaTrees'", TextView.class);
    target.mLblTrees = Utils.findRequiredViewAsType(source, R.id.lbl_number_of_trees, "field 'mLblTrees'", TextView.class);
    target.mTxtOtherTrees = Utils.findRequiredViewAsType(source, R.id.txt_number_of_other_trees, "field 'mTxtOtherTrees'", TextView.class);
    target.mTxtDateCollection = Utils.findRequiredViewAsType(source, R.id.txt_date_collection, "field 'mTxtDateCollection'", TextView.class);
    target.mTxtUpdatedBy = Utils.findRequiredViewAsType(source, R.id.txt_updated_by, "field 'mTxtUpdatedBy'", TextView.class);
    target.mTxtSeedType = Utils.findRequiredViewAsType(source, R.id.txt_seed_type, "field 'mTxtSeedType'", TextView.class);
    target.mTxtSoilType = Utils.findRequiredViewAsType(source, R.id.txt_soil_type, "field 'mTxtSoilType'", TextView.class);
    target.mTxtProductivity = Utils.findRequiredViewAsType(source, R.id.txt_avg_productivity, "field 'mTxtProductivity'", TextView.class);
    // These rows are bound whether or not the activity later shows them, so each id must exist in
    // the layout even when hidden.
    target.mLayDateCollection = Utils.findRequiredViewAsType(source, R.id.lay_date_collection, "field 'mLayDateCollection'", LinearLayout.class);
    target.mLayUpdatedBy = Utils.findRequiredViewAsType(source, R.id.lay_updated_by, "field 'mLayUpdatedBy'", LinearLayout.class);
    target.mLaySeedType = Utils.findRequiredViewAsType(source, R.id.lay_seed_type, "field 'mLaySeedType'", LinearLayout.class);
    target.mLaySoilType = Utils.findRequiredViewAsType(source, R.id.lay_soil_type, "field 'mLaySoilType'", LinearLayout.class);
    target.mLayProductivity = Utils.findRequiredViewAsType(source, R.id.lay_productivity, "field 'mLayProductivity'", LinearLayout.class);
    target.mLayPartner = Utils.findRequiredViewAsType(source, R.id.partner_info, "field 'mLayPartner'", LinearLayout.class);
    // Both the fixed detail layout and the RecyclerView are bound, because the activity shows one
    // and hides the other depending on the commodity.
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'layoutDetail'", LinearLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
  }

  /**
   * Clears every field the constructor set, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind() {
    GardenDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. After this, any read of a view field
    // from the activity sees null.
    target.mBtnBack = null;
    target.mContainer = null;
    target.mTxtSize = null;
    target.mTxtCertification = null;
    target.mTxtLandOwenership = null;
    target.mTxtLandCertificate = null;
    target.mTxtLandUse = null;
    target.mTxtLatitude = null;
    target.mTxtLongitude = null;
    target.mTxtGarden = null;
    target.mLblAvgYield = null;
    target.mTxtAvgYield = null;
    target.mTxtBatasBarat = null;
    target.mTxtBatasSelatan = null;
    target.mTxtBatasTimur = null;
    target.mTxtBatasUtara = null;
    target.mTxtViewPolygon = null;
    target.mTxtFarmSurvey = null;
    target.mTxtCocoaTrees = null;
    target.mLblTrees = null;
    target.mTxtOtherTrees = null;
    target.mTxtDateCollection = null;
    target.mTxtUpdatedBy = null;
    target.mTxtSeedType = null;
    target.mTxtSoilType = null;
    target.mTxtProductivity = null;
    target.mLayDateCollection = null;
    target.mLayUpdatedBy = null;
    target.mLaySeedType = null;
    target.mLaySoilType = null;
    target.mLayProductivity = null;
    target.mLayPartner = null;
    target.layoutDetail = null;
    // No listener is cleared here, because the constructor set none.
    target.rvDetail = null;
  }
}
