/*
 * Collects fifteen Activity Class objects into one object, each under its own named property. A
 * Class value of this kind is what an explicit Intent takes to start that activity.
 */
package com.obnetix.sdk.main.presentation.navigator

import com.obnetix.sdk.main.feature.dradaro.presentation.RootDetectedActivity
import com.obnetix.sdk.main.feature.dradaro.presentation.activity.UsbDebuggingDetectedActivity
import com.obnetix.sdk.main.feature.directdebit.presentation.activity.TransactionPinActivity
import com.obnetix.sdk.main.feature.melbevan.presentation.MelbeVanActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarCheckEmailActivity
import com.obnetix.sdk.main.feature.mutation.presentation.BankingTrxActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarChangePhoneActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.AmarPinChangeActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.AmarVerifyPinQrisActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinBankingActivity
import com.obnetix.sdk.main.feature.qris.presentation.activity.AmarQrisTransactionDetailActivity
import com.obnetix.sdk.main.feature.qris.presentation.activity.AmarScanQrisActivity
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.AmarEmailVerificationActivity
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.AmarRegisterEmailActivity
import com.obnetix.sdk.main.feature.webview.presentation.AmarWebViewActivity

/**
 * As a Kotlin object it is created once, on first access, and all its properties are filled at
 * that moment. Being internal, it is visible only inside this module.
 */
internal object Screen {

    /**
     * Each property holds a java.lang.Class reference, not an instance, so reading one never
     * creates or starts an activity.
     */
    val changePhoneScreen = AmarChangePhoneActivity::class.java
    val registerEmailScreen = AmarRegisterEmailActivity::class.java
    val bankingTrxScreen = BankingTrxActivity::class.java
    val pinChangeScreen = AmarPinChangeActivity::class.java
    val pinBankingScreen = PinBankingActivity::class.java
    val checkEmailScreen = AmarCheckEmailActivity::class.java
    /**
     * These entries are stored exactly like the others; nothing in this object decides when any
     * screen is shown.
     */
    val rootDetectedScreen = RootDetectedActivity::class.java
    val usbDebuggingScreen = UsbDebuggingDetectedActivity::class.java
    val transactionPinScreen = TransactionPinActivity::class.java
    val melbeVanScreen = MelbeVanActivity::class.java
    val emailVerificationScreen = AmarEmailVerificationActivity::class.java
    val webViewScreen = AmarWebViewActivity::class.java
    /**
     * Adding a screen means adding one val here and its import above; callers then reference it
     * through Screen.
     */
    val scanQrisScreen = AmarScanQrisActivity::class.java
    val verifyPinQrisScreen = AmarVerifyPinQrisActivity::class.java
    val qrisDetailScreen = AmarQrisTransactionDetailActivity::class.java

}
