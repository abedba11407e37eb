/*
 * Binds LoanIntroFragment's image view and two text views from the fragment's view, and clears
 * them on unbind. A second unbind throws, because the first one drops the target reference.
 */
package com.quatalia.farmerapps.ui.loan.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanIntroFragment_ViewBinding implements Unbinder
{
  private LoanIntroFragment target;
  
  public LoanIntroFragment_ViewBinding(LoanIntroFragment target, View source)
  {
    this.target = target;
    // Each lookup throws with the field name if the layout lacks the id or the view has another
    // type.
    target.ivLoanHome = Utils.findRequiredViewAsType(source, R.id.ivLoanHome, "field 'ivLoanHome'", ImageView.class);
    target.tvLoanHomeTitle = Utils.findRequiredViewAsType(source, R.id.tvLoanHomeTitle, "field 'tvLoanHomeTitle'", TextView.class);
    target.tvLoanHomeDescription = Utils.findRequiredViewAsType(source, R.id.tvLoanHomeDescription, "field 'tvLoanHomeDescription'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    LoanIntroFragment fragment = this.target;
    if (fragment != null)
    {
      // Nulling the fields releases the views while the fragment object itself lives on.
      this.target = null;
      fragment.ivLoanHome = null;
      fragment.tvLoanHomeTitle = null;
      fragment.tvLoanHomeDescription = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
