/*
 * Bottom sheet that asks the user to update their consent. Its action button dismisses the sheet
 * and launches the consent screen through a launcher supplied by the caller, so the result reaches
 * the caller's callback. The close image only dismisses. newInstance keeps the launcher and source
 * in companion fields rather than fragment arguments.
 */
package com.obnetix.sdk.main.feature.register.presentation.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.binding.DetailScreenBinding
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import navigation.ConsentNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UserConsentUpdateBottomSheet : BaseBottomSheet<DetailScreenBinding>() {

    private val consentNavigator by inject<ConsentNavigator> {
        parametersOf(requireActivity())
    }

    companion object {
        /**
         * Companion fields are shared by every instance, so each newInstance call overwrites the
         * values used by any sheet already shown.
         */
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var source: String? = null

        /**
         * Must be called instead of the constructor so the launcher is set. If no launcher was
         * ever stored, the action button only dismisses.
         */
        fun newInstance(
            launcher: ActivityResultLauncher<Intent>,
            source: String?
        ): UserConsentUpdateBottomSheet {
            this.launcher = launcher
            this.source = source
            return UserConsentUpdateBottomSheet()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailScreenBinding {
        return DetailScreenBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            dismiss()
            // A null source is passed as an empty string to createConsentIntent.
            launcher?.let {
                it.launch(
                    consentNavigator.createConsentIntent(requireContext(), source.orEmpty())
                )
            }
        }
    }
}
