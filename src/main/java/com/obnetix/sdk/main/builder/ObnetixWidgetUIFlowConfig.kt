/*
 * Holds the mutable settings that the Builder fills and InitializationHandler reads. The five view
 * and user references start null and must be set, while the three colors default to the same
 * resource.
 */
package com.obnetix.sdk.main.builder

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.obnetix.sdk.main.R
import uidata.PrefilledUser

/**
 * The Config class for [ObnetixWidgetUIFlow.Builder]
 *
 */
class ObnetixWidgetUIFlowConfig {
    var context: FragmentActivity? = null
    var container: ViewGroup? = null
    var lifecycleOwner: LifecycleOwner? = null
    var fragmentManager: FragmentManager? = null
    var prefilledUser: PrefilledUser? = null
    var colorPrimary: Int = R.color.u
    var colorTertiary: Int = R.color.u
    var colorSecondary: Int = R.color.u

    /**
     * Readable from outside but settable only inside this class.
     */
    var redirectUrl: String? = null
        private set
    var callbackUrl: String? = null
        private set
}
