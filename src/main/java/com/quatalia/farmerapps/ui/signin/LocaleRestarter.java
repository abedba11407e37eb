package com.quatalia.farmerapps.ui.signin;

/** Recreates the sign-in screen so it shows the language just chosen. */
class LocaleRestarter implements Runnable {

    private final SigninActivity activity;

    LocaleRestarter(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recreate();
    }
}
