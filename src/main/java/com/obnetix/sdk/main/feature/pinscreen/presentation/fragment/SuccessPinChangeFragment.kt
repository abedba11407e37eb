/*
 * Shows the PIN change success screen: initView posts a page-open event and wires the action
 * button, whose click posts a click event and finishes the host activity. The view model is scoped
 * to this fragment, not shared with the activity. The button is reached through requireBinding, so
 * createCustomView must have stored the binding before initView runs.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CompactActionBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM

/**
 * Fragment for the PIN change success screen.
 * The back button closes the host activity.
 */
class SuccessPinChangeFragment : BaseFragmentVM<PinChangeVM>() {

    /**
     * Assigned in createCustomView and read only through requireBinding.
     */
    private var binding: CompactActionBinding? = null

    // ViewModel scoped to this fragment
    private val pinViewModel: PinChangeVM by viewModel()

    override val layoutResId: Int
        get() = R.layout.compact_action

    override fun getViewModel(): PinChangeVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        pinViewModel.postEvent("pg_changePinSuccess_open")
        setupClickListeners()
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val binding = CompactActionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    private fun setupClickListeners() {
        requireBinding().actionButton.setOnClickListener {
            pinViewModel.postEvent("btn_changePinSuccess_back_click")
            // The null-safe call does nothing after the fragment detaches, though the event has
            // already been posted.
            activity?.finish()
        }
    }

    /**
     * Throws IllegalStateException if binding has not been set yet.
     */
    private fun requireBinding(): CompactActionBinding = checkNotNull(binding)
}
