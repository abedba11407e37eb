/*
 * Binds the views of the coordinator_screen layout to typed public fields so callers can reach
 * them without repeated lookups. inflate creates the layout and hands its root to bind. bind looks
 * up five required children by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. getRoot returns the CoordinatorLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

public final class CoordinatorScreenBinding implements androidx.viewbinding.ViewBinding {
  public final AppCompatImageView imageView;

  public final ObnetixMaterialButton button;

  public final AppCompatImageView secondaryImageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final CoordinatorLayout rootView;

  public CoordinatorScreenBinding(CoordinatorLayout rootView, AppCompatImageView imageView,
      ObnetixMaterialButton button, AppCompatImageView secondaryImageView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.secondaryImageView = secondaryImageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CoordinatorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so bind always receives the
    // inflated layout rather than the parent; parent must be non-null whenever attachToParent is
    // true, or addView fails.
    View root = inflater.inflate(R.layout.coordinator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoordinatorScreenBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the id still names the missing
    // view; for example, if headlineText is absent, the first three lookups pass and the exception
    // names headlineText.
    missingId: {
      id = R.id.bannerImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ObnetixMaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.illustrationImage;
      AppCompatImageView secondaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageView == null) {
        break missingId;
      }

      id = R.id.headlineText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout and throws ClassCastException otherwise.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, imageView, button,
          secondaryImageView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
