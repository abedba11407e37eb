/*
 * Adds ViewModel wiring to BaseActivity: after the base onCreate it observes four LiveData streams
 * of the view model and turns their events into snackbars and loading UI. Each event comes wrapped
 * in a ConsumableValue and is consumed before use. Loading flags drive the overlay, and the two
 * pair streams choose between a card and a button-style loading dialog. All showing and hiding
 * goes through the single LoadingDialog from BaseActivity.
 */
package com.obnetix.sdk.main.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import app.core.event.ConsumableValue
import app.util2.showActivitySnackbar

abstract class BaseActivityVM<T : ViewModel?> : BaseActivity() {
    abstract val viewModel: T

    open fun showLoadingOverlay() {
        getLoadingDialog().showDialog(supportFragmentManager)
    }

    open fun hideLoadingOverlay() {
        getLoadingDialog().dismissIfShowing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.c)
        super.onCreate(savedInstanceState)

        // Read only after super.onCreate, so setupContent has already run; the value must be a
        // non-null BaseViewModel or the cast throws.
        observeViewModel(viewModel as BaseViewModel)
    }

    private fun observeViewModel(viewModel: BaseViewModel?) {
        // Observers are tied to this activity's lifecycle and are removed when it is destroyed.
        viewModel?.errorLiveData?.observe(this) { response ->
            handleErrorResponse(response)
        }
        viewModel?.loadingLiveData?.observe(this) { response ->
            handleLoadingState(response)
        }
        // Date-range events drive the button-style progress dialog; filter events below drive the
        // card-style dialog.
        viewModel?.dateRangeResultLiveData?.observe(this) { response ->
            response?.let { event -> handleProgressDialogEvent(event) }
        }
        viewModel?.filterResultLiveData?.observe(this) { response ->
            response?.let { event -> handleLoadingDialogEvent(event) }
        }
    }

    fun handleErrorResponse(consumableResponse: ConsumableValue<CoreErrorResponse>) {
        val response = consumableResponse.consume()
        response?.let {
            showErrorMessage(
                type = it.errorType,
                message = it.message ?: "Mohon periksa kembali koneksi internet Anda!"
            )
        }
    }

    private fun showErrorMessage(
        type: ErrorResponseType?,
        message: String
    ) {
        // Only SHOW_SNACK_BAR produces visible output; every other type, and null, is ignored.
        when (type) {
            ErrorResponseType.SHOW_SNACK_BAR -> {
                showActivitySnackbar(text = message, timeLength = Snackbar.LENGTH_LONG)
            }
            else -> { }
        }
    }

    fun handleLoadingState(consumableResponse: ConsumableValue<Boolean>) {
        val response: Boolean? = consumableResponse.consume()
        // A null from consume is treated like false, so it hides the overlay rather than leaving
        // it as it is.
        when (response) {
            true -> showLoadingOverlay()
            else -> hideLoadingOverlay()
        }
    }

    private fun handleLoadingDialogEvent(event: ConsumableValue<Pair<Boolean, String?>>) {
        event.consume()?.let {
            // Example: (true, "Saving") shows the card with "Saving", (true, null) shows it with
            // empty text, and (false, anything) dismisses the dialog if it is showing.
            if (it.first) {
                val key = it.second ?: ""
                showLoadingDialog(key)
            } else {
                hideLoadingOverlay()
            }
        }
    }

    private fun handleProgressDialogEvent(event: ConsumableValue<Pair<Boolean, String?>>) {
        event.consume()?.let {
            if (it.first) {
                val key = it.second ?: ""
                showProgressDialog(key)
            } else {
                hideLoadingOverlay()
            }
        }
    }

    /**
     * Open so subclasses can change how the dialog is presented.
     */
    open fun showLoadingDialog(loadingText: String) {
        getLoadingDialog().showLoadingCard(supportFragmentManager, loadingText)
    }

    open fun showProgressDialog(loadingText: String) {
        getLoadingDialog().showLoadingButton(supportFragmentManager, loadingText)
    }
}
