/*
 * Runs the PIN settings navigation flow in a single activity whose toolbar follows a NavController
 * taken from the navHostPinSetting container. setupContent makes the toolbar the support action
 * bar before it wires the controller, because setupActionBarWithNavController needs an action bar.
 * A destination listener picks one of two toolbar states: hidden with a fixed background tint for
 * hiddenToolbarFragment, or shown with SDK theme colors, a back icon and a title for every other
 * destination. Up presses post named event strings to the view model before leaving or navigating.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import databinding.ActivityPinSettingBinding
import app.binding.AppBarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.getDrawable
import app.util2.setBackgroundTint

class PinSettingActivity : BaseActivityVM<PinChangeVM>() {
    override val viewModel: PinChangeVM by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_pin_setting
    private lateinit var binding: ActivityPinSettingBinding
    private lateinit var toolbarBinding: AppBarBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Sets the content from the view binding and binds the toolbar from the same root,
     * initializing the lateinit bindings that the setup methods later read.
     */
    override fun isContentSkipped(): Boolean {
        binding = ActivityPinSettingBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbarBinding.toolbar)
        setupNavController()
        applyThemeColors()
        setupToolbarWithNavigation()
    }

    private fun setupNavController() {
        // The cast throws if the container is missing or holds a fragment that is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostPinSetting) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun applyThemeColors() = with(binding) {
        with(ObnetixSDK) {
            flPinSetting.setBackgroundTint(quinaryColor)
            toolbarBinding.toolbar.setNavigationIconTint(senaryColor)
            toolbarBinding.toolbar.setTitleTextColor(senaryColor)
        }
    }

    private fun setToolbarIconAndTitle(@DrawableRes iconResId: Int?, title: String?) {
        supportActionBar?.show()
        toolbarBinding.toolbar.apply {
            // A null icon keeps the current navigation icon, while a null title clears the title.
            iconResId?.let { navigationIcon = getDrawable(this@PinSettingActivity, it) }
            this.title = title
        }
    }

    private fun setupToolbarWithNavigation() {
        // With no top-level destinations, the up arrow shows on every destination, including the
        // start one.
        appBarConfiguration = AppBarConfiguration(emptySet())

        setupActionBarWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.hiddenToolbarFragment -> applyBackgroundTint()
            else -> {
                // Restores the quinaryColor tint, which the hidden-toolbar branch replaces with
                // pin_setting_background.
                applyThemeColors()
                setToolbarIconAndTitle(R.drawable.ic_back, getString(R.string.pin_setting_title))
            }
        }
    }

    private fun applyBackgroundTint() {
        supportActionBar?.hide()

        binding.flPinSetting.backgroundTintList = ContextCompat.getColorStateList(this, R.color.pin_setting_background)
    }

    override fun onSupportNavigateUp(): Boolean {
        val currentDestinationId = navController.currentDestination?.id
        val startDestinationId = navController.graph.startDestination

        // True for the start destination or passwordFragment; a null current destination gives
        // null, and the == true check turns that into false.
        val isPasswordConfirmScreen = currentDestinationId?.let {
            it == startDestinationId || it == R.id.passwordFragment
        } == true

        if (isPasswordConfirmScreen) {
            viewModel.postEvent("btn_createPinSttg_Password_back_click")
            // Leaves through back handling and returns early, so navigateUp below never runs for
            // these screens.
            onBackPressed()
            return true
        } else {
            when (currentDestinationId) {
                R.id.inputPinFragment -> viewModel.postEvent("inp_createPinSttg_inputPin_back_click")
                R.id.confirmPinFragment -> viewModel.postEvent("inp_createPinSttg_confirmPin_back_click")
            }
        }
        // Pops the back stack, falling back to the superclass when there is nothing to pop.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
