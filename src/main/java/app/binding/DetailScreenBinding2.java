/*
 * Binds the views of R.layout.activity_amar_onboarding to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up twenty-three child views by ID in a fixed order, reuses the root itself as
 * footerLayout, and hands everything to the constructor. The first lookup that returns null ends
 * the search with a NullPointerException naming that ID. A built binding holds only these
 * references and does no further work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

public final class DetailScreenBinding2 implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to FrameLayout, so the
   * root must be of that class.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the child with ID detail_title_text.
   */
  @NonNull
  public final AppCompatTextView tvContentOne;

  @NonNull
  public final ObnetixMaterialOutlineButton outlineButton;

  @NonNull
  public final ObnetixMaterialButton primaryButton;

  /**
   * Filled from the child with ID header_layout.
   */
  @NonNull
  public final ConstraintLayout clContentLoan;

  /**
   * Filled from the child with ID content_layout.
   */
  @NonNull
  public final ConstraintLayout flOnboarding;

  /**
   * Not looked up by ID: bind stores the root view itself here, so footerLayout and rootView are
   * the same object and a change made through one shows through the other.
   */
  @NonNull
  public final FrameLayout footerLayout;

  /**
   * Filled from the child with ID avatar_image.
   */
  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  /**
   * Filled from the child with ID scroll_view.
   */
  @NonNull
  public final ScrollView svContentDefault;

  /**
   * Filled from detail_text_1, while detailText2 to detailText11 come from detail_text_2 to
   * detail_text_11 one for one.
   */
  @NonNull
  public final AppCompatTextView tvSubContentOne;

  @NonNull
  public final AppCompatTextView detailText2;

  @NonNull
  public final AppCompatTextView detailText3;

  @NonNull
  public final AppCompatTextView detailText4;

  @NonNull
  public final AppCompatTextView detailText5;

  @NonNull
  public final AppCompatTextView detailText6;

  @NonNull
  public final AppCompatTextView detailText7;

  @NonNull
  public final AppCompatTextView detailText8;

  @NonNull
  public final AppCompatTextView detailText9;

  @NonNull
  public final AppCompatTextView detailText10;

  @NonNull
  public final AppCompatTextView detailText11;

  /**
   * Filled from the child with ID web_view; it is the last lookup bind makes.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores its arguments without checking them; bind is the path that ensures each one was found
   * under the same root, so a direct caller must keep that rule itself.
   */
  public DetailScreenBinding2(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvContentOne,
      @NonNull ObnetixMaterialOutlineButton outlineButton,
      @NonNull ObnetixMaterialButton primaryButton, @NonNull ConstraintLayout clContentLoan,
      @NonNull ConstraintLayout flOnboarding, @NonNull FrameLayout footerLayout,
      @NonNull AppCompatImageView ivContentOne, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
      @NonNull ScrollView svContentDefault, @NonNull AppCompatTextView tvSubContentOne,
      @NonNull AppCompatTextView detailText2, @NonNull AppCompatTextView detailText3,
      @NonNull AppCompatTextView detailText4, @NonNull AppCompatTextView detailText5,
      @NonNull AppCompatTextView detailText6, @NonNull AppCompatTextView detailText7,
      @NonNull AppCompatTextView detailText8, @NonNull AppCompatTextView detailText9,
      @NonNull AppCompatTextView detailText10, @NonNull AppCompatTextView detailText11,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvContentOne = tvContentOne;
    this.outlineButton = outlineButton;
    this.primaryButton = primaryButton;
    this.clContentLoan = clContentLoan;
    this.flOnboarding = flOnboarding;
    this.footerLayout = footerLayout;
    this.ivContentOne = ivContentOne;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.svContentDefault = svContentDefault;
    this.tvSubContentOne = tvSubContentOne;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is detached and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs, while parent can still supply layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_amar_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example one inflated by an Activity or Fragment, as
   * long as the tree holds every ID looked up below.
   */
  @NonNull
  public static DetailScreenBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // break missingId jumps past this block to the error path with id still holding the ID of the
    // failed lookup; a full pass instead reaches the return inside the block.
    missingId: {
      // id is set before each lookup so the error path can name exactly that view: if
      // outline_button is absent, the first lookup succeeds, id becomes R.id.outline_button, the
      // second returns null, and the message names outline_button.
      id = R.id.detail_title_text;
      AppCompatTextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.outline_button;
      ObnetixMaterialOutlineButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.detail_primary_button;
      ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout clContentLoan = ViewBindings.findChildViewById(rootView, id);
      if (clContentLoan == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout flOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (flOnboarding == null) {
        break missingId;
      }

      // The root cast to FrameLayout; a root of another class throws ClassCastException here,
      // after the first five lookups have passed.
      FrameLayout footerLayout = (FrameLayout) rootView;

      id = R.id.avatar_image;
      AppCompatImageView ivContentOne = ViewBindings.findChildViewById(rootView, id);
      if (ivContentOne == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView svContentDefault = ViewBindings.findChildViewById(rootView, id);
      if (svContentDefault == null) {
        break missingId;
      }

      id = R.id.detail_text_1;
      AppCompatTextView tvSubContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentOne == null) {
        break missingId;
      }

      id = R.id.detail_text_2;
      AppCompatTextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detail_text_3;
      AppCompatTextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detail_text_4;
      AppCompatTextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.detail_text_5;
      AppCompatTextView detailText5 = ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = R.id.detail_text_6;
      AppCompatTextView detailText6 = ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = R.id.detail_text_7;
      AppCompatTextView detailText7 = ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = R.id.detail_text_8;
      AppCompatTextView detailText8 = ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = R.id.detail_text_9;
      AppCompatTextView detailText9 = ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      id = R.id.detail_text_10;
      AppCompatTextView detailText10 = ViewBindings.findChildViewById(rootView, id);
      if (detailText10 == null) {
        break missingId;
      }

      id = R.id.detail_text_11;
      AppCompatTextView detailText11 = ViewBindings.findChildViewById(rootView, id);
      if (detailText11 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every constructor argument is
      // non-null.
      return new DetailScreenBinding2((FrameLayout) rootView, tvContentOne, outlineButton,
          primaryButton, clContentLoan, flOnboarding, footerLayout, ivContentOne, iconOne, iconTwo,
          iconThree, iconFour, svContentDefault, tvSubContentOne, detailText2, detailText3, detailText4,
          detailText5, detailText6, detailText7, detailText8, detailText9, detailText10,
          detailText11, webView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout missing any of these views fail at
    // bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
