/*
 * Implements FarmerView with every callback left empty, so any presenter reply delivered to it has
 * no effect. It overrides no lifecycle method and builds no view of its own, and it keeps no
 * state.
 */
package com.quatalia.farmerapps.ui.registration;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import farmer2.FarmerView;

public class FragmentRegistrationCheckNumber extends Fragment implements FarmerView {

    @Override
    public void showError(String message) {

    }

    @Override
    public void showOtpError(String message) {

    }

    @Override
    public void showOtpSuccess(String message) {

    }

    @Override
    public void showStatus(String message, int score) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showChangeState(String message) {

    }

    @Override
    public void showEntities(String email, String entity_id, String nama, String countryCode, String phoneNumber) {

    }

    @Override
    public void showFarmerDetail(String name, String userid, String inputuserid, String countrycodenumberSip, String phoneNumber, String emailId, String emailOrPhone, String objectid) {

    }

    @Override
    public void showOtp(JsonObject result) {

    }

    @Override
    public void showRegisterSuccess(JsonObject result) {

    }

}
