/*
 * Holds four download links for a policy as plain URL strings parsed from JSON; an absent key
 * leaves its field null.
 */
package com.quatalia.farmerapps.data.model.miberia.policydetail;

import com.google.gson.annotations.SerializedName;

public class DownloadPolicyDetailModel {

	@SerializedName("polisZipUrl")
	private String policyZipUrl;

	@SerializedName("polisDebitNoteUrl")
	private String policyDebitNoteUrl;

	@SerializedName("polisClauseUrl")
	private String policyClauseUrl;

	@SerializedName("polisPolicyScheduleUrl")
	private String policyScheduleUrl;

	public String getPolicyClauseUrl() {
		return policyClauseUrl;
	}

	public String getPolicyDebitNoteUrl() {
		return policyDebitNoteUrl;
	}

	public String getPolicyScheduleUrl() {
		return policyScheduleUrl;
	}

	public String getPolicyZipUrl() {
		return policyZipUrl;
	}

	public void setPolicyClauseUrl(String policyClauseUrl) {
		this.policyClauseUrl = policyClauseUrl;
	}

	public void setPolicyDebitNoteUrl(String policyDebitNoteUrl) {
		this.policyDebitNoteUrl = policyDebitNoteUrl;
	}

	public void setPolicyScheduleUrl(String policyScheduleUrl) {
		this.policyScheduleUrl = policyScheduleUrl;
	}

	public void setPolicyZipUrl(String policyZipUrl) {
		this.policyZipUrl = policyZipUrl;
	}
}
