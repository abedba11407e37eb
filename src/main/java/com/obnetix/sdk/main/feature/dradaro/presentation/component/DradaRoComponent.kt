/*
 * Renders an embeddable account widget inside a host container and switches it between loading,
 * error, not-registered, ongoing-verification, rejected and registered layouts, based on what the
 * injected DradaRoVM publishes. The constructor inflates the layout, attaches it and registers the
 * class as a lifecycle observer. On ON_CREATE it wires the click listeners and subscribes to the
 * view model's LiveData streams, and on every ON_RESUME it requests user data again. Clicks mostly
 * call view model methods, whose results return through the observers and end in
 * NavigationCoordinator calls or a new layout state. Analytics helpers reset and resend web user
 * properties before each widget event, reading shared fields such as productType and balanceData.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation.component

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import util.dpToPx
import util.formatThousands
import util.getDrawable
import util.hideView
import app.util2.isNull
import util.setBackgroundTint
import app.util2.setImageTint
import app.util2.showActivitySnackbar
import util.showView
import app.binding.IncludedSectionsBinding
import app.config.RunMode
import app.flags.FlagSource
import app.model2.FundingChannel
import app.model2.HomeMenuItem
import app.wallet.ObnetixAccountResponse
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.domain.dto.FeatureConfigModel
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.feature.dradaro.presentation.DradaRoVM
import com.obnetix.sdk.main.presentation.widget.LoadingDialog
import device.isEmulator
import app.local.DeviceInfo
import app.util2.nullToZero
import app.util2.toDoubleSafety
import config.BaseUrlProvider
import app.core.event.ConsumableValue
import navigation.NavigationCoordinator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.lang.ref.SoftReference

/**
 * Takes the hosting activity, the container the widget is added to, the lifecycle that drives
 * setup and teardown, a fragment manager for dialogs, and three background resource ids. Each id
 * may name either a drawable or a color, as handled by applyBackgroundResource.
 */
