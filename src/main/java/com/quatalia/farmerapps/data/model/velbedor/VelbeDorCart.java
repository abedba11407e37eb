/*
 * Builds and totals a cart that pairs a point budget (a VelbeDorPoint) with a list of
 * VelbeDorCartDetail lines. The recommendation factory derives the budget and used points from a
 * response, lets an optional status response fill zero values and override status fields, and adds
 * every recommended item as a checked line. getData and getNewData build carts from
 * VelbeDorProduct.getList instead. Changing checked or qty on any line changes both
 * getTotalChecked and getPointLeft, since both are recomputed on each call.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorCart {

    private VelbeDorPoint velbeDorPoint;
    private List<VelbeDorCartDetail> listDetail;
    /**
     * Set only by the recommendation factory; getData and getNewData leave it null.
     */
    private VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response;

    /**
     * response and its data list must be non-null: response is dereferenced at once, and a null
     * list throws NullPointerException in the loop below.
     */
    public static VelbeDorCart fromRecomendationProductResponse(VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response) {
        VelbeDorCart data = new VelbeDorCart();
        data.setResponse(response);

        VelbeDorPoint velbeDorPoint = new VelbeDorPoint();
        velbeDorPoint.setPeriod(response.getPeriod());
        velbeDorPoint.setStatus(response.getStatusDescFc());
        velbeDorPoint.setId(response.getPremiumDisburseDetailId());
        // The budget is the remaining balance plus what the recommendation and the farmer's
        // approvals already take: balance 100, recommended 30 and approved 20 give point 150 and
        // used 50.
        velbeDorPoint.setPoint(response.getPointBalance() + response.getTotalAmountRecomendation() + response.getTotalAmountApprovedByFarmer());
        velbeDorPoint.setUsedPoint(response.getTotalAmountRecomendation() + response.getTotalAmountApprovedByFarmer());
        velbeDorPoint.setFarmerUid(response.getFarmerUid());
        velbeDorPoint.setPartnerEntityId(response.getPartnerEntityId());
        velbeDorPoint.setHubId(response.getHubId());
        velbeDorPoint.setDistrictId(response.getDistrictId());
        velbeDorPoint.setFarmerName(response.getFarmerName());

        VelbeDorPointStatusResponse statusResponse = response.getVelbeDorPointStatusResponse();
        if (statusResponse != null) {
            // Status points arrive as text passed through StringUtils.orDefault with "0" as the
            // fallback; a non-numeric string makes Double.parseDouble throw NumberFormatException
            // out of this method.
            double point = Double.parseDouble(StringUtils.orDefault(statusResponse.getPoint(), "0"));
            double remainingPoint = Double.parseDouble(StringUtils.orDefault(statusResponse.getRemainingPoint(), "0"));
            // Applies only when the sum above came to exactly 0; a non-zero computed budget is
            // kept even if the status response reports a different one.
            if (velbeDorPoint.getPoint() == 0) {
                velbeDorPoint.setPoint(point);
            }
            // Uses the status response's own point, not velbeDorPoint's: point 200 and remaining
            // 80 give used 120.
            if (velbeDorPoint.getUsedPoint() == 0) {
                velbeDorPoint.setUsedPoint(point - remainingPoint);
            }

            // Overwrites the status taken from getStatusDescFc above, so when a status response is
            // present the status comes from getStatusFc.
            velbeDorPoint.setStatus(statusResponse.getStatusFc());
            velbeDorPoint.setStatusCreatedTimestamp(statusResponse.getStatusCreatedTimestamp());
            velbeDorPoint.setStatusFr(statusResponse.getStatusFr());
            velbeDorPoint.setStatusWebSubmit(statusResponse.getStatusWebSubmit());
            velbeDorPoint.setStatusFrNewDate(statusResponse.getStatusFrNewDate());
            velbeDorPoint.setStatusFrProcessDate(statusResponse.getStatusFrProcessDate());
            velbeDorPoint.setStatusFrReadyDate(statusResponse.getStatusFrReadyDate());
            velbeDorPoint.setStatusFrCompleteDate(statusResponse.getStatusFrCompleteDate());
            velbeDorPoint.setFrKiosName(statusResponse.getFrKiosName());
            velbeDorPoint.setFrKiosAddress(statusResponse.getFrKiosAddress());
            velbeDorPoint.setFrKiosPhoneNo(statusResponse.getFrKiosPhoneNo());
            velbeDorPoint.setFrKiosDistance(statusResponse.getFrKiosDistance());
            velbeDorPoint.setFrKiosLat(statusResponse.getFrKiosLat());
            velbeDorPoint.setFrKiosLng(statusResponse.getFrKiosLng());

        }
        data.setVelbeDorPoint(velbeDorPoint);

        // Every recommended line starts checked, so the first getTotalChecked covers the whole
        // recommendation.
        List<VelbeDorCartDetail> details = new ArrayList<>();
        for (VelbeDorProductRecomendationDetailResponse itemDetail : response.getData()) {
            VelbeDorCartDetail detail = VelbeDorCartDetail.fromRecomendationResponse(itemDetail);
            detail.setChecked(true);
            details.add(detail);
        }
        data.setListDetail(details);
        return data;
    }

    /**
     * Each product becomes a checked line with qty 1, so the starting total equals the sum of all
     * product prices.
     */
    public static VelbeDorCart getData() {
        VelbeDorCart data = new VelbeDorCart();
        data.setVelbeDorPoint(VelbeDorPoint.getData());

        List<VelbeDorCartDetail> listDetail = new ArrayList<>();
        for (VelbeDorProduct item : VelbeDorProduct.getList()) {
            VelbeDorCartDetail detail = new VelbeDorCartDetail();
            detail.setChecked(true);
            detail.setQty(1);
            detail.setId(item.getId());
            detail.setCategoryName(item.getCategoryName());
            detail.setName(item.getName());
            detail.setPrice(item.getPrice());
            detail.setDescription(item.getDescription());
            detail.setImage(item.getImage());
            listDetail.add(detail);
        }
        data.setListDetail(listDetail);

        return data;
    }

    /**
     * Every line starts unchecked at qty 0 and the product id is not copied, so the starting total
     * is 0 and getPointLeft equals the full point.
     */
    public static VelbeDorCart getNewData() {
        VelbeDorCart data = new VelbeDorCart();
        data.setVelbeDorPoint(VelbeDorPoint.getData());

        List<VelbeDorCartDetail> listDetail = new ArrayList<>();
        for (VelbeDorProduct item : VelbeDorProduct.getList()) {
            VelbeDorCartDetail detail = new VelbeDorCartDetail();
            detail.setChecked(false);
            detail.setQty(0);
            detail.setCategoryName(item.getCategoryName());
            detail.setName(item.getName());
            detail.setPrice(item.getPrice());
            detail.setDescription(item.getDescription());
            detail.setImage(item.getImage());
            listDetail.add(detail);
        }
        data.setListDetail(listDetail);
        return data;
    }

    /**
     * Adds price × qty for each checked line: price 50 qty 2 checked plus price 30 qty 1 unchecked
     * gives 100. A null listDetail, or any exception while summing, is caught, and the sum
     * gathered so far is returned (0 in the null case).
     */
    public double getTotalChecked() {
        double total = 0;
        try {
            for (VelbeDorCartDetail item : listDetail) {
                if (item.isChecked()) {
                    total += item.getSubTotal();
                }
            }
        } catch (Exception e) {
        }
        return total;
    }

    public VelbeDorPoint getVelbeDorPoint() {
        return velbeDorPoint;
    }

    public List<VelbeDorCartDetail> getListDetail() {
        return listDetail;
    }

    /**
     * Can go negative when checked items cost more than the point balance; 150 − 130 leaves 20.
     * Throws if velbeDorPoint was never set.
     */
    public double getPointLeft() {
        return velbeDorPoint.getPoint() - getTotalChecked();
    }

    public VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> getResponse() {
        return response;
    }

    public void setVelbeDorPoint(VelbeDorPoint velbeDorPoint) {
        this.velbeDorPoint = velbeDorPoint;
    }

    public void setListDetail(List<VelbeDorCartDetail> listDetail) {
        this.listDetail = listDetail;
    }

    public void setResponse(VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response) {
        this.response = response;
    }
}
