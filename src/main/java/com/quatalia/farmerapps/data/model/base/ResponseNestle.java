package com.quatalia.farmerapps.data.model.base;

/**
 * A central-server answer that nests its data object (prices and the like): success, message and
 * data, as ResponseCentralObject reads them.
 */
public class ResponseNestle<T> extends ResponseCentralObject<T> {
}
