/*
 * Turns ML Kit custom object detection data into logging records. toStatusProto copies each
 * VkpError's error space, converted through zzte.zzb, and its error code into an entry of the
 * returned status. buildDetectionEvent picks a model source, adds size, hash and manifest flag
 * when model logging info is given, and wraps that in a core event. The core event is attached to
 * an options record that also carries the detector mode, the multiple-object and classification
 * flags and two more option values.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzar;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzau;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzrn;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzro;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzrp;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzrs;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzsm;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzsn;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzso;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zztd;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzte;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zztf;
import com.google.mlkit.common.internal.model.ModelUtils;
import com.google.mlkit.common.model.LocalModel;
import com.google.mlkit.vision.vkp.VkpStatus;

import io.sentry.android.core.SentryLogcatAdapter;

/** Simple util for converting raw input to some meaningful stats. */
public final class CustomObjectDetectionLogging {

    /** Converts raw vkpStatus object to proto status. */
    public static zzau<zztf> toStatusProto(VkpStatus vkpStatus) {
        zzar<zztf> vkpStatusProtoBuilder = new zzar<>();
        // Errors are added in the order getErrors returns them, one entry per error.
        for (VkpStatus.VkpError vkpError : vkpStatus.getErrors()) {
            zztd errorDetails = new zztd();
            errorDetails.zza(zzte.zzb(vkpError.getErrorSpaceNumber()));
            errorDetails.zzb(vkpError.getErrorCode());
            vkpStatusProtoBuilder.zzb(errorDetails.zzc());
        }
        return vkpStatusProtoBuilder.zzc();
    }

    /**
     * Generates a {@link zzso} with the custom object detection options and other info for
     * logging.
     */
    public static zzso buildDetectionEvent(
        com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions options, ModelUtils.ModelLoggingInfo modelLoggingInfo) {
        // Both models are read up front; either may be null, which the source choice below
        // handles.
        com.google.mlkit.common.model.CustomRemoteModel remoteModel = options.zzd();
        LocalModel localModel = options.zzc();

        // Source precedence: a remote model wins over a local one. For a local model, an absolute
        // file path gives LOCAL, then an asset path gives APP_ASSET, else URI. With no model the source
        // stays SOURCE_UNKNOWN.
        zzrp loggingModelSource = zzrp.zza;
        if (remoteModel != null) {
            loggingModelSource = zzrp.zzd;
        } else if (localModel != null) {
            if (localModel.getAbsoluteFilePath() != null) {
                loggingModelSource = zzrp.zzc;
            } else if (localModel.getAssetFilePath() != null) {
                loggingModelSource = zzrp.zzb;
            } else {
                loggingModelSource = zzrp.zzf;
            }
        }

        zzrn eventBuilder = new zzrn();
        // Every event gets the same zzro.zze value; only the source and the model info differ
        // between events.
        eventBuilder.zzc(zzro.zze);
        eventBuilder.zza(loggingModelSource);
        // Without model logging info the size, hash and manifest flag are left unset.
        if (modelLoggingInfo != null) {
            eventBuilder.zzd(modelLoggingInfo.getSize());
            eventBuilder.zzb(modelLoggingInfo.getHash());
            eventBuilder.zze(modelLoggingInfo.isManifestModel());
        }

        zzsm options_log = new zzsm();

        // Detector mode: 1 is stream, 2 is single image
        int mode = options.getDetectorMode();
        zzsn modeType;
        switch (mode) {
            case 1:
                modeType = zzsn.zzb;
                break;
            case 2:
                modeType = zzsn.zzc;
                break;
            default:
                // The capacity 37 fits the 26-character prefix plus the longest int text, 11
                // characters as in -2147483648, so the builder never has to grow.
                SentryLogcatAdapter.d("CustomODTLoggingUtils", new StringBuilder(37)
                        .append("Unexpected detector mode: ").append(mode)
                        .toString());
                // Any mode other than 1 or 2, such as 0, is logged at debug level and recorded as
                // zzsn.zza instead of failing.
                modeType = zzsn.zza;
        }

        options_log.zza(modeType);
        options_log.zzb(options.isMultipleObjectsEnabled());
        options_log.zzc(options.isClassificationEnabled());

        zzrs coreEvent = new zzrs();
        // The model event built above is finished by zzf and wrapped here, then attached to the
        // options record through zzf below.
        coreEvent.zza(eventBuilder.zzf());

        options_log.zzf(coreEvent.zzb());
        options_log.zzd(options.zzb());
        options_log.zze(options.zza());

        // zzg finishes the options record with every field set above and returns it.
        return options_log.zzg();
    }
}
