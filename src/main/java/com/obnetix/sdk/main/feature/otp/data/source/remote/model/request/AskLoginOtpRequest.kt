/*
 * Request body for a login OTP. SerializedName fixes the JSON keys, so renaming the properties or
 * shrinking the code leaves them unchanged.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AskLoginOtpRequest(
    
    @SerializedName("deliveryType")
    val deliveryType: String,
    
    @SerializedName("feature")
    val feature: String,
    
    @SerializedName("recipient")
    val recipient: String
)
