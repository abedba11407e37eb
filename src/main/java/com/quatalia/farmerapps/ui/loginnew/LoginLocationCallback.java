/*
 * Copies the device's last known latitude and longitude into the login activity's fields; a null
 * location, which the fused provider returns when none is known, leaves the defaults of 0.
 */
package com.quatalia.farmerapps.ui.loginnew;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

class LoginLocationCallback implements OnSuccessListener<Location> {
    final LoginNewActivity loginActivity;

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            try {
                loginActivity.latitude = location.getLatitude();
                loginActivity.longitude = location.getLongitude();
            } catch (Exception e) {

            }
        }
    }

    LoginLocationCallback(LoginNewActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
