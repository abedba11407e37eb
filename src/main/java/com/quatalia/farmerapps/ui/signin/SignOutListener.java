package com.quatalia.farmerapps.ui.signin;

/** Told when the hosted sign-in page has signed the user out. */
public interface SignOutListener {
    void onSignout();
}
