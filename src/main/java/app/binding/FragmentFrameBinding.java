/*
 * Binds the fragment_frame layout: a FrameLayout root that holds a FragmentContainerView. The
 * one-argument inflate calls the three-argument one with no parent, which inflates and passes the
 * root to bind. bind exposes the root twice, as rootView and flInquiry. It looks up only
 * fragment_container and throws a NullPointerException with that name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView; bind assigns both from the one root view.
     */
    @NonNull
    public final FrameLayout flInquiry;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flInquiry,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.flInquiry = flInquiry;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no parent-derived layout params, and false means no
        // addView, so this overload never needs a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFrameBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // flInquiry is the root itself. This cast runs before the lookup, so a wrong
            // root type fails here with ClassCastException.
            FrameLayout flInquiry = (FrameLayout) rootView;

            // ViewBindings.findChildViewById searches beneath the root, which is why the root
            // itself is taken by cast and only the container is looked up.
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new FragmentFrameBinding((FrameLayout) rootView, flInquiry, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
