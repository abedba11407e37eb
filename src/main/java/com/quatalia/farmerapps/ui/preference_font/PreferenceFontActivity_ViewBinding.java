/*
 * Binds PreferenceFontActivity's eleven view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each view by id in source and checks its type. It then
 * assigns the view straight into the activity's package-private field. findRequiredViewAsType
 * throws when a view is missing or of the wrong class, and its message uses the quoted field name.
 */
package com.quatalia.farmerapps.ui.preference_font;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PreferenceFontActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind knows which activity's fields to clear; it is null once unbind has
   * run.
   */
  private PreferenceFontActivity target;

  public PreferenceFontActivity_ViewBinding(PreferenceFontActivity target, View source) {
    this.target = target;

    target.mListManual = Utils.findRequiredViewAsType(source, R.id.list_manual, "field 'mListManual'", LinearLayout.class);
    target.mBtnExSmall = Utils.findRequiredViewAsType(source, R.id.btn_scale_ex_small, "field 'mBtnExSmall'", RelativeLayout.class);
    target.mBtnSmall = Utils.findRequiredViewAsType(source, R.id.btn_scale_small, "field 'mBtnSmall'", RelativeLayout.class);
    target.mBtnNormal = Utils.findRequiredViewAsType(source, R.id.btn_scale_normal, "field 'mBtnNormal'", RelativeLayout.class);
    target.mBtnLarge = Utils.findRequiredViewAsType(source, R.id.btn_scale_large, "field 'mBtnLarge'", RelativeLayout.class);
    target.mBtnExLarge = Utils.findRequiredViewAsType(source, R.id.btn_scale_ex_large, "field 'mBtnExLarge'", RelativeLayout.class);
    target.mChkExSmall = Utils.findRequiredViewAsType(source, R.id.chk_ex_small, "field 'mChkExSmall'", ImageView.class);
    target.mChkSmall = Utils.findRequiredViewAsType(source, R.id.chk_small, "field 'mChkSmall'", ImageView.class);
    target.mChkNormal = Utils.findRequiredViewAsType(source, R.id.chk_normal, "field 'mChkNormal'", ImageView.class);
    target.mChkLarge = Utils.findRequiredViewAsType(source, R.id.chk_large, "field 'mChkLarge'", ImageView.class);
    target.mChkExLarge = Utils.findRequiredViewAsType(source, R.id.chk_ex_large, "field 'mChkExLarge'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreferenceFontActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the null check above detects any repeated call.
    this.target = null;

    target.mListManual = null;
    target.mBtnExSmall = null;
    target.mBtnSmall = null;
    target.mBtnNormal = null;
    target.mBtnLarge = null;
    target.mBtnExLarge = null;
    target.mChkExSmall = null;
    target.mChkSmall = null;
    target.mChkNormal = null;
    target.mChkLarge = null;
    target.mChkExLarge = null;
  }
}
