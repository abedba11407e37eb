/*
 * Shows a card whose single action button closes the hosting activity after the email is verified.
 * It uses the same view model instance as the activity, which it hands to the base class through
 * getViewModel. The binding is created in createCustomView and must exist before initView wires
 * the listener.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonCardBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import emailverification.EmailVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class SuccessVerifyEmailFragment : BaseFragmentVM<EmailVerificationViewModel>(){
    private var binding : ButtonCardBinding? = null

    // Shared with the host activity
    private val sharedViewModel by sharedViewModel<EmailVerificationViewModel>()

    private fun setupListeners() {
        requireBinding.actionButton.setOnClickListener {
            activity?.finish()
        }
    }

    override val layoutResId: Int
        get() = R.layout.button_card

    override fun initView(saveInstance: Bundle?) {
        setupListeners()
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = ButtonCardBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun getViewModel(): EmailVerificationViewModel {
        return sharedViewModel
    }

    /**
     * Throws if read before createCustomView has assigned the binding.
     */
    private val requireBinding
        get() = binding!!

}
