/*
 * Replacement for firebase-crashlytics-ktx (com.google.firebase.crashlytics.ktx), written for this
 * project from the project's own calls: the Firebase.crashlytics extension, handing on to the
 * served firebase-crashlytics.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
