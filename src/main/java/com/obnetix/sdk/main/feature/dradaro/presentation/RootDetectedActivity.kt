/*
 * Shows a full-screen notice that the device is rooted or is an emulator, picked from the
 * "extra_is_rooted" extra, and swaps in the emulator text when that flag is false. onCreate
 * inflates the layout, binds the toolbar from the same root, sets the close icon and its handler,
 * and tints views with SDK colours. Opening, closing and backing out each post an event through
 * the injected view model, named after the detected condition. Close and back both end with
 * finishAffinity, which also finishes the activities below this one in its task.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.AppBarBinding
import app.binding.FrameItemBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import org.koin.android.ext.android.inject
import util.getDrawable
import util.setBackgroundTint

class RootDetectedActivity : AppCompatActivity() {

  companion object

  private lateinit var binding: FrameItemBinding
  private lateinit var toolbarBinding: AppBarBinding

  private val viewModel: DradaRoVM by inject()

  // Treated as rooted unless the caller says otherwise; false means an emulator was detected.
  private val rootFlag: Boolean by lazy { intent?.extras?.getBoolean("extra_is_rooted") ?: true }

  private fun trackEvent(view: String, action: String) {
    // For example, view "pg" and action "open" on an emulator give "pg_emulatorDetect_open".
    val type = if (isRooted()) "rootDetect" else "emulatorDetect"
    viewModel.postEvent("${view}_${type}_$action")
  }

  private fun onCloseClick(v: View) {
    trackEvent(view = "btn", action = "close_click")
    finishAffinity()
  }

  private fun applyTheme() {
    val appTheme = ObnetixSDK
    setBackgroundTint(view = binding.rootContainer, tintColor = appTheme.quinaryColor)
    toolbarBinding.toolbar.setNavigationIconTint(appTheme.senaryColor)
    toolbarBinding.toolbar.setTitleTextColor(appTheme.senaryColor)
  }

  private fun setupNavigationIcon() {
    toolbarBinding.toolbar.navigationIcon =
        getDrawable(context = this, drawableRes = R.drawable.ic_close)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    trackEvent(view = "btn", action = "back_click")
    finishAffinity()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the theme applies when the views are created.
    setTheme(R.style.Theme_DradaRo)
    super.onCreate(savedInstanceState)
    binding = FrameItemBinding.inflate(layoutInflater)
    toolbarBinding = AppBarBinding.bind(binding.root)
    setContentView(binding.root)
    setupNavigationIcon()
    setupNavigationClick()
    applyTheme()
    if (!isRooted()) {
      binding.title.setText(getString(R.string.emulator_detected_description))
    }
    trackEvent(view = "pg", action = "open")
  }

  private fun isRooted(): Boolean = rootFlag

  private fun setupNavigationClick() {
    toolbarBinding.toolbar.setNavigationOnClickListener(::onCloseClick)
  }
}
