package com.quatalia.farmerapps.data.model.remote;

import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;

/**
 * Envelope of the farm-retail list endpoints; the payload is read through getData().
 */
public class CommonResponse<T> extends ResponseCentralObject<T> {
}
