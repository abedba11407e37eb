/*
 * Holds two lists of LoanStatusHistoryResponse entries, one under cash and one under product, with
 * plain getters and setters; either list stays null until it is set.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import java.util.List;

public class LoanStatusHistoryRootResponse {
	private List<LoanStatusHistoryResponse> cash;
	private List<LoanStatusHistoryResponse> product;
	
	public List<LoanStatusHistoryResponse> getCash() {
		return cash;
	}
	public List<LoanStatusHistoryResponse> getProduct() {
		return product;
	}
	public void setCash(List<LoanStatusHistoryResponse> cash) {
		this.cash = cash;
	}
	public void setProduct(List<LoanStatusHistoryResponse> product) {
		this.product = product;
	}
}
