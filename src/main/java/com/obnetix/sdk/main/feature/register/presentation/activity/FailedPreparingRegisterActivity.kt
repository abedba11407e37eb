/*
 * Shows a screen telling the user that registration could not be prepared, with one button that
 * opens a fixed web link and a toolbar whose back arrow closes the screen. isContentSkipped
 * inflates the frame layout, binds the app bar to the same root and sets it as the content.
 * setupContent then tints the background, styles the toolbar and wires the clicks. Both setup
 * steps read the lateinit bindings, so setupContent must run only after isContentSkipped has
 * assigned them.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.AppBarBinding
import app.binding.FrameButtonBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.navigation2.ObnetixNavigator
import util.getDrawable
import app.util2.setBackgroundTint

class FailedPreparingRegisterActivity : BaseActivity() {

    private lateinit var binding: FrameButtonBinding
    private lateinit var toolbarNobgBinding: AppBarBinding
    /**
     * Resolved lazily with this activity as its parameter, so the navigator is only built on the
     * first button tap.
     */
    private val navigator by inject<ObnetixNavigator> { parametersOf(this) }

    companion object {
        /**
         * The extra is only added when fromFeature is non-null, so a null value leaves the intent
         * with no "from_feature" key at all.
         */
        fun createIntent(context: Context, fromFeature: String?): Intent {
            return Intent(context, getActivityClass()).apply {
                fromFeature?.let {
                    putExtra("from_feature", it)
                }
            }
        }

        fun getActivityClass(): Class<*> {
            return FailedPreparingRegisterActivity::class.java
        }
    }


    /**
     * Returning true after calling setContentView here means this method supplies the content view
     * itself instead of leaving it to getLayoutId.
     */
    override fun isContentSkipped(): Boolean {
        binding = FrameButtonBinding.inflate(layoutInflater)
        // Binds the app bar onto the root just inflated, which only works when that root layout
        // contains the toolbar views.
        toolbarNobgBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        applyBackgroundTint()
        setupToolbar()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.button.setOnClickListener {
            navigator.openLink("https://static.zdassets.com/web_widget/latest/liveChat.html?v=10#key=helpdesk.example")
        }
        toolbarNobgBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupToolbar() {
        with(toolbarNobgBinding.toolbar) {

            navigationIcon = getDrawable(this@FailedPreparingRegisterActivity, R.drawable.ic_navigation_back)

            // An empty title leaves only the back icon showing on the toolbar.
            title = ""
        }
    }

    /**
     * Finishes without setting a result, so a caller that launched this screen for a result gets
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_failed_preparing_register

    private fun applyBackgroundTint() {
        binding.clFailedPrepRegister.setBackgroundTint(ObnetixSDK.quinaryColor)
    }
}
