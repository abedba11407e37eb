/*
 * Handles custom tab callbacks for the transaction PIN flow. Links open in the custom tab,
 * dismissal shows the forgot PIN dialog, and refresh goes to the activity named by
 * mainClassPatner.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.navigator

import android.content.Context
import android.content.Intent
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.AmarForgotPinDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import app.util2.goTo
import navigation.BaseNavigator
import app.customtab.CustomTabListener
import local.InitSdkLocalData

class TransactionPinNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
    private val initSdkLocalData: InitSdkLocalData
) : BaseNavigator(context), CustomTabListener {

    override fun openLink(link: String) {
        customTab.mayLaunch(link)
        customTab.launchUrl(link)
    }

    override fun onDismiss() {
        showDialog(AmarForgotPinDialog(), "forgot_pin_dialog_tag")
    }

    override fun onRefresh() {
        // Class.forName throws ClassNotFoundException if the stored name does not resolve.
        // CLEAR_TOP finishes the activities above an existing instance of that activity.
        context.goTo(Class.forName(initSdkLocalData.mainClassPatner)) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
