/*
 * Every callback here has an empty default body, so a screen overrides only the ones its flow
 * reaches, and a call to any other callback does nothing. PinPresenter drives these callbacks:
 * onError and the success callbacks of PIN change and reset, onOtpFailure for OTP requests, the
 * status and failure callbacks for transfers and PPOB payments, and the member and merchant
 * registration pairs.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberTransferModel;

/**
 * Callbacks of the e-money presenter to ChangePinActivity, ForgotPinActivity, PinActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface PinView {
    /**
     * Gets both refusals and request errors of PIN change and PIN reset.
     */
    default void onError(String errorMessage) {
    }

    /**
     * PinPresenter sends every OTP request outcome here, successful answers included.
     */
    default void onOtpFailure(String message) {
    }

    default void onDataResponse(JsonObject jsonObject) {
    }

    default void onCheckResponse(JsonObject jsonObject) {
    }

    default void onStatusResponse(JsonObject jsonObject) {
    }

    default void onUpdateResponse(JsonObject jsonObject) {
    }

    default void onRequestResponse(JsonObject jsonObject) {
    }

    default void onPinSetResponse(JsonObject jsonObject) {
    }

    default void onChangePinSuccess(String message) {
    }

    default void onVerifyResponse(JsonObject jsonObject) {
    }

    default void onResetPinSuccess(String message) {
    }

    default void onTransferLoaded(MemberTransferModel model) {
    }

    default void onCancelled(String errorMessage) {
    }

    default void onInfo(String errorMessage) {
    }

    default void onFailure(String errorMessage) {
    }

    default void onWarning(String errorMessage) {
    }

    default void onNotice(String errorMessage) {
    }

    default void onTimeout(String errorMessage) {
    }

    default void onMessageReceived(String errorMessage) {
    }

    default void onErrorMessage(String errorMessage) {
    }

    default void onPinCleared(String message) {
    }

    default void onPinPending(String message) {
    }

    /**
     * Gets the raw farm-retail commit answer as JSON after a true status.
     */
    default void submitTransfer(JsonObject response) {
    }

    default void onPinSubmitted(String message) {
    }

    default void showTransactionStatus(JsonObject response) {
    }

    /**
     * Gets request errors of PPOB payments and of both farm-retail steps.
     */
    default void showPaymentFailure(String message) {
    }

    /**
     * Gets the message of any transfer or PPOB commit whose status is false.
     */
    default void onPinVerificationFailed(String message) {
    }

    default void showBpjsStatus(JsonObject response) {
    }

    default void showTransferFailure(String message) {
    }

    default void showMobilePostpaidStatus(JsonObject response) {
    }

    default void showPlnPrepaidStatus(JsonObject response) {
    }

    default void showPlnPostpaidStatus(JsonObject response) {
    }

    default void showPulsaStatus(JsonObject response) {
    }

    default void showToastMessage(String message) {
    }

    default void onMemberRegistered(String message) {
    }

    default void onMemberRegistrationFailure(String message) {
    }

    default void onMerchantRegistered(String message) {
    }

    default void onMerchantRegistrationFailure(String message) {
    }

    default void onFailureReturnHome(String message) {
    }

    /**
     * Gets the converted bank transfer answer, and only when its status is true.
     */
    default void showWithdrawalStatus(MemberTransferModel memberTransferModel) {
    }
}
