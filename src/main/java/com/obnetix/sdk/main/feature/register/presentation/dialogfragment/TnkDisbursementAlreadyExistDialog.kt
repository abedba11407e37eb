/*
 * Shows a frameless card dialog with one action, which opens login tagged "from_register" and then
 * closes the dialog. An event string is posted to RegisterViewModel when the view is created and
 * again on the click. Unlike RegisteredUserDialog, it leaves the host activity running after login
 * is opened.
 */
package com.obnetix.sdk.main.feature.register.presentation.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MaterialCardBinding
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import navigation.RegisterNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TnkDisbursementAlreadyExistDialog : BaseDialogFragment<MaterialCardBinding>() {

    private val navigator by inject<RegisterNavigator> { parametersOf(context) }
    private val registerViewModel by inject<RegisterViewModel>()

    companion object {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MaterialCardBinding {
        return MaterialCardBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        setupClickListeners()
        // Posted each time the view is created, before any user action.
        registerViewModel.postEvent("pg_unique_tnk_Phone_email")
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }


    private fun setupClickListeners() {
        binding.apply {
            actionButton.setOnClickListener { onPhoneEmailClicked() }
        }
    }


    /**
     * Login opens before the click event is posted, the reverse of RegisteredUserDialog. The
     * activity is not finished, so back navigation can return to it.
     */
    private fun onPhoneEmailClicked() {
        navigator.openLogin("from_register")
        registerViewModel.postEvent("btn_unique_tnk_Phone_email")
        dismiss()
    }
}
