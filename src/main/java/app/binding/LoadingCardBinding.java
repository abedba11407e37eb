/*
 * Binds a CardView root that holds a SpinKitView spinner and a message text view. Callers inflate
 * the view themselves and pass it to bind, which finds loading_spinner and then message_text. The
 * first one missing ends the lookups with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obnetix.sdk.main.R;

public final class LoadingCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final AppCompatTextView messageText;

  public LoadingCardBinding(@NonNull CardView rootView, @NonNull SpinKitView loadingSpinner,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.loading_spinner;
      SpinKitView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // ImageLoadingCardBinding looks up its text view under this same message_text ID.
      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a wrong root class surfaces only after both
      // children were found.
      return new LoadingCardBinding((CardView) rootView, loadingSpinner, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
