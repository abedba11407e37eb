/*
 * Narrows LoanBaseResponseObject so its data payload is an ArrayList of T.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import java.util.ArrayList;

public class LoanBaseResponse<T> extends LoanBaseResponseObject<ArrayList<T>> {
}
