/*
 * Styles an outlined Material button from isEnabled, setting the stroke, icon tint and text colour
 * together. When enabled, all three use ObnetixSDK.quaternaryColor; when disabled, the stroke
 * takes colorButtonDisabled while the icon and text take colorInactive. Both updates run at
 * construction and after each setEnabled call.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK

class ObnetixMaterialOutlineButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {

    init {
        init()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateStrokeColor()
        updateIconAndTextColor()
    }

    /**
     * Called from the initializer; the two updates are independent, so their order does not
     * matter.
     */
    fun init() {
        updateStrokeColor()
        updateIconAndTextColor()
    }

    fun updateStrokeColor() {
        strokeColor = if (isEnabled) {
            ColorStateList.valueOf(ObnetixSDK.quaternaryColor)
        } else {
            ContextCompat.getColorStateList(context, R.color.colorButtonDisabled)
        }
    }

    fun updateIconAndTextColor() {
        val colorStateList = if (isEnabled) {
            ColorStateList.valueOf(ObnetixSDK.quaternaryColor)
        } else {
            ContextCompat.getColorStateList(context, R.color.colorInactive)
        }
        iconTint = colorStateList
        setTextColor(colorStateList)
    }
}
