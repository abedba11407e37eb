/*
 * Binds a loading-state layout rooted at a LinearLayoutCompat: three texts, two icons and a
 * spinner view, plus contentLayout, which is the root itself. inflate builds the tree and passes
 * it to bind; bind resolves each child by id, throws naming the first absent one, and otherwise
 * returns a binding whose fields are all set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obnetix.sdk.main.R;

import app.login2.RootBinding;

public final class LoadingStateBinding implements RootBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Argument order is texts, then icons, then contentLayout and spinner, which differs from field
   * order; the three texts and two icons share types, so a misplaced argument still compiles.
   */
  public LoadingStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull LinearLayoutCompat contentLayout,
      @NonNull SpinKitView spinner) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.firstIcon = firstIcon;
    this.secondText = secondText;
    this.secondIcon = secondIcon;
    this.spinner = spinner;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; with attachToParent true the
    // root is added to parent afterward, which needs parent non-null.
    View root = inflater.inflate(R.layout.loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go texts first, then icons, then the spinner; if both the second icon and the
    // spinner are missing, only loading_second_icon is reported because the first break ends the
    // block.
    missingId: {
      id = R.id.loading_first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.loading_second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.loading_third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.loading_first_icon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.loading_second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so no id is set for it, and a root that is not a
      // LinearLayoutCompat throws ClassCastException here before the spinner is checked.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.loading_spinner;
      SpinKitView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new LoadingStateBinding((LinearLayoutCompat) rootView, firstText, secondText,
          thirdText, firstIcon, secondIcon, contentLayout, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
