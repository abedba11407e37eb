/*
 * Collects device details for display and keeps two identifiers across app runs. The constructor
 * computes storage size, memory size and a display name into static fields, so the instance
 * getters return whatever the most recently constructed instance computed, or empty strings before
 * any construction. The synchronized static getters cache the install id and device id in memory.
 * They look in AppPreferences first and write newly generated values back there.
 */
package app.local;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import com.jaredrummler.android.device.DeviceName;
import com.quatalia.farmerapps.util.StringUtils;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo {
    private static String storageSize = "";
    private static String memorySize = "";
    private static String deviceName = "";
    private static String installId;
    private static String deviceId;

    public DeviceInfo(Context context) {
        storageSize = calculateStorageSize(context);
        memorySize = calculateMemorySize(context);
        DeviceName.DeviceInfo deviceInfo = DeviceName.getDeviceInfo(context, Build.DEVICE, Build.MODEL);
        deviceName = StringUtils.capitalizeWords(Build.MANUFACTURER) + " " + deviceInfo.marketName;
    }

    private String calculateStorageSize(Context context) {
        File fileDir = context.getFilesDir();
        if (fileDir != null) {
            long rawTotal = new StatFs(fileDir.getPath()).getTotalBytes();
            // Total bytes of the files directory's volume divided by 1024³, so 64,000,000,000
            // bytes formats as "59.60GB". Locale.US keeps the decimal separator a dot on every
            // device locale.
            float total = (float) rawTotal / (1024.f * 1024.f * 1024.f);
            return String.format(Locale.US, "%.2fGB", total);
        } else {
            return "Unknown Storage Size";
        }
    }

    private String calculateMemorySize(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            long rawTotal = memoryInfo.totalMem;
            // Same conversion as for storage, applied to the total RAM reported by
            // ActivityManager.
            float total = (float) rawTotal / (1024.f * 1024.f * 1024.f);
            return String.format(Locale.US, "%.2fGB", total);
        } else {
            return "Unknown Memory Size";
        }
    }

    public static synchronized String getInstallId() {
        // The in-memory cache is checked first, then the stored preference. A random UUID is
        // generated and persisted only when both are null, so the id stays stable until
        // preferences are cleared.
        if (installId == null) {
            installId = AppPreferences.getDefaultInstance().getInstallId2();
            if (installId == null) {
                installId = UUID.randomUUID().toString();
                AppPreferences.getDefaultInstance().setInstallId2(installId);
            }
        }
        return installId;
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = AppPreferences.getDefaultInstance().getUniqueId2();
            if (StringUtils.isEmptyText(deviceId)) {
                // String concatenation appends, after "00", the last digit of each build field's
                // length. For example, BOARD "msm8998" has length 7 and contributes "7". Only the
                // hash of this string is used below.
                String m_szDevIDShort = "00" + Build.BOARD.length() % 10
                        + Build.BRAND.length() % 10
                        + Build.SUPPORTED_ABIS[0].length() % 10
                        + Build.DEVICE.length() % 10
                        + Build.MANUFACTURER.length() % 10
                        + Build.MODEL.length() % 10
                        + Build.PRODUCT.length() % 10;
                try {
                    // SERIAL is read by reflection. On this path the UUID is returned without
                    // being assigned to deviceId or stored, so it is recomputed on each call.
                    String serial = Build.class.getField("SERIAL").get(null).toString();
                    return (new UUID(m_szDevIDShort.hashCode(), serial.hashCode())).toString();
                } catch (Exception e) {
                    // When reading the field throws, a fixed second half is used, and the result
                    // is both cached and persisted.
                    deviceId = (new UUID(m_szDevIDShort.hashCode(), 2561773)).toString();
                    AppPreferences.getDefaultInstance().setUniqueId2(deviceId);
                }
            }
        }
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStorageSize() {
        return storageSize;
    }

    public String getMemorySize() {
        return memorySize;
    }
}
