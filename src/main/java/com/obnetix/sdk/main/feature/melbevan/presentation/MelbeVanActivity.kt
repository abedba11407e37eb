/*
 * Shows a form for the client id, client secret and widget key, and sends a complete set to the
 * view model to be saved as the environment. The binding is created in isContentSkipped.
 * setupContent then wires the submit button and watches the view model's completed value. Once
 * that value is non-null, every activity is finished and the process exits.
 */
package com.obnetix.sdk.main.feature.melbevan.presentation

import android.os.Bundle
import app.binding.LoginFormBinding2
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.BaseActivityVM
import app.melbevan.MelbeVanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import secret.SecretData
import app.util2.showToast
import kotlin.system.exitProcess

class MelbeVanActivity : BaseActivityVM<MelbeVanViewModel>() {

    private lateinit var binding: LoginFormBinding2
    private val melbeVanViewModel by viewModel<MelbeVanViewModel>()

    override fun getLayoutId(): Int = R.layout.login_form2

    override val viewModel: MelbeVanViewModel get() = melbeVanViewModel

    override fun setupContent(savedInstanceState: Bundle?) {
        setupClickListeners()
        observeExitEvent()
    }

    /**
     * Inflates and shows the binding here. setupClickListeners reads the lateinit binding, so it
     * throws if this has not run first.
     */
    override fun isContentSkipped(): Boolean {
        binding = LoginFormBinding2.inflate(layoutInflater).also { setContentView(it.root) }
        return true
    }

    private fun observeExitEvent(

    ) = melbeVanViewModel.completed.observe(this) {
        // A null value is ignored, so only a real completion closes the app.
        it ?: return@observe

        // Close every activity and stop the process once the new environment is saved
        finishAffinity()
        exitProcess(0)
    }

    private fun setupClickListeners() = with(binding) {
        submitButton.setOnClickListener { view ->
            val clientId = emailField.text.toString()
            val clientSecret = passwordField.text.toString()
            // The widget key text may be null, so the value is nullable and is checked with
            // isNullOrEmpty below.
            val widgetKey = confirmField.text?.toString()

            // The checks run in order, and only the first empty field gets a message. If both the
            // id and the secret are empty, only the client id message shows and nothing is
            // submitted.
            when {
                clientId.isEmpty() -> showToast("Client ID Harus Diisi")
                clientSecret.isEmpty() -> showToast("Client Secret Harus Diisi")
                widgetKey.isNullOrEmpty() -> showToast("WidgetKey Harus Diisi")
                else -> SecretData(
                    clientId = clientId,
                    clientSecret = clientSecret,
                    widgetKey = widgetKey
                ).also(::submitSecretData)
            }
        }
    }

    private fun submitSecretData(obnetixSecretData: SecretData) {
        melbeVanViewModel.setEnvironment(obnetixSecretData)
    }
}
