/*
 * Declares a handler that implements CustomTabContract and receives a Context, an ObnetixCustomTab
 * widget and a BaseUrlProvider through its constructor.
 */
package app.customtab

import android.content.Context
import config.BaseUrlProvider
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

class CustomTabHandler(
    private val context: Context,
    private val customTab: ObnetixCustomTab,
    private val baseUrl: BaseUrlProvider
) : CustomTabContract {
}
