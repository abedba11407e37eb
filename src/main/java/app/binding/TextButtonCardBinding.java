/*
 * Binds text_button_card, a MaterialCardView with a text button, a primary button, an icon and two
 * text views, to typed fields. inflate inflates the layout detached, attaches it to parent on
 * request, and passes the root to bind, which looks up the five children in order. The first
 * missing ID ends the lookups and becomes the message of a NullPointerException. A root that is
 * not a MaterialCardView fails at the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialTextButton;

/**
 * Binding for text_button_card. It uses the same child IDs as OptionCardBinding, but here the view
 * under secondary_button must be a ObnetixMaterialTextButton.
 */
public final class TextButtonCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ObnetixMaterialTextButton textButton;

  @NonNull
  public final ObnetixMaterialButton primaryButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Stores its arguments unchecked; bind is the path that ensures each came from the same card and
   * was found.
   */
  public TextButtonCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialTextButton textButton,
      @NonNull ObnetixMaterialButton primaryButton, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.textButton = textButton;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent throws at addView; pass false and add getRoot later to
   * get a detached card.
   */
  @NonNull
  public static TextButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root instead of parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.text_button_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.secondary_button;
      // The lookup result is cast to ObnetixMaterialTextButton on assignment. A view of another
      // class under this ID throws ClassCastException instead of being reported as missing.
      ObnetixMaterialTextButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // A view under primary_button of a class other than ObnetixMaterialButton likewise throws
      // ClassCastException at this assignment.
      id = R.id.primary_button;
      ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // iconImage, titleText and subtitleText come from icon_image, card_title_text and
      // card_subtitle_text.
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all five lookups found their views.
      return new TextButtonCardBinding((MaterialCardView) rootView, textButton, primaryButton,
          iconImage, titleText, subtitleText);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
