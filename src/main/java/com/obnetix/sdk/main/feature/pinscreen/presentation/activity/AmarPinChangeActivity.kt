/*
 * Hosts a navigation graph of PIN screens and keeps the toolbar in step with whichever screen is
 * shown. isContentSkipped inflates one layout and binds both the fragment host and the app bar
 * from its root. setupContent then makes that toolbar the action bar, finds the NavController,
 * builds the up-navigation config and destination listener from it, applies colors and wires the
 * help menu. The lateinit bindings, navController and appBarConfiguration are shared by these
 * steps and by onSupportNavigateUp, so initNavController must run before
 * setupToolbarWithNavigation. Screen opens and button clicks are reported as named events through
 * the view model.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding.AppBarBinding
import app.binding.FragmentHostBinding
import controller.DialogController
import app.util2.getDrawable
import app.util2.setBackgroundTint
import app.util2.tintMenuIcon
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AmarPinChangeActivity : BaseActivityVM<PinSettingVM>() {

    private lateinit var binding: FragmentHostBinding

    private lateinit var toolbarBinding: AppBarBinding

    override val viewModel: PinSettingVM by viewModel<PinSettingVM>()

    override fun getLayoutId(): Int {
        return R.layout.activity_pin_change
    }

    /**
     * Content is set here through view binding; the app bar is bound from the same root, so
     * activity_pin_change holds both.
     */
    override fun isContentSkipped(): Boolean {
        // Every other method reads binding and toolbarBinding, so both must be assigned here
        // before they are used.
        binding = FragmentHostBinding.bind(layoutInflater.inflate(getLayoutId(), null))
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    /**
     * Used only for the screen without a toolbar: it hides the action bar and replaces the SDK
     * tint that applyThemeColors put on containerLayout with a fixed color resource.
     */
    private fun applyToolbarStyle() {
        supportActionBar?.hide()
        binding.containerLayout.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.pin_change_background)
    }

    /**
     * Resolved lazily by Koin on first use, with this activity passed in as the parameter.
     */
    private val helpLauncher: DialogController by inject {
        parametersOf(this)
    }

    private fun initNavController() {
        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHost.navController
    }

    private fun applyThemeColors() {
        binding.containerLayout.setBackgroundTint(ObnetixSDK.quinaryColor)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.senaryColor)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.senaryColor)
    }

    /**
     * Both arguments default to null, so a bare call clears the navigation icon and the title.
     * Each call also replaces the toolbar's navigation click listener with one that calls
     * onBackPressed.
     */
    private fun updateToolbar(
        iconRes: Int? = null,
        title: String? = null,
    ) {
        toolbarBinding.toolbar.apply {
            navigationIcon = iconRes?.let { this@AmarPinChangeActivity.getDrawable(it) }
            setTitle(title)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupToolbarWithNavigation() {
        val navGraph = navController.graph
        // The graph's start destination is the only top-level screen, and there is no drawer. The
        // fallback returns false, so when navigateUp cannot go further, onSupportNavigateUp falls
        // through to super.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // This is added after setupActionBarWithNavController's own listener, so the icon and
        // title set here apply last on each destination change.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.oldPinFragment -> updateToolbar(iconRes = R.drawable.ic_back, title = getString(R.string.title_old_pin))
                R.id.inputPinFragment -> updateToolbar(iconRes = R.drawable.ic_back, title = getString(R.string.title_input_pin))
                R.id.confirmPinFragment -> updateToolbar(iconRes = R.drawable.ic_back, title = getString(R.string.title_confirm_pin))
                R.id.noToolbarFragment -> applyToolbarStyle()
                else -> updateToolbar()
            }
        }
    }

    private lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    private fun setupMenuListener(){
        // Returns true for every item, so all menu clicks count as handled, though only
        // action_help does anything.
        toolbarBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_help) {
                viewModel.postEvent("btn_changePin_help_zendesk_click")
                helpLauncher.openLink("https://static.zdassets.com/web_widget/latest/liveChat.html?v=10#key=support.example")
            }
            true
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbarBinding.toolbar)
        initNavController()
        setupToolbarWithNavigation()
        applyThemeColors()
        setupMenuListener()
        viewModel.postEvent("pg_changePinActivity_open")
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Checks for action_help first, so repeated prepare calls do not inflate the help menu
        // twice.
        if (menu?.findItem(R.id.action_help) == null) {
            menuInflater.inflate(R.menu.menu_help, menu)
        }
        // Tints whichever item sits at index 0 once the menu is inflated.
        menu?.getItem(0)?.let { it.tintMenuIcon() }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Logs the back click of the current pin step; the first step also goes back.
        when (navController.currentDestination?.id) {
            // For example, on oldPinFragment this logs the back click, calls onBackPressed and
            // then still runs navigateUp below.
            R.id.oldPinFragment, navController.graph.startDestination -> {
                viewModel.postEvent("btn_changePin_oldPin_back_click")
                onBackPressed()
            }
            R.id.inputPinFragment -> viewModel.postEvent("inp_changePin_inputPin_back_click")
            R.id.confirmPinFragment -> viewModel.postEvent("inp_changePin_confirmPin_back_click")
        }


        // For example, from confirmPinFragment navigateUp pops back one step and returns true. At
        // the start destination the fallback returns false, so super decides.
        if (navController.navigateUp(appBarConfiguration)) {
            return true
        }
        return super.onSupportNavigateUp()
    }

}
