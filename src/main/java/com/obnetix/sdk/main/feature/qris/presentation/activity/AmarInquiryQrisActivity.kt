/*
 * Hosts the QRIS inquiry flow. The activity inflates a frame layout with an app bar, ties the
 * toolbar to a navigation host, and fills InquiryQrisViewModel with the QR string, source menu and
 * inquiry model from its launch intent. createIntent writes those extras under the companion keys,
 * and the lazy properties read them back under the same keys. setupContent depends on the bindings
 * that isContentSkipped creates, and the nav controller must exist before the toolbar is tied to
 * it. A tap on the toolbar's navigation icon goes to the injected CallbackHolder's callback rather
 * than popping the back stack.
 */
package com.obnetix.sdk.main.feature.qris.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding.AppBarBinding
import app.binding.FragmentFrameBinding
import app.callback2.Callback2
import app.callback2.CallbackHolder
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import app.qris.inquiry.InquiryQrisViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getDrawableCompat
import app.util2.setBackgroundTint

class AmarInquiryQrisActivity : BaseActivityVM<InquiryQrisViewModel>() {

    private lateinit var binding: FragmentFrameBinding
    private lateinit var toolbarBinding: AppBarBinding
    /**
     * Set to the holder's current callback, possibly null, each time the navigation icon is
     * tapped.
     */
    private var selectedAction: Callback2? = null

    // <editor-fold desc="[Variables]">
    private val inquiryViewModel by viewModel<InquiryQrisViewModel>()
    /**
     * Exposes the Koin-provided view model to BaseActivityVM, so the base class and this activity
     * work on the same instance.
     */
    override val viewModel: InquiryQrisViewModel get() = inquiryViewModel

    private val qrisResponseHandler: CallbackHolder by inject()
    /**
     * Read once, on first access. API 33 and later use the typed getParcelableExtra overload, and
     * older versions use the deprecated untyped one. The value is null when the extra is absent.
     */
    private val inquiryModel: QrisInquiryModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
            InquiryModelExtra,
            QrisInquiryModel::class.java
        )
        else @Suppress("DEPRECATION") intent.getParcelableExtra(InquiryModelExtra)
    }
    private val qrString: String? by lazy { intent.extras?.getString(QrString) }
    private val sourceMenu: String? by lazy { intent.extras?.getString(SourceMenu) }
    // </editor-fold>

    override fun getLayoutId() = R.layout.fragment_frame

    /**
     * Inflates and sets the content view here and returns true. toolbarBinding is bound from the
     * same root, so the app bar views must be inside fragment_frame's hierarchy.
     */
    override fun isContentSkipped(): Boolean {
        binding = FragmentFrameBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The action bar must be set before setupActionBarWithNavController runs. navController
        // must be assigned before setupToolbarWithNavigation reads its graph.
        setSupportActionBar(toolbarBinding.toolbar)

        setupNavController()
        applyThemeColors()
        setupToolbarWithNavigation()
        setupClickListeners()

        // Each value is passed on only when present, so a missing extra leaves the view model's
        // current value unchanged.
        inquiryModel?.also { inquiryViewModel.updateQrisInquiryModel(it) }
        qrString?.also { inquiryViewModel.updateQrString(it) }
        sourceMenu?.also { inquiryViewModel.updateSource(it) }
    }

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private fun setupNavController() {
        // Throws if R.id.fragment_container is missing or is not a NavHostFragment.
        navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
    }

    private fun applyThemeColors() {
        val containerLayout = binding.flInquiry

        toolbarBinding.toolbar.apply {
            containerLayout.setBackgroundTint(ObnetixSDK.quinaryColor)
            setNavigationIconTint(ObnetixSDK.senaryColor)
            setTitleTextColor(ObnetixSDK.senaryColor)
        }
    }

    private fun setToolbarTitle(title: String?) {
        supportActionBar?.show()

        toolbarBinding.toolbar.apply {
            setNavigationIcon(getDrawableCompat(R.drawable.obnetix_ic_back))
            title?.also { this.title = it }
        }
    }

    private fun setupToolbarWithNavigation() {
        val navGraph = navController.graph

        // Built from the graph, this treats only the start destination as top level, so other
        // destinations show an Up indicator.
        appBarConfiguration = AppBarConfiguration(navGraph)

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Only the payment-input and confirmation destinations change the toolbar title and reset
        // the back icon. Other destinations keep whatever title and icon were last set.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.inputPaymentQrisFragment -> setToolbarTitle("Pembayaran")
                R.id.confirmationQrisFragment -> setToolbarTitle("Konfirmasi Pembayaran")
            }
        }
    }

    private fun setupClickListeners() {
        toolbarBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * When the holder has no callback, selectedAction becomes null and nothing else happens. The
     * tap never calls navigateUp on the nav controller.
     */
    private fun onNavigationClick(view: View) = qrisResponseHandler.callback
        .also { selectedAction = it }
        ?.onFinished()

    companion object {
        const val InquiryModelExtra = "InquiryModelExtra"
        const val QrString = "QrStringTag"
        const val SourceMenu = "sourcePage"

        fun getActivityClass(): Class<*> = AmarInquiryQrisActivity::class.java
        // Builds the launch intent. A null sourceMenu stores a null extra, which later leaves the
        // view model's source unchanged.
        fun createIntent(
            context: Context?,
            qrString: String,
            sourceMenu: String?,
            inquiryModel: QrisInquiryModel
        ) = Intent(context, getActivityClass()).apply {
            putExtra(InquiryModelExtra, inquiryModel)
            putExtra(QrString, qrString)
            putExtra(SourceMenu, sourceMenu)
        }
    }
}
