/*
 * Login variant of the OTP screen. It supplies the parent AmarOtpActivity with the recipient phone
 * and the login request, both read lazily from the extras that createIntent writes. isOtpLogin
 * returning true marks this flow as login.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq

class AmarLoginOtpActivity : AmarOtpActivity() {

    private val recipient by lazy { intent.extras?.getString("RECIPIENT") }
    /**
     * On API 33 and above, the type-safe getParcelableExtra is used. Older versions use the
     * deprecated untyped call with a safe cast, so a missing or mismatched extra yields null.
     */
    private val loginRequestData by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra("LOGIN_REQUEST_DATA", LoginReq::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("LOGIN_REQUEST_DATA") as? LoginReq
            }
        }
    }

    override fun getLoginPhone(): String? = recipient
    override fun getLoginRequest(): LoginReq? = loginRequestData

    override fun isOtpLogin(): Boolean = true

    companion object {
        /**
         * The extra keys written here must match the ones read by recipient and loginRequestData
         * above.
         */
        fun createIntent(context: Context, recipient: String, loginReq: LoginReq) =
            Intent(context, targetClass).apply {
                putExtra("RECIPIENT", recipient)
                putExtra("LOGIN_REQUEST_DATA", loginReq)
            }

        val targetClass: Class<*>
            get() = AmarLoginOtpActivity::class.java
    }
}
