/*
 * Holds one transaction's header fields, its line items and a point figure, and converts between
 * the stored entity join, a cart, a recommendation response and the storage entity. Each factory
 * builds a fresh instance and always fills listDetail, which getTotal needs, while the
 * recommendation and cart paths also keep their source response. getTotal adds up the line
 * subtotals and getPointLeft subtracts that sum from point, so point is the figure before the
 * listed lines are paid for. A static field lets callers share a single current transaction
 * between screens or steps that read it after someone sets it.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity;
import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionEntity;
import com.quatalia.farmerapps.data.local.join.VelbeDorTransactionAndDetail;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction with its line items and point balance. It is built from the local join, a cart or a
 * recommendation response. toEntity stores the header only; lines are stored through
 * VelbeDorTransactionDetail.toEntity.
 */
public class VelbeDorTransaction {
    /**
     * Serves as both the record id and the transaction number when stored by toEntity, so two
     * transactions with equal numbers map to the same stored id.
     */
    private String transactionNumber;
    private String transactionDate;
    private String transactionUserName;

    /**
     * Starting balance from which getPointLeft subtracts the line total; in the recommendation
     * path it already includes the recommended amount.
     */
    private double point;
    private String statusPoint;

    /**
     * Read through getStatus, which reports "new" in place of a value StringUtils.isEmptyText
     * treats as empty.
     */
    private String status;
    private String statusWebSubmit;
    private String statusNewDate;
    private String statusProcessDate;
    private String statusReadyDate;
    private String statusCompleteDate;

    private String partnerEntityId;
    private String farmerUid;
    private String districtId;

    private String kiosName;
    private String kiosAddress;
    private String kiosDistance;
    private String kiosPhoneNo;

    /**
     * No factory in this class sets it, and toEntity does not store it, so it stays null unless
     * setPeriod is called.
     */
    private String period;
    /**
     * Must be non-null before getTotal or getPointLeft is called; a plain new instance leaves it
     * null, while all three factories assign a list, possibly empty.
     */
    private List<VelbeDorTransactionDetail> listDetail;
    /**
     * Kept by fromCart and fromRecomendationProductResponse only; toEntity drops it and
     * fromEntityJoin leaves it null.
     */
    private VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response;

    /**
     * One static instance shared by every caller. It is replaced only through
     * setVelbeDorTransaction, so any reader sees whatever was set last.
     */
    public static VelbeDorTransaction velbeDorTransaction;

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setFarmerUid(String farmerUid) {
        this.farmerUid = farmerUid;
    }

    public void setKiosAddress(String kiosAddress) {
        this.kiosAddress = kiosAddress;
    }

    public void setKiosDistance(String kiosDistance) {
        this.kiosDistance = kiosDistance;
    }

    public void setKiosName(String kiosName) {
        this.kiosName = kiosName;
    }

    public void setKiosPhoneNo(String kiosPhoneNo) {
        this.kiosPhoneNo = kiosPhoneNo;
    }

    public void setListDetail(List<VelbeDorTransactionDetail> listDetail) {
        this.listDetail = listDetail;
    }

