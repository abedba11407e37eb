/*
 * Navigator for the SDK's dialogs, built on BaseNavigator with a context and an ObnetixCustomTab.
 */
package ks

import android.content.Context
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import navigation.BaseNavigator

class DialogNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
) : BaseNavigator(context), DialogNavigator
