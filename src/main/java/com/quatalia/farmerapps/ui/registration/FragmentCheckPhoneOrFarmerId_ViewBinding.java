/*
 * Binds a FragmentCheckPhoneOrFarmerId to its layout. The constructor fills all eight view fields
 * and connects three click targets: btnSendCode to sendCode(), tv1 to btnPhone(), and tv2 to
 * btnEmailUsername(). Each view that gets a listener is also stored in a private field, so unbind
 * can remove its listener after the fragment's own fields are nulled. A required view missing from
 * the source makes the constructor throw. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class FragmentCheckPhoneOrFarmerId_ViewBinding implements Unbinder {
  private FragmentCheckPhoneOrFarmerId target;

  private View sendCodeView;

  private View tv1View;

  private View tv2View;

  public FragmentCheckPhoneOrFarmerId_ViewBinding(final FragmentCheckPhoneOrFarmerId target,
      View source) {
    this.target = target;

    View view;
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    // Looking the view up once and then casting it lets a single lookup both fill the btnSendCode
    // field and register the click listener.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'sendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // The debouncing listener ignores extra taps that come before the first has been handled, so a
    // double tap does not send two checkFarmer or fetchFarmer requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'btnPhone'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // The two tab labels are clickable text views; their handlers change isPhoneMode, which
    // controls the branch sendCode takes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'btnEmailUsername'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEmailUsername();
      }
    });
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", LinearLayout.class);
    target.lyFarmerId = Utils.findRequiredViewAsType(source, R.id.lyFarmerId, "field 'lyFarmerId'", LinearLayout.class);
    target.edFarmerId = Utils.findRequiredViewAsType(source, R.id.edFarmerId, "field 'edFarmerId'", EditText.class);
  }

  @Override
  public void unbind() {
    FragmentCheckPhoneOrFarmerId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above instead of clearing
    // the fields a second time.
    this.target = null;

    target.mInputPhone = null;
    target.btnSendCode = null;
    target.ccp = null;
    target.tv1 = null;
    target.tv2 = null;
    target.lyPhone = null;
    target.lyFarmerId = null;
    target.edFarmerId = null;

    // The three listeners are removed through the saved views, because the matching fragment
    // fields have just been set to null.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
