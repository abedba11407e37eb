/*
 * Rebuilds the confirmation screen's single required argument, a PostingQrisRequest, from a
 * navigation Bundle. fromBundle checks, in order, that the key is present, that the type can
 * travel in a Bundle, and that the stored value is non-null, and it throws on the first check that
 * fails.
 */
package com.obnetix.sdk.main.feature.qris.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import java.io.Serializable
import androidx.navigation.NavArgs

data class AmarConfirmationQrisFragmentArgs(
    val postingQrisRequest: PostingQrisRequest,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmarConfirmationQrisFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild the request object from this
            // module's classes when it is read.
            bundle.classLoader = AmarConfirmationQrisFragmentArgs::class.java.classLoader
            return AmarConfirmationQrisFragmentArgs(
                if (bundle.containsKey("postingQrisRequest")) {
                    // This check is about the PostingQrisRequest class itself, not the stored
                    // value, so its result is the same on every call.
                    if (Parcelable::class.java.isAssignableFrom(PostingQrisRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostingQrisRequest::class.java)
                    ) {
                        // A key that is present but holds null is rejected here, just as a missing
                        // key is rejected below.
                        bundle.get("postingQrisRequest") as PostingQrisRequest?
                            ?: throw IllegalArgumentException(
                                "Argument \"postingQrisRequest\" is marked as non-null but was passed a null value.",
                            )
                    } else {
                        throw UnsupportedOperationException(
                            PostingQrisRequest::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"postingQrisRequest\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
