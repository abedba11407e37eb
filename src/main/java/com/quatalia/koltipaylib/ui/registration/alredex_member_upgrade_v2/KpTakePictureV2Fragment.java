/*
 * Shows a back-camera preview and takes a picture when the button is tapped. The picture bytes are
 * decoded into a bitmap, which Glide scales down and stores statically on
 * KpUpgradeMemberV2Activity. The fragment is then replaced by the confirmation fragment, which
 * receives the same eight form strings. Those strings come in through the constructor and survive
 * recreation through the instance-state bundle under "formData". captureStartTime is shared by
 * capturePicture and the listener's onPictureTaken, and is used only to log the capture delay.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatalia.koltipaylib.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Preview;

import java.io.ByteArrayInputStream;

public class KpTakePictureV2Fragment extends Fragment {

    private static final CameraLogger logger = CameraLogger.create("Camera");
    private Unbinder unbinder;
    private CameraView cameraView;
    /**
     * Wall-clock milliseconds when a capture was requested. Zero means no start was recorded, and
     * onPictureTaken resets it to zero after each picture.
     */
    private long captureStartTime;
    /**
     * Eight form values passed unchanged from the previous step to the confirmation fragment. They
     * survive recreation only through onSaveInstanceState and onCreate.
     */
    String formData1, formData2, formData3, formData4, formData5, formData6, formData7, formData8;

    public KpTakePictureV2Fragment(String formData1,
                                   String formData2,
                                   String formData3,
                                   String formData4,
                                   String formData5,
                                   String formData6,
                                   String formData7,
                                   String formData8) {
        this.formData1 = formData1;
        this.formData2 = formData2;
        this.formData3 = formData3;
        this.formData4 = formData4;
        this.formData5 = formData5;
        this.formData6 = formData6;
        this.formData7 = formData7;
        this.formData8 = formData8;
    }

    /**
     * The fragment framework uses this constructor on recreation, so the form fields start null
     * and are filled from the saved state in onCreate.
     */
    public KpTakePictureV2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        // The saved array is used only when it has exactly eight entries, in the order written by
        // onSaveInstanceState. Otherwise the constructor values are kept.
        if (saved != null && saved.length == 8) {
            formData1 = saved[0];
            formData2 = saved[1];
            formData3 = saved[2];
            formData4 = saved[3];
            formData5 = saved[4];
            formData6 = saved[5];
            formData7 = saved[6];
            formData8 = saved[7];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("formData", new String[]{formData1, formData2, formData3, formData4, formData5, formData6, formData7, formData8});
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        cameraView = view.findViewById(R.id.camera_view);
        // Binding to the view lifecycle owner, not the fragment's, lets the camera library open
        // and close the camera with the fragment's view.
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setUseDeviceOrientation(false);
        cameraView.setFacing(Facing.BACK);
        cameraView.addCameraListener(new CameraEventListener());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_picture_v2, container, false);
    }

    @OnClick(R.id.btn_take_picture)
    public void takePicture() {
        capturePicture();
    }

    /**
     * Important messages are logged as warnings with a long toast, and others as info with a short
     * toast.
     */
    private void showMessage(@NonNull String message, boolean important) {
        if (important) {
            logger.w(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        } else {
            logger.i(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void capturePicture() {
        // A tap while a capture is already running is ignored, so at most one picture request is
        // outstanding.
        if (cameraView.isTakingPicture()) return;
        // Only the GL_SURFACE preview is accepted. Any other preview mode stops here with a long
        // warning toast and takes no picture.
        if (cameraView.getPreview() != Preview.GL_SURFACE) {
            showMessage("Picture snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }
        // Recorded so onPictureTaken can log the delay between the tap and the callback.
        captureStartTime = System.currentTimeMillis();
        showMessage("Capturing picture snapshot...", false);
        cameraView.takePicture();
    }

    private void closeCamera() {
        // cameraView is assigned only in onViewCreated, so this guards calls made before the view
        // exists.
        if (cameraView != null) {
            cameraView.close();
        }
    }

    private class CameraEventListener extends CameraListener {

        @Override
        public void onCameraOpened(CameraOptions options) {
        }

        @Override
        public void onCameraError(@NonNull com.otaliastudios.cameraview.CameraException exception) {
            super.onCameraError(exception);
            // The reason code is shown as a long toast and logged as a warning.
            showMessage("Got CameraException #" + exception.getReason(), true);
        }

        @Override
        public void onExposureCorrectionChanged(float exposureCorrection, @NonNull float[] bounds, @Nullable PointF[] points) {
            super.onExposureCorrectionChanged(exposureCorrection, bounds, points);
            showMessage("Exposure correction:" + exposureCorrection, false);
        }

        @Override
        public void onZoomChanged(float zoom, @NonNull float[] bounds, @Nullable PointF[] points) {
            super.onZoomChanged(zoom, bounds, points);
            showMessage("Zoom:" + zoom, false);
        }

        @SuppressLint("WrongThread")
        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
            // The camera is closed after the capture; the view's lifecycle opens it again on resume.
            closeCamera();

            long callbackTime = System.currentTimeMillis();
            // With no recorded start, a start 300 ms before the callback is used, so the logged
            // delay reads 300. For example, a callback at 10000 gives a start of 9700.
            if (captureStartTime == 0)
                captureStartTime = callbackTime - 300;
            logger.w("onPictureTaken called! Launching activity. Delay:", callbackTime - captureStartTime);
            result.getData();

            // The picture is processed only when the host is the upgrade activity. Under any other
            // host the fragment stays in place and only the timer is reset.
            if (getActivity() instanceof KpUpgradeMemberV2Activity) {
                // The raw picture bytes are decoded in memory into a full-size bitmap before Glide
                // scales it.
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(result.getData()));
                // Glide scales the bitmap to fit within 648 by 648 pixels, keeping its aspect
                // ratio, and skips the disk cache. For example, 3000x4000 becomes 486x648, since
                // the scale is min(648/3000, 648/4000) = 0.162.
                Glide.with(requireContext())
                        .asBitmap()
                        .load(bitmap)
                        .apply(new RequestOptions().override(648).fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap capturedBitmap,
                                          @Nullable Transition<? super Bitmap> transition) {
                                // keep the bitmap for the confirmation screen
                                KpUpgradeMemberV2Activity.setCapturedBitmap(capturedBitmap);
                                // The bitmap is stored before the transaction so the confirmation
                                // fragment can read it statically. The replace is not added to the
                                // back stack, so this camera fragment is removed from the
                                // container.
                                FragmentManager fragManager = getParentFragmentManager();
                                FragmentTransaction ft = fragManager.beginTransaction();

                                ft.replace(R.id.fragment_container,
                                        new KpConfirmationPicturev2Fragment(formData1, formData2, formData3, formData4, formData5, formData6, formData7, formData8));
                                ft.commit();
                            }
                        });
            }
            // This runs right after the Glide request starts, before its result arrives, so the
            // next picture starts from a cleared timer.
            captureStartTime = 0;
            logger.w("onPictureTaken called! Launched activity.");
        }
    }
}
