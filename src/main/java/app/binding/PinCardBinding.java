/*
 * Resolves the pin_card layout into typed references, so callers can reach its image,
 * ObnetixPinView and two text views without repeated lookups. inflate always inflates without
 * attaching, adds the root to parent only on request, and then delegates to bind. bind checks four
 * IDs in a fixed order and throws NullPointerException with the resource name of the first one
 * absent. It then casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

/**
 * Binds a ConstraintLayout holding an image, a ObnetixPinView and two text views.
 */
public final class PinCardBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView imageView;
  public final ObnetixPinView pinView;
  public final AppCompatTextView titleView, subtitleView;

  public PinCardBinding(@NonNull ConstraintLayout rootView, AppCompatImageView imageView, ObnetixPinView pinView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    this.root = rootView;
    this.imageView = imageView;
    this.pinView = pinView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PinCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCardBinding bind(@NonNull View v) {

    int id;

    id = R.id.i2;
    AppCompatImageView imageView = ViewBindings.findChildViewById(v, id);
    if (imageView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

    id = R.id.N3;
    // The view found must be an ObnetixPinView; a view of another type under this ID fails with
    // ClassCastException at this assignment.
    ObnetixPinView pinView = ViewBindings.findChildViewById(v, id);
    if (pinView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

    id = R.id.G4;
    AppCompatTextView titleView = ViewBindings.findChildViewById(v, id);
    if (titleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

    id = R.id.O5;
    AppCompatTextView subtitleView = ViewBindings.findChildViewById(v, id);
    if (subtitleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

    return new PinCardBinding((ConstraintLayout) v, imageView, pinView, titleView, subtitleView);
  }
}