class DradaRoComponent(
    private val context: FragmentActivity,
    private val container: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val bgWidgetNotRegistered: Int,
    private val mainBgWidgetSdk: Int,
    private val bgWidgetRejected: Int,
) : KoinComponent, LifecycleEventObserver {

    /**
     * Injected lazily by Koin, so it is resolved on first access, which happens during ON_CREATE
     * handling or later.
     */
    private val viewModel: DradaRoVM by inject()
    /**
     * Built with the activity as a Koin parameter, so navigation and dialogs run against the
     * hosting activity.
     */
    private val dialogManager: NavigationCoordinator by inject { parametersOf(context) }
    /**
     * Its liveFlag gates a KYC status re-query in observeBalanceAccess.
     */
    private val loanStatusViewModel: FlagSource by inject()
    private val baseUrlProvider: BaseUrlProvider by inject()
    /**
     * Compared with RunMode.LIVE when the transfer menu is tapped on an emulator.
     */
    private val integrationEnvironment: RunMode by inject(named("integration_environment"))
    /**
     * The cast runs only on first use, so a host that is a FragmentActivity but not an
     * AppCompatActivity throws ClassCastException at the first snackbar or loading dialog, not at
     * construction.
     */
    private val activityCompat: AppCompatActivity by lazy { context as AppCompatActivity }

    /**
     * Assigned in init. A SoftReference can be cleared under memory pressure, after which get()
     * returns null and showing or dismissing the loading dialog does nothing.
     */
    private lateinit var loadingDialogRef: SoftReference<LoadingDialog>
    /**
     * Set once any ongoing-verification screen has been prepared. requestPinVerification goes to
     * OTP only while it is true; otherwise it re-queries KYC status.
     */
    private var isDataLoaded = false
    /**
     * Raised for the CRMVerifying status and cleared when requestPinVerification navigates to OTP.
     */
    private var isCrmVerifying = false
    /**
     * Gates the balance-area tap: only when true does a tap re-query KYC status with true.
     */
    private var isRegistered = false

    /**
     * Inflated without attaching, so the init block can add it to the container itself.
     */
    private val uiView = LayoutInflater.from(container.context)
        .inflate(R.layout.sdk_dradaro_widget, container, false)
    private val binding = IncludedSectionsBinding.bind(uiView)

    /**
     * Filled from the feature config success data and sent as ProductType by the tracking helpers,
     * which send an empty string while it is null.
     */
    private var productType: String? = null
    /**
     * Set when an accepted KYC status arrives. Tracking helpers read activeAmount from it, so
     * events sent before then pass a null balance through nullToZero.
     */
    private var balanceData: ObnetixAccountResponse? = null

    /**
     * Holds the current menu order. The first two entries are drawn on the widget and the rest
     * feed the others dialog in observeMenuEvents, so updateMenuList must have filled it before
     * that dialog opens.
     */
    private val menuItems = ArrayList<String>()

    private val deviceInfo: DeviceInfo by inject()

    /**
     * Sends the apply-button click as an unauthorized user. Clearing first keeps properties from
     * an earlier authenticated event, such as AuthID, out of this one.
     */
    private fun trackAuthenticationClick() {
        viewModel.clearWebUserProperties()
        viewModel.setWebUserProperties(
            mapOf(
                "DevicePlatform" to "Android",
                "IsUnauthorized" to true,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.getAccessToken()
            )
        )
        viewModel.postWebEvent(
            "click_widget_primary_button",
            mapOf("button_type" to "authentication_button")
        )
    }

    /**
     * Every open-widget helper uses the same order: clear, set, then post. That way each event
     * goes out with exactly this property set; only widget_type and the extra properties differ
     * between helpers.
     */
    private fun trackDepositWidgetOpen() {
        viewModel.clearWebUserProperties()
        viewModel.setWebUserProperties(
            mapOf(
                "AuthID" to viewModel.getKeycloakUserId2(),
                "DevicePlatform" to "Android",
                "ProductType" to (productType ?: ""),
                "IsUnauthorized" to false,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.getAccessToken()
            )
        )
        viewModel.postWebEvent(
            "open_widget_amar",
            mapOf(
                "widget_type" to "widget_deposito",
                "balance_amount" to formatThousands(balanceData?.activeAmount.nullToZero().toString())
            )
        )
    }

    /**
     * Unlike the other helpers, this one also sends the lending customer id and widget status,
     * both supplied by observeLoanStatus from the loan response.
     */
    private fun trackLoanWidgetOpen(loanStatus: String, customerIdLending: String) {
        viewModel.clearWebUserProperties()
        viewModel.setWebUserProperties(
            mapOf(
                "AuthID" to viewModel.getKeycloakUserId2(),
                "CustIDLending" to customerIdLending,
                "DevicePlatform" to "Android",
                "WidgetStatus" to loanStatus,
                "ProductType" to (productType ?: ""),
                "IsUnauthorized" to false,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.getAccessToken()
            )
        )
        viewModel.postWebEvent(
            "open_widget_amar",
            mapOf(
                "widget_type" to "widget_loan_services",
                "balance_amount" to formatThousands(balanceData?.activeAmount.nullToZero().toString())
            )
        )
    }

    /**
     * Sends no ProductType or balance_amount, since it runs from showOngoingState before any
     * account balance is stored.
     */
    private fun trackOnProcessRegistration() {
        viewModel.clearWebUserProperties()
        viewModel.setWebUserProperties(
            mapOf(
                "AuthID" to viewModel.getKeycloakUserId2(),
                "DevicePlatform" to "Android",
                "IsUnauthorized" to false,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.getAccessToken()
            )
        )
        viewModel.postWebEvent(
            "open_widget_amar",
            mapOf("widget_type" to "widget_onprocess_registration")
        )
    }

    /**
     * Chosen in the fallback branch of observeFeatureConfig when the menu list holds QRIS or
     * QRIS_PARTNER_BALANCE; otherwise trackBasicWidgetOpen runs.
     */
    private fun trackQrisWidgetOpen() {
        viewModel.clearWebUserProperties()
        viewModel.setWebUserProperties(
            mapOf(
                "AuthID" to viewModel.getKeycloakUserId2(),
                "DevicePlatform" to "Android",
                "ProductType" to (productType ?: ""),
                "IsUnauthorized" to false,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.getAccessToken()
            )
        )

        viewModel.postWebEvent(
            "open_widget_amar",
            mapOf(
                "widget_type" to "widget_qris",
                "balance_amount" to formatThousands(balanceData?.activeAmount.nullToZero().toString())
            )
        )
    }

    private fun trackBasicWidgetOpen() {
        viewModel.clearWebUserProperties()
        viewModel.setWebUserProperties(
            mapOf(
                "AuthID" to viewModel.getKeycloakUserId2(),
                "DevicePlatform" to "Android",
                "ProductType" to (productType ?: ""),
                "IsUnauthorized" to false,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.getAccessToken()
            )
        )

        viewModel.postWebEvent(
            "open_widget_amar",
            mapOf(
                "widget_type" to "basic_widget",
                "balance_amount" to formatThousands(balanceData?.activeAmount.nullToZero().toString())
            )
        )
    }

    /**
     * The constructor ids may name either resource type. A drawable replaces the view background,
     * while a color only sets backgroundTintList, tinting whatever background the layout already
     * gives the view. Any other type name leaves the view unchanged, and an id that does not exist
     * makes getResourceTypeName throw Resources.NotFoundException.
     */
    private fun applyBackgroundResource(view: View, backgroundResource: Int) {
        val resourceTypeName = context.resources.getResourceTypeName(backgroundResource)
        if (resourceTypeName == "drawable") {
            view.setBackgroundResource(backgroundResource)
        }
        if (resourceTypeName == "color") {
            view.backgroundTintList =
                ContextCompat.getColorStateList(context, backgroundResource)
        }
    }

    /**
     * The listener keeps the menu captured at bind time, so a row follows a new list only when it
     * is rebound after updateMenuList.
     */
    private fun bindMenuClick(view: View, menu: HomeMenuItem?) {
        view.setOnClickListener { clickedView -> onMenuItemClick(menu, clickedView) }
    }

    /**
     * A null menu, or a value outside the four handled here (such as CREATE_EMAIL from the default
     * list), makes the click do nothing.
     */
    private fun onMenuItemClick(menu: HomeMenuItem?, view: View) {
        when (menu?.value) {
            HomeMenuItem.TOPUP.value -> {
                viewModel.postEvent("btn_dashboard_topup_click")
                // The key passed here comes back through getNewTokenLive, where observeMenuEvents
                // matches it.
                viewModel.getNewToken("banking_top_up")
            }

            HomeMenuItem.TRANSFER.value -> {
                viewModel.postEvent("btn_dashboard_transfer_click")
                val viewContext = uiView.context
                // On an emulator with the LIVE run mode, the PIN flow is never started; a root
                // warning is shown instead.
                if (isEmulator(viewContext, false) && integrationEnvironment == RunMode.LIVE) {
                    dialogManager.showRootWarning(false)
                } else {
                    // The from_* keys come back in the PIN state that observeActionEvents matches,
                    // which chooses between the lock dialogs and a redirect.
                    viewModel.getPinData("from_transfer")
                }
            }

            HomeMenuItem.QRIS.value -> {
                viewModel.getPinData("from_qris")
            }

            HomeMenuItem.QRIS_PARTNER_BALANCE.value -> {
                viewModel.getPinData("from_qris_partner")
            }
        }
    }

    /**
     * Uses dpToPx so the 8 dp margin on every side scales with screen density. The params are
     * reassigned so the view picks up the change.
     */
    private fun applyContentMargins() {
        val balanceView = binding.layoutRegistered.layoutBalance
        val layoutParams = balanceView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            dpToPx(8),
            dpToPx(8),
            dpToPx(8),
            dpToPx(8)
        )
        balanceView.layoutParams = layoutParams
    }

    /**
     * Called from the deposit branch of observeFeatureConfig. The deposit view receives the
     * balanceData stored by showRegisteredState before feature config was requested.
     */
    private fun showDepositStatus(depositPercent: Double) {
        trackDepositWidgetOpen()

        val depositStatus = binding.layoutRegistered.depositStatusView
        showView(depositStatus)
        depositStatus.updateDeposit(balanceData, depositPercent)
        depositStatus.setOnClickListener {
            val trackProperties = mapOf("button_type" to "time_deposit_button")
            viewModel.postWebEvent("click_widget_primary_button", trackProperties)
            dialogManager.navigateToPinScreen()
        }
    }

    /**
     * Expects at least two entries, because menuList[0] and menuList[1] are read directly and a
     * shorter list throws IndexOutOfBoundsException. A value that matches no HomeMenuItem gets the
     * fallback drawable, the sdk_widget_menu text and a click that does nothing.
     */
    private fun bindMenuItems(menuList: List<String>) {
        val registered = binding.layoutRegistered
        val menuItemOne = HomeMenuItem.values().find { it.value == menuList[0] }
        val menuItemTwo = HomeMenuItem.values().find { it.value == menuList[1] }

        registered.iconFour.setImageDrawable(getDrawable(context, menuItemOne?.image ?: R.drawable.J))
        registered.iconFour.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.textFour.text = context.getString(menuItemOne?.title ?: R.string.sdk_widget_menu)
        registered.textFour.setTextColor(
            ObnetixSDK.primaryColor
        )
        bindMenuClick(registered.rowTwo, menuItemOne)

        registered.iconFive.setImageDrawable(getDrawable(context, menuItemTwo?.image ?: R.drawable.O))
        registered.iconFive.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.textFive.text = context.getString(menuItemTwo?.title ?: R.string.sdk_widget_menu)
        registered.textFive.setTextColor(
            ObnetixSDK.primaryColor
        )
        bindMenuClick(registered.rowThree, menuItemTwo)
    }

    /**
     * Copies into menuItems instead of keeping the caller's list. Clearing first makes a second
     * call replace the menu rather than append to it: two default lists in a row leave eight
     * items, not sixteen.
     */
    private fun updateMenuList(list: List<String>) {
        menuItems.clear()
        menuItems.addAll(list)
        bindMenuItems(menuItems)
    }

    /**
     * Tints the error layout with the SDK colors and then shows only that layout. Its refresh
     * button retries through getUserPii.
     */
    private fun showErrorState() {
        applyBackgroundResource(binding.layoutError.ivBg, mainBgWidgetSdk)
        val refreshButton = binding.layoutError.btnRefresh
        setBackgroundTint(refreshButton, ObnetixSDK.secondaryColor)
        binding.layoutError.btnRefresh.setTextColor(
            ObnetixSDK.tertiaryColor
        )
        binding.layoutError.btnRefresh.iconTint = ColorStateList.valueOf(
            ObnetixSDK.tertiaryColor
        )
        binding.layoutError.ivError.setImageTint(
            ObnetixSDK.primaryColor
        )
        binding.layoutError.tvError.setTextColor(
            ObnetixSDK.primaryColor
        )

        hideView(binding.layoutRegistered.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutOngoing.root)
        hideView(binding.layoutLoading.root)
        showView(binding.layoutError.root)
        hideView(binding.layoutRejected.root)
    }

    /**
     * Stores the account before requesting feature config, so tracking sent from the config result
     * has a balance to report. The branch then decides how the balance area looks. For example, a
     * null activeAmount shows the masked active state and sets isRegistered, so a tap re-queries
     * KYC. A present amount is printed and isRegistered becomes false, which disables that tap.
     */
    private fun showRegisteredState(data: ObnetixAccountResponse) {
        balanceData = data
        viewModel.getFeatureConfig()

        applyBackgroundResource(binding.layoutRegistered.ivBg, mainBgWidgetSdk)
        val registered = binding.layoutRegistered
        registered.iconFour.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.iconFive.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.iconThree.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.textFour.setTextColor(
            ObnetixSDK.primaryColor
        )
        registered.textFive.setTextColor(
            ObnetixSDK.primaryColor
        )
        registered.textThree.setTextColor(
            ObnetixSDK.primaryColor
        )

        // loanStatusView gets its two colors here, before observeFeatureConfig makes it visible.
        registered.loanStatusView.setColors(
            ObnetixSDK.secondaryColor,
            ObnetixSDK.tertiaryColor
        )

        viewModel.postEvent("pg_dashboard_registered_open")

        showView(binding.layoutRegistered.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutOngoing.root)
        hideView(binding.layoutLoading.root)
        hideView(binding.layoutRejected.root)

        if (data.activeAmount.isNull()) {
            isRegistered = true
            viewModel.postFailure()
            showRegisteredActiveState()
        } else {
            isRegistered = false
            showRegisteredBalance(data)
        }
    }

    /**
     * Runs for every ongoing KYC variant. showVerificationSteps at the end always sets
     * isDataLoaded, so after any ongoing screen the continue flow can go straight to OTP.
     */
    private fun showOngoingState(isWaitingVideoCall: Boolean, isDataUserFilled: Boolean) {
        trackOnProcessRegistration()

        applyBackgroundResource(binding.layoutOngoing.ivBg, mainBgWidgetSdk)
        binding.layoutOngoing.ivDotMenu.setImageTint(
            ObnetixSDK.primaryColor
        )
        binding.layoutOngoing.ivStepper1.setImageTint(
            ObnetixSDK.primaryColor
        )
        binding.layoutOngoing.ivStepper2.setImageTint(
            ObnetixSDK.primaryColor
        )
        binding.layoutOngoing.ivStepper3.setImageTint(
            ObnetixSDK.primaryColor
        )

        binding.layoutOngoing.tvStepper1.setTextColor(
            ObnetixSDK.primaryColor
        )
        binding.layoutOngoing.tvStepper2.setTextColor(
            ObnetixSDK.primaryColor
        )
        binding.layoutOngoing.tvStepper3.setTextColor(
            ObnetixSDK.primaryColor
        )

        setBackgroundTint(
            binding.layoutOngoing.progressLine1,
            ObnetixSDK.primaryColor
        )
        setBackgroundTint(
            binding.layoutOngoing.progressLine2,
            ObnetixSDK.primaryColor
        )

        viewModel.postEvent("pg_dashboard_waiting_verif_open")

        showView(binding.layoutOngoing.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutRegistered.root)
        hideView(binding.layoutLoading.root)
        hideView(binding.layoutRejected.root)
        showVerificationSteps(isWaitingVideoCall, isDataUserFilled)
    }

    private fun showNotRegisteredState() {
        applyBackgroundResource(binding.layoutNotRegistered.ivBg, bgWidgetNotRegistered)
        viewModel.postEvent("pg_dashboard_unregistered_open")

        showView(binding.layoutNotRegistered.root)
        hideView(binding.layoutRegistered.root)
        hideView(binding.layoutOngoing.root)
        hideView(binding.layoutLoading.root)
        hideView(binding.layoutRejected.root)
    }

    /**
     * Shown for KYCStatusResponse.Loading. Along with showRejectedState, it is one of the two
     * state methods that hide the error layout, so after a refresh from the error screen the
     * loading state takes its place.
     */
    private fun showLoadingState() {
        applyBackgroundResource(binding.layoutLoading.ivBg, mainBgWidgetSdk)

        val progressBar = binding.layoutLoading.loadingSpinner
        progressBar.setColor(
            ObnetixSDK.primaryColor
        )
        binding.layoutLoading.tvLoading.setTextColor(
            ObnetixSDK.primaryColor
        )

        hideView(binding.layoutRegistered.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutOngoing.root)
        showView(binding.layoutLoading.root)
        hideView(binding.layoutError.root)
        hideView(binding.layoutRejected.root)
    }

    /**
     * Used for KYCStatusResponse.Unauthorized. It fills the default eight-item menu, masks the
     * balance with the show-balance text and icon, and sets isRegistered so a balance tap
     * re-queries KYC status.
     */
    private fun showRegisteredPendingState() {
        applyBackgroundResource(binding.layoutRegistered.ivBg, mainBgWidgetSdk)

        updateMenuList(buildDefaultMenuItems())
        applyContentMargins()

        val registered = binding.layoutRegistered
        registered.iconFour.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.iconFive.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.iconThree.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.textFour.setTextColor(
            ObnetixSDK.primaryColor
        )
        registered.textFive.setTextColor(
            ObnetixSDK.primaryColor
        )
        registered.textThree.setTextColor(
            ObnetixSDK.primaryColor
        )
        showView(binding.layoutRegistered.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutOngoing.root)
        hideView(binding.layoutLoading.root)
        registered.balanceCurrency.isVisible = false
        registered.tvBalance.text = uiView.context.getString(R.string.sdk_widget_show_balance)
        registered.ivBalanceIcon.isVisible = true
        // Re-anchors the balance text to the end of R.id.r2 with a margin of 16; ConstraintSet
        // margins are pixel values. showRegisteredBalance moves it back to R.id.B5 with 6 when an
        // amount is shown.
        val constraintSet = ConstraintSet()
        constraintSet.clone(registered.layoutBalance)
        constraintSet.connect(registered.tvBalance.id, ConstraintSet.START, R.id.r2, ConstraintSet.END, 16)
        constraintSet.applyTo(registered.layoutBalance)
        isRegistered = true
    }

    /**
     * Called once from ON_CREATE. Each observer is bound to lifecycleOwner, so LiveData stops
     * delivering when that owner is destroyed. A second call would add a second set of observers
     * and double every reaction.
     */
    private fun observeViewModel() {
        observeFeatureConfig()
        observeKycStatus()
        observeBalanceAccess()
        observeActionEvents()
        observeMenuEvents()
        observeRefreshEvents()
        observeContinueRegistration()
        observePinState()
        observeLoadingEvents()
        observeLoadingFlag()
        observePinLockedEvents()
        observeInvalidIdCard()
        observeUnitEvents()
        observeLoanStatus()
    }

    /**
     * Uses bgWidgetRejected and the quaternary color, unlike most states, which use the main
     * background and the primary color.
     */
    private fun showRejectedState() {
        applyBackgroundResource(binding.layoutRejected.ivBg, bgWidgetRejected)
        binding.layoutRejected.btnDotMenu.setImageTint(
            ObnetixSDK.quaternaryColor
        )

        hideView(binding.layoutRegistered.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutOngoing.root)
        hideView(binding.layoutLoading.root)
        hideView(binding.layoutError.root)
        showView(binding.layoutRejected.root)
    }

    /**
     * Returns eight entries. Since the first two go on the widget, TOPUP and TRANSFER fill the two
     * rows and the remaining six appear in the others dialog.
     */
    private fun buildDefaultMenuItems(): ArrayList<String> {
        return arrayListOf(
            HomeMenuItem.TOPUP.value,
            HomeMenuItem.TRANSFER.value,
            HomeMenuItem.CREATE_EMAIL.value,
            HomeMenuItem.PINJAMAN.value,
            HomeMenuItem.MUTATION.value,
            HomeMenuItem.CREATE_PIN.value,
            HomeMenuItem.HELP_CENTER.value,
            HomeMenuItem.DEEPLINK_AMAR_BANK.value
        )
    }

    /**
     * Sets the loading text once at ON_CREATE, handing the view model a resolved string rather
     * than a resource id.
     */
    private fun setPreparingDataText() {
        viewModel.setLoadingText(uiView.context.getString(R.string.sdk_widget_preparing_data))
    }

    /**
     * Any error type other than SHOW_SNACK_BAR, including null, shows nothing.
     */
    private fun showErrorSnackBar(errorType: ErrorResponseType?, message: String) {
        if (errorType == ErrorResponseType.SHOW_SNACK_BAR) {
            activityCompat.showActivitySnackbar(message, 0)
        }
    }

    /**
     * Handles the permanent lock. The primary button dismisses the dialog and opens the help
     * center URL; the optional button only dismisses.
     */
    private fun showPinBlockedDialog() {
        viewModel.postEvent("pg_dashboard_pin_lock_Call_open")
        dialogManager.showImageDialog(
            ImageDialogData(
                headerImage = R.drawable.img_pin_blocked_permanent,
                title = uiView.context.getString(R.string.pin_blocked_title),
                description = uiView.context.getString(R.string.pin_blocked_permanent_desc),
                primaryButtonText = uiView.context.getString(R.string.contact_support),
                optionalButtonText = uiView.context.getString(R.string.back_to_home),
                onPrimaryButtonClick = { mDialog ->
                    mDialog.dismiss()
                    dialogManager.openLink(getHelpCenterUrl())
                },
                onOptionalButtonClick = { it.dismiss() }
            )
        )
    }

    /**
     * remainingSeconds is formatted into the remaining-time text after the description.
     */
    private fun showPinLockedTemporaryDialog(remainingSeconds: Int) {
        viewModel.postEvent("pg_dashboard_pin_lock_30min_open")
        // Has a single button, which logs the back click and then dismisses. No redirect is
        // started, so the PIN flow is not entered while the lock lasts.
        dialogManager.showImageDialog(
            ImageDialogData(
                headerImage = R.drawable.img_pin_blocked_temporary,
                title = uiView.context.getString(R.string.pin_blocked_title),
                description = uiView.context.getString(R.string.pin_blocked_temporary_desc) + " " +
                    uiView.context.getString(R.string.pin_blocked_remaining_time, remainingSeconds.toString()),
                primaryButtonText = uiView.context.getString(R.string.back_to_home),
                onPrimaryButtonClick = { mDialog ->
                    viewModel.postEvent("btn_dashboard_pin_lock_30_back_click")
                    mDialog.dismiss()
                }
            )
        )
    }

    /**
     * Both flags may be true, in which case both events are posted and the first stepper icon is
     * set twice. observeKycStatus never passes that pair; it only passes (false, false), (true,
     * false) and (false, true). isDataLoaded is set whatever the flags are.
     */
    private fun showVerificationSteps(isWaitingVideoCall: Boolean, isDataUserFilled: Boolean) {
        val viewContext = uiView.context
        val onBoardingIcon = getDrawable(viewContext, R.drawable.H)

        if (isWaitingVideoCall) {
            viewModel.postEvent("pg_dashboard_done_verifikasi_open")
            binding.layoutOngoing.ivStepper1.setImageDrawable(onBoardingIcon)
            binding.layoutOngoing.btnAction.text = uiView.context.getString(R.string.sdk_widget_continue_verification)
            binding.layoutOngoing.ivStepper1.setImageTint(
                ObnetixSDK.primaryColor
            )
        }

        if (isDataUserFilled) {
            viewModel.postEvent("pg_dashboard_done_lengkapi_data_open")
            binding.layoutOngoing.ivStepper1.setImageDrawable(onBoardingIcon)
            binding.layoutOngoing.ivStepper1.setImageTint(
                ObnetixSDK.primaryColor
            )
        }
        isDataLoaded = true
    }

    /**
     * Nothing is shown when consume() yields null. A null message falls back to a fixed
     * connection-check text.
     */
    private fun handleErrorEvent(event: ConsumableValue<CoreErrorResponse>) {
        event.consume()?.let {
            showErrorSnackBar(
                it.errorType,
                it.message ?: "Mohon periksa kembali koneksi internet Anda!"
            )
        }
    }

    /**
     * Shows the amount with its currency label and hides the reveal icon, undoing the masked
     * layout of the active and pending states.
     */
    private fun showRegisteredBalance(data: ObnetixAccountResponse) {
        binding.layoutRegistered.tvBalance.text = formatThousands(data.activeAmount.toString())
        binding.layoutRegistered.balanceCurrency.isVisible = true
        binding.layoutRegistered.tvBalance.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_default
            )
        )
        val registered = binding.layoutRegistered
        val constraintSet = ConstraintSet()
        constraintSet.clone(registered.layoutBalance)
        constraintSet.connect(registered.tvBalance.id, ConstraintSet.START, R.id.B5, ConstraintSet.END, 6)
        constraintSet.applyTo(registered.layoutBalance)
        binding.layoutRegistered.ivBalanceIcon.isVisible = false
    }

    /**
     * Any result other than true, including a null from consume(), leads to dismissIfShowing
     * instead of showing the dialog.
     */
    private fun handleLoadingEvent(event: ConsumableValue<Boolean>) {
        if (event.consume() == true) {
            loadingDialogRef.get()?.showDialog(activityCompat.supportFragmentManager)
        } else {
            loadingDialogRef.get()?.dismissIfShowing()
        }
    }

    /**
     * Uses the same masked balance layout as showRegisteredPendingState, but does not reset the
     * menu or margins, so whatever menu the feature config set is kept.
     */
    private fun showRegisteredActiveState() {
        applyBackgroundResource(binding.layoutRegistered.ivBg, mainBgWidgetSdk)
        val registered = binding.layoutRegistered
        registered.iconFour.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.iconFive.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.iconThree.setImageTint(
            ObnetixSDK.primaryColor
        )
        registered.textFour.setTextColor(
            ObnetixSDK.primaryColor
        )
        registered.textFive.setTextColor(
            ObnetixSDK.primaryColor
        )
        registered.textThree.setTextColor(
            ObnetixSDK.primaryColor
        )

        showView(binding.layoutRegistered.root)
        hideView(binding.layoutNotRegistered.root)
        hideView(binding.layoutOngoing.root)
        hideView(binding.layoutLoading.root)
        registered.balanceCurrency.isVisible = false
        registered.tvBalance.text = uiView.context.getString(R.string.sdk_widget_show_balance)
        registered.ivBalanceIcon.isVisible = true
        val constraintSet = ConstraintSet()
        constraintSet.clone(registered.layoutBalance)
        constraintSet.connect(registered.tvBalance.id, ConstraintSet.START, R.id.r2, ConstraintSet.END, 16)
        constraintSet.applyTo(registered.layoutBalance)

        isRegistered = true
    }

    /**
     * Reached when OTP status is true. With isDataLoaded set, it goes to OTP and clears
     * isCrmVerifying. Otherwise it asks for KYC status, whose ongoing states set isDataLoaded for
     * the next attempt.
     */
    private fun requestPinVerification() {
        if (isDataLoaded) {
            dialogManager.navigateToOtp()
            isCrmVerifying = false
        } else {
            viewModel.getCustomerKYCStatus()
        }
    }

    /**
     * Runs during construction. The dialog holder must exist before any loading event, and the
     * view is attached before lifecycle callbacks touch the binding. addObserver also replays past
     * events to a late observer, so ON_CREATE still arrives when the owner is already created.
     */
    init {
        loadingDialogRef = SoftReference(LoadingDialog.newInstance())
        container.addView(uiView)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Bound once from ON_CREATE; a later call would only replace these listeners.
     */
    private fun bindClickListeners() {
        binding.layoutRegistered.llcOtherMenu.setOnClickListener {
            viewModel.postEvent("btn_dashboard_lainnya_click")
            viewModel.getNewToken("banking_others_menu")
        }
        // Only the masked states set isRegistered, so taps are ignored while an amount is visible.
        // getCustomerKYCStatus(true) asks for the status again with the flag set.
        binding.layoutRegistered.layoutBalance.setOnClickListener {
            if (isRegistered) {
                viewModel.getCustomerKYCStatus(true)
            }
        }
        binding.layoutNotRegistered.btnApply.setOnClickListener {
            viewModel.postEvent("btn_dashboard_unregister_apply_click")
            trackAuthenticationClick()
            // Tracking runs before the host activity is finished, while the view model is still
            // reachable.
            dialogManager.finishActivity()
        }
        // The continue button only stores the emulator check. The rest of the flow is driven by
        // observers: the emulator event leads to getIsNeedPrefilled, its answer leads to
        // setRetryNumber or checkOtpStatus, and the OTP status leads to OTP or registration.
        binding.layoutOngoing.btnAction.setOnClickListener {
            val emulator = isEmulator(context, false)
            viewModel.setEmulatorFlag(emulator)
            viewModel.setIsEmulatorStatus(emulator)
        }
        binding.layoutError.btnRefresh.setOnClickListener {
            viewModel.getUserPii()
        }

        binding.layoutOngoing.ivDotMenu.setOnClickListener {
            dialogManager.showPermissionDialog(fragmentManager)
        }
        binding.layoutRejected.btnDotMenu.setOnClickListener {
            dialogManager.showPermissionDialog(fragmentManager)
        }
    }

    /**
     * With a PIN set, transfer goes to onboarding and both QRIS keys open a web page keyed by the
     * feature. Without a PIN, every handled key goes to the profile screen. An unknown feature
     * does nothing in either branch.
     */
    private fun handleFeatureRedirect(isPinSet: Boolean, feature: String) {
        when {
            isPinSet -> {
                when (feature) {
                    "from_transfer" -> {
                        dialogManager.navigateToOnboarding()
                    }

                    "from_qris", "from_qris_partner" -> {
                        dialogManager.openWebPage(feature)
                    }
                }
            }

            else -> {
                if (feature == "from_transfer" || feature == "from_qris_partner") {
                    dialogManager.navigateToProfile(feature)
                } else if (feature == "from_qris") {
                    dialogManager.navigateToProfile(feature)
                }
            }
        }
    }

    /**
     * Order matters: the lock checks run first, so a blocked PIN shows a dialog and never
     * redirects, and the temporary lock is tested before the permanent one. For example, isSet and
     * isBlocked true with isTemporary false shows the permanent dialog. A state that is neither
     * blocked nor for a known feature is ignored.
     */
    private fun observeActionEvents() {
        viewModel.getPinDataLive()
            .observe(lifecycleOwner) { event ->
                event?.consume()?.let { pinState ->
                    when {
                        pinState.isSet && pinState.isBlocked && pinState.isTemporary ->
                            showPinLockedTemporaryDialog(pinState.timeRemaining)

                        pinState.isSet && pinState.isBlocked && !pinState.isTemporary ->
                            showPinBlockedDialog()

                        pinState.feature == "from_transfer"
                                || pinState.feature == "from_qris"
                                || pinState.feature == "from_qris_partner" ->
                            handleFeatureRedirect(pinState.isSet, pinState.feature)
                    }
                }
            }
    }

    /**
     * Reacts only to a true flag, ignoring false and null. It then asks for KYC status and calls
     * start() on the flag source.
     */
    private fun observeBalanceAccess() {
        loanStatusViewModel.liveFlag
            .observe(lifecycleOwner) { enabled ->
                if (enabled == true) {
                    viewModel.getCustomerKYCStatus()
                    loanStatusViewModel.start()
                }
            }
    }

    /**
     * Each emission makes the loan view visible and hands it the config with two callbacks: one
     * resets to the default menu, the other receives the success data. Banner checks run in order,
     * so a list with both the deposit banner and another one takes the deposit branch. For
     * example, an empty widgetMenu falls back to the eight defaults. With no matching banner and
     * no finance flag, the QRIS check on that list then picks basic tracking, since the defaults
     * hold neither QRIS value.
     */
    private fun observeFeatureConfig() {
        viewModel.getFeatureConfigLive()
            .observe(lifecycleOwner) { state ->
                state?.let { config ->
                    val loanStatusFinanceView = binding.layoutRegistered.loanStatusView
                    showView(loanStatusFinanceView)
                    loanStatusFinanceView.handleFeatureConfig(
                        config,
                        { updateMenuList(buildDefaultMenuItems()) },
                        { data ->
                            productType = data.productType
                            val widgets = data.widgetMenu
                            val listMenu =
                                if (!widgets.isNullOrEmpty()) widgets else buildDefaultMenuItems()
                            updateMenuList(listMenu)

                            val banners = data.widgetBanner
                            val isDeposit = banners?.contains(FundingChannel.DEPOSIT.value) == true
                            when {
                                isDeposit -> {
                                    hideView(loanStatusFinanceView)
                                    showDepositStatus(data.depositPercent.toDoubleSafety())
                                }

                                banners?.contains(FundingChannel.TUNAIKU.value) == true -> {
                                    loanStatusFinanceView.showActiveNoLimitAltState()
                                }

                                data.isFinance == true || banners?.contains(FundingChannel.EMBEDDED_FINANCE.value) == true -> {
                                    // The result arrives through observeLoanStatus, which fills
                                    // this same loan view and tracks the loan widget open.
                                    viewModel.getLoanStatus()
                                }

                                else -> {
                                    hideView(loanStatusFinanceView)
                                    val hasQris = listMenu.any { menu ->
                                        menu == HomeMenuItem.QRIS.value || menu == HomeMenuItem.QRIS_PARTNER_BALANCE.value
                                    }
                                    if (hasQris) trackQrisWidgetOpen() else trackBasicWidgetOpen()
                                    applyContentMargins()
                                }
                            }
                        }
                    )

                    // The listener receives a retry flag, and true refetches the config.
                    // Otherwise, only a success config carrying the same banner value tested in
                    // the second branch above reacts, by dismissing the image dialog.
                    loanStatusFinanceView.setOnClickListener { isRetry: Boolean ->
                        if (isRetry) {
                            viewModel.getFeatureConfig()
                        } else if (config is FeatureConfigModel.Success) {
                            if (config.widgetBanner?.contains(FundingChannel.TUNAIKU.value) == true) {
                                dialogManager.dismissImageDialog()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Maps each status to one layout. A non-rejected CreateNew and an unfilled NotCompleted set
     * isDataLoaded directly before showing the ongoing screen. Accepted passes its account to
     * showRegisteredState, Unauthorized shows the masked pending state, and any status not listed
     * changes nothing.
     */
    private fun observeKycStatus() {
        viewModel.getKycStatusLive()
            .observe(lifecycleOwner) { status ->
                when (status) {
                    is KYCStatusResponse.Loading -> showLoadingState()
                    is KYCStatusResponse.NotRegistered -> showNotRegisteredState()
                    is KYCStatusResponse.CreateNew -> {
                        if (status.rejected) {
                            showRejectedState()
                        } else {
                            isDataLoaded = true
                            showOngoingState(false, false)
                        }
                    }

                    is KYCStatusResponse.DoVideoCall -> showOngoingState(true, false)
                    is KYCStatusResponse.CRMVerifying -> {
                        // Shows the same ongoing screen as DoVideoCall and also raises
                        // isCrmVerifying.
                        isCrmVerifying = true
                        showOngoingState(true, false)
                    }

                    is KYCStatusResponse.NotCompleted -> {
                        if (!status.isDataUserFilled) {
                            isDataLoaded = true
                            showOngoingState(false, false)
                        } else {
                            showOngoingState(false, true)
                        }
                    }

                    is KYCStatusResponse.Accepted -> showRegisteredState(status.data)
                    is KYCStatusResponse.ClientError -> showErrorState()
                    is KYCStatusResponse.Unauthorized -> showRegisteredPendingState()
                    else -> {}
                }
            }
    }

    /**
     * Each emission rebinds the click listener, so the listener always captures the latest
     * response. A retry refetches. Otherwise the click is tracked only when loanStatus is present,
     * and it always ends at navigateToHome. Missing customer fields are sent as empty strings, and
     * a missing line facility amount passes through nullToZero before formatting.
     */
    private fun observeLoanStatus() {
        viewModel.getLoanStatusLive()
            .observe(lifecycleOwner) { loanStatus ->
                loanStatus?.let {
                    val loanWidget = binding.layoutRegistered.loanStatusView
                    showView(loanWidget)
                    loanWidget.setLoanStatusData(it)
                    it.loanStatus?.let { status ->
                        trackLoanWidgetOpen(
                            status,
                            it.customerData?.applicantId ?: ""
                        )
                    }
                    loanWidget.setOnClickListener { isRetry: Boolean ->
                        if (isRetry) {
                            viewModel.getLoanStatus()
                        } else {
                            if (it.loanStatus != null) {
                                val trackProperties = mapOf(
                                    "button_type" to "loan_services_button",
                                    "line_facility_status" to (it.customerData?.lineFacilityStatus
                                        ?: ""),
                                    "line_facility_amount" to formatThousands(
                                        it.customerData?.lineFacilityAmount.nullToZero().toString()
                                    )
                                )

                                viewModel.postWebEvent(
                                    "click_widget_primary_button",
                                    trackProperties
                                )
                            }
                            dialogManager.navigateToHome()
                        }
                    }
                }
            }
    }

    /**
     * Forwards the error stream to handleErrorEvent, skipping null emissions.
     */
    private fun observeLoadingEvents() {
        viewModel.errorLiveData
            .observe(lifecycleOwner) { event ->
                event?.let { handleErrorEvent(it) }
            }
    }

    /**
     * Forwards the loading stream to handleLoadingEvent, which shows or dismisses the loading
     * dialog.
     */
    private fun observeLoadingFlag() {
        viewModel.loadingLiveData
            .observe(lifecycleOwner) { event ->
                event?.let { handleLoadingEvent(it) }
            }
    }

    /**
     * Part of the continue flow. True sets the retry number to 1; false checks OTP status, whose
     * answer observeContinueRegistration handles.
     */
    private fun observePinState() {
        viewModel.getNeedPrefilledLive()
            .observe(lifecycleOwner) { value ->
                value?.let {
                    if (it) viewModel.setRetryNumber(1) else viewModel.checkOtpStatus()
                }
            }
    }

    /**
     * A true value goes to requestPinVerification; false sends the user to registration.
     */
    private fun observeContinueRegistration() {
        viewModel.getOtpStatusLive()
            .observe(lifecycleOwner) { value ->
                value?.let {
                    if (it) requestPinVerification() else dialogManager.navigateToRegister()
                }
            }
    }

    /**
     * Matches the keys sent by getNewToken from onMenuItemClick and the others-menu click. For
     * example, with the default list, drop(2) passes six items starting at CREATE_EMAIL. drop
     * returns a new list, so later menu updates do not change the list given to the dialog.
     */
    private fun observeMenuEvents() {
        viewModel.getNewTokenLive()
            .observe(lifecycleOwner) { destination ->
                destination?.let {
                    if (it == "banking_top_up") {
                        dialogManager.showErrorDialog()
                    } else if (it == "banking_others_menu") {
                        // The first two menus are already shown on the widget itself
                        dialogManager.showMultiSelectDialog(fragmentManager, ArrayList(menuItems.drop(2)))
                    }
                }
            }
    }

    /**
     * Only these two codes show the error dialog; any other code is ignored.
     */
    private fun observeInvalidIdCard() {
        viewModel.getErrorCodeLive()
            .observe(lifecycleOwner) { errorCode ->
                errorCode?.let {
                    if (it == "INVALID_ID_CARD_FILE" || it == "INVALID_KTP_NUMBER") {
                        dialogManager.showErrorDialog()
                    }
                }
            }
    }

    /**
     * Any non-null event re-runs checkOtpStatus, feeding the same OTP-status path that
     * observePinState uses.
     */
    private fun observePinLockedEvents() {
        viewModel.getPrefilledEventLive()
            .observe(lifecycleOwner) { event ->
                if (event != null) {
                    viewModel.checkOtpStatus()
                }
            }
    }

    /**
     * Any non-null emulator event asks whether prefilled data is needed; observePinState then
     * handles the answer.
     */
    private fun observeUnitEvents() {
        viewModel.getEmulatorEventLive()
            .observe(lifecycleOwner) { event ->
                if (event != null) {
                    viewModel.getIsNeedPrefilled()
                }
            }
    }

    /**
     * Any non-null logout event shows the session-expired dialog with true.
     */
    private fun observeRefreshEvents() {
        viewModel.getLogoutEventLive()
            .observe(lifecycleOwner) { event ->
                if (event != null) {
                    dialogManager.showSessionExpired(true)
                }
            }
    }

    /**
     * Appends the path as is, with no separator added, so a base URL ending in a slash would
     * produce a double slash.
     */
    private fun getHelpCenterUrl(): String {
        return baseUrlProvider.getBaseUrl() + "/help-center/contact-us?source=amarbank-mobile"
    }

    /**
     * ON_CREATE does the one-time setup and passes the owner's class name to the view model.
     * ON_RESUME requests user data again on every resume. ON_DESTROY unregisters this observer,
     * while the LiveData observers end with the owner's lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                bindClickListeners()
                observeViewModel()
                setPreparingDataText()
                viewModel.setJavaClassName(lifecycleOwner.javaClass.name)
            }
            Lifecycle.Event.ON_RESUME -> viewModel.getUserPii()
            Lifecycle.Event.ON_DESTROY -> lifecycleOwner.lifecycle.removeObserver(this)
            else -> {}
        }
    }
}
