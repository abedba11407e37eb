/*
 * Builds the camera capability options from a legacy Camera.Parameters snapshot, all inside the
 * constructor. Facing is gathered from every camera on the device. White balance, flash and scene
 * modes are translated through Camera1Mapper, and reported values it cannot map are dropped. It
 * also sets zoom, autofocus and exposure flags, picture and video sizes, the preview fps bounds,
 * JPEG as the picture format and NV21 as the frame format. The flip flag swaps width and height of
 * every size it records, and video sizes are capped by a camcorder profile looked up for cameraId.
 */
package camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.engine.mappers.Camera1Mapper;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;

import java.util.List;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

@SuppressWarnings("deprecation")
public class Camera1Options extends CameraOptions {

    /**
     * params supplies every capability except facing; cameraId is used only for the camcorder
     * profile lookup.
     */
    public Camera1Options(@SuppressWarnings("NullableProblems") Camera.Parameters params,
                          int cameraId,
                          boolean flip) {
        Camera1Mapper mapper = Camera1Mapper.get();

        // Facing
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Facing covers all cameras, not just the one described by params, so supportedFacing
        // lists every direction the device offers; one CameraInfo instance is refilled for each
        // index.
        for (int i = 0, count = Camera.getNumberOfCameras(); i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            Facing facing = mapper.unmapFacing(cameraInfo.facing);
            if (facing != null) supportedFacing.add(facing);
        }

        // White Balance. getSupportedWhiteBalance can be null
        List<String> whiteBalance = params.getSupportedWhiteBalance();
        if (whiteBalance != null) {
            for (String white : whiteBalance) {
                WhiteBalance control = mapper.unmapWhiteBalance(white);
                if (control != null) supportedWhiteBalance.add(control);
            }
        }

        // Flash. The reported flash modes can be null
        supportedFlash.add(Flash.OFF);
        // OFF is added before the reported modes so it is present even when getSupportedFlashModes
        // returns null.
        List<String> flash = params.getSupportedFlashModes();
        if (flash != null) {
            for (String camera1Flash : flash) {
                Flash control = mapper.unmapFlash(camera1Flash);
                if (control != null) supportedFlash.add(control);
            }
        }

        // Scene modes. The reported scene modes can be null
        supportedHdr.add(Hdr.OFF);
        // Hdr.OFF is added first for the same reason, so it survives a null scene-mode list.
        List<String> hdr = params.getSupportedSceneModes();
        if (hdr != null) {
            for (String camera1Hdr : hdr) {
                Hdr control = mapper.unmapHdr(camera1Hdr);
                if (control != null) supportedHdr.add(control);
            }
        }

        zoomSupported = params.isZoomSupported();
        // Only FOCUS_MODE_AUTO counts; a camera that lists other focus modes but not auto is
        // reported without autofocus.
        autoFocusSupported = params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
        // Min and max compensation are integer step indices, so multiplying by the step gives EV
        // values; for example -12..12 with a step of 1/6 becomes -2.0..2.0.
        float mStep = params.getExposureCompensationStep();
        exposureCorrectionMinValue = params.getMinExposureCompensation() * mStep;
        exposureCorrectionMaxValue = params.getMaxExposureCompensation() * mStep;
        // Either bound being non-zero is enough; a camera reporting 0 and 0 has no compensation.
        exposureCorrectionSupported = params.getMinExposureCompensation() != 0 ||
                params.getMaxExposureCompensation() != 0;

        // Picture Sizes
        for (Camera.Size size : params.getSupportedPictureSizes()) {
            // With flip set, 4000x3000 is stored as 3000x4000, and the aspect ratio is built from
            // the swapped pair so sizes and ratios agree.
            int width = flip ? size.height : size.width;
            int height = flip ? size.width : size.height;
            supportedPictureSizes.add(new Size(width, height));
            supportedPictureAspectRatio.add(AspectRatio.of(width, height));
        }

        // Video sizes, limited by the largest camcorder profile
        Size max = new Size(Integer.MAX_VALUE, Integer.MAX_VALUE);
        // The profile fetched for a Integer.MAX_VALUE by Integer.MAX_VALUE target supplies the
        // frame dimensions used below as the video size ceiling.
        CamcorderProfile profile = CamcorderProfiles.get(cameraId, max);
        Size egl = new Size(profile.videoFrameWidth, profile.videoFrameHeight);

        List<Camera.Size> videoSizes = params.getSupportedVideoSizes();
        if (videoSizes != null) {
            for (Camera.Size size : videoSizes) {
                // The cap is checked on the camera's own unflipped dimensions before any swap;
                // with a 1920x1080 profile, 1280x720 is kept and 3840x2160 is dropped.
                if (size.width <= egl.getWidth() && size.height <= egl.getHeight()) {
                    int width = flip ? size.height : size.width;
                    int height = flip ? size.width : size.height;
                    supportedVideoSizes.add(new Size(width, height));
                    supportedVideoAspectRatio.add(AspectRatio.of(width, height));
                }
            }
        } else {
            // When the camera reports no separate video sizes, preview sizes are used under the
            // same cap and the same flip.
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
            for (Camera.Size size : previewSizes) {
                if (size.width <= egl.getWidth() && size.height <= egl.getHeight()) {
                    int width = flip ? size.height : size.width;
                    int height = flip ? size.width : size.height;
                    supportedVideoSizes.add(new Size(width, height));
                    supportedVideoAspectRatio.add(AspectRatio.of(width, height));
                }
            }
        }

        // Frame rates.
        previewFrameRateMinValue = Float.MAX_VALUE;
        // The sentinels start inverted so the first range overwrites both; if the range list is
        // empty they stay at Float.MAX_VALUE and -Float.MAX_VALUE.
        previewFrameRateMaxValue = -Float.MAX_VALUE;
        for (int[] fpsRange : params.getSupportedPreviewFpsRange()) {
            // Camera1 reports fps scaled by 1000, so {15000, 30000} becomes 15.0 to 30.0; the
            // result is the lowest minimum and highest maximum over all ranges.
            final float minFps = fpsRange[0] / 1000F;
            final float maxFps = fpsRange[1] / 1000F;
            previewFrameRateMinValue = Math.min(previewFrameRateMinValue, minFps);
            previewFrameRateMaxValue = Math.max(previewFrameRateMaxValue, maxFps);
        }

        // Only JPEG pictures and NV21 frames are offered on this path.
        this.supportedPictureFormats.add(PictureFormat.JPEG);
        this.supportedFrameProcessingFormats.add(ImageFormat.NV21);
    }
}
