package customtab

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/**
 * What ObnetixCustomTab needs to open a Custom Tab: the context it starts from, the package of the
 * browser that serves Custom Tabs (null when none is installed, then the tab opens without a
 * warmed-up session) and the app named as referrer.
 */
open class CustomTabBuilder(val context: Context) {

    open val packageName: String?
        get() = CustomTabsClient.getPackageName(context, null)

    open val referrer: String
        get() = context.packageName
}
