/*
 * Captures a photo with a back-facing CameraView. When the picture arrives, it decodes the image,
 * stores a scaled copy as the shared photo in KpUpgradeMemberActivity, and swaps the register
 * container to KpConfirmationPictureFragment. The eight form strings arrive through the
 * constructor, survive recreation through the saved-state bundle, and are handed unchanged to the
 * next fragment. onViewCreated must run before any click, because it sets the camera field and
 * attaches CameraEventListener. Its onPictureTaken callback finishes what takePicture starts, and
 * captureStartTime is shared between the two to log the capture delay.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Preview;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class KpTakePictureFragment extends Fragment {
    private static final CameraLogger logger = CameraLogger.create("Camera");

    private CameraView cameraView;
    /**
     * Holds the time in milliseconds when the latest capture began. Zero means no start was
     * recorded, and onPictureTaken resets it to zero after each picture.
     */
    private long captureStartTime;
    private Unbinder unbinder;
    /**
     * Form values passed straight through to the confirmation screen; this class never inspects
     * their contents.
     */
    String formData1;
    String formData2;
    String formData3;
    String formData4;
    String formData5;
    String formData6;
    String formData7;
    String formData8;

    public KpTakePictureFragment(String formData1, String formData2, String formData3, String formData4, String formData5, String formData6, String formData7, String formData8) {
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
     * The framework uses this constructor when it re-creates the fragment, so the form values stay
     * null until onCreate restores them from the bundle.
     */
    public KpTakePictureFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an array of exactly eight elements is restored; anything else leaves the fields as
        // the constructor set them.
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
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
        // The order of this array must match the indices read back in onCreate.
        outState.putStringArray("formData", new String[]{formData1, formData2, formData3, formData4,
                formData5, formData6, formData7, formData8});
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_v2_take_picture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        cameraView = view.findViewById(R.id.cameraView);
        // Binding to the view lifecycle lets CameraView open and close the camera along with the
        // view, so nothing here opens it by hand.
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setUseDeviceOrientation(false);
        cameraView.setFacing(Facing.BACK);
        cameraView.addCameraListener(new CameraEventListener());
    }

    @OnClick(R.id.btnTakePictureNull)
    public void takePicture() {
        takeSnapshot();
    }


    private void takeSnapshot() {
        // Ignores repeated taps while a capture is already running.
        if (cameraView.isTakingPicture()) return;
        // Any preview other than GL_SURFACE stops here with a long warning toast, and no capture
        // starts.
        if (cameraView.getPreview() != Preview.GL_SURFACE) {
            showMessage("Picture snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }

        captureStartTime = System.currentTimeMillis();
        showMessage("Capturing picture snapshot...", false);

        // The result arrives asynchronously in CameraEventListener.onPictureTaken.
        cameraView.takePicture();

    }

    //Private methods
    private static Bitmap scaleBitmap(Bitmap source, int maxWidth, int maxHeight) {
        // Fits the image by fixing one side. A wide box (ratioMax above 1) keeps maxHeight and
        // derives the width from the source aspect; any other box keeps maxWidth and derives the
        // height. Example: 4000x3000 into 1200x600 gives ratioMax 2, so the height is 600 and the
        // width is 600*1.333 = 800. The derived side is not clamped, so a 1000x100 source comes
        // out 6000x600. Non-positive limits return the source untouched.
        if (maxHeight > 0 && maxWidth > 0) {
            int width = source.getWidth();
            int height = source.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            if (ratioMax > 1) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            source = Bitmap.createScaledBitmap(source, finalWidth, finalHeight, true);
            return source;
        } else {
            return source;
        }
    }

    /**
     * Important messages are logged as warnings with a long toast; all others are logged as info
     * with a short toast.
     */
    private void showMessage(String message, boolean important) {
        if (important) {
            logger.w(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        } else {
            logger.i(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when the camera view was never set.
     */
    private void releaseCamera() {
        if (cameraView != null) {
            cameraView.close();
        }
    }

    /**
     * Receives CameraView callbacks for the fragment and reads and writes its fields directly.
     */
    private class CameraEventListener extends CameraListener {
        @Override
        public void onCameraOpened(CameraOptions options) {

        }

        @Override
        public void onCameraError(com.otaliastudios.cameraview.CameraException exception) {
            super.onCameraError(exception);
            showMessage("Got CameraException #" + exception.getReason(), true);
        }

        @SuppressLint("WrongThread")
        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
            // Closes the camera first, so the preview stops once a picture is in hand.
            releaseCamera();
            long callbackTime = System.currentTimeMillis();
            // If no start time was recorded, it treats the capture as starting 300 ms earlier, so
            // the logged delay reads 300.
            if (captureStartTime == 0) {
                captureStartTime = callbackTime - 300;
            }
            logger.w("onPictureTaken called! Launching activity. Delay:", callbackTime - captureStartTime);
            result.getData();
            // Only a KpUpgradeMemberActivity host moves the flow on; under any other activity the
            // picture is dropped and the screen stays.
            if (getActivity() instanceof KpUpgradeMemberActivity) {
                byte[] byteArray = result.getData();
                Bitmap myBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                // Stores the picture, scaled to the 1200x600 box (for example 800x600 for a 4:3
                // shot), in the activity's static field.
                KpUpgradeMemberActivity.setCapturedPhoto(scaleBitmap(myBitmap, 1200, 600));

                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // The replace is not added to the back stack, and the eight form values pass on in
                // the same order.
                ft.replace(R.id.kp_fragment_container_view_register, new KpConfirmationPictureFragment( formData1,  formData2,  formData3,
                         formData4,  formData5,  formData6,  formData7,  formData8));
                ft.commit();
            }
            // Clears the start time so the next capture is measured on its own.
            captureStartTime = 0;
            logger.w("onPictureTaken called! Launched activity.");
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
            // Exposure and zoom changes only produce a short informational toast.
            showMessage("Exposure correction:" + newValue, false);
        }

        @Override
        public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
            showMessage("Zoom:" + newValue, false);
        }


    }
}
