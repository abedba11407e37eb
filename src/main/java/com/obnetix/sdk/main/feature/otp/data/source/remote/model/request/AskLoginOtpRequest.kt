package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep
import c7.c_2

/**
 * Keep stops R8 from renaming or removing this class and its properties.
 */
@Keep
data class AskLoginOtpRequest(
    
    @c_2("deliveryType")
    val deliveryType: String,
    
    @c_2("feature")
    val feature: String,
    
    @c_2("recipient")
    val recipient: String
)
