/*
 * Lifecycle observer that is also a Koin component. Its create and destroy branches are empty and
 * every other event is ignored, so registering it changes nothing.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinComponent

class DirectDebitComponent : KoinComponent, LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
            }

            Lifecycle.Event.ON_DESTROY -> {
            }

            else -> Unit
        }
    }
}
