/*
 * Builds the navigation action from the QRIS payment input screen to its confirmation screen,
 * carrying one posting request. Callers obtain it from the companion factory, and navigation then
 * reads the action id and the argument bundle from it.
 */
package com.obnetix.sdk.main.feature.qris.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import androidx.navigation.NavDirections
import java.io.Serializable

class InputPaymentQrisFragmentDirections {
    /**
     * As a data class, two actions holding equal requests compare equal. The request is written
     * into a bundle only when getArguments is called.
     */
    public data class ConfirmationQrisAction(
        private val postingQrisRequest: PostingQrisRequest,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_inputPaymentQrisFragment_to_confirmationQrisFragment

        /**
         * Each call builds a fresh Bundle holding the request under the key postingQrisRequest.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Store the request the way its type allows: Parcelable first, then Serializable.
                if (Parcelable::class.java.isAssignableFrom(PostingQrisRequest::class.java)) {
                    result.putParcelable("postingQrisRequest",
                            this.postingQrisRequest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PostingQrisRequest::class.java)) {
                    result.putSerializable("postingQrisRequest", this.postingQrisRequest as
                            Serializable)
                } else {
                    // The type check runs on the class, so this branch is taken either on every
                    // call or never, whatever instance is passed.
                    throw UnsupportedOperationException(PostingQrisRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
                "ActionInputPaymentQrisFragmentToConfirmationQrisFragment(postingQrisRequest=" +
                        postingQrisRequest + ")"
    }

    public companion object {
        /**
         * The return type is the NavDirections interface, so callers never need to name the action
         * class.
         */
        public fun actionToConfirmationQris(postingQrisRequest: PostingQrisRequest): NavDirections =
                ConfirmationQrisAction(postingQrisRequest)
    }
}
