/*
 * Shows the success screen after a PIN is created from settings, using a fragment-scoped
 * PinSettingVM. initView posts a page-open event and attaches a listener to the action button; the
 * listener posts a click event and finishes the host activity. The binding lives from
 * createCustomView to onDestroyView, and initView reads it through requireBinding, so initView
 * must run while the view exists.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PromoCardBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM

/**
 * Fragment for the PIN creation success screen opened from settings.
 * The back button closes the host activity.
 */
class SuccessPinSettingFragment : BaseFragmentVM<PinSettingVM>() {

    /**
     * Non-null only between createCustomView and onDestroyView; clearing it there means the
     * fragment holds no reference to the destroyed view.
     */
    private var binding: PromoCardBinding? = null

    // ViewModel scoped to this fragment
    private val pinViewModel: PinSettingVM by viewModel()

    override val layoutResId: Int
        get() = R.layout.promo_card

    override fun getViewModel(): PinSettingVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        pinViewModel.postEvent("pg_createPinSttgSuccess_open")
        setupClickListeners()
    }

    override fun createCustomView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = PromoCardBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupClickListeners() {
        requireBinding().actionButton.setOnClickListener {
            pinViewModel.postEvent("btn_createPinSttgSuccess_back_click")
            // The null-safe finish is skipped when the fragment is no longer attached.
            activity?.finish()
        }
    }

    /**
     * Throws IllegalStateException outside the view's lifetime.
     */
    private fun requireBinding(): PromoCardBinding = checkNotNull(binding)
}
