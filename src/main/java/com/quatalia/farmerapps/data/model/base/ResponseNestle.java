package com.quatalia.farmerapps.data.model.base;

/**
 * Envelope of the price list: the same success flag, message and list payload as ResponseCentral.
 */
public class ResponseNestle<T> extends ResponseCentral<T> {
}
