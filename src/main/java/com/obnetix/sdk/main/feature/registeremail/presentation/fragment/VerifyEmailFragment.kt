/*
 * Shows an email-verification screen using a view model shared with the host activity. After
 * inflating a button panel, it subscribes to three of the model's LiveData streams and then asks
 * the model for the user's email. The email stream fills the caption and caches the address, so
 * the outline button can reopen email registration with it before finishing the activity. The
 * primary button requests the verification state, a true value on the loading stream navigates to
 * the success destination, and the text view triggers a resend whose event shows an image
 * snackbar.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.ButtonPanelBinding
import app.navigation3.Navigator2
import app.util2.getDrawableCompat
import app.util2.navigateSafely
import app.util2.showImageSnackbar
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import emailverification.EmailVerificationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class VerifyEmailFragment : BaseFragmentVM<EmailVerificationViewModel>() {

    /**
     * Filled only from the email stream; while it is still null, the outline button passes an
     * empty string through orEmpty.
     */
    private var email: String? = null
    private var binding: ButtonPanelBinding? = null

    // Shared with the host activity
    private val sharedViewModel by sharedViewModel<EmailVerificationViewModel>()

    /**
     * Resolved lazily with the hosting activity as its parameter, so the first use must come while
     * an activity is attached.
     */
    private val tracker by inject<Navigator2> {
        parametersOf(requireActivity())
    }

    override val layoutResId: Int
        get() = R.layout.fragment_verify_email

    /**
     * Returning the activity-scoped instance makes the base class and this screen work on one
     * model.
     */
    override fun getViewModel(): EmailVerificationViewModel = sharedViewModel

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun initView(saveInstance: Bundle?) {
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // rather than the fragment.
        observeViewModel()
        setupListeners()
        sharedViewModel.getUserEmail()
    }

    private fun setupListeners() {
        with(requireBinding){
            outlineButton.setOnClickListener {
                tracker.openRegisterEmail(email.orEmpty(), SOURCE_FROM_VERIFY_EMAIL)
                // The activity is finished right after registration is opened, so this screen is
                // not returned to.
                requireActivity().finish()
            }

            primaryButton.setOnClickListener {
                sharedViewModel.getEmailVerificationState()
            }

            textView.setOnClickListener {
                sharedViewModel.resendEmail()
            }
        }
    }

    private fun observeViewModel() {
        val owner = viewLifecycleOwner
        sharedViewModel.resendEvent.observe(
            owner
        ) {
            it?.apply {
                showSuccessSnackbar()
            }
        }
        sharedViewModel.loading.observe(
            owner
        ) {
            // Only a true value navigates; false leaves the screen unchanged and null is skipped.
            it?.also {
                navigateIfVerified(it)
            }
        }
        sharedViewModel.email.observe(
            owner
        ) {
            it?.apply {
                email = this
                requireBinding.captionView.text = email
            }
        }
    }


    private fun navigateIfVerified(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            findNavController().navigateSafely(
                VerifyEmailFragmentDirections.toSuccessAction()
            )
        }
    }

    private fun showSuccessSnackbar() {
        // The non-null assertion throws if the drawable cannot be resolved.
        val image = requireContext().getDrawableCompat(R.drawable.I)!!
        val text = getString(R.string.obnetix_check_email_verification_sent)
        requireActivity().showImageSnackbar(
            viewRoot = requireBinding.root,
            image = image,
            imgId = R.layout.obnetix_image_snackbar,
            msg = text
        )
    }

    /**
     * Throws if read before createCustomView has assigned the binding.
     */
    private val requireBinding
        get() = binding!!

    companion object {
        private const val SOURCE_FROM_VERIFY_EMAIL = "SOURCE_FROM_VERIFY_EMAIL"
    }
}
