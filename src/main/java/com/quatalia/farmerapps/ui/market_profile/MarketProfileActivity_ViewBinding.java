/*
 * Fills a MarketProfileActivity's view fields from an inflated layout and clears them again. The
 * constructor looks up each id under source, checks the view's type and assigns the result. unbind
 * nulls every field and works only once; a second call throws. No click listeners are set here,
 * because the activity registers its own in onCreate, so unbind has nothing to detach.
 */
package com.quatalia.farmerapps.ui.market_profile;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MarketProfileActivity_ViewBinding implements Unbinder {
  private MarketProfileActivity target;

  public MarketProfileActivity_ViewBinding(MarketProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in its message. A mismatched layout therefore fails at bind time rather
    // than later on a null or a bad cast.
    target.mListProduct = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'mListProduct'", GridLayout.class);
    target.mImageFarmer = Utils.findRequiredViewAsType(source, R.id.layout_img_farmer, "field 'mImageFarmer'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.mGenderGreeting = Utils.findRequiredViewAsType(source, R.id.txt_farmer_gender, "field 'mGenderGreeting'", TextView.class);
    target.mFarmerName = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'mFarmerName'", TextView.class);
    target.mTabBasicData = Utils.findRequiredViewAsType(source, R.id.lay_basic_data, "field 'mTabBasicData'", LinearLayout.class);
    target.mTabProduct = Utils.findRequiredViewAsType(source, R.id.lay_product, "field 'mTabProduct'", LinearLayout.class);
    target.mTabReview = Utils.findRequiredViewAsType(source, R.id.lay_review, "field 'mTabReview'", LinearLayout.class);
    target.mTabDiscuss = Utils.findRequiredViewAsType(source, R.id.lay_discuss, "field 'mTabDiscuss'", LinearLayout.class);
    target.mTabNote = Utils.findRequiredViewAsType(source, R.id.lay_note, "field 'mTabNote'", LinearLayout.class);
    target.mPanelNote = Utils.findRequiredViewAsType(source, R.id.lay_panel_note, "field 'mPanelNote'", LinearLayout.class);
    target.mPanelDiscuss = Utils.findRequiredViewAsType(source, R.id.lay_panel_discuss, "field 'mPanelDiscuss'", LinearLayout.class);
    target.mPanelReview = Utils.findRequiredViewAsType(source, R.id.lay_panel_review, "field 'mPanelReview'", LinearLayout.class);
    target.mPanelProduct = Utils.findRequiredViewAsType(source, R.id.lay_panel_product, "field 'mPanelProduct'", LinearLayout.class);
    // Each lookup is independent, so the order of these assignments does not matter.
    target.mTabBankAccount = Utils.findRequiredViewAsType(source, R.id.lay_bank_account, "field 'mTabBankAccount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the throw above instead of nulling
    // again.
    this.target = null;

    // After unbind the activity must not use any of these fields, since every one is null.
    target.mListProduct = null;
    target.mImageFarmer = null;
    target.mBtnBack = null;
    target.mGenderGreeting = null;
    target.mFarmerName = null;
    target.mTabBasicData = null;
    target.mTabProduct = null;
    target.mTabReview = null;
    target.mTabDiscuss = null;
    target.mTabNote = null;
    target.mPanelNote = null;
    target.mPanelDiscuss = null;
    target.mPanelReview = null;
    target.mPanelProduct = null;
    target.mTabBankAccount = null;
  }
}
