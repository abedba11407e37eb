/*
 * A registration fragment that carries the FarmerView type and nothing more: every callback has an
 * empty body, and it declares no fields and overrides no lifecycle method, so any result delivered
 * to it changes no state and shows nothing to the user.
 */
package com.quatalia.farmerapps.ui.registration;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import farmer2.FarmerView;

public class FragmentInputData extends Fragment implements FarmerView {

    @Override
    public void showOtp(JsonObject response) {

    }

    @Override
    public void showOtpError(String message) {

    }


    @Override
    public void showOtpSuccess(String message) {

    }


    @Override
    public void showMessage(String message) {

    }


    @Override
    public void showChangeState(String mode) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showFarmerDetail(String name, String phoneNumber, String address, String rt, String rw, String idNumber, String kkNumber, String objectFarmer) {

    }


    @Override
    public void showEntities(String entityId, String email, String userName, String objectId, String objectPartnerIDname) {

    }


    @Override
    public void showStatus(String message, int errorStatus) {

    }

    @Override
    public void showRegisterSuccess(JsonObject response) {

    }
}
