/*
 * Opens URLs in a browser Custom Tab and can pre-bind to the browser service first, so a page can
 * be hinted before launch. mayLaunch binds to the service of builder.packageName. When that
 * service connects, it is warmed up, and a non-empty URL gets a session with a mayLaunchUrl hint.
 * launchUrl builds the tab intent with animations and a referrer, using that session if one
 * exists. The object observes the host activity and unbinds the service on ON_DESTROY.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.sdk.main.R
import customtab.CustomTabBuilder
import util.showToast

class ObnetixCustomTab(private val builder: CustomTabBuilder) : LifecycleObserver {

    /**
     * builder.context must be an AppCompatActivity; any other context throws ClassCastException
     * during construction.
     */
    private val activity: AppCompatActivity = builder.context as AppCompatActivity
    private var serviceConnection: CustomTabsServiceConnection? = null
    private var session: CustomTabsSession? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun addReferrer(customTabsIntent: CustomTabsIntent) {
        customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://${builder.referrer}"))
    }

    fun mayLaunch(mayLaunchUrl: String?): ObnetixCustomTab {

        // Each call unbinds the previous connection before replacing it.
        serviceConnection?.let { activity.unbindService(it) }
        this.serviceConnection = SessionConnection(mayLaunchUrl, this)
        CustomTabsClient.bindCustomTabsService(
            builder.context,
            builder.packageName,
            serviceConnection!!
        )
        return this

    }

    /**
     * As a nested class it holds no implicit outer reference, so it carries the tab explicitly and
     * hands it to onSessionReady.
     */
    class SessionConnection(
        private val url: String?,
        private val tab: ObnetixCustomTab
    ) : CustomTabsServiceConnection() {

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0)
            // With a null or empty URL the service is only warmed up and no session is created, so
            // a later launchUrl runs with a null session.
            if (url != null && url.isNotEmpty()) {
                onSessionReady(tab, url, client)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    fun launchUrl(launchUrl: String) {
        // A null session is allowed here; the built intent is then simply not tied to any session.
        val intent = CustomTabsIntent.Builder(session)
            .setStartAnimations(
                builder.context,
                R.anim.slide_in_bottom, android.R.anim.fade_out
            )
            .setExitAnimations(
                builder.context,
                android.R.anim.fade_in,
                R.anim.slide_out_bottom
            )
            .build()
        addReferrer(intent)
        try {
            intent.launchUrl(builder.context, Uri.parse(launchUrl))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast(
                builder.context,
                builder.context.getString(R.string.no_supported_browser_error)
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unbindCustomTabService() {
        // Only unbinds when mayLaunch has bound a connection at least once.
        if (serviceConnection == null) return
        activity.unbindService(serviceConnection!!)
    }

    companion object {
        /**
         * newSession may return null, in which case the let block is skipped and no prefetch hint
         * is sent. Otherwise the URL is passed with an empty bundle and an empty list of other
         * likely URLs.
         */
        fun onSessionReady(tab: ObnetixCustomTab, s: String?, client: CustomTabsClient) {
            tab.session =
                client.newSession(object : CustomTabsCallback() {}
                )
            tab.session?.let {
                it.mayLaunchUrl(
                    if (s == null) null else Uri.parse(s),
                    Bundle(), listOf()
                )
            }
        }
    }


}
