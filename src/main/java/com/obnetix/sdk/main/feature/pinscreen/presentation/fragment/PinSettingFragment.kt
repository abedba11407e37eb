/*
 * Shows the fragment_pin_setting layout and observes newPin without acting on its value. The
 * binding wraps the already-created view inside initView, so requireView() must be valid there.
 * setupStub only asserts that this binding exists.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import app.binding.EmptyBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinSettingFragment :
    BaseFragmentVM<PinSettingVM>() {
    // Holds the view inflated from fragment_pin_setting once initView runs.
    private var binding: EmptyBinding? = null

    private val pinViewModel: PinSettingVM by viewModel()
    override val layoutResId: Int
        get() = R.layout.fragment_pin_setting

    override fun getViewModel(): PinSettingVM = pinViewModel


    override fun initView(saveInstance: Bundle?) {
        binding = EmptyBinding(requireView())
        observeState()
        setupStub()
    }

    private fun setupStub() {
        // Throws if initView has not yet set the binding.
        requireBinding()
    }

    private fun observeState() {
        pinViewModel.newPin.observe(viewLifecycleOwner) {
            // Value is not used here
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun requireBinding() = binding!!
}
