/*
 * Text view that colours itself from ObnetixSDK.quaternaryColor through init, initialize and
 * applyThemeColor. Calling applyThemeColor again re-reads the current value.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obnetix.sdk.main.ObnetixSDK

/**
 * Text colour is taken from ObnetixSDK.quaternaryColor once, at construction.
 */
class ObnetixTextview(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        initialize()
    }

    fun applyThemeColor() {
        val themeColor = ObnetixSDK.quaternaryColor
        setTextColor(themeColor)
    }

    fun initialize() {
        applyThemeColor()
    }
}
