/*
 * Binds an existing LinearLayoutCompat tree with an icon and three text views; there is no inflate
 * here, so callers inflate the layout themselves and pass its root to bind, which throws naming
 * the first child id it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import app.login2.RootBinding;

public final class IconTextBinding implements RootBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The constructor takes title before subtitle while the fields list subtitle first; all three
   * texts share a type, so a swapped argument compiles and shows text in the wrong view.
   */
  public IconTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    // Checks run icon, title, subtitle, value; for example, with the value view absent the first
    // three succeed, id ends as icon_text_value and the error names it.
    missingId: {
      id = R.id.icon_text_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_text_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_text_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a wrong root type surfaces only once all four
      // children are found.
      return new IconTextBinding((LinearLayoutCompat) rootView, iconImage, titleText, subtitleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
