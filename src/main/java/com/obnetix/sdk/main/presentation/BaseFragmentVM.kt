/*
 * Base fragment that wires a view model's error and loading streams to the UI. Once the activity
 * is created, it casts getViewModel() to BaseViewModel and observes both streams with
 * viewLifecycleOwner. Error events become a snackbar, and loading events show or dismiss the
 * dialog from getLoadingDialog(). A view cache map is cleared whenever the view is destroyed.
 */
package com.obnetix.sdk.main.presentation

import android.os.Bundle
import android.view.View
import com.obnetix.sdk.main.data.ErrorResponseType
import app.util2.showFragmentSnackbar

/**
 *
 * T is the type of the view model that backs the fragment
 */
abstract class BaseFragmentVM<T> : BaseFragment() {
    abstract fun getViewModel(): T

    open fun showLoading() {
        getLoadingDialog().showDialog(childFragmentManager)
    }

    open fun hideLoading() {
        getLoadingDialog().dismissIfShowing()
    }

    /**
     * A null from consume() skips the event. A null message falls back to a fixed text.
     */
    private fun observeViewModel(viewModel: BaseViewModel) {
        with(viewModel) {
            // show errors as a snackbar and toggle the loading dialog
            errorLiveData.observe(viewLifecycleOwner) { consumable ->
                val errorResponse = consumable.consume() ?: return@observe
                showError(errorResponse.errorType, errorResponse.message ?: "Mohon periksa kembali koneksi internet Anda!")
            }
            loadingLiveData.observe(viewLifecycleOwner) { consumable ->
                if (consumable.consume() == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
    }

    private fun showError(type: ErrorResponseType, message: String) {
        // Only SHOW_SNACK_BAR is shown, and every other type is dropped. requireView() is reached
        // only from observers tied to viewLifecycleOwner, while a view exists.
        when(type) {
            ErrorResponseType.SHOW_SNACK_BAR -> {
               showFragmentSnackbar(requireView(), message, 0)
            }
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException unless T's instance extends BaseViewModel.
        observeViewModel(getViewModel() as BaseViewModel)
    }

    private val viewCache = mutableMapOf<Int, View>()

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
