/*
 * Guesses whether the app runs on an emulator by matching build identifiers against known emulator
 * strings and checking the installer package and the primary CPU ABI. The checks run in order and
 * return true at the first match; only the final expression can return false.
 */
package device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

// Heuristic check based on build properties, installer package and CPU ABI.
@SuppressLint("HardwareIds")
fun Context.isEmulator(isWhiteListedx86Cpu: Boolean): Boolean {
    // String templates turn a null installer into the text "null", so the later contains checks
    // never see null; API 30 and up use getInstallSourceInfo instead of the older call.
    val installer: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        "${
            packageManager.getInstallSourceInfo(packageName)
                .installingPackageName
        }"
    } else {
        "${packageManager.getInstallerPackageName(packageName)}"
    }

    // If no ABI is listed, this gives the string "null", which does not contain x86.
    val abi: String = Build.SUPPORTED_ABIS.firstOrNull().toString()
    val brand = Build.BRAND
    val device = Build.DEVICE
    val finger = Build.FINGERPRINT
    val hardware = Build.HARDWARE
    val model = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    val product = Build.PRODUCT

    if (brand.startsWith("generic") && device.startsWith("generic")) {
        return true
    }

    if (finger.startsWith("generic") || finger.startsWith("unknown")) {
        return true
    }

    if (hardware.contains("goldfish") || hardware.contains("ranchu")) {
        return true
    }

    if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")) {
        return true
    }

    if (manufacturer.contains("Genymotion")) {
        return true
    }

    if ((product.contains("sdk_google") || product.contains("google_sdk") || product.contains("sdk")) || product.contains(
            "sdk_x86"
        ) || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator")
    ) {
        return true
    }

    if (finger.contains("tencent")) {
        return true
    }


    // The x86 test applies only when the caller has not whitelisted x86; for example, an abi of
    // x86_64 with isWhiteListedx86Cpu false returns true.
    return finger.contains("vbox64") || installer.contains("bluestacks") || installer.contains("com.microvirt") || (!isWhiteListedx86Cpu && abi.contains(
        "x86"
    ))


}
