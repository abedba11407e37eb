/*
 * Fragment that shows a QRIS payment confirmation: merchant name and location, the inquiry key,
 * and the account to pay from, with a confirm button. On start it asks the activity-scoped view
 * model for account info. The result enables or disables confirm by comparing the balance with
 * amount plus tip, or shows the partner account number, depending on the source. Confirming posts
 * the navigation-argument request; the returned uuid opens a PIN verification activity, whose
 * result code decides whether the host activity finishes. View access is valid only between
 * createCustomView and onDestroyView.
 */
package com.obnetix.sdk.main.feature.qris.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callback2.Callback2
import app.callback2.CallbackHolder
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.AmarVerifyPinQrisActivity
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import app.binding.PrimaryButtonsBinding
import tr.DialogManager
import app.util2.formatAmount
import app.util2.getDrawableCompat
import app.util2.gone
import app.util2.setImageTint
import app.util2.show
import app.util2.showImageSnackbar
import app.util2.showSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.util2.orFalse
import app.qris.inquiry.InquiryQrisViewModel

/**
 * Implements Callback2 so the injected CallbackHolder can route onFinished into the same back
 * logic as the system back button.
 */
class AmarConfirmationQrisFragment : BaseFragmentVM<InquiryQrisViewModel>(), Callback2 {
    companion object {
        private const val SOURCE_FROM_QRIS = "from_qris"
        private const val SOURCE_FROM_QRIS_PARTNER = "from_qris_partner"
    }

