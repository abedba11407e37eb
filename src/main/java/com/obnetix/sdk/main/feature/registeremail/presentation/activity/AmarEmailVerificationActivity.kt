/*
 * Sets up an activity that inflates its own layout, takes the toolbar from that same root and
 * connects a NavHostFragment's controller to the support action bar. setupContent runs in a fixed
 * order: the toolbar becomes the action bar, the controller is read and attached, then the SDK
 * theme colors are applied. A destination listener restyles the toolbar for each destination id.
 * One id gets a navigation icon, one hides the bar, and every other id gets a plain toolbar with
 * no icon or title.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.binding.AppBarBinding
import app.binding.FragmentHostBinding
import androidx.navigation.ui.NavigationUI
import app.util2.getDrawableCompat
import app.util2.setBackgroundTint
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseActivityVM
import emailverification.EmailVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the email verification navigation graph and adjusts the toolbar
 * for each destination.
 */
class AmarEmailVerificationActivity : BaseActivityVM<EmailVerificationViewModel>() {

    // =========================================================================
    // Properties
    // =========================================================================

    private lateinit var binding: FragmentHostBinding
    private lateinit var toolbarBinding: AppBarBinding
    private var navController: NavController? = null
    private var appBarConfiguration: AppBarConfiguration? = null

    // =========================================================================
    // ViewModel
    // =========================================================================

    private val verificationViewModel: EmailVerificationViewModel by viewModel()

    override val viewModel: EmailVerificationViewModel get() = verificationViewModel
    override fun getLayoutId(): Int = R.layout.activity_email_verification
    override fun isContentSkipped(): Boolean {
        // The layout is inflated and set here, and true is returned. setupContent reads both
        // lateinit bindings, so it relies on this having run first.
        binding = FragmentHostBinding.bind(layoutInflater.inflate(getLayoutId(), null))
        // The app bar views are bound from the host layout's own root, so they must live inside
        // activity_email_verification.
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }
    override fun setupContent(savedInstanceState: Bundle?) {
        // This must come before setupNavigation, because setupActionBarWithNavController works on
        // the support action bar set here.
        setSupportActionBar(toolbarBinding.toolbar)
        setupNavHost()
        setupNavigation()
        applyThemeColors()
    }

    // =========================================================================
    // Setup Methods
    // =========================================================================

    // Hides the action bar and tints the container background
    private fun setupActionBar() {
        // The bar stays hidden until a later destination reaches updateToolbar, which shows it
        // again.
        supportActionBar?.hide()
        binding.containerLayout.setBackgroundTintList(
            ContextCompat.getColorStateList(this, R.color.email_verification_background_tint)
        )
    }

    private fun setupNavHost() {
        val navHostFragment = binding.fragmentContainer.getFragment<NavHostFragment>()
        navController = navHostFragment.navController
    }

    private fun applyThemeColors() {
        val theme = ObnetixSDK
        binding.containerLayout.setBackgroundTint(theme.quinaryColor)

        toolbarBinding.toolbar.setNavigationIconTint(theme.senaryColor)
        toolbarBinding.toolbar.setTitleTextColor(theme.senaryColor)
    }

    private fun updateToolbar(
        navIcon: Int? = null,
        title: String? = null
    ) {
        supportActionBar?.show()
        applyThemeColors()
        val toolbar = toolbarBinding.toolbar
        with(toolbar) {
            // A null navIcon clears the icon instead of keeping the old one. For example, going
            // from destination_with_navigation_icon to any other id outside the hidden-bar case
            // leaves no icon.
            navigationIcon = navIcon?.let { this@AmarEmailVerificationActivity.getDrawableCompat(it) }
            this.title = title
            // Tapping the navigation icon closes the whole activity rather than stepping back
            // within the graph.
            setNavigationOnClickListener { onNavigationClick(it) }
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun setupNavigation() {
        // If there is no controller or graph, the config stays null and the action bar wiring
        // below is skipped.
        appBarConfiguration = navController?.graph?.let { graph ->
            AppBarConfiguration.Builder(graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        }

        appBarConfiguration?.let { config ->
            navController?.let { controller ->
                NavigationUI.setupActionBarWithNavController(this, controller, config)
            }
        }

        // On registration, NavController also reports the current destination, so the first screen
        // gets its toolbar style here.
        navController?.addOnDestinationChangedListener {
            controller, destination, args ->
            onDestinationChanged(controller, destination, args)
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        when (destination.id) {
            R.id.destination_with_navigation_icon -> {
                updateToolbar(R.drawable.ic_toolbar_navigation)
            }
            R.id.destination_without_action_bar -> {
                setupActionBar()
            }
            else -> {
                // With the defaults, the bar is shown and its icon and title are cleared.
                updateToolbar()
            }
        }
    }
}
