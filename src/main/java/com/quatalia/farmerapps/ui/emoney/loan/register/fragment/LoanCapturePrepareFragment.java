/*
 * Shows a back-facing camera preview and, when the snapshot area is tapped, takes a picture
 * snapshot from that preview. When the picture arrives, the camera is closed and this screen is
 * replaced in the activity's frameLayout container, and the step is added to the back stack. The
 * next screen is the nextFragment given to the constructor, or a new LoanDocFinishFragment when
 * flowType is "FINISH" in any letter case. flowType is also written into the fragment arguments so
 * that onCreateView can read it back after re-creation.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Preview;

import com.otaliastudios.cameraview.CameraException;

public class LoanCapturePrepareFragment extends Fragment {

    /**
     * Shared log tag; showToast writes each message here at warn level for important messages and
     * at info level otherwise.
     */
    private static final CameraLogger logger = CameraLogger.create("Camera");
    @BindView(R.id.capturePictureSnapshot)
    LinearLayout capturePictureSnapshot;
    private Unbinder unbinder;
    private CameraView cameraView;
    /**
     * Wall-clock milliseconds set by captureSnapshot just before the request, and read in
     * onPictureTaken to work out the logged delay.
     */
    private long pictureRequestTime;
    private final int requestCode = 1888;
    private Fragment previousFragment;
    private Fragment nextFragment;
    /**
     * Chooses the screen after capture: "FINISH" in any case swaps in LoanDocFinishFragment, and
     * any other value keeps nextFragment.
     */
    private String flowType;

    /**
     * For the fragment manager's re-creation: flowType comes back from the arguments; the two
     * neighbour fragments can't go in a Bundle and stay null.
     */
    public LoanCapturePrepareFragment() {
    }

    /**
     * Keeps the neighbour fragments in fields only, but copies flowType into the arguments Bundle
     * so it outlives re-creation.
     */
    public LoanCapturePrepareFragment(Fragment previousFragment, Fragment nextFragment, String flowType) {
        this.previousFragment = previousFragment;
        this.nextFragment = nextFragment;
        this.flowType = flowType;
        Bundle args = new Bundle();
        args.putString("flowType", flowType);
        setArguments(args);
    }

    /**
     * Ignores taps while a picture is still being taken, and refuses unless the preview is
     * GL_SURFACE, because a snapshot is read from that preview surface.
     */
    private void captureSnapshot() {
        if (cameraView.isTakingPicture()) {
            return;
        }
        if (cameraView.getPreview() != Preview.GL_SURFACE) {
            showToast("Picture snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }

        // Stamped before the request so that the logged delay covers the whole snapshot round
        // trip.
        this.pictureRequestTime = System.currentTimeMillis();
        showToast("Capturing picture snapshot...", false);
        cameraView.takePictureSnapshot();
    }

    /**
     * Important messages get a long toast and a warn log, and the rest get a short toast and an
     * info log.
     */
    private void showToast(String message, boolean important) {
        if (important) {
            logger.w(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        } else {
            logger.i(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tying the CameraView to the view lifecycle owner makes it open and close with this
     * fragment's view; device orientation is ignored and the back camera is used.
     */
    private void setupCamera(View view) {

        cameraView = view.findViewById(R.id.camera);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setUseDeviceOrientation(false);
        cameraView.setFacing(Facing.BACK);
        cameraView.addCameraListener(new CameraEventListener());
    }

    /**
     * An inner class so that its callbacks can reach showToast, the fields and releaseCamera;
     * errors and zoom or exposure changes only produce toasts.
     */
    private class CameraEventListener extends CameraListener {

        @Override
        public void onCameraError(CameraException exception) {
            super.onCameraError(exception);
            showToast("Got CameraException #" + exception.getReason(), true);
        }

        @Override
        public void onExposureCorrectionChanged(float newExposureCorrection, float[] bounds, PointF[] fingers) {
            super.onExposureCorrectionChanged(newExposureCorrection, bounds, fingers);
            showToast("Exposure correction:" + newExposureCorrection, false);
        }

        @Override
        public void onCameraOpened(CameraOptions opts) {
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
            // Closes the camera and drops the reference before navigating away.
            releaseCamera();
            long callbackTime = System.currentTimeMillis();
            // Fall back to a nominal delay when no request time was recorded
            if (pictureRequestTime == 0) pictureRequestTime = callbackTime - 300;
            // Example: request stamped at 1000 ms and callback at 1450 ms logs a delay of 450.
            logger.w("onPictureTaken called! Launching activity. Delay:", callbackTime - pictureRequestTime);
            result.getData();
            byte[] bytes = result.getData();

            BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (flowType.equalsIgnoreCase("FINISH")) {
                nextFragment = new LoanDocFinishFragment();
            }
            // Replacing the frameLayout content and adding to the back stack lets Back return to
            // this capture screen.
            transaction.replace(R.id.frameLayout, nextFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }

        @Override
        public void onZoomChanged(float newZoom, float[] bounds, PointF[] fingers) {
            super.onZoomChanged(newZoom, bounds, fingers);
            showToast("Zoom:" + newZoom, false);
        }
    }

    /**
     * The null check makes a second call do nothing once cameraView has been cleared.
     */
    private void releaseCamera() {
        if (cameraView != null) {
            cameraView.close();
            cameraView = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, so a fragment rebuilt through the empty constructor still
        // knows its flowType.
        flowType = getArguments().getString("flowType");
        View view = inflater.inflate(R.layout.fragment_loan_capture_prepare, container, false);
        // Binds capturePictureSnapshot and the onclick handler; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupCamera(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is gone, so the fields stop pointing at
        // destroyed views.
        unbinder.unbind();
    }

    @OnClick(R.id.capturePictureSnapshot)
    public void onclick(View view) {
        // Only the snapshot area starts a capture.
        if (view.getId() == R.id.capturePictureSnapshot) {
            captureSnapshot();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
