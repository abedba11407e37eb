/*
 * Hosts a navigation graph of PIN screens in one container and restyles a shared toolbar for each
 * destination, posting named string events to PinTransferVM along the way. isContentSkipped
 * inflates the layout and binds both the container and the app bar first. setupContent then wires
 * the action bar, nav controller, destination listener, colors and menu listener, in an order
 * where later steps read state the earlier ones set. The Up action and the toolbar's navigation
 * icon both go through onSupportNavigateUp, which posts a per-screen event before navigating.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import app.binding.AppBarBinding
import app.binding.FragmentContainerBinding
import controller.DialogController
import util.getDrawable
import app.util2.setBackgroundTint
import app.util2.tintMenuIcon
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PinBankingActivity : BaseActivityVM<PinTransferVM>() {

    /**
     * Returns the Koin-provided pinViewModel, so the base class and this activity work on the same
     * instance.
     */
    override val viewModel: PinTransferVM get() = pinViewModel

    override fun getLayoutId(): Int = R.layout.activity_pin_banking

    private lateinit var binding: FragmentContainerBinding
    private lateinit var toolbarBinding: AppBarBinding

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Read once on first access; if the extras or the key are missing, the result is an empty
     * string.
     */
    private val sourcePage: String by lazy {
        intent.extras?.getString("sourcePage") ?: ""
    }

    private val pinViewModel by viewModel<PinTransferVM>()

    /**
     * Resolved on first use, with this activity passed to Koin as the construction parameter.
     */
    private val chatLauncher: DialogController by inject {
        parametersOf(this@PinBankingActivity)
    }

    /**
     * Sets the content view from FragmentContainerBinding and returns true. toolbarBinding binds
     * to that same root, so the app bar is inside activity_pin_banking.
     */
    override fun isContentSkipped(): Boolean {
        binding = FragmentContainerBinding.bind(layoutInflater.inflate(getLayoutId(), null))
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)

        return true
    }

    @Suppress("MissingSuperCall")
    override fun setupContent(savedInstanceState: Bundle?) {
        // This must run before setupToolbarWithNavigation, because setupActionBarWithNavController
        // works through the support action bar set here.
        setSupportActionBar(toolbarBinding.toolbar)

        // navController is lateinit, so setupNavController must come before anything that reads
        // it.
        setupNavController()
        setupToolbarWithNavigation()
        applyThemeColors()
        setupMenuListener()

        // The source page is assigned before the first event is posted, so that event is posted
        // with it already set.
        pinViewModel.sourcePage = sourcePage
        pinViewModel.postEvent("pg_createPinActivity_open")
    }

    private fun setupNavController() {
        // This cast throws if the container holds no fragment or one that isn't a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun setupToolbarWithNavigation() {
        // Built from the graph, so only the graph's start destination counts as top-level.
        appBarConfiguration = AppBarConfiguration(navController.graph)

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Runs on every destination change. An id not listed here leaves the toolbar as the
        // previous destination configured it, and P3 hides the bar until a configureToolbar branch
        // shows it again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // No title is passed, so setTitle(null) clears any previous title, and the menu is
                // emptied.
                R.id.w3 -> configureToolbar(
                    navigationIcon = R.drawable.ic_back,
                )
                R.id.B3 -> configureToolbar(
                    navigationIcon = R.drawable.ic_back,
                    title = getString(R.string.title_input_pin),
                    menuResId = R.menu.menu_help
                )
                R.id.G6 -> configureToolbar(
                    navigationIcon = R.drawable.ic_back,
                    title = getString(R.string.title_confirm_pin),
                    menuResId = R.menu.menu_help
                )
                R.id.x3 -> configureToolbar(
                    navigationIcon = R.drawable.ic_back,
                    title = getString(R.string.create_pin_password_title),
                    menuResId = R.menu.menu_help
                )
                R.id.P3 -> styleToolbarBackground()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val currentDestinationId = navController.currentDestination?.id

        // For example, on the start destination or x3, one back event is posted and onBackPressed
        // runs, and the method still goes on to call navigateUp below.
        val isOnStartDestination = navController.graph.startDestination == currentDestinationId
        val isOnPinPasswordScreen = (currentDestinationId == R.id.x3)

        if (isOnStartDestination || isOnPinPasswordScreen) {
            pinViewModel.postEvent("btn_createPin_Password_back_click")
            onBackPressed()
        } else {
            // Only B3 and G6 post their own events; other non-start destinations post nothing.
            when (currentDestinationId) {
                R.id.B3 -> pinViewModel.postEvent("inp_createPin_inputPin_back_click")
                R.id.G6 -> pinViewModel.postEvent("inp_createPin_confirmPin_back_click")
            }
        }

        // If navigateUp with the configuration reports false, the result comes from the
        // superclass.
        return (navController.navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp())
    }

    private fun configureToolbar(
        @DrawableRes navigationIcon: Int? = null,
        title: String? = null,
        @MenuRes menuResId: Int? = null
    ) {
        supportActionBar?.show()

        toolbarBinding.toolbar.apply {
            // A null icon keeps whatever icon the toolbar already shows.
            navigationIcon?.let {
                setNavigationIcon(getDrawable(this@PinBankingActivity, it))
            }
            setTitle(title)

            if (menuResId != null) {
                // Clearing before inflating stops items from piling up across destination changes;
                // only the first item gets tinted.
                menu.clear()
                inflateMenu(menuResId)
                menu.getItem(0).tintMenuIcon()
            } else {
                menu.clear()
            }

            // Replaces the toolbar's navigation click handling, so this icon goes through
            // onSupportNavigateUp and its per-screen events.
            setNavigationOnClickListener { onSupportNavigateUp() }
        }
    }

    private fun applyThemeColors() {
        // The SDK colors are applied once during setup. P3 later replaces the background tint with
        // a resource color, and nothing here restores the SDK color.
        binding.flPinBanking.setBackgroundTint(ObnetixSDK.quinaryColor)

        toolbarBinding.toolbar.apply {
            setNavigationIconTint(ObnetixSDK.senaryColor)
            setTitleTextColor(ObnetixSDK.senaryColor)
        }
    }

    private fun styleToolbarBackground() {
        supportActionBar?.hide()

        binding.flPinBanking.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.pin_banking_background)
    }

    private fun setupMenuListener() {
        toolbarBinding.toolbar.apply {
            // The listener belongs to the toolbar rather than the menu, so it keeps working after
            // configureToolbar clears and re-inflates items.
            setOnMenuItemClickListener { menuItem ->
                onHelpMenuItemClick(menuItem)
            }
        }
    }

    /**
     * Always returns true, so every menu click counts as handled, even ids other than action_help.
     */
    private fun onHelpMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Only action_help posts an event and opens the chat page through chatLauncher.
            R.id.action_help -> {
                pinViewModel.postEvent("btn_createPin_help_zendesk_click")
                // Zendesk
                chatLauncher.openLink(
                    "https://static.zdassets.com/web_widget/latest/liveChat.html?v=10#key=YOUR_ZENDESK_KEY"
                )
            }
        }

        return true
    }

}
