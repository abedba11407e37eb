/*
 * Plain holder for one premium-point record: a point total, a start and end date kept as raw text,
 * a payment status, and a current and maximum quota. fromListMivoTia turns MivoTia entries into
 * records, while getData and getList return records filled from literal sample values; every field
 * is otherwise read and written through plain getters and setters.
 */
package com.quatalia.farmerapps.data.model.profilenew;

import com.quatalia.farmerapps.data.model.MivoTia;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AlsaTecPoint {

    private double totalPremiumPoint;
    /**
     * Dates are stored as the text given and are never parsed or checked.
     */
    private String startDate;
    private String endDate;
    private String statusPayment;
    /**
     * Only getData sets the quotas, to 900 of 1000; records from fromListMivoTia or getList keep
     * the default 0.0.
     */
    private double currentQuota;
    private double maxQuota;

    /**
     * One entry per MivoTia, in input order. currentQuota and maxQuota stay 0.0. A null list
     * throws NullPointerException.
     */
    public static List<AlsaTecPoint> fromListMivoTia(List<MivoTia> mivoTiaList) {
        List<AlsaTecPoint> alsaTecPointList = new ArrayList<>();

        for (MivoTia mivoTia : mivoTiaList) {
            AlsaTecPoint alsaTecPoint = new AlsaTecPoint();
            // A premium that StringUtils.orDefault replaces with "0" becomes 0.0, and text such as
            // "1250.5" parses to 1250.5. Text that is not a number makes Double.parseDouble throw
            // NumberFormatException, which ends the whole conversion with no list returned.
            alsaTecPoint.setTotalPremiumPoint(Double.parseDouble(StringUtils.orDefault(mivoTia.premiumFarmer(), "0")));
            alsaTecPoint.setStartDate(mivoTia.certStart());
            alsaTecPoint.setEndDate(mivoTia.certEnd());
            alsaTecPoint.setStatusPayment(mivoTia.disburseStatus());
            alsaTecPointList.add(alsaTecPoint);
        }

        return alsaTecPointList;
    }

    public static AlsaTecPoint getData() {
        AlsaTecPoint data = new AlsaTecPoint();
        data.setTotalPremiumPoint(4500000);
        data.setStartDate("2020-07-01");
        data.setEndDate("2020-12-31");
        data.setStatusPayment("Paid");
        data.setCurrentQuota(900);
        data.setMaxQuota(1000);
        return data;
    }

    /**
     * Two sample records with totals 4500000 and 3500000; neither has its quotas set.
     */
    public static List<AlsaTecPoint> getList() {
        List<AlsaTecPoint> datas = new ArrayList<>();

        AlsaTecPoint data = new AlsaTecPoint();
        data.setTotalPremiumPoint(4500000);
        data.setStartDate("2020-07-01");
        data.setEndDate("2020-12-31");
        data.setStatusPayment("Paid");
        datas.add(data);

        AlsaTecPoint data2 = new AlsaTecPoint();
        data2.setTotalPremiumPoint(3500000);
        data2.setStartDate("2020-01-01");
        data2.setEndDate("2020-06-31");
        data2.setStatusPayment("Paid");
        datas.add(data2);
        return datas;
    }

    public double getCurrentQuota() {
        return currentQuota;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getMaxQuota() {
        return maxQuota;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatusPayment() {
        return statusPayment;
    }

    public double getTotalPremiumPoint() {
        return totalPremiumPoint;
    }

    public void setCurrentQuota(double currentQuota) {
        this.currentQuota = currentQuota;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMaxQuota(double maxQuota) {
        this.maxQuota = maxQuota;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatusPayment(String statusPayment) {
        this.statusPayment = statusPayment;
    }

    public void setTotalPremiumPoint(double totalPremiumPoint) {
        this.totalPremiumPoint = totalPremiumPoint;
    }
}
