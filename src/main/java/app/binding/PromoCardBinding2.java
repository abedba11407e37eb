/*
 * Binds a card layout rooted at a MaterialCardView to its action button and its title, subtitle
 * and detail texts, with cardView being the root itself. inflate creates the tree and calls bind;
 * bind looks up each child by id, throws naming the first absent one, and otherwise returns a
 * fully set binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import app.login2.RootBinding;

public final class PromoCardBinding2 implements RootBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ObnetixMaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ObnetixTextview subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor order is button, subtitle, card, title, detail; title and detail are both
   * TextView, so swapping them compiles and only shows up on screen.
   */
  public PromoCardBinding2(@NonNull MaterialCardView rootView,
      @NonNull ObnetixMaterialButton actionButton, @NonNull ObnetixTextview subtitleText,
      @NonNull MaterialCardView cardView, @NonNull TextView titleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCardBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the view that was not found, for
    // example promo_title when the button and subtitle exist but the title does not.
    missingId: {
      id = R.id.promo_action_button;
      ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.promo_subtitle;
      // The subtitle must be a ObnetixTextview, while title and detail accept any TextView.
      ObnetixTextview subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // cardView is the root cast, not a lookup; a root of another type throws ClassCastException
      // here, after the button and subtitle checks.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.promo_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.promo_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new PromoCardBinding2((MaterialCardView) rootView, actionButton, subtitleText, cardView,
          titleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
