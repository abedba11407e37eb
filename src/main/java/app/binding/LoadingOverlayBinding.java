/*
 * Binds an already inflated loading overlay: a ConstraintLayout root holding a nested loading
 * card, a SpinKitView spinner and a message text. There is no inflate counterpart. bind finds the
 * card's view and binds it through LoadingCardBinding.bind, then finds the spinner and message. It
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A binding rather than a view; the nested layout's own children are reached through it.
     */
    @NonNull
    public final LoadingCardBinding loadingBinding;

    @NonNull
    public final SpinKitView spinner;

    @NonNull
    public final AppCompatTextView messageText;

    public LoadingOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingCardBinding loadingBinding, @NonNull SpinKitView spinner,
            @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.spinner = spinner;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.loading_card;
            View loadingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loadingBinding == null) {
                break missingId;
            }
            // The nested bind runs before the spinner and message lookups, so any exception it
            // throws surfaces first, unchanged, and not as this method's missing-view error.
            LoadingCardBinding binding_loadingBinding = LoadingCardBinding.bind(loadingBinding);

            id = R.id.spinner;
            SpinKitView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.loading_message;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Reached only with all three parts found; the root cast is the last thing that can
            // fail.
            return new LoadingOverlayBinding((ConstraintLayout) rootView, binding_loadingBinding, spinner, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
