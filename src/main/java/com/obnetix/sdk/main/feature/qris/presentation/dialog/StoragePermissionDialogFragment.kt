/*
 * Shows a storage-access prompt whose two buttons act through whichever launcher the caller last
 * registered with one of the two companion factory functions. The primary button starts either a
 * storage permission request or an image-only picker. The secondary button may show a follow-up
 * denied dialog. Both buttons then dismiss this dialog. Launchers live in shared companion state,
 * so a factory call must come before showing the dialog, and the latest call sets the behaviour of
 * every instance.
 */
package com.obnetix.sdk.main.feature.qris.presentation.dialog

import android.Manifest
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.StatusCardBinding
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

class StoragePermissionDialogFragment : BaseDialogFragment<StatusCardBinding>() {

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Built on the first denial click, then reused for the rest of this fragment's life.
     */
    private val deniedStoragePermissionDialog: DeniedStoragePermissionDialog by lazy {
        DeniedStoragePermissionDialog.newInstance()
    }

    companion object {
        /**
         * Launchers live in the companion, so every instance uses the most recently supplied one.
         * Setting one kind of launcher clears the other, and both are cleared when the fragment
         * is destroyed with its screen (a dismissed dialog is shown again by the same screen).
         */
        fun createWithPickerLauncher(launcher: ActivityResultLauncher<PickVisualMediaRequest>): StoragePermissionDialogFragment {
            StoragePermissionDialogFragment.pickerLauncher = launcher
            StoragePermissionDialogFragment.permissionLauncher = null
            return StoragePermissionDialogFragment()
        }

        fun createWithPermissionLauncher(permissionLauncher: ActivityResultLauncher<Array<String>>): StoragePermissionDialogFragment {
            StoragePermissionDialogFragment.permissionLauncher = permissionLauncher
            StoragePermissionDialogFragment.pickerLauncher = null
            return StoragePermissionDialogFragment()
        }

        private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

        private var pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    }

    /**
     * Called from onViewCreated, once the binding exists.
     */
    private fun setupClickListeners() {
        binding.includedLayout.secondaryButton.setOnClickListener {
            onDeniedClick(it)
        }

        binding.includedLayout.primaryButton.setOnClickListener {
            onRequestAccessClick(it)
        }
    }

    private fun onDeniedClick(v: View) {
        // The follow-up dialog appears only in permission mode; in picker mode, denying just
        // closes this dialog.
        permissionLauncher?.let {
            deniedStoragePermissionDialog.show(parentFragmentManager, "StoragePermissionDialogFragment")
        }

        dismiss()
    }

    /**
     * Both permissions go in one request; if neither launcher is set, nothing launches, yet the
     * dialog still closes.
     */
    private fun onRequestAccessClick(v: View) {
        // Falls back to the image picker when no permission launcher was supplied
        permissionLauncher?.run {
            launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            )
        } ?: run {
            pickerLauncher?.run {
                launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }

        dismiss()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatusCardBinding {
        // The no-title feature must be requested before any content is set on the window, so it
        // happens here, ahead of inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return StatusCardBinding.inflate(inflater, container, false)
    }

    /**
     * Runs after onViewCreated, so this width replaces the full width set there; for example, a
     * 1080 px display gives a 918 px dialog.
     */
    override fun onStart() {
        super.onStart()
        val display = Point()
        dialog?.window?.windowManager?.defaultDisplay?.getSize(display)
        dialog?.window?.setLayout((display.x * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setupClickListeners()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views together with the view hierarchy.
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Finishing or rotation clears both launchers, so a recreated screen must call a factory
        // again before either mode works.
        if (activity?.isFinishing == true || activity?.isChangingConfigurations == true) {
            permissionLauncher = null
            pickerLauncher = null
        }
    }
}
