/*
 * Shows a back-facing camera preview for photographing an ID card, takes one picture and moves on
 * to a confirmation step. The eight identity values from the earlier form arrive through the
 * constructor and are also stored in the arguments bundle, and onViewCreated reads them back from
 * that bundle. A capture button calls the camera's takePicture. The CaptureListener then decodes
 * the result into a Bitmap, stores it with UpgradeMemberActivity.setPhoto and replaces the frame
 * with ConfirmationPictureFragment carrying the same eight values.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Preview;

public class TakePictureFragment extends Fragment {

    private static final CameraLogger logger = CameraLogger.create("Camera");

    private CameraView cameraView;
    /**
     * Set when a capture starts and reset to 0 after the picture arrives. It is used only for the
     * delay written to the log.
     */
    private long captureStartTime;

    String citizenship,gender,birthDate,placeOfBirth,occupation,address,provinceId,cityCode;

    public TakePictureFragment(String citizenship, String gender, String birthDate, String placeOfBirth, String occupation, String address, String provinceId, String cityCode) {
        this.citizenship = citizenship;
        this.gender = gender;
        this.birthDate = birthDate;
        this.placeOfBirth = placeOfBirth;
        this.occupation = occupation;
        this.address = address;
        this.provinceId = provinceId;
        this.cityCode = cityCode;
        Bundle args = new Bundle();
        // The array order is fixed: 0 citizenship, 1 gender, 2 birthDate, 3 placeOfBirth, 4
        // occupation, 5 address, 6 provinceId and 7 cityCode. onViewCreated reads the values back
        // by these indices. Null entries are stored as nulls.
        args.putStringArray("values", new String[]{citizenship, gender, birthDate, placeOfBirth, occupation, address, provinceId, cityCode});
        setArguments(args);
    }

    public TakePictureFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View r_view=inflater.inflate(R.layout.fragment_camera_id_card, container, false);

        return r_view;
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The values come from the arguments, not the constructor fields, so they are still there
        // when the system rebuilds the fragment with the no-argument constructor. With that
        // constructor alone no arguments are set, and this line fails.
        String[] values = getArguments().getStringArray("values");
        citizenship = values[0];
        gender = values[1];
        birthDate = values[2];
        placeOfBirth = values[3];
        occupation = values[4];
        address = values[5];
        provinceId = values[6];
        cityCode = values[7];
        ButterKnife.bind(this,view);
        ((BaseActivity) getActivity()).getSupportActionBar().hide();

        cameraView = view.findViewById(R.id.camera);
        // Opening and closing the camera follow the view lifecycle of this fragment.
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.setUseDeviceOrientation(false);
        cameraView.setFacing(Facing.BACK);
        cameraView.addCameraListener(new CaptureListener());

    }


    @OnClick(R.id.capturePictureSnapshot)
    public void takePicture() {
        capturePicture();
    }

    private void capturePicture() {
        // restartCamera lets the camera go once a picture is taken, so a later press takes none.
        if (cameraView == null || cameraView.isTakingPicture()){return;}
        // The capture goes ahead only when the preview is a GL surface. Otherwise a warning toast
        // is shown and nothing is taken.
        if (cameraView.getPreview() != Preview.GL_SURFACE) {
            showMessage("Picture snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }
        captureStartTime = System.currentTimeMillis();
        showMessage("Capturing picture snapshot...", false);
        cameraView.takePicture();
    }

    /**
     * The flag only picks the log level and the toast length: true gives a warning log and a long
     * toast, false gives an info log and a short toast.
     */
    private void showMessage(String message, boolean vibrate) {
        if (vibrate) {
            logger.w(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        } else {
            logger.i(message);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void restartCamera(){
        if (cameraView!=null){
            cameraView.close();
            cameraView.open();
            // The field is cleared right after close and open, so this fragment no longer holds a
            // camera reference.
            cameraView = null;
        }
    }

    private class CaptureListener extends CameraListener {

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // The error's reason code is shown in a long toast as well as being logged.
            showMessage("Got CameraException #" + exception.getReason(), true);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
            showMessage("Exposure correction:" + newValue, false);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
            showMessage("Zoom:" + newValue, false);
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {

        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);

            restartCamera();

            long callbackTime = System.currentTimeMillis();
            // If no start time was recorded, a 300 ms delay is assumed. For example, a callback at
            // 10 000 ms would be given a start of 9 700 ms, so the log shows 300.
            if (captureStartTime == 0) captureStartTime = callbackTime - 300;
            logger.w("onPictureTaken called! Launching activity. Delay:", callbackTime - captureStartTime);
            result.getData();
            // The whole byte array of the picture is decoded into a Bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length);


            // The photo is stored and the next screen opened only when the host is
            // UpgradeMemberActivity. Under any other host, the decoded picture is dropped.
            if (getActivity() instanceof UpgradeMemberActivity){

                UpgradeMemberActivity.setPhoto(bitmap);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The eight values are passed on in the same order this class received them.
                transaction.replace(R.id.frameLayout, new ConfirmationPictureFragment(citizenship,gender,birthDate,placeOfBirth,occupation,
                        address,provinceId,cityCode ));
                transaction.addToBackStack("Go To Card Data");
                transaction.commit();
            }

            captureStartTime = 0;
            logger.w("onPictureTaken called! Launched activity.");

        }

    }




}
