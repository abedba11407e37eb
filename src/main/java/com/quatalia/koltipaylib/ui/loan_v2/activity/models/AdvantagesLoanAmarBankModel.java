/*
 * Gson-mapped holder for three text values read from the JSON keys benefit, benefit_by_amar_bank
 * and benefit_by_artajasa. Each SerializedName annotation binds a key to its field, so renaming a
 * field leaves parsing intact while changing a key string breaks it. The getters and setters are
 * plain reads and writes.
 */
package com.quatalia.koltipaylib.ui.loan_v2.activity.models;

import com.google.gson.annotations.SerializedName;

public class AdvantagesLoanAmarBankModel {
    @SerializedName(value = "benefit")
    private String benefit;

    @SerializedName(value = "benefit_by_amar_bank")
    private String benefitByAmarBank;

    @SerializedName(value = "benefit_by_artajasa")
    private String benefitByArtajasa;

    public String getBenefit() {
        return benefit;
    }

    public String getBenefitByAmarBank() {
        return benefitByAmarBank;
    }

    public String getBenefitByArtajasa() {
        return benefitByArtajasa;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public void setBenefitByAmarBank(String benefitByAmarBank) {
        this.benefitByAmarBank = benefitByAmarBank;
    }

    public void setBenefitByArtajasa(String benefitByArtajasa) {
        this.benefitByArtajasa = benefitByArtajasa;
    }
}
