/*
 * Binds a CardView root holding an image, a text view and a SpinKitView spinner to typed fields.
 * There is no inflate helper, so callers inflate the view elsewhere and pass it to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obnetix.sdk.main.R;

public final class ImageLoadingCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Filled from status_icon_image; tvLoading comes from message_text and loadingSpinner from
   * status_spinner.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final SpinKitView loadingSpinner;

  public ImageLoadingCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvLoading,
      @NonNull SpinKitView loadingSpinner) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLoading = tvLoading;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLoadingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves id set to the failed lookup, which the lines after this block turn into the
    // exception message.
    missingId: {
      id = R.id.status_icon_image;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      SpinKitView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another class throws ClassCastException only
      // after all three children were found.
      return new ImageLoadingCardBinding((CardView) rootView, ivBg, tvLoading, loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
