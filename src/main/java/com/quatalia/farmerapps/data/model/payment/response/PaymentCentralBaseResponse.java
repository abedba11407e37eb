package com.quatalia.farmerapps.data.model.payment.response;

import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;

/**
 * The payment endpoints answer in the central envelope: success, message, error message and the
 * payload T.
 */
public class PaymentCentralBaseResponse<T> extends ResponseCentralObject<T> {
}
