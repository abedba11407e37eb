/*
 * Base for activities that sets the theme, optionally inflates a layout, and blocks use on rooted
 * devices and while USB debugging is on. onCreate runs the root check and either launches a
 * root-detected screen and closes the task or hands off to setupContent. onResume repeats the USB
 * check on every resume. The run mode and both detectors are injected lazily, so they are resolved
 * only when a check first runs.
 */
package com.obnetix.sdk.main.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.widget.LoadingDialog
import dt.DetectionChecker
import app.config.RunMode
import app.util2.startActivityWith
import security.RootDetector
import security.UsbDebuggingChecker
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity() {
    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    private val appConfigLazy: Lazy<RunMode> = inject(named("integration_environment"))
    private val rootDetectorLazy: Lazy<RootDetector> = inject()
    private val usbDetectorLazy: Lazy<UsbDebuggingChecker> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window and inflated views use this theme.
        setTheme(R.style.c)
        super.onCreate(savedInstanceState)
        // The layout is inflated before the root check, so it is set even when the activity then
        // closes.
        if (!isContentSkipped()) {
            setContentView(getLayoutId())
        }

        if (DetectionChecker.isRooted(getAppConfig(), getRootDetector())) {
            // The target is loaded by name, so Class.forName throws ClassNotFoundException if that
            // class is absent from the app.
            val rootActivity = Class.forName("$PACKAGE_NAME.feature.dradaro.presentation.RootDetectedActivity")
            startActivityWith(clazz = rootActivity)
            // Finishes this activity and those below it with the same affinity, so the user cannot
            // return to them.
            finishAffinity()
        } else {
            setupContent(savedInstanceState)
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun setupContent(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        if (DetectionChecker.isUsbDebugging(getAppConfig(), getUsbDetector())) {
            // This activity is not finished, so each later resume launches the screen again while
            // debugging stays on.
            val usbDetectedActivity = Class.forName("$PACKAGE_NAME.feature.dradaro.presentation.activity.UsbDebuggingDetectedActivity")
            startActivityWith(clazz = usbDetectedActivity)
        }
    }

    private fun getRootDetector(): RootDetector {
        return rootDetectorLazy.value
    }

    private fun getAppConfig(): RunMode {
        return appConfigLazy.value
    }

    private fun getUsbDetector(): UsbDebuggingChecker {
        return usbDetectorLazy.value
    }

    /**
     * Return true to skip setContentView; getLayoutId is then not called.
     */
    open fun isContentSkipped() = false

    /**
     * One dialog instance per activity, shared by every subclass helper that shows or hides
     * loading.
     */
    fun getLoadingDialog(): LoadingDialog = loadingDialog

    private companion object {
        private const val PACKAGE_NAME = "com.obnetix.sdk.main"
    }
}
