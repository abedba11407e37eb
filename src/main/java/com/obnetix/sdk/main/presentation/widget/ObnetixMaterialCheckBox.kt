/*
 * Colours a checkbox's box from its checked state: ObnetixSDK.quaternaryColor when checked, the
 * colorInactive resource otherwise. The tint is applied at construction and after each setChecked
 * call, whichever way the state changed.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import checkbox.BaseCheckBox
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK

class ObnetixMaterialCheckBox(context: Context, attrs: AttributeSet?) : BaseCheckBox(context, attrs) {
    init {
        applyTint()
    }

    override fun setChecked(checked: Boolean) {
        // super runs first so isChecked already holds the new value.
        super.setChecked(checked)
        updateTint()
    }

    fun applyTint() {
        updateTint()
    }

    fun updateTint() {
        val colorStateList = if (isChecked) {
            ColorStateList.valueOf(ObnetixSDK.quaternaryColor)
        } else {
            ContextCompat.getColorStateList(context, R.color.colorInactive)
        }
        buttonTintList = colorStateList
    }
}
