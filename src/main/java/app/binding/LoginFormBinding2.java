/*
 * Exposes a constraint layout that holds a title, a submit button, three edit fields, a footer and
 * three divider views as typed fields. inflate creates the layout and calls bind. bind checks the
 * nine children strictly in the order shown, so a layout lacking several of them is reported by
 * the first failing one only. The root cast comes last, after every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class LoginFormBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * The three edit fields share one type, so only the id used for each lookup in bind decides
     * which field a view lands in.
     */
    @NonNull
    public final EditText emailField;

    @NonNull
    public final EditText passwordField;

    @NonNull
    public final EditText confirmField;

    @NonNull
    public final AppCompatTextView footer;

    /**
     * The three dividers are plain View fields; any widget under the matching id is accepted.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    public LoginFormBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatButton submitButton, @NonNull EditText emailField, @NonNull EditText passwordField, @NonNull EditText confirmField, @NonNull AppCompatTextView footer, @NonNull View dividerTop, @NonNull View dividerMiddle, @NonNull View dividerBottom) {
        this.root = rootView;
        this.title = title;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.footer = footer;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginFormBinding2 bind(@NonNull View rootView) {
        // Assigned only right before each break, so when control leaves the block, id names
        // exactly the failed lookup.
        int id;
        missingId:
        {
            // Every lookup searches the root's descendants; the root's own id is never matched.
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.A);

            if (title == null) {
                id = R.id.A;
                break missingId;
            }

            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.R);

            if (submitButton == null) {
                id = R.id.R;
                break missingId;
            }

            // For example, if the title and the button exist but no view has n1, control breaks
            // here with id set to n1 and the remaining six lookups never run.
            EditText emailField = ViewBindings.findChildViewById(rootView, R.id.n1);

            if (emailField == null) {
                id = R.id.n1;
                break missingId;
            }

            EditText passwordField = ViewBindings.findChildViewById(rootView, R.id.o1);

            if (passwordField == null) {
                id = R.id.o1;
                break missingId;
            }

            EditText confirmField = ViewBindings.findChildViewById(rootView, R.id.v1);

            if (confirmField == null) {
                id = R.id.v1;
                break missingId;
            }

            AppCompatTextView footer = ViewBindings.findChildViewById(rootView, R.id.V5);

            if (footer == null) {
                id = R.id.V5;
                break missingId;
            }

            View dividerTop = ViewBindings.findChildViewById(rootView, R.id.B6);

            if (dividerTop == null) {
                id = R.id.B6;
                break missingId;
            }

            View dividerMiddle = ViewBindings.findChildViewById(rootView, R.id.C6);

            if (dividerMiddle == null) {
                id = R.id.C6;
                break missingId;
            }

            View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.D6);

            if (dividerBottom == null) {
                id = R.id.D6;
                break missingId;
            }

            // Only reached when all nine lookups returned views; a root that is a ViewGroup of a
            // type other than ConstraintLayout then fails with ClassCastException.
            return new LoginFormBinding2((ConstraintLayout) rootView, title, submitButton, emailField, passwordField, confirmField, footer, dividerTop, dividerMiddle, dividerBottom);

        }

        // The thrown NullPointerException carries the resource name rather than the numeric id;
        // getResourceName resolves it from the root's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent supplies layout params even when attachToParent is false; when it is true, parent
     * must be non-null because addView is called on it before bind validates the children.
     */
    @NonNull
    public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.login_form2, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * Inflates with no parent and leaves attaching to the caller, so parent-dependent layout
     * attributes are dropped.
     */
    @NonNull
    public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

}
