/*
 * Binds the activity_pin_setting layout to typed fields. Both inflate overloads end in bind, which
 * looks up the required navHostPinSetting child and fails when it is absent. The root is cast to
 * FrameLayout and stored twice, as rootView and as flPinSetting.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

/**
 * View binding for R.layout.activity_pin_setting (PinSettingActivity): the root frame flPinSetting
 * and the navigation host navHostPinSetting.
 */
public final class ActivityPinSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPinSetting;

  @NonNull
  public final FragmentContainerView navHostPinSetting;

  private ActivityPinSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPinSetting, @NonNull FragmentContainerView navHostPinSetting) {
    this.rootView = rootView;
    this.flPinSetting = flPinSetting;
    this.navHostPinSetting = navHostPinSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from parent, then added by hand; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_pin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSettingBinding bind(@NonNull View rootView) {
    int id = R.id.navHostPinSetting;
    FragmentContainerView navHostPinSetting = ViewBindings.findChildViewById(rootView, id);
    // Throws a NullPointerException naming the missing resource, so a layout without the host
    // fails at bind time rather than on first use.
    if (navHostPinSetting == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view is itself the flPinSetting frame; a root of any other type throws
    // ClassCastException.
    FrameLayout flPinSetting = (FrameLayout) rootView;
    return new ActivityPinSettingBinding(flPinSetting, flPinSetting, navHostPinSetting);
  }
}
