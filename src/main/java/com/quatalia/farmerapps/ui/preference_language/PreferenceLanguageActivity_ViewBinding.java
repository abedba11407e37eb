/*
 * Binds PreferenceLanguageActivity's eleven view fields from an inflated layout and clears them
 * again. The constructor finds each view by id in source, checks its class and assigns it to the
 * matching package-private field. findRequiredViewAsType throws if a view is absent or of another
 * type, and its message names the field. unbind nulls every field so the activity's views can be
 * freed.
 */
package com.quatalia.farmerapps.ui.preference_language;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PreferenceLanguageActivity_ViewBinding implements Unbinder {
  /**
   * Kept for unbind and set to null after the first unbind.
   */
  private PreferenceLanguageActivity target;

  public PreferenceLanguageActivity_ViewBinding(PreferenceLanguageActivity target, View source) {
    this.target = target;

    target.mListManual = Utils.findRequiredViewAsType(source, R.id.list_manual, "field 'mListManual'", LinearLayout.class);
    target.mBtnId = Utils.findRequiredViewAsType(source, R.id.btn_lang_id, "field 'mBtnId'", RelativeLayout.class);
    target.mBtnEn = Utils.findRequiredViewAsType(source, R.id.btn_lang_en, "field 'mBtnEn'", RelativeLayout.class);
    target.mBtnEs = Utils.findRequiredViewAsType(source, R.id.btn_lang_es, "field 'mBtnEs'", RelativeLayout.class);
    target.mBtnFil = Utils.findRequiredViewAsType(source, R.id.btn_lang_fil, "field 'mBtnFil'", RelativeLayout.class);
    target.mBtnVi = Utils.findRequiredViewAsType(source, R.id.btn_lang_vi, "field 'mBtnVi'", RelativeLayout.class);
    target.mChkId = Utils.findRequiredViewAsType(source, R.id.chk_id, "field 'mChkId'", ImageView.class);
    target.mChkEn = Utils.findRequiredViewAsType(source, R.id.chk_en, "field 'mChkEn'", ImageView.class);
    target.mChkEs = Utils.findRequiredViewAsType(source, R.id.chk_es, "field 'mChkEs'", ImageView.class);
    target.mChkFil = Utils.findRequiredViewAsType(source, R.id.chk_fil, "field 'mChkFil'", ImageView.class);
    target.mChkVi = Utils.findRequiredViewAsType(source, R.id.chk_vi, "field 'mChkVi'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreferenceLanguageActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch a repeated unbind.
    this.target = null;

    target.mListManual = null;
    target.mBtnId = null;
    target.mBtnEn = null;
    target.mBtnEs = null;
    target.mBtnFil = null;
    target.mBtnVi = null;
    target.mChkId = null;
    target.mChkEn = null;
    target.mChkEs = null;
    target.mChkFil = null;
    target.mChkVi = null;
  }
}
