/*
 * Starts the widget from a built ObnetixWidgetUIFlow by reading the builder's config and checking
 * that context, container, lifecycle owner, fragment manager and prefilled user are all set. It
 * then passes the prefilled user, redirect URL and callback URL to openPrefilledUser, and finally
 * creates a DradaRoComponent with the views, lifecycle and three colors. Any unset required field
 * throws a NullPointerException before anything opens.
 */
package com.obnetix.sdk.main.builder

import com.obnetix.sdk.main.feature.dradaro.presentation.component.DradaRoComponent
import app.util2.openPrefilledUser

class InitializationHandler {

    fun start(obnetixWidgetUIFlow: ObnetixWidgetUIFlow) {
        val config = obnetixWidgetUIFlow.builder.config
        // Each with block yields the field itself or throws with the setter to call; the first
        // unset field in this order is the one reported.
        val context = with(config.context) {
            this
                ?: throw NullPointerException("Context must be set with .setContext(<<context>>)")
        }
        val container = with(config.container) {
            this
                ?: throw NullPointerException("Container must be set with .setContainer(<<viewGroup>>)")
        }
        val lifecycleOwner = with(config.lifecycleOwner) {
            this
                ?: throw NullPointerException("LifecycleOwner must be set with .setLifecycleOwner(<<lifecycleOwner>>)")
        }
        val fragmentManager = with(config.fragmentManager) {
            this
                ?: throw NullPointerException("FragmentManager must be set with .setFragmentManager(<<fragmentManager>>)")
        }
        val prefilledUser = with(config.prefilledUser) {
            this
                ?: throw NullPointerException("PrefilledUser must be set with .setPrefilledUser(<<prefilledUser>>)")
        }

        // Runs before the component is created; the two URLs may still be null here.
        openPrefilledUser(prefilledUser, config.redirectUrl, config.callbackUrl)

        DradaRoComponent(
            context,
            container,
            lifecycleOwner,
            fragmentManager,
            config.colorPrimary,
            config.colorTertiary,
            config.colorSecondary
        )
    }

    companion object
}
