/*
 * Binds the fragment_host layout, a FrameLayout root containing a FragmentContainerView; it reads
 * the same fragment_container id as FragmentFrameBinding. inflate without a parent defers to the
 * full overload, which inflates and calls bind. bind returns rootView and containerLayout as the
 * same root object, and it fails with a NullPointerException if fragment_container is absent.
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

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerLayout,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached and has no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when fragment_container is missing.
            FrameLayout containerLayout = (FrameLayout) rootView;

            id = R.id.fragment_container;
            // findChildViewById searches the root's descendants, not the root, so the container
            // cannot be the root itself.
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new FragmentHostBinding((FrameLayout) rootView, containerLayout, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
