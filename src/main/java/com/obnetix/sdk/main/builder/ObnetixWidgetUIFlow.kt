package com.obnetix.sdk.main.builder

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import uidata.PrefilledUser

/**
 * ObnetixWidgetUIFlow is the container of the banking widget.
 * @property builder contain config for the widget
 */
class ObnetixWidgetUIFlow(val builder: Builder) {

    companion object {
        /**
         * InitializationHandler holds no fields, so this one instance serves every start call.
         */
        private val initializationHandler: InitializationHandler = InitializationHandler()

        /**
         * Start the process of creating widget
         *
         * @param obnetixWidgetUIFlow the widget
         */
        fun start(obnetixWidgetUIFlow: ObnetixWidgetUIFlow) {
            // Required fields are checked here, not in build(), so a missing value only surfaces
            // as NullPointerException when starting.
            initializationHandler.start(obnetixWidgetUIFlow)
        }
    }

    /**
     * Every setter writes into the same config and returns this builder so calls can be chained.
     */
    class Builder() {
        /**
         * the config of the whole widget
         */
        val config = ObnetixWidgetUIFlowConfig()

        /**
         * Sets the container of the widget, this is required.
         *
         * @param container the container of the widget
         * @see .setContext
         * @see .setFragmentManager
         * @see .setLifecycleOwner
         * @see .setPrefilledUser
         * @return [Builder]
         */
        fun setContainer(container: ViewGroup) = apply { config.container = container }

        /**
         * Sets the activity used as the context of the widget, this is required.
         *
         * @param context the activity reference
         * @see .setContainer
         * @see .setFragmentManager
         * @see .setLifecycleOwner
         * @see .setPrefilledUser
         * @return [Builder]
         */
        fun setContext(context: FragmentActivity) = apply { config.context = context }

        /**
         * Sets the fragmentManager of the widget, this is required.
         *
         * @param fragmentManager the fragmentManager reference
         * @see .setContainer
         * @see .setContext
         * @see .setLifecycleOwner
         * @see .setPrefilledUser
         * @return [Builder]
         */
        fun setFragmentManager(fragmentManager: FragmentManager) =
            apply { config.fragmentManager = fragmentManager }

        /**
         * Sets the lifecycleOwner of the widget, this is required.
         *
         * @param lifecycleOwner the lifecycleOwner of the widget
         * @see .setContainer
         * @see .setContext
         * @see .setFragmentManager
         * @see .setPrefilledUser
         * @return [Builder]
         */
        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) = apply { config.lifecycleOwner = lifecycleOwner }

        /**
         * Sets the prefilled user of the widget, this is required.
         *
         * @param prefilledUser the prefilled user of the widget
         * @see .setContainer
         * @see .setContext
         * @see .setFragmentManager
         * @see .setLifecycleOwner
         * @return [Builder]
         */
        fun setPrefilledUser(prefilledUser: PrefilledUser) =
            apply {
                config.prefilledUser = prefilledUser
            }

        /**
         * Builds the widget flow.
         *
         * @return [ObnetixWidgetUIFlow]
         */
        fun build(): ObnetixWidgetUIFlow {
            // The flow keeps this builder itself rather than a copy of its config. Setter calls
            // made after build() still change what start() sees, and two build() calls share one
            // config.
            return ObnetixWidgetUIFlow(
                this
            )
        }

        /**
         * Sets the color primary dynamically by your desired color
         *
         * give your color primary code resource
         * `
         *  ObnetixWidgetUIFlow.Builder()
         *      .setColorPrimary(R.color.1)
         *  `
         */
        fun setColorPrimary(colorPrimaryRes: Int) = apply {
            // Takes a colour resource id, not a colour value; unset colours stay at R.color.u.
            config.colorPrimary = colorPrimaryRes
        }

        /**
         * Sets the color secondary dynamically by your desired color
         *
         * give your color secondary code resource
         * `
         *  ObnetixWidgetUIFlow.Builder()
         *      .setColorSecondary(R.color.1)
         *  `
         */
        fun setColorSecondary(colorSecondaryRes: Int) = apply {
            config.colorSecondary = colorSecondaryRes
        }

        /**
         * Sets the color tertiary dynamically by your desired color
         *
         * give your color tertiary code resource
         * `
         *  ObnetixWidgetUIFlow.Builder()
         *      .setColorTertiary(R.color.1)
         *  `
         */
        fun setColorTertiary(colorTertiaryRes: Int) = apply {
            config.colorTertiary = colorTertiaryRes
        }
    }
}
