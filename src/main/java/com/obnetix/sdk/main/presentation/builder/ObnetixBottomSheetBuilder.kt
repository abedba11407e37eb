/*
 * Collects the resource ids, flags and callbacks that describe one bottom sheet, each with a
 * default, so callers name only what they need. Calling build then hands this whole configuration
 * object to CustomBottomSheetFragment.
 */
package com.obnetix.sdk.main.presentation.builder

import android.view.View
import app.bottomsheet.CustomBottomSheetFragment
import com.obnetix.sdk.main.R

/**
 * The five var fields (title, body, customLayoutView, showSecondaryCloseButton, showBackButton)
 * can be reassigned after construction; the rest stay fixed.
 */
data class ObnetixBottomSheetBuilder(
    val headerImage: Int = R.drawable.bottom_sheet_header,
    val titleIcon: Int = R.drawable.bottom_sheet_title_icon,
    val isShowTitleIcon: Boolean = false,
    var title: Int? = null,
    val subtitle: Int? = null,
    val isComingSoon: Boolean = false,
    var body: Int? = null,
    val customLayoutStubId: Int? = null,
    val customLayoutId: Int? = null,
    var customLayoutView: View? = null,
    val dynamicButtonEnabledText: Int? = null,
    val dynamicButtonDisabledText: Int? = null,
    val dynamicButtonClick: () -> Boolean = { false },
    val primaryButtonText: Int? = null,
    val secondaryButtonText: Int? = null,
    val primaryButtonClick: () -> Unit = {},
    val secondaryButtonClick: () -> Unit = {},
    val disablePrimaryButton: Boolean = false,
    val isDynamicButtonDisabled: Boolean = false,
    var showSecondaryCloseButton: Boolean = false,
    var showBackButton: Boolean = false,
    val onDismiss: () -> Unit = {},
    val onViewCreated: () -> Unit = {},
) {

    fun build(): CustomBottomSheetFragment {
        // Each call creates a new fragment, and every one gets this same builder instance.
        return CustomBottomSheetFragment(this)
    }
}
