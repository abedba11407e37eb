/*
 * Binds the three row views of a CodeValueLabelAdapter.ViewHolder from its item layout and later
 * clears them. The constructor looks each id up under source and writes it into the holder's
 * fields. unbind drops those references and may run only once.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class CodeValueLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CodeValueLabelAdapter.ViewHolder target;

  public CodeValueLabelAdapter$ViewHolder_ViewBinding(CodeValueLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
    target.layoutLabel = Utils.findRequiredView(source, R.id.layoutLabel, "field 'layoutLabel'");
  }

  @Override
  public void unbind() {
    CodeValueLabelAdapter.ViewHolder target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind call throw
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.ivChecked = null;
    target.layoutLabel = null;
  }
}
