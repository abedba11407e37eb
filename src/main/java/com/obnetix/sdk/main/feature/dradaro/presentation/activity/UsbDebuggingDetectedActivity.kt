/*
 * Shows a USB-debugging warning screen with a developer-options button and a close control, and
 * each control posts an analytics event through DradaRoVM before acting. onCreate must assign both
 * bindings before the listener, icon and theme helpers use them. Closing or pressing back ends the
 * task affinity, while onResume dismisses only this screen.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation.activity

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActionButtonBinding
import app.binding.AppBarBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.dradaro.presentation.DradaRoVM
import navigation.NavigationCoordinator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import util.getDrawable
import util.setBackgroundTint

class UsbDebuggingDetectedActivity : AppCompatActivity() {

  companion object

  /**
   * These are assigned in onCreate, and any access before that throws.
   */
  private lateinit var binding: ActionButtonBinding
  private lateinit var toolbarBinding: AppBarBinding

  /**
   * The activity itself is passed as the injection parameter, and the coordinator is resolved on
   * first use.
   */
  private val debugController: NavigationCoordinator by inject { parametersOf(this) }

  private val viewModel: DradaRoVM by inject()

  private fun setupListeners() {
    binding.actionButton.setOnClickListener(::onDevOptionsClick)
    toolbarBinding.toolbar.setNavigationOnClickListener(::onCloseClick)
  }

  private fun onDevOptionsClick(v: View) {
    viewModel.postEvent("btn_usbDebugDetect_devOptions_click")
    debugController.navigateToOtp()
  }

  private fun onCloseClick(v: View) {
    viewModel.postEvent("btn_usbDebugDetect_close_click")
    // finishAffinity also closes the activities below this one that share its affinity.
    finishAffinity()
  }

  private fun applyTheme() {
    val appTheme = ObnetixSDK
    setBackgroundTint(view = binding.flRoot, tintColor = appTheme.quinaryColor)
    toolbarBinding.toolbar.setNavigationIconTint(appTheme.senaryColor)
    toolbarBinding.toolbar.setTitleTextColor(appTheme.senaryColor)
  }

  private fun setupNavigationIcon() {
    // The icon is set before applyTheme runs in onCreate, so the tint acts on this drawable.
    toolbarBinding.toolbar.navigationIcon =
        getDrawable(context = this, drawableRes = R.drawable.ic_close)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    viewModel.postEvent("btn_usbDebugDetect_back_click")
    finishAffinity()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so the inflated views use its attributes.
    setTheme(R.style.Theme_DradaRo)
    super.onCreate(savedInstanceState)
    binding = ActionButtonBinding.inflate(layoutInflater)
    // The toolbar is bound from the action-button root, so that layout must contain the app bar.
    toolbarBinding = AppBarBinding.bind(binding.root)
    setContentView(binding.root)
    setupListeners()
    setupNavigationIcon()
    applyTheme()
    viewModel.postEvent("pg_usbDebugDetect_open")
  }

  override fun onResume() {
    super.onResume()
    // Leave this screen once USB debugging has been switched off.
    val isAdbEnabled = Settings.Secure.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0)
    // With a default of 0, a missing setting also closes the screen.
    if (isAdbEnabled == 0) {
      finish()
    }
  }
}
