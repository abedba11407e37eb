package device

import android.content.Context

/** isEmulator in the form the SDK's widget calls it: isEmulator(context, isWhiteListedx86Cpu). */
fun isEmulator(context: Context, isWhiteListedx86Cpu: Boolean): Boolean =
    context.isEmulator(isWhiteListedx86Cpu)
