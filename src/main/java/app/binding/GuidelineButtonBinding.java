/*
 * Binds a ConstraintLayout-rooted layout holding a button, a guideline and a label to typed
 * fields. inflate builds the tree and calls bind, which resolves each child by id and throws
 * naming the first one absent; only the three-argument inflate exists, so callers must always
 * state parent and attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import app.login2.RootBinding;

public final class GuidelineButtonBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton actionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView labelText;

  public GuidelineButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton actionButton, @NonNull Guideline guideline,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guideline_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, guideline, label; id is reassigned before each, so a break leaves it on
    // the first missing one.
    missingId: {
      id = R.id.guideline_action_button;
      ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout passes all three
      // lookups and then throws ClassCastException.
      return new GuidelineButtonBinding((ConstraintLayout) rootView, actionButton, guideline,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
