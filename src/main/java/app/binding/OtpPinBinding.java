/*
 * Declares the data-binding base type for R.layout.otp_pin, exposing its logo, PIN view and four
 * text views as final fields. It extends ViewDataBinding and is abstract, so instances come from
 * inflate. inflate hands inflation and the building of the binding to
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

public abstract class OtpPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ObnetixPinView pinView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ObnetixTextview resendText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The three leading arguments go straight to ViewDataBinding, and the six views are stored
   * without checks.
   */
  public OtpPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, ObnetixPinView pinView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, ObnetixTextview resendText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.pinView = pinView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resendText = resendText;
    this.footerText = footerText;
  }

  @NonNull
  public static OtpPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses whatever component is registered as DataBindingUtil's default, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on the binding built for otp_pin being an OtpPinBinding.
    return (OtpPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.otp_pin, parent,
        attachToParent, component);
  }
}
