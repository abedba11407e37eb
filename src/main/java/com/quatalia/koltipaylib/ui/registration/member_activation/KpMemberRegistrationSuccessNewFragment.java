/*
 * Fragment that receives MerchantView callbacks. None of its methods has a body, and it declares
 * no onCreateView, so it has no layout, state or reaction of its own.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import androidx.fragment.app.Fragment;

import com.quatalia.koltipaylib.model.MerchantTypesModel;

import merchant.MerchantView;

public class KpMemberRegistrationSuccessNewFragment extends Fragment implements MerchantView {

    @Override
    public void showMerchantTypes(MerchantTypesModel model) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showConfirmDialog(String title, String message) {

    }

    @Override
    public void openPasswordStep(String merchantId, String phone) {

    }

    @Override
    public void showErrorToast(String message) {

    }

    @Override
    public void onOtpSent(String message) {

    }

    @Override
    public void showErrorDialog(String message, int code) {

    }
}
