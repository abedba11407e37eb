/*
 * Holds typed references to the nine views of the main_screen layout: the ConstraintLayout root
 * plus a barrier, a button, an image button, an image and four text views. inflate builds the
 * layout and passes the root to bind. bind finds each required child by id in a fixed order and
 * throws on the first one absent, so a returned binding never has a null field. Field names do not
 * always match the ids they hold, so read bind before relying on a name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {
  public final Barrier barrier;

  public final ObnetixMaterialButton button;

  public final AppCompatImageButton imageButton;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView amountText;

  public final ConstraintLayout rootView;

  public MainScreenBinding(ConstraintLayout rootView, Barrier barrier,
      ObnetixMaterialButton button, AppCompatImageButton imageButton, AppCompatImageView imageView,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView amountText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached by hand, so the method works on the layout's own root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainScreenBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report which required
    // view was not found; when several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ObnetixMaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iconButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // amountText holds the view with id captionText, not an id matching its name.
      id = R.id.captionText;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new MainScreenBinding((ConstraintLayout) rootView, barrier, button, imageButton,
          imageView, titleText, subtitleText, descriptionText, amountText);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // missing iconButton is reported only after barrier and secondaryButton were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
