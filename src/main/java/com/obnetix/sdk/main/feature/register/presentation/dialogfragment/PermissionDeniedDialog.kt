/*
 * Shows a frameless dialog with a transparent background saying a permission was denied. The title
 * and message are chosen by a permission type string passed in the fragment arguments. newInstance
 * stores that type, setupViews reads it to fill the two text views, and the single action button
 * opens settings through PermissionRequester before closing the dialog.
 */
package com.obnetix.sdk.main.feature.register.presentation.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonRowBinding2
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ui.permission.PermissionRequester

class PermissionDeniedDialog : BaseDialogFragment<ButtonRowBinding2>() {

    /**
     * Koin's inject is lazy, so context is captured only when helper is first used in
     * onCloseClicked, while the fragment is attached.
     */
    private val helper by inject<PermissionRequester> { parametersOf(context) }
    /**
     * Null when the fragment was built without newInstance; read once on first access and then
     * cached.
     */
    private val permissionType: String? by lazy { arguments?.getString(PERMISSION_KEY) }

    companion object {
        private const val PERMISSION_KEY = "PERMISSION_TYPE"

        fun newInstance(type: String): PermissionDeniedDialog {
            val fragment = PermissionDeniedDialog()
            val args = Bundle()
            args.putString(PERMISSION_KEY, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ButtonRowBinding2 {
        return ButtonRowBinding2.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog itself is created.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    private fun setupViews() {
        // The window background is cleared so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding.apply {
            // Only "camera" and "location" are matched; any other value, or null, leaves both
            // texts as the layout defines them.
            when (permissionType) {
                "camera" -> {
                    leftText.text = context?.resources?.getString(R.string.camera_permission_denied_title)
                    rightText.text = context?.resources?.getString(R.string.camera_permission_denied_message)
                }

                "location" -> {
                    leftText.text = context?.resources?.getString(R.string.location_permission_denied_title)
                    rightText.text = context?.resources?.getString(R.string.location_permission_denied_message)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            actionButton.setOnClickListener { onCloseClicked() }
        }
    }

    private fun onCloseClicked() {
        // Settings are opened first, then the dialog closes and the user returns to the screen
        // beneath it.
        helper.openSettings()
        dismiss()
    }
}
