/*
 * Binds the PIN entry layout: an icon, an included sub-layout wrapped by SpinnerTextBinding, a pin
 * input view and four text views under a FrameLayout root. inflate creates the tree from
 * view_pin_input and always passes it to bind. Unlike most of the bind methods, this one casts the
 * root first, so a wrong root type fails before any child is searched. After that, each missing
 * child throws NullPointerException naming its id. The root fills two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

/**
 * Binding untuk layar input PIN.
 *
 * Root: FrameLayout, berisi ikon, layout yang di-include, ObnetixPinView
 * dan beberapa teks.
 */
public final class PinViewBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    /**
     * Not looked up by id, so setting visibility or listeners through this field acts on the whole
     * root.
     */
    @NonNull public final FrameLayout clPinQrisAmarBank;
    @NonNull public final AppCompatImageView icon;
    /**
     * Binding for the view found under spinner_text_layout, built by SpinnerTextBinding.bind.
     */
    @NonNull public final SpinnerTextBinding includedLayout;
    @NonNull public final ObnetixPinView pinView;
    @NonNull public final AppCompatTextView textOne;
    @NonNull public final AppCompatTextView textTwo;
    /**
     * Filled from pin_message and typed as the custom text view rather than AppCompatTextView.
     */
    @NonNull public final ObnetixTextview textView;
    /**
     * Filled from title_text.
     */
    @NonNull public final AppCompatTextView textThree;

    /**
     * Nine arguments arrive by position, three of them AppCompatTextView, so passing those out of
     * order compiles but misbinds.
     */
    public PinViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout clPinQrisAmarBank,
            @NonNull AppCompatImageView icon,
            @NonNull SpinnerTextBinding includedLayout,
            @NonNull ObnetixPinView pinView,
            @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo,
            @NonNull ObnetixTextview textView,
            @NonNull AppCompatTextView textThree) {
        this.rootView       = rootView;
        this.clPinQrisAmarBank          = clPinQrisAmarBank;
        this.icon           = icon;
        this.includedLayout = includedLayout;
        this.pinView        = pinView;
        this.textOne        = textOne;
        this.textTwo        = textTwo;
        this.textView       = textView;
        this.textThree      = textThree;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the FrameLayout itself is returned and bind's cast succeeds;
        // passing true would return the parent instead.
        View root = inflater.inflate(R.layout.view_pin_input, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PinViewBinding bind(@NonNull View rootView) {
        // rootView juga dipakai sebagai clPinQrisAmarBank
        FrameLayout clPinQrisAmarBank = (FrameLayout) rootView;

        // The cast above has already run, so a non-FrameLayout root throws ClassCastException even
        // if children are also missing; id is reused so each later throw names the id just
        // searched.
        int id;

        id = R.id.pin_icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.spinner_text_layout;
        // Fetched as a plain View; its concrete contents are left to SpinnerTextBinding.bind.
        View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (includedLayoutView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }
        // This runs before pin_view is searched, so anything the nested bind throws propagates
        // before the remaining lookups.
        SpinnerTextBinding includedLayout = SpinnerTextBinding.bind(includedLayoutView);

        id = R.id.pin_view;
        ObnetixPinView pinView = ViewBindings.findChildViewById(rootView, id);
        if (pinView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.pin_text_one;
        AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.pin_text_two;
        AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.pin_message;
        ObnetixTextview textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // Example: if pin_message is present but title_text is missing, the message ends with
        // title_text's full resource name and no binding is returned.
        id = R.id.title_text;
        AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // clPinQrisAmarBank is passed twice, once as rootView and once as clPinQrisAmarBank.
        return new PinViewBinding(
                clPinQrisAmarBank,
                clPinQrisAmarBank, icon, includedLayout,
                pinView, textOne, textTwo, textView, textThree);
    }
}
