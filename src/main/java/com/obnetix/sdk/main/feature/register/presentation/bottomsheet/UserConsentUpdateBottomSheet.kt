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

    /**
     * Each sheet keeps the launcher and source newInstance gave it. A sheet the system makes again
     * after its activity was recreated has neither, so it never holds a destroyed activity's launcher.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var source: String? = null

    companion object {
        fun newInstance(
            launcher: ActivityResultLauncher<Intent>,
            source: String?
        ): UserConsentUpdateBottomSheet {
            return UserConsentUpdateBottomSheet().also {
                it.launcher = launcher
                it.source = source
            }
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
            // A sheet with no launcher (one made again after its activity was recreated) is only
            // dismissed.
            launcher?.let {
                // A null source is passed on as an empty string.
                it.launch(
                    consentNavigator.createConsentIntent(requireContext(), source.orEmpty())
                )
            }
        }
    }
}
