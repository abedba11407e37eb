/*
 * Shows a frameless card dialog with two choices: go to login or stay on the current screen. An
 * event string is posted to RegisterViewModel when the view is created and again on each click.
 * The action button opens login tagged "from_register" and finishes the host activity. The text
 * view only closes the dialog.
 */
package com.obnetix.sdk.main.feature.register.presentation.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardButtonTextBinding
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import navigation.RegisterNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RegisteredUserDialog : BaseDialogFragment<CardButtonTextBinding>() {

    private val navigator by inject<RegisterNavigator> { parametersOf(context) }
    private val registerViewModel by inject<RegisterViewModel>()

    companion object {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardButtonTextBinding {
        return CardButtonTextBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        setupClickListeners()
        // Posted on every view creation, so a recreated view, such as after a configuration
        // change, posts the open event again.
        registerViewModel.postEvent("pg_accRegistered_open")
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }


    private fun setupClickListeners() {
        binding.apply {
            actionButton.setOnClickListener { onLoginClicked() }
            textView.setOnClickListener { onOtherAccountClicked() }
        }
    }

    /**
     * The event is posted first, then login opens and the host activity finishes so back
     * navigation does not return to it. The dialog is dismissed last.
     */
    private fun onLoginClicked() {
        registerViewModel.postEvent("btn_dftrAkun_login_click")
        navigator.openLogin("from_register")
        requireActivity().finish()
        dismiss()
    }

    /**
     * Only posts the event and closes; the host activity and its state stay as they are.
     */
    private fun onOtherAccountClicked() {
        registerViewModel.postEvent("btn_dftrAkun_cobaAkunLain_click")
        dismiss()
    }
}
