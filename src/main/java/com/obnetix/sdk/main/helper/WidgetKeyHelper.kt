package com.obnetix.sdk.main.helper

object WidgetKeyHelper{
    // Each known key maps to its own result; any other key is rejected.
    fun isValidKey(widgetKey: String) : Boolean {
        // Matching is case-sensitive, and an unknown key throws instead of returning false.
        return when {
            widgetKey.equals("<WIDGET_KEY_1>", ignoreCase = false) -> true
            widgetKey.equals("<WIDGET_KEY_2>", ignoreCase = false) -> false
            else -> throw IllegalStateException("Wrong widget key, please insert the right widget key")
        }
    }
}