    private var _binding: PrimaryButtonsBinding? = null
    /**
     * The JvmName stops this property's getter from clashing on the JVM with the getViewModel()
     * override below. sharedViewModel scopes the instance to the host activity, so inquiry data
     * set by earlier screens is visible here.
     */
    @get:JvmName("viewModelProperty") private val viewModel: InquiryQrisViewModel by sharedViewModel()
    private val backHandler: CallbackHolder by inject()
    private val navigator: DialogManager by inject { parametersOf(activity) }
    /**
     * Lazy, so the source is read on first use. A null source becomes empty, and then no branch of
     * the source-based when blocks runs.
     */
    private val source: String by lazy { viewModel.source.orEmpty() }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleVerifyResult(result)
    }

    /**
     * Throws if read before createCustomView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val args by navArgs<AmarConfirmationQrisFragmentArgs>()
    override val layoutResId: Int get() = R.layout.primary_buttons

    // Result codes returned by the PIN verification screen
    private fun handleVerifyResult(result: ActivityResult) {
        if (result.resultCode == 212) {
            // Code 212 is passed on to whoever started the host activity before it closes.
            activity?.setResult(212)
            activity?.finish()
        } else if (result.resultCode == 616) {
            // Code 616 closes the host activity without setting a result; any other code leaves
            // this screen open.
            activity?.finish()
        }
    }

    private fun handleBack() {
        // Closes the whole activity only when no tip indicator was given and the inquiry already
        // carries an amount; otherwise it pops back one destination. For example, an empty
        // indicator with amount "15000" finishes, while an indicator of "01" navigates up.
        if (args.postingQrisRequest.tipIndicator.isEmpty() &&
            viewModel.qrisInquiryModel?.transactionAmount?.isNotEmpty().orFalse
        ) {
            activity?.finish()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun showAmount() {
        binding.subtitleText.text = viewModel.inquiryKey
    }

    private fun setupViewStyles() {
        binding.apply {
            when (source) {
                SOURCE_FROM_QRIS -> {
                    topLayout.show()
                    bottomLayout.gone()
                }
                SOURCE_FROM_QRIS_PARTNER -> {
                    topLayout.gone()
                    bottomLayout.show()
                    titleText.text = resources.getString(
                        R.string.payment_method_partner_account,
                        resources.getString(R.string.placeholder_unavailable)
                    )
                }
            }
            ObnetixSDK.apply {
                subtitleText.setTextColor(quaternaryColor)
                iconImage.setImageTint(quaternaryColor)
                valueText.setTextColor(quaternaryColor)
                includedLayout.icon.setImageTint(quaternaryColor)
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            primaryButton.setOnClickListener { handleConfirmClick(it) }
            valueText.setOnClickListener { handleRefreshClick(it) }
            outlineButton.setOnClickListener { handlePinClick(it) }
        }
    }

    private fun handleConfirmClick(view: View) {
        viewModel.postingQris(
            postingQrisRequest = args.postingQrisRequest
        )
    }

    private fun handleRefreshClick(view: View) {
        viewModel.getAccountInfo()
    }

    private fun handlePinClick(view: View) {
        navigator.switchAccount()
    }

    private fun bindMerchantInfo() {
        binding.apply {
            viewModel.qrisInquiryModel?.merchantName?.let {
                includedLayout.textOne.text = it
            }
            // Builds "city, postal": "Bandung" and "40115" give "Bandung, 40115". With no city but
            // a postal code, the text begins with the comma.
            includedLayout.textTwo.text = StringBuilder("").apply {
                viewModel.qrisInquiryModel?.merchantCity?.let { append(it) }
                viewModel.qrisInquiryModel?.postalCode?.let { append(", $it") }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.accountInfoResult.observe(viewLifecycleOwner) { consumableInfo ->
            consumableInfo?.consume()?.let { accountInfo ->
                when (source) {
                    SOURCE_FROM_QRIS -> {
                        accountInfo.getBalance()?.let { balance ->
                            val amount = args.postingQrisRequest.amount
                            val tip = args.postingQrisRequest.tip
                            // The sum of amount and tip is checked against the balance: a balance
                            // of 50000 with amount 45000 and tip 10000 (55000) disables confirm
                            // and shows the insufficient-balance snackbar.
                            if (balance < amount + tip) {
                                binding.primaryButton.isEnabled = false
                                showInsufficientBalanceTip()
                            } else {
                                binding.primaryButton.isEnabled = true
                            }
                            // The balance is shown even when it is too low.
                            binding.labelText.text = balance.toString().formatAmount()
                        }
                    }
                    SOURCE_FROM_QRIS_PARTNER -> {
                        // Partner accounts skip any balance check.
                        binding.primaryButton.isEnabled = true
                        binding.titleText.text = resources.getString(
                            R.string.payment_method_partner_account,
                            accountInfo.getAccountNumber().orEmpty()
                        )
                    }
                }
            }
        }

        viewModel.postingResult.observe(viewLifecycleOwner) { consumableInfo ->
            consumableInfo?.consume()?.let { result ->
                resultLauncher.launch(
                    AmarVerifyPinQrisActivity.createIntent(context, result.getUuid().orEmpty())
                )
            }
        }

        viewModel.unitResult.observe(viewLifecycleOwner) { consumableInfo ->
            consumableInfo?.consume()?.let {
                // Any failure disables confirm until a later account-info result enables it again.
                binding.primaryButton.isEnabled = false
                when (source) {
                    SOURCE_FROM_QRIS -> {
                        showErrorSnackbar("Gagal memuat saldo aktif")
                        binding.labelText.text = getString(R.string.placeholder_unavailable)
                    }
                    SOURCE_FROM_QRIS_PARTNER -> {
                        showErrorSnackbar("Gagal memuat data")
                        binding.titleText.text = resources.getString(
                            R.string.payment_method_partner_account,
                            resources.getString(R.string.placeholder_unavailable)
                        )
                    }
                }
            }
        }
    }

    private fun showErrorSnackbar(text: String) {
        binding.primaryButton.showSnackbar(
            message = text,
            anchorView = binding.primaryButton,
            actionText = "Refresh",
            action = {
                viewModel.getAccountInfo()
            }
        )
    }

    private fun showInsufficientBalanceTip() {
        // The !! throws if the drawable cannot be resolved.
        val image = requireContext().getDrawableCompat(R.drawable.ic_balance_insufficient)!!
        requireActivity().showImageSnackbar(
            anchor = binding.primaryButton,
            image = image,
            imgId = R.layout.layout_snackbar_image,
            msg = "Saldo kamu tidak cukup, isi saldo dulu yuk!",
            viewRoot = binding.primaryButton
        )
    }

    override fun initView(saveInstance: Bundle?) {
        setupViewStyles()
        bindMerchantInfo()
        // Observers are attached before getAccountInfo is called at the end, so its result reaches
        // a live observer. The back callback is tied to viewLifecycleOwner and is removed with the
        // view.
        observeViewModel()
        setupClickListeners()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBack()
        }
        showAmount()
        viewModel.getAccountInfo()
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = PrimaryButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; binding throws until
        // the next createCustomView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume because the holder keeps a single callback, which another screen may
        // have replaced.
        backHandler.callback = this
    }

    override fun getViewModel(): InquiryQrisViewModel {
        return viewModel
    }

    override fun onFinished() {
        handleBack()
    }
}
