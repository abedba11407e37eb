/*
 * Bottom sheet shown when the user leaves registration. It logs an open event through the view
 * model, then offers three exits. The close icon cancels and finishes the host activity. The
 * survey button logs a click, opens an external survey link and dismisses. The primary button logs
 * a click and only dismisses, so the user stays in registration.
 */
package com.obnetix.sdk.main.feature.register.presentation.bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OutlineButtonBinding
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import navigation.RegisterNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExitSurveyRegisterBS : BaseBottomSheet<OutlineButtonBinding>() {
    /**
     * Koin's fragment viewModel() scopes this instance to the sheet, not to the host activity.
     */
    private val viewModel: RegisterViewModel by viewModel()
    /**
     * requireActivity is only called when the navigator is first used in a click handler, while
     * the sheet is attached.
     */
    private val navigator by inject<RegisterNavigator> {
        parametersOf(requireActivity())
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OutlineButtonBinding {
        return OutlineButtonBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.postEvent("pg_RegistExitsurvey_open")
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.leadingIcon.setOnClickListener {
            // The sheet is dismissed first. The host is then given RESULT_CANCELED and finished.
            // The safe calls make both steps no-ops if the sheet has no activity.
            dismiss()
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }

        binding.outlineButton.setOnClickListener {
            viewModel.postEvent("btn_RegistExitsurvey_Survey_click")
            val url = "https://www.surveymonkey.com/r/YOUR_SURVEY_ID"
            navigator.openLink(url)
            dismiss()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.postEvent("btn_RegistExitsurvey_Regist_click")
            dismiss()
        }
    }

    companion object {
    }
}
