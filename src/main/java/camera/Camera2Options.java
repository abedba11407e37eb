/*
 * Builds the list of capabilities a Camera2 camera offers by reading its CameraCharacteristics
 * once, in the constructor, into the fields inherited from CameraOptions. Each block reads one
 * characteristic key and turns platform constants into library controls through the shared
 * Camera2Mapper. Values the mapper returns null for are left out. Picture and video sizes come
 * from the StreamConfigurationMap, with width and height swapped when flip is set. If outputFormat
 * is not one of the map's output formats, construction fails before any size is collected.
 */
package camera;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.engine.mappers.Camera2Mapper;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;

import java.util.Set;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

public class Camera2Options extends CameraOptions {

    /**
     * cameraId names the camera whose characteristics fill every field except facing, and
     * outputFormat selects which picture sizes are listed; any CameraAccessException from the
     * manager queries propagates to the caller.
     */
    public Camera2Options(@SuppressWarnings("NullableProblems") CameraManager manager,
                          String cameraId,
                          boolean flip,
                          int outputFormat) throws CameraAccessException {
        Camera2Mapper mapper = Camera2Mapper.get();
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

        // Facing
        for (String id : manager.getCameraIdList()) {
            // Facing is gathered from every camera id on the device, not only cameraId, so it
            // lists all directions available. Ids with no LENS_FACING, or with a facing the mapper
            // does not know, are skipped.
            CameraCharacteristics c = manager.getCameraCharacteristics(id);
            Integer value = c.get(CameraCharacteristics.LENS_FACING);
            if (value == null) continue;
            Facing facing = mapper.unmapFacing(value);
            if (facing != null) supportedFacing.add(facing);
        }

        // White Balance
        int[] whiteBalance = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        for (int white : whiteBalance) {
            WhiteBalance control = mapper.unmapWhiteBalance(white);
            if (control != null) supportedWhiteBalance.add(control);
        }

        // Flash
        supportedFlash.add(Flash.OFF);
        // OFF is always listed. The auto-exposure modes are read only when a flash unit is
        // reported, and one mode can map to several Flash values, so the whole returned set is
        // added.
        Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (hasFlash != null && hasFlash) {
            int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            for (int flash : modes) {
                Set<Flash> flashSet = mapper.unmapFlash(flash);
                supportedFlash.addAll(flashSet);
            }
        }

        // Scene modes
        supportedHdr.add(Hdr.OFF);
        int[] sceneModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        for (int scene : sceneModes) {
            Hdr control = mapper.unmapHdr(scene);
            if (control != null) supportedHdr.add(control);
        }

        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // When the key is absent, zoomSupported keeps the value the base class set; a maximum of
        // exactly 1 means no digital zoom.
        if (maxZoom != null) {
            zoomSupported = maxZoom > 1F;
        }

        Integer afRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer aeRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer awbRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // Counts as supported when any of the AF, AE or AWB metering-region counts is above zero,
        // so a camera with only AE regions still qualifies.
        autoFocusSupported = (afRegions != null && afRegions > 0) ||
                (aeRegions != null && aeRegions > 0) ||
                (awbRegions != null && awbRegions > 0);

        // Exposure adjustment
        android.util.Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        android.util.Rational step = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        // A null or zero step leaves m and n at their defaults.
        if (range != null && step != null && step.floatValue() != 0) {
            // The bounds are in EV: the compensation index range times the step, so a range of
            // [-12, 12] with a step of 1/6 gives -2.0 to 2.0.
            exposureCorrectionMinValue = range.getLower() * step.floatValue();
            exposureCorrectionMaxValue = range.getUpper() * step.floatValue();
        }
        // Both bounds must be non-zero, so a range such as [0, 4] is reported as unsupported.
        exposureCorrectionSupported = exposureCorrectionMinValue != 0 && exposureCorrectionMaxValue != 0;

        // Picture Sizes.
        StreamConfigurationMap streamMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamMap == null) {
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }

        // Early check that outputFormat is supported in general.
        boolean checkFound = false;
        // Looks for an exact match among all output formats; if none is found, the exception below
        // is thrown before getOutputSizes is asked for this format.
        for (int format : streamMap.getOutputFormats()) {
            if (format == outputFormat) {
                checkFound = true;
                break;
            }
        }
        if (!checkFound) {
            throw new IllegalStateException("Picture format not supported: " + outputFormat);
        }

        for (android.util.Size size : streamMap.getOutputSizes(outputFormat)) {
            // With flip set, a 1920x1080 stream size is stored as 1080x1920, and its aspect ratio
            // is taken from the swapped pair.
            int width = flip ? size.getHeight() : size.getWidth();
            int height = flip ? size.getWidth() : size.getHeight();
            supportedPictureSizes.add(new Size(width, height));
            supportedPictureAspectRatio.add(AspectRatio.of(width, height));
        }

        // Video sizes, limited by the largest camcorder profile
        Size max = new Size(Integer.MAX_VALUE, Integer.MAX_VALUE);
        // An unbounded size asks for the largest camcorder profile this camera has; that profile's
        // frame size caps the video sizes.
        CamcorderProfile profile = CamcorderProfiles.get(cameraId, max);
        Size egl = new Size(profile.videoFrameWidth, profile.videoFrameHeight);

        for (android.util.Size size : streamMap.getOutputSizes(MediaRecorder.class)) {
            // The cap is compared with the unflipped size, and both sides must fit: with a
            // 1920x1080 profile, 3840x2160 is dropped and 1280x720 is kept.
            if (size.getWidth() <= egl.getWidth() && size.getHeight() <= egl.getHeight()) {
                int width = flip ? size.getHeight() : size.getWidth();
                int height = flip ? size.getWidth() : size.getHeight();
                supportedVideoSizes.add(new Size(width, height));
                supportedVideoAspectRatio.add(AspectRatio.of(width, height));
            }
        }

        // Frame rates.
        android.util.Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsRanges != null) {
            // Starting at the extreme floats lets the first range set both bounds; ranges [15,15],
            // [7,30] and [30,30] give a minimum of 7 and a maximum of 30.
            previewFrameRateMinValue = Float.MAX_VALUE;
            previewFrameRateMaxValue = -Float.MAX_VALUE;
            for (android.util.Range<Integer> fpsRange : fpsRanges) {
                previewFrameRateMinValue = Math.min(previewFrameRateMinValue, fpsRange.getLower());
                previewFrameRateMaxValue = Math.max(previewFrameRateMaxValue, fpsRange.getUpper());
            }

        } else {
            previewFrameRateMinValue = 0;
            previewFrameRateMaxValue = 0;
        }

        // Picture formats
        this.supportedPictureFormats.add(PictureFormat.JPEG);
        // JPEG is always offered; DNG is added when the RAW capability is listed.
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                    this.supportedPictureFormats.add(PictureFormat.DNG);
                }
            }
        }

        // Preview (frame) formats.
        this.supportedFrameProcessingFormats.add(ImageFormat.YUV_420_888);
        // YUV_420_888 is added unconditionally. Any other output format is added only if
        // ImageFormat reports a positive bit depth for it.
        for (int format : streamMap.getOutputFormats()) {
            if (ImageFormat.getBitsPerPixel(format) > 0) {
                this.supportedFrameProcessingFormats.add(format);
            }
        }
    }
}