    public void setPartnerEntityId(String partnerEntityId) {
        this.partnerEntityId = partnerEntityId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setResponse(VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCompleteDate(String statusCompleteDate) {
        this.statusCompleteDate = statusCompleteDate;
    }

    public void setStatusNewDate(String statusNewDate) {
        this.statusNewDate = statusNewDate;
    }

    public void setStatusPoint(String statusPoint) {
        this.statusPoint = statusPoint;
    }

    public void setStatusProcessDate(String statusProcessDate) {
        this.statusProcessDate = statusProcessDate;
    }

    public void setStatusReadyDate(String statusReadyDate) {
        this.statusReadyDate = statusReadyDate;
    }

    public void setStatusWebSubmit(String statusWebSubmit) {
        this.statusWebSubmit = statusWebSubmit;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionUserName(String transactionUserName) {
        this.transactionUserName = transactionUserName;
    }

    /**
     * Overwrites the shared instance for every reader; passing null clears it.
     */
    public static void setVelbeDorTransaction(VelbeDorTransaction velbeDorTransaction) {
        VelbeDorTransaction.velbeDorTransaction = velbeDorTransaction;
    }

    /**
     * Copies header fields only; listDetail, response and period are not written, and a null
     * argument throws on the first getter.
     */
    public static VelbeDorTransactionEntity toEntity(VelbeDorTransaction data) {
        VelbeDorTransactionEntity velbeDorTransactionEntity = new VelbeDorTransactionEntity();
        velbeDorTransactionEntity.setId(data.getTransactionNumber());
        velbeDorTransactionEntity.setTransactionNumber(data.getTransactionNumber());
        velbeDorTransactionEntity.setTransactionDate(data.getTransactionDate());
        velbeDorTransactionEntity.setTransactionUserName(data.getTransactionUserName());
        velbeDorTransactionEntity.setPoint(data.getPoint());
        velbeDorTransactionEntity.setKiosAddress(data.getKiosAddress());
        velbeDorTransactionEntity.setKiosDistance(data.getKiosDistance());
        velbeDorTransactionEntity.setKiosName(data.getKiosName());
        velbeDorTransactionEntity.setKiosPhoneNo(data.getKiosPhoneNo());
        // Goes through getStatus, so an empty status is stored as "new" rather than as empty.
        velbeDorTransactionEntity.setStatus(data.getStatus());
        velbeDorTransactionEntity.setStatusWebSubmit(data.getStatusWebSubmit());
        velbeDorTransactionEntity.setStatusPoint(data.getStatusPoint());
        velbeDorTransactionEntity.setStatusNewDate(data.getStatusNewDate());
        velbeDorTransactionEntity.setStatusProcessDate(data.getStatusProcessDate());
        velbeDorTransactionEntity.setStatusReadyDate(data.getStatusReadyDate());
        velbeDorTransactionEntity.setStatusCompleteDate(data.getStatusCompleteDate());
        velbeDorTransactionEntity.setFarmerUid(data.getFarmerUid());
        velbeDorTransactionEntity.setDistrictId(data.getDistrictId());
        velbeDorTransactionEntity.setPartnerEntityId(data.getPartnerEntityId());
        return velbeDorTransactionEntity;
    }

    /**
     * Returns null when the join or its header is missing, so callers must check before use;
     * response and period stay unset.
     */
    public static VelbeDorTransaction fromEntityJoin(VelbeDorTransactionAndDetail data) {
        if (data == null) {
            return null;
        }
        if (data.getTransaction() == null) {
            return null;
        }

        VelbeDorTransactionEntity velbeDorTransactionEntity = data.getTransaction();
        VelbeDorTransaction velbeDorTransaction = new VelbeDorTransaction();
        velbeDorTransaction.setTransactionNumber(velbeDorTransactionEntity.getTransactionNumber());
        velbeDorTransaction.setTransactionDate(velbeDorTransactionEntity.getTransactionDate());
        velbeDorTransaction.setTransactionUserName(velbeDorTransactionEntity.getTransactionUserName());
        velbeDorTransaction.setKiosName(velbeDorTransactionEntity.getKiosName());
        velbeDorTransaction.setKiosAddress(velbeDorTransactionEntity.getKiosAddress());
        velbeDorTransaction.setKiosPhoneNo(velbeDorTransactionEntity.getKiosPhoneNo());
        velbeDorTransaction.setKiosDistance(velbeDorTransactionEntity.getKiosDistance());

        List<VelbeDorTransactionDetail> listDetail = new ArrayList<>();
        // Iterates getDetails directly, so a join whose detail list is null throws here, while an
        // empty list yields a transaction with no lines and a total of 0.
        for (VelbeDorTransactionDetailEntity dataDetail : data.getDetails()) {
            VelbeDorTransactionDetail velbeDorTransactionDetail = new VelbeDorTransactionDetail();
            velbeDorTransactionDetail.setId(dataDetail.getId());
            velbeDorTransactionDetail.setName(dataDetail.getName());
            velbeDorTransactionDetail.setDescription(dataDetail.getDescription());
            velbeDorTransactionDetail.setPrice(dataDetail.getPrice());
            velbeDorTransactionDetail.setCategoryName(dataDetail.getCategoryName());
            velbeDorTransactionDetail.setImage(dataDetail.getImage());
            velbeDorTransactionDetail.setQty(dataDetail.getQty());

            listDetail.add(velbeDorTransactionDetail);
        }
        velbeDorTransaction.setListDetail(listDetail);

        velbeDorTransaction.setPoint(velbeDorTransactionEntity.getPoint());
        velbeDorTransaction.setStatusPoint(velbeDorTransactionEntity.getStatusPoint());
        velbeDorTransaction.setStatus(velbeDorTransactionEntity.getStatus());
        velbeDorTransaction.setStatusWebSubmit(velbeDorTransactionEntity.getStatusWebSubmit());
        velbeDorTransaction.setStatusNewDate(velbeDorTransactionEntity.getStatusNewDate());
        velbeDorTransaction.setStatusProcessDate(velbeDorTransactionEntity.getStatusProcessDate());
        velbeDorTransaction.setStatusReadyDate(velbeDorTransactionEntity.getStatusReadyDate());
        velbeDorTransaction.setStatusCompleteDate(velbeDorTransactionEntity.getStatusCompleteDate());
        velbeDorTransaction.setFarmerUid(velbeDorTransactionEntity.getFarmerUid());
        velbeDorTransaction.setPartnerEntityId(velbeDorTransactionEntity.getPartnerEntityId());
        velbeDorTransaction.setDistrictId(velbeDorTransactionEntity.getDistrictId());
        return velbeDorTransaction;
    }

    /**
     * getVelbeDorPoint and getListDetail must be non-null. The point record supplies the
     * number, the status dates and the kiosk fields.
     */
    public static VelbeDorTransaction fromCart(VelbeDorCart data) {
        // Keeps the cart's response so later code can reach the original recommendation data.
        VelbeDorTransaction velbeDorTransaction = new VelbeDorTransaction();
        velbeDorTransaction.setResponse(data.getResponse());

        velbeDorTransaction.setTransactionNumber(data.getVelbeDorPoint().getId());
        velbeDorTransaction.setPoint(data.getVelbeDorPoint().getPoint());
        velbeDorTransaction.setStatusPoint(data.getVelbeDorPoint().getStatus());

        velbeDorTransaction.setTransactionUserName(data.getVelbeDorPoint().getFarmerName());
        velbeDorTransaction.setFarmerUid(data.getVelbeDorPoint().getFarmerUid());
        velbeDorTransaction.setDistrictId(data.getVelbeDorPoint().getDistrictId());
        velbeDorTransaction.setPartnerEntityId(data.getVelbeDorPoint().getPartnerEntityId());

        // The transaction date is taken from the point record's status-created timestamp, not from
        // the current time.
        velbeDorTransaction.setTransactionDate(data.getVelbeDorPoint().getStatusCreatedTimestamp());
        // Status comes from the point record's Fr status, and all four status dates below come
        // from its matching Fr date fields.
        velbeDorTransaction.setStatus(data.getVelbeDorPoint().getStatusFr());
        velbeDorTransaction.setStatusWebSubmit(data.getVelbeDorPoint().getStatusWebSubmit());
        velbeDorTransaction.setStatusNewDate(data.getVelbeDorPoint().getStatusFrNewDate());
        velbeDorTransaction.setStatusProcessDate(data.getVelbeDorPoint().getStatusFrProcessDate());
        velbeDorTransaction.setStatusReadyDate(data.getVelbeDorPoint().getStatusFrReadyDate());
        velbeDorTransaction.setStatusCompleteDate(data.getVelbeDorPoint().getStatusFrCompleteDate());

        velbeDorTransaction.setKiosName(data.getVelbeDorPoint().getFrKiosName());
        velbeDorTransaction.setKiosAddress(data.getVelbeDorPoint().getFrKiosAddress());
        velbeDorTransaction.setKiosPhoneNo(data.getVelbeDorPoint().getFrKiosPhoneNo());
        velbeDorTransaction.setKiosDistance(data.getVelbeDorPoint().getFrKiosDistance());

        // The description is not copied from cart lines, so these details reach toEntity without
        // it.
        List<VelbeDorTransactionDetail> listDetail = new ArrayList<>();
        for (VelbeDorCartDetail dataDetail : data.getListDetail()) {
            // Keeps only lines that are both checked and have a positive quantity: a checked line
            // with qty 0 or an unchecked line with qty 3 is left out.
            if (dataDetail.isChecked() && dataDetail.getQty() > 0) {
                VelbeDorTransactionDetail velbeDorProduct = new VelbeDorTransactionDetail();
                velbeDorProduct.setId(dataDetail.getId());
                velbeDorProduct.setQty(dataDetail.getQty());
                velbeDorProduct.setPrice(dataDetail.getPrice());
                velbeDorProduct.setName(dataDetail.getName());
                velbeDorProduct.setImage(dataDetail.getImage());
                velbeDorProduct.setCategoryName(dataDetail.getCategoryName());
                listDetail.add(velbeDorProduct);
            }
        }
        velbeDorTransaction.setListDetail(listDetail);
        return velbeDorTransaction;
    }

    /**
     * Builds a transaction that always starts as "new"; farmer, user name, date and kiosk fields
     * are left unset, and getData must be non-null.
     */
    public static VelbeDorTransaction fromRecomendationProductResponse(VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> data) {
        VelbeDorTransaction velbeDorTransaction = new VelbeDorTransaction();
        velbeDorTransaction.setResponse(data);

        velbeDorTransaction.setStatus("new");
        // The recommendation's premium disburse detail id becomes the transaction number, and so
        // later the stored id.
        velbeDorTransaction.setTransactionNumber(data.getPremiumDisburseDetailId());
        // Adds the recommended amount back to the balance so that getPointLeft lands on the
        // balance again when the lines add up to that amount, e.g. balance 200 plus recommendation
        // 300 gives point 500, lines totalling 300 leave 200.
        velbeDorTransaction.setPoint(data.getPointBalance() + data.getTotalAmountRecomendation());
        velbeDorTransaction.setStatusPoint(data.getStatusDescFc());
        velbeDorTransaction.setDistrictId(data.getDistrictId());
        velbeDorTransaction.setPartnerEntityId(data.getPartnerEntityId());
        velbeDorTransaction.setDistrictId(data.getDistrictId());

        List<VelbeDorTransactionDetail> listDetail = new ArrayList<>();
        for (VelbeDorProductRecomendationDetailResponse dataDetail : data.getData()) {
            // Each response line is converted, and its text quantity and price parsed, by
            // VelbeDorTransactionDetail.fromRecomendationResponse.
            listDetail.add(VelbeDorTransactionDetail.fromRecomendationResponse(dataDetail));
        }

        velbeDorTransaction.setListDetail(listDetail);
        return velbeDorTransaction;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getKiosAddress() {
        return kiosAddress;
    }

    public String getKiosDistance() {
        return kiosDistance;
    }

    public String getKiosName() {
        return kiosName;
    }

    public String getKiosPhoneNo() {
        return kiosPhoneNo;
    }

    public List<VelbeDorTransactionDetail> getListDetail() {
        return listDetail;
    }

    public String getPartnerEntityId() {
        return partnerEntityId;
    }

    public String getPeriod() {
        return period;
    }

    public double getPoint() {
        return point;
    }

    public double getPointLeft() {
        return point - getTotal();
    }

    public VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> getResponse() {
        return response;
    }

    /**
     * Gives "new" for null or empty status so screens and toEntity always see a value.
     */
    public String getStatus() {
        if (StringUtils.isEmptyText(status)) {
            return "new";
        } else {
            return status;
        }
    }

    public String getStatusCompleteDate() {
        return statusCompleteDate;
    }

    public String getStatusNewDate() {
        return statusNewDate;
    }

    public String getStatusPoint() {
        return statusPoint;
    }

    public String getStatusProcessDate() {
        return statusProcessDate;
    }

    public String getStatusReadyDate() {
        return statusReadyDate;
    }

    public String getStatusWebSubmit() {
        return statusWebSubmit;
    }

    /**
     * Sums price times quantity over every line: prices 150 with qty 2 and 100 with qty 1 give
     * 400; an empty list gives 0 and a null list throws.
     */
    public double getTotal() {
        double total = 0D;
        for (VelbeDorTransactionDetail data : getListDetail()) {
            total += data.getSubTotal();
        }
        return total;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionUserName() {
        return transactionUserName;
    }
}
