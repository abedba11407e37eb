/*
 * Wraps the camera scanner screen's view tree so callers reach its preview, content layout, three
 * image views and an included sub-layout through final fields instead of repeated lookups. inflate
 * builds the tree from the view_camera_scanner layout and always finishes through bind. bind
 * resolves each child by id and stops at the first missing one with a NullPointerException naming
 * that id. Only after every child is found does it cast the root to CoordinatorLayout. The
 * included sub-layout is handed to RootOnlyBinding.bind, so it is reached through its own binding
 * object rather than as a raw View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.CameraSourcePreview;

/**
 * Binding untuk layar pemindai kamera.
 *
 * Root: CoordinatorLayout, berisi CameraSourcePreview, satu ConstraintLayout,
 * tiga ikon dan satu layout yang di-include.
 */
public final class CameraScannerBinding implements ViewBinding {
    /**
     * The same object bind received, after its cast; getRoot hands it back unchanged.
     */
    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final CameraSourcePreview cameraPreview;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView firstImage;
    @NonNull public final AppCompatImageView secondImage;
    @NonNull public final AppCompatImageView thirdImage;
    /**
     * Nested binding built from the view found under root_only_layout, so that sub-layout's
     * children are reached through this object and not through this class.
     */
    @NonNull public final RootOnlyBinding includedLayout;

    public CameraScannerBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CameraSourcePreview cameraPreview,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage,
            @NonNull AppCompatImageView thirdImage,
            @NonNull RootOnlyBinding includedLayout) {
        this.rootView       = rootView;
        this.cameraPreview  = cameraPreview;
        this.contentLayout  = contentLayout;
        this.firstImage     = firstImage;
        this.secondImage    = secondImage;
        this.thirdImage     = thirdImage;
        this.includedLayout = includedLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned tree is detached and the three-argument
        // form never reaches parent.addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraScannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root and not the
        // parent; attaching is done on the next line, which keeps bind's root cast valid.
        View root = inflater.inflate(R.layout.view_camera_scanner, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CameraScannerBinding bind(@NonNull View rootView) {
        // One local is reused for every lookup, so the throw after each search reports the id that
        // was just searched.
        int id;

        id = R.id.camera_preview;
        CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
        if (cameraPreview == null) {
            // Example: if the layout lacks camera_preview, the message is the fixed prefix
            // followed by that id's full resource name, of the form package:id/camera_preview, and
            // no later lookup runs.
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.content_layout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.first_image;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.second_image;
        AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.third_image;
        AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
        if (thirdImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.root_only_layout;
        // Taken as a plain View because only the nested binding needs to know the included
        // layout's concrete types.
        View included = ViewBindings.findChildViewById(rootView, id);
        if (included == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }
        RootOnlyBinding includedLayout = RootOnlyBinding.bind(included);

        // The root cast comes last, so a root that is not a CoordinatorLayout throws
        // ClassCastException only after every child was found.
        return new CameraScannerBinding(
                (CoordinatorLayout) rootView,
                cameraPreview, contentLayout,
                firstImage, secondImage, thirdImage,
                includedLayout);
    }
}
