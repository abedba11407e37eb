/*
 * Tells the user that storage permission was denied and offers a way to the app's page in system
 * settings. The title and subtitle views are tinted with ObnetixSDK.quaternaryColor and serve as
 * the dialog's two actions. Tapping the title only dismisses the dialog. Tapping the subtitle
 * opens settings and leaves this dialog showing underneath.
 */
package com.obnetix.sdk.main.feature.qris.presentation.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.InfoCardBinding

import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

class DeniedStoragePermissionDialog :
    BaseDialogFragment<InfoCardBinding>() {

    companion object {

        fun newInstance(): DeniedStoragePermissionDialog {
            val fragment = DeniedStoragePermissionDialog()
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InfoCardBinding =
        InfoCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to full width. This runs in onViewCreated, after the dialog
        // and its window already exist.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.titleView.setTextColor(ObnetixSDK.quaternaryColor)
        binding.subtitleView.setTextColor(ObnetixSDK.quaternaryColor)

        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        titleView.setOnClickListener(::onCloseClick)
        subtitleView.setOnClickListener(::onSettingsClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Unlike the close action, this does not dismiss, so the dialog is still showing when the user
     * comes back from settings.
     */
    private fun onSettingsClick(view: View) {
        openAppSettings()
    }

    /**
     * Builds a package URI from this app's package name so that the settings screen opens directly
     * on this app's details page.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
