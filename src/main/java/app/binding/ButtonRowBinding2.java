/*
 * Binds a row layout whose root is a LinearLayoutCompat holding two text views and a button.
 * inflate builds R.layout.button_row2 without attaching it, optionally adds it to the parent, then
 * hands the root to bind. bind looks up each child by id and throws if one is missing, and getRoot
 * returns the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding2 implements ViewBinding {
    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final LinearLayoutCompat rootRow;

    public ButtonRowBinding2(@NonNull LinearLayoutCompat rootRow, @NonNull AppCompatTextView leftText,
            @NonNull AppCompatTextView rightText, @NonNull ObnetixMaterialButton actionButton) {
        this.rootRow = rootRow;
        this.leftText = leftText;
        this.rightText = rightText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ButtonRowBinding2 bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if one fails the code after the nested ifs
        // reports the id that was not found; for example a missing R.id.x leaves id at R.id.x.
        int id = R.id.t;
        AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
        if (leftText != null) {
            id = R.id.x;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText != null) {
                id = R.id.D;
                ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    return new ButtonRowBinding2((LinearLayoutCompat) rootView, leftText, rightText, actionButton);
                }
            }
        }

        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static ButtonRowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; when attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.button_row2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootRow;
    }
}
