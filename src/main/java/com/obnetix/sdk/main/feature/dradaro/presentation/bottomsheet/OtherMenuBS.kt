/*
 * Shows a bottom sheet of menu rows built from a list of menu strings, wires each row to
 * navigation or analytics, and updates the rows from DradaRoVM and LogoutViewModel LiveData.
 * onViewCreated builds the logout dialog, registers observers, creates the rows, then attaches
 * click listeners by view id, so rows must exist before listeners are set. Rows gated by a PIN
 * only request PIN data with a feature key, and the PIN observer routes the result back by that
 * key. Email state is a chain: onStart fetches the email, a non-empty email triggers the
 * verification fetch, and each verification result triggers the register-clicked fetch that sets
 * the row's badge. selectedMenu and emailVerified hold the latest email results for the
 * register-email click handler.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import config.BaseUrlProvider

import app.binding.ScrollFormBinding
import app.binding.WalletChooserBinding2

import app.flags.FlagSource

import app.model2.HomeMenuItem

import app.util2.getDrawableCompat
import app.util2.hide

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.feature.dradaro.presentation.DradaRoVM
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import com.obnetix.sdk.main.presentation.widget.ObnetixAlertDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser

import navigation.NavigationCoordinator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

import app.core.viewmodel.LogoutViewModel

class OtherMenuBS : BaseBottomSheet<ScrollFormBinding>(), KoinComponent {

    /**
     * requireActivity() runs only when the coordinator is first used, so the first use must happen
     * while the sheet is attached.
     */
    private val navigationCoordinator: NavigationCoordinator by inject { parametersOf(requireActivity()) }
    /**
     * Scoped to the activity, so this sheet shares its DradaRoVM instance with other fragments of
     * that activity.
     */
    private val dradaRoVM: DradaRoVM by sharedViewModel()
    private val logoutViewModel by inject<LogoutViewModel>()
    /**
     * Assigned in setupLogoutDialog, which onViewCreated calls before any listener or observer can
     * show or dismiss it.
     */
    private lateinit var logoutDialog: ObnetixAlertDialog
    private val baseUrlProvider : BaseUrlProvider by inject()
    /**
     * Holds the last non-null email value; null or empty means no email is registered.
     */
    private var selectedMenu : String? = null
    /**
     * Stays false until getEmailVerifiedLive emits.
     */
    private var emailVerified : Boolean = false
    private val flagSource by inject<FlagSource>()

    companion object {
        // With the default empty list no rows are built, unless the sheet is shown with the
        // dot-menu tag.
        fun newInstance(menuList: ArrayList<String> = ArrayList()) =
            OtherMenuBS().apply {
                arguments = Bundle().apply {
                    putStringArrayList("EXTRA_MENU_DATA", menuList)
                }
            }
    }
    /**
     * Read once on first access; null when the sheet has no arguments.
     */
    private val menuData: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("EXTRA_MENU_DATA")
    }

    /**
     * Rebuilt on every access, so it follows the current base URL.
     */
    private val helpUrl: String
        get() = "${baseUrlProvider.getBaseUrl()}/help-center/contact-us?source=examplebank-mobile"

    private val faqUrl: String
        get() = "${baseUrlProvider.getBaseUrl()}/help-center/faq?source=examplebank-mobile"

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollFormBinding =
        ScrollFormBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        // Runs on every start; the answer arrives through getEmailLive in observeEmailState.
        dradaRoVM.getEmail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLogoutDialog()
        observeViewModels()
        observeRegisterEmailClicked()
        observeEmailState()
        // Rows are created here and looked up by id in setupClickListeners on the next line, so
        // this order is required.
        populateMenu()
        setupClickListeners()
        // The check-pin request only relabels the change-PIN row through updatePinChooser when no
        // PIN is set.
        dradaRoVM.getPinData("from_check_pin")
        dradaRoVM.getLogoutButtonState()
    }

    private fun observeEmailState() {
        // A null result is ignored; a non-empty email asks for verification, while an empty one
        // shows the register row with a tinted title icon and 4 padding, except in the dot menu.
        dradaRoVM.getEmailLive().observe(this) { result ->
            result?.let {
                selectedMenu = it
                if (!selectedMenu.isNullOrEmpty()) {
                    dradaRoVM.getEmailVerified()
                } else if(tag != "dot_menu_bs_tag"){
                    // The lookup is nullable because the row exists only when the menu list
                    // contained its item.
                    binding.formLayout
                        .findViewById<ObnetixWalletChooser?>(R.id.menuRegisterEmail)?.let { chooser ->
                            chooser.visibility = View.VISIBLE
                            chooser.setTitleIconColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.title_icon_tint
                                )
                            )
                            chooser.setTitleIconPadding(4)
                        }
                }
            }
        }

        // false shows the register row and true hides it; in either case the register-clicked
        // state is then requested so the badge follows each verification result.
        dradaRoVM.getEmailVerifiedLive().observe(this) { isVerified ->
            isVerified?.let {
                emailVerified = it
                if(tag != "dot_menu_bs_tag"){
                    binding.formLayout
                        .findViewById<ObnetixWalletChooser?>(R.id.menuRegisterEmail)
                        ?.visibility = if (!emailVerified) View.VISIBLE else View.GONE
                }
                dradaRoVM.getIsRegisterEmailClicked()
            }
        }
    }
    private fun setupLogoutDialog() {
        // Built once per view; the logout outcome is handled by the logoutViewModel.result
        // observer, which closes this dialog and the sheet.
        logoutDialog = ObnetixAlertDialog.create(requireContext())
            .setTitle(getString(R.string.logout_dialog_title))
            .setMessage(getString(R.string.logout_dialog_message))
            .setLeftButton(getString(R.string.logout_dialog_positive_btn)) {
                dradaRoVM.postEvent("btn_popup_logout_logout_click")
                logoutViewModel.logoutUser()
            }
            .setRightButton(getString(R.string.logout_dialog_negative_btn)) {
                dradaRoVM.postEvent("btn_popup_logout_close_click")
                logoutDialog.dismiss()
            }
    }

    private fun setupClickListeners() = with(binding) {
        imageView.setOnClickListener { dismiss() }

        with(formLayout) {
            findViewById<ObnetixWalletChooser>(R.id.menuRegisterEmail)?.setOnClickListener {
                // Stores the click in the view model, whose register-clicked observer then removes
                // the row's title icon.
                dradaRoVM.setIsRegisterEmailClicked(true)
                // A known but unverified email goes to verification, otherwise to registration
                if (selectedMenu.isNullOrEmpty() || emailVerified) {
                    navigationCoordinator.navigateToDashboard()
                } else {
                    navigationCoordinator.navigateToLogin()
                }
                dismiss()
            }
            findViewById<ObnetixWalletChooser>(R.id.menuLoan)?.setOnClickListener {
                dradaRoVM.postEvent("btn_dashboard_pinjaman_click")
                navigationCoordinator.dismissImageDialog()
            }
            // These four rows do not navigate directly; they request PIN data with their feature
            // key and the PIN observer chooses the destination.
            findViewById<ObnetixWalletChooser>(R.id.menuChangePin)?.setOnClickListener {
                dradaRoVM.getPinData("from_widget_pin")
            }
            findViewById<ObnetixWalletChooser>(R.id.menuQris)?.setOnClickListener {
                dradaRoVM.getPinData("from_qris")
            }
            findViewById<ObnetixWalletChooser>(R.id.menuQrisPartner)?.setOnClickListener {
                dradaRoVM.getPinData("from_qris_partner")
            }
            findViewById<ObnetixWalletChooser>(R.id.menuTransfer)?.setOnClickListener {
                dradaRoVM.getPinData("from_transfer")
            }

            findViewById<ObnetixWalletChooser>(R.id.menuMutation)?.setOnClickListener {
                dradaRoVM.postEvent("btn_dashboard_mutasi_click")
                navigationCoordinator.showLogoutDialog()
                dismiss()
            }
            findViewById<ObnetixWalletChooser>(R.id.menuFaq)?.setOnClickListener {
                dradaRoVM.postEvent("btn_dashboard_FAQ_click")
                // faqUrl is read at click time, so it uses the base URL current then.
                navigationCoordinator.openLink(faqUrl)
                dismiss()
            }
            findViewById<ObnetixWalletChooser>(R.id.menuObnetix)?.setOnClickListener {
                dradaRoVM.postEvent("btn_dashboard_open_obnetix_click")
                navigationCoordinator.navigateToPasswordScreen()
                dismiss()
            }
            findViewById<ObnetixWalletChooser>(R.id.menuInstagram)?.setOnClickListener {
                navigationCoordinator.navigateBack()
            }
            findViewById<ObnetixWalletChooser>(R.id.menuHelpCenter)?.setOnClickListener {
                navigationCoordinator.openLink(helpUrl)
            }
        }
        // captionText acts as the logout button; handleLogoutButton may hide it.
        captionText.setOnClickListener {
            dradaRoVM.postEvent("btn_dashboard_logout_click")
            logoutDialog.show()
        }
    }
    private fun observeViewModels() = with(viewLifecycleOwner) {
        // A state is handled only when consume() returns non-null. The blocked checks come first
        // and apply only to the widget PIN, so a blocked PIN never reaches handlePinAction; for
        // example isSet=true, isBlocked=true, isTemporary=false, feature "from_widget_pin" opens
        // the permanent dialog. Transfer and QRIS features ignore the blocked flags.
        dradaRoVM.getPinDataLive().observe(this) { event ->
            event?.consume()?.let { state ->
                when {
                    state.isSet && state.isBlocked && state.isTemporary && state.feature == "from_widget_pin" ->
                        showPinBlockedTemporary(state.timeRemaining)

                    state.isSet && state.isBlocked && !state.isTemporary && state.feature == "from_widget_pin" ->
                        showPinBlockedPermanent()

                    state.feature == "from_widget_pin" -> handlePinAction(state.isSet)
                    state.feature == "from_check_pin" -> updatePinChooser(state.isSet)
                    state.feature == "from_transfer" || state.feature == "from_qris" || state.feature == "from_qris_partner" ->
                        handleMenuFeature(state.isSet,state.feature)
                }
            }
        }

        // Any non-null result stops the flag source and closes both the dialog and the sheet.
        logoutViewModel.result.observe(this) {
            it?.let{
                flagSource.stop()
                logoutDialog.dismiss()
                dismiss()
            }
        }

        // Only a false state changes the layout; see handleLogoutButton.
        dradaRoVM.getLogoutButtonLive().observe(this) { event ->
            event?.let {
                handleLogoutButton(it)
            }
        }
    }

    private fun observeRegisterEmailClicked(){
        // Any non-null event from this source removes the title icon, whatever its value.
        dradaRoVM.getRegisterEmailClickedEventLive().observe(this) {
            it?.let {
                binding.formLayout
                    .findViewById<ObnetixWalletChooser?>(R.id.menuRegisterEmail)
                    ?.setShowTitleIcon(false)
            }}
        dradaRoVM.getRegisterEmailClickedLive().observe(this) {
            it?.let {
                binding.formLayout
                    .findViewById<ObnetixWalletChooser?>(R.id.menuRegisterEmail)
                    ?.apply {
                        // true removes the badge; false shows the badge drawable with the tint and
                        // 4 padding.
                        if(it){
                            setShowTitleIcon(false)
                        } else{
                            setShowTitleIcon(true)
                            setTitleIcon(requireContext().getDrawableCompat(R.drawable.ic_title_badge))
                            setTitleIconColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.title_icon_tint
                                )
                            )
                            setTitleIconPadding(4)
                        }
                    }
            }
        }
    }

    /**
     * With a PIN set, transfer opens onboarding and both QRIS keys open a web page with the key;
     * without one, all three keys go to settings with the key.
     */
    private fun handleMenuFeature (isPinSet : Boolean, feature : String) {
        if (isPinSet) {
            when (feature) {
                "from_transfer" -> {
                    navigationCoordinator.navigateToOnboarding()
                }
                "from_qris", "from_qris_partner" -> {
                    navigationCoordinator.openWebPage(feature)
                }
            }
        } else {
            if(feature == "from_transfer" || feature =="from_qris" || feature =="from_qris_partner"){
                navigationCoordinator.navigateToSettings(feature)
            }
        }
    }

    /**
     * Primary closes the dialog and opens the help URL; optional only closes it.
     */
    private fun showPinBlockedPermanent() {
        dradaRoVM.postEvent("pg_otherMenu_pin_lock_perm_open")
        navigationCoordinator.showImageDialog(
            ImageDialogData(
                headerImage = R.drawable.img_pin_blocked_permanent,
                title = requireContext().getString(R.string.pin_blocked_title),
                description = requireContext().getString(R.string.pin_blocked_permanent_desc),
                primaryButtonText = requireContext().getString(R.string.contact_support),
                optionalButtonText = requireContext().getString(R.string.back_to_home),
                onPrimaryButtonClick = {
                    it.dismiss()
                    navigationCoordinator.openLink(helpUrl)
                },
                onOptionalButtonClick = { it.dismiss() }
            ))
    }

    /**
     * remainingTime is passed as a string format argument, so its unit comes from the string
     * resource; this dialog has a single button.
     */
    private fun showPinBlockedTemporary(remainingTime: Int) {
        dradaRoVM.postEvent("pg_otherMenu_pin_lock_30min_open")
        navigationCoordinator.showImageDialog(
            ImageDialogData(
                headerImage = R.drawable.img_pin_blocked_temporary,
                title = requireContext().getString(R.string.pin_blocked_title),
                // The remaining block time follows the description.
                description = requireContext().getString(R.string.pin_blocked_temporary_desc) + " " +
                    requireContext().getString(R.string.pin_blocked_remaining_time, remainingTime.toString()),
                primaryButtonText = requireContext().getString(R.string.back_to_home),
                onPrimaryButtonClick = {
                    it.dismiss()
                }
            ))
    }

    private fun populateMenu() {
        with(binding) {
            // Clearing first keeps a repeat call from duplicating rows.
            formLayout.removeAllViews()
            // The dot menu shows a fixed list, otherwise the list passed in the arguments
            val menuList = if (tag == "dot_menu_bs_tag") {
                dradaRoVM.postEvent("pg_dashboard_reject_open")
                homeMenuItems
            } else {
                menuData
            }
            // Index of the last entry that matches a HomeMenuItem value, -1 when none match, null
            // when the list is null. For a three-entry list whose last entry is unknown, this is
            // 1.
            val lastKnownIndex = menuList?.indexOfLast { entry ->
                HomeMenuItem.values().any { it.value == entry }
            }
            // Entries matching no HomeMenuItem produce no row but still count toward index.
            menuList?.forEachIndexed { index, value ->
                HomeMenuItem.values().firstOrNull { it.value == value }?.let { menuItem ->
                    val menuBinding = WalletChooserBinding2.inflate(layoutInflater)
                    menuBinding.walletChooser.apply {
                        // The findViewById lookups in this sheet find a row only through this id.
                        id = menuItem.id
                        setTitle(getString(menuItem.title))
                        setDescription(getString(menuItem.description))
                        setLeftItem(requireContext().getDrawableCompat(menuItem.menuImage))
                        setLeftIconTint(ObnetixSDK.quaternaryColor)
                    }

                    // index is the position in menuList, so the row for the last entry that
                    // matches a known menu item drops its separator.
                    if (index == lastKnownIndex) {
                        menuBinding.divider.hide()
                    }

                    formLayout.addView(menuBinding.root)
                }
            }
        }
        }
    /**
     * A new list on every access, ordered help center then Instagram.
     */
    private val homeMenuItems: ArrayList<String>
        get() = arrayListOf( HomeMenuItem.HELP_CENTER.value,HomeMenuItem.IG_OBNETIX.value
        )

    /**
     * Only the unset case changes the text; a set PIN keeps the row's own title and description.
     */
    private fun updatePinChooser(isSet: Boolean) {
        if (!isSet) {
            binding.formLayout.findViewById<ObnetixWalletChooser>(R.id.menuChangePin)?.apply {
                setTitle(getString(R.string.create_pin_title))
                setDescription(getString(R.string.create_pin_desc))
            }
        }
    }

    /**
     * Both branches log their own event, navigate and then close the sheet.
     */
    private fun handlePinAction(isSet: Boolean) {
        if (isSet) {
            dradaRoVM.postEvent("btn_dashboard_change_pin_click")
            navigationCoordinator.navigateToHelp()
            dismiss()
        } else {
            dradaRoVM.postEvent("btn_dashboard_create_pin_click")
            navigationCoordinator.navigateToProfile("from_other_bs")
            dismiss()
        }
    }

    private fun hideLogoutButton() {
        binding.captionText.visibility = View.GONE
        // Replaces formLayout's layout params entirely, with a 36-pixel bottom margin in place of
        // the hidden button.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 36)
        }
        binding.formLayout.layoutParams = params
    }

    private fun handleLogoutButton(state: Boolean) {
        // Only hides; a true state never shows the button again.
        if (!state) {
            hideLogoutButton()
        }
    }
}
