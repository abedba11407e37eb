/*
 * Unbinder for the category holder. Its constructor requires a TextView with id tvCategoryName
 * under the source, keeps it only in a local, and then throws a NullPointerException. unbind
 * throws IllegalStateException on every call.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingManualCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrainingManualCategoryAdapter$ViewHolder_ViewBinding(TrainingManualCategoryAdapter$ViewHolder target,
      View source) {

    TextView categoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
