/*
 * Holds one certification shown on a profile: standard, name, validity period, holder and two
 * quota figures. Three static factories fill it: one from a certification plus its production
 * record, one from a profile certification response whose fields each wrap a value, and one with
 * fixed values. The factories fill different subsets, so any field a factory skips stays null, or
 * 0.0 for the quotas.
 */
package com.quatalia.farmerapps.data.model.profilenew;

import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.data.model.profilenew.response.ProfileCertificationResponse;
import com.quatalia.farmerapps.util.StringUtils;

public class ProfileCertificate {

    public static final String CERT_STANDAR_RA = "ra";
    public static final String CERT_STANDAR_RSPO = "rspo";
    public static final String CERT_STANDAR_MSPO = "mspo";
    public static final String CERT_STANDAR_UTZ = "utz";

    private String name;
    private String certStandar;
    private String validPeriodStart;
    private String validPeriodEnd;
    private String holder;
    private double currentQuota;
    private double maxQuota;

    /**
     * Both name and certStandar take certStandar(), and the whole certValidFromToDate() text goes
     * into validPeriodStart, while validPeriodEnd is set to an empty string. Both quotas pass
     * through StringUtils.orDefault with "0" and then Double.parseDouble, e.g. "1250.5" becomes
     * 1250.5; text that parseDouble can't read throws NumberFormatException. certification and
     * production must be non-null.
     */
    public static ProfileCertificate fromCertificationResponse(Certification certification, Production  production){
        ProfileCertificate data = new ProfileCertificate();
        data.setCertStandar(certification.certStandar());
        data.setName(certification.certStandar());
        data.setValidPeriodStart(certification.certValidFromToDate());
        data.setValidPeriodEnd("");
        data.setHolder(certification.certHolder());
        data.setCurrentQuota(Double.parseDouble(StringUtils.orDefault(production.totalCertSales(),"0")));
        data.setMaxQuota(Double.parseDouble(StringUtils.orDefault(production.salesQuota(),"0")));
        return  data;
    }

    /**
     * Each getter must return a non-null wrapper, since getValue is called on it straight away.
     * certStandar is not set here and both quotas stay 0.0.
     */
    public static ProfileCertificate fromProfileCertificationResponse(ProfileCertificationResponse response){
        ProfileCertificate data = new ProfileCertificate();
        data.setName(response.getCertStandard().getValue());
        data.setValidPeriodStart(response.getValidityStartDate().getValue());
        data.setValidPeriodEnd(response.getValidityEndDate().getValue());
        data.setHolder(response.getCertHolder().getValue());
        return data;
    }

    /**
     * Returns a new object with fixed text values; the quotas are 0.0 and certStandar is null.
     */
    public static ProfileCertificate getData(){
        ProfileCertificate data = new ProfileCertificate();
        data.setName("Rainforest Alliance");
        data.setValidPeriodStart("May 2022");
        data.setValidPeriodEnd("May 2023");
        data.setHolder("ACME");
        return data;
    }

    public String getCertStandar() {
        return certStandar;
    }

    public double getCurrentQuota() {
        return currentQuota;
    }

    public String getHolder() {
        return holder;
    }

    public double getMaxQuota() {
        return maxQuota;
    }

    public String getName() {
        return name;
    }

    public String getValidPeriodEnd() {
        return validPeriodEnd;
    }

    public String getValidPeriodStart() {
        return validPeriodStart;
    }

    public void setCertStandar(String certStandar) {
        this.certStandar = certStandar;
    }

    public void setCurrentQuota(double currentQuota) {
        this.currentQuota = currentQuota;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setMaxQuota(double maxQuota) {
        this.maxQuota = maxQuota;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValidPeriodEnd(String validPeriodEnd) {
        this.validPeriodEnd = validPeriodEnd;
    }

    public void setValidPeriodStart(String validPeriodStart) {
        this.validPeriodStart = validPeriodStart;
    }
}
