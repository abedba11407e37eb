/*
 * Joins the BaseSharedPreferences storage, built from an Android Context, to the
 * SessionPreferences contract, adding no members of its own.
 */
package app.session

import android.content.Context
import app.session.contract.SessionPreferences
import com.obnetix.sdk.main.data.session.BaseSharedPreferences

internal class AppSharedPreferences(
    context: Context
) : BaseSharedPreferences(context),
    SessionPreferences
