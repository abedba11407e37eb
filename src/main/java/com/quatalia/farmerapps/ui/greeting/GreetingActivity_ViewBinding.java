/*
 * Binds GreetingActivity's pager from the layout and clears it again; unbind nulls mPager and
 * throws on a second call because the first one clears target.
 */
package com.quatalia.farmerapps.ui.greeting;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GreetingActivity_ViewBinding implements Unbinder {
  private GreetingActivity target;

  public GreetingActivity_ViewBinding(GreetingActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    GreetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
