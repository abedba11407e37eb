package com.quatalia.farmerapps.ui.signin;

/** Restarts the app from the sign-in screen (after the server mode changed). */
class AppRestarter implements Runnable {

    private final SigninActivity activity;

    AppRestarter(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.restartApp();
    }
}
