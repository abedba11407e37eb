package gt

import android.content.Context
import customtab.CustomTabBuilder

/**
 * The Custom Tab settings of the SDK's screens: the given context, the default Custom Tabs browser
 * and the host app as referrer.
 */
class CustomTabHelper(context: Context) : CustomTabBuilder(context)
