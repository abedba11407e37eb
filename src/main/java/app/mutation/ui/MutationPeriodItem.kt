package app.mutation.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A statement period as the period sheet lists it: label, whether it can be chosen, the period
 * value, and the icon and text colour that show its state.
 */
data class MutationPeriodItem(
    val label: String,
    val isActive: Boolean,
    val period: String,
    @DrawableRes val icon: Int,
    @ColorRes val fontColor: Int
)
