/*
 * Sets a Material button's text colour from isEnabled: ObnetixSDK.quaternaryColor when enabled,
 * the colorInactive resource when disabled. The colour is applied at construction and refreshed on
 * every setEnabled call, so only the text colour changes with state.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK

class ObnetixMaterialTextButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {

    init {
        applyTextColor()
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so updateTextColor reads the new state.
        super.setEnabled(enabled)
        updateTextColor()
    }

    fun applyTextColor() {
        updateTextColor()
    }

    fun updateTextColor() {
        val colorStateList = if (isEnabled) {
            ColorStateList.valueOf(ObnetixSDK.quaternaryColor)
        } else {
            ContextCompat.getColorStateList(context, R.color.colorInactive)
        }
        setTextColor(colorStateList)
    }
}
