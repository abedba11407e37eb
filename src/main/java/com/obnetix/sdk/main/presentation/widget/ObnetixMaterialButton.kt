/*
 * Keeps a Material button's background tint in step with isEnabled: a single-colour list of
 * ObnetixSDK.quaternaryColor when enabled, the colorButtonDisabled resource when disabled. The
 * tint is set at construction and again on every setEnabled call.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK

/**
 * Background tint follows the enabled state. ObnetixSDK must be initialized when the button is
 * constructed.
 */
class ObnetixMaterialButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {

    init {
        applyTint()
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so updateTint reads the new isEnabled.
        super.setEnabled(enabled)
        updateTint()
    }

    fun applyTint() {
        updateTint()
    }

    fun updateTint() {
        val colorStateList = if (isEnabled) {
            ColorStateList.valueOf(ObnetixSDK.quaternaryColor)
        } else {
            ContextCompat.getColorStateList(context, R.color.colorButtonDisabled)
        }
        backgroundTintList = colorStateList
    }
}
