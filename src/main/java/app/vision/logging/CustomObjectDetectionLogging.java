package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_object_detection_custom.u0_2;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzat;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzaw;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzjj;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzjo;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzkm;
import com.google.android.gms.internal.mlkit_vision_object_detection_custom.zzlf;
import com.google.mlkit.common.internal.model.ModelUtils;
import com.google.mlkit.common.model.LocalModel;
import com.google.mlkit.vision.vkp.VkpStatus;

import io.sentry.android.core.SentryLogcatAdapter;

import l4.c3_2;
import l4.p2_2;
import l4.t1_2;
import l4.u1_2;

/** Simple util for converting raw input to some meaningful stats. */
public final class CustomObjectDetectionLogging {

    /** Converts raw vkpStatus object to proto status. */
    public static zzaw toStatusProto(VkpStatus vkpStatus) {
        zzat vkpStatusProtoBuilder = new zzat();
        // Adds one error-details entry per VkpError. An empty error list yields a status with no
        // entries.
        for (VkpStatus.VkpError vkpError : vkpStatus.getErrors()) {
            zzlf errorDetails = new zzlf();
            errorDetails.b(c3_2.zzb(vkpError.getErrorSpaceNumber()));
            errorDetails.a(vkpError.getErrorCode());
            vkpStatusProtoBuilder.c(errorDetails.d());
        }
        return vkpStatusProtoBuilder.d();
    }

    /**
     * Generates a {@link u0_2} with the custom object detection options and other info for
     * logging.
     */
    public static u0_2 buildDetectionEvent(
        com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions options, ModelUtils.ModelLoggingInfo modelLoggingInfo) {
        com.google.mlkit.common.model.CustomRemoteModel remoteModel = options.zzd();
        LocalModel localModel = options.zzc();

        // Source precedence: a remote model wins over a local one. For a local model, a non-null
        // a() gives LOCAL, then a non-null b() gives APP_ASSET, else URI. With no model the source
        // stays SOURCE_UNKNOWN.
        u1_2 loggingModelSource = u1_2.SOURCE_UNKNOWN;
        if (remoteModel != null) {
            loggingModelSource = u1_2.CLOUD;
        } else if (localModel != null) {
            if (localModel.getAbsoluteFilePath() != null) {
                loggingModelSource = u1_2.LOCAL;
            } else if (localModel.getAssetFilePath() != null) {
                loggingModelSource = u1_2.APP_ASSET;
            } else {
                loggingModelSource = u1_2.URI;
            }
        }

        zzjj eventBuilder = new zzjj();
        eventBuilder.c(t1_2.CUSTOM_OBJECT_DETECTION);
        eventBuilder.e(loggingModelSource);
        // Model logging info is optional. When it is null, the event carries only the task type
        // and the model source.
        if (modelLoggingInfo != null) {
            eventBuilder.d(modelLoggingInfo.getSize());
            eventBuilder.a(modelLoggingInfo.getHash());
            eventBuilder.b(modelLoggingInfo.isManifestModel());
        }

        zzkm options_log = new zzkm();

        // Detector mode: 1 is stream, 2 is single image
        int mode = options.getDetectorMode();
        p2_2 modeType;
        switch (mode) {
            case 1:
                modeType = p2_2.STREAM;
                break;
            case 2:
                modeType = p2_2.SINGLE_IMAGE;
                break;
            // Any mode other than 1 or 2 is logged and recorded as MODE_UNSPECIFIED rather than
            // failing the event.
            default:
                SentryLogcatAdapter.d("CustomODTLoggingUtils", new StringBuilder(37)
                        .append("Unexpected detector mode: ").append(mode)
                        .toString());
                modeType = p2_2.MODE_UNSPECIFIED;
        }

        options_log.e(modeType);
        options_log.g(options.c());
        options_log.c(options.b());

        // The core event wraps the event built above and is attached to the options log before the
        // remaining option fields are set.
        zzjo coreEvent = new zzjo();
        coreEvent.b(eventBuilder.h());

        options_log.d(coreEvent.c());
        options_log.f(options.e());
        options_log.b(options.d());

        return options_log.i();
    }
}
