/*
 * Binds the sheet_content layout: a FrameLayout root holding an image, a button, three
 * AppCompatTextViews and one ObnetixTextview. Both inflate overloads end in bind, which finds the
 * children by id and takes containerLayout as the root itself. bind either returns the holder or
 * throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.viewbinding.ViewBinding;

public final class SheetContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    /**
     * Not a child: bind assigns the root view here, so it is the same object as rootView.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ObnetixTextview bodyText;

    /**
     * Comes from the shared info_text id, also read by CompactActionBinding and
     * DetailScreenBinding.
     */
    @NonNull
    public final AppCompatTextView footerText;

    public SheetContentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull ObnetixMaterialButton actionButton, @NonNull FrameLayout containerLayout,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull ObnetixTextview bodyText, @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is returned detached with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is honored by the addView below, not by the inflater; a true value with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetContentBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // sheet_image and sheet_button are looked up before the root cast. If either is
            // missing, the NullPointerException is thrown even when the root is not a FrameLayout.
            id = R.id.sheet_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sheet_button;
            ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, before sheet_title,
            // sheet_subtitle, sheet_body and info_text are checked.
            FrameLayout containerLayout = (FrameLayout) rootView;

            id = R.id.sheet_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sheet_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.sheet_body;
            // Typed as ObnetixTextview, unlike the three AppCompatTextView fields, so the view
            // under sheet_body must be that type.
            ObnetixTextview bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.info_text;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new SheetContentBinding((FrameLayout) rootView, imageView, actionButton, containerLayout,
                    titleText, subtitleText, bodyText, footerText);
        }
        // id holds whichever lookup broke the block; for a missing sheet_body it is sheet_body,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
