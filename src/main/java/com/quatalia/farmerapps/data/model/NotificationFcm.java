/*
 * Holds the fields of a push notification as Gson reads them, one String per key, together with
 * string constants that name click actions, status values and a page. Gson fills an instance
 * through the @SerializedName keys, two of which accept an alternate name; keys absent from the
 * payload leave their fields null. The constants are only declared here and the class never
 * compares a field with them, so matching a clickAction or status against one happens in its
 * callers. Getters and setters store and return values as is and add no checks.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

public class NotificationFcm {

    /**
     * These strings keep their exact case, for example 'VelbeDor', 'NOTIF_PPOB' and
     * 'Transaction_FG_FC'. A String equals comparison against them is case-sensitive, so
     * 'velbedor' would not match CLICK_ACTION_VELBEDOR.
     */
    public static final String CLICK_ACTION_COMMUNITY = "community";
    public static final String CLICK_ACTION_VELBEDOR = "VelbeDor";
    public static final String CLICK_ACTION_NEWS = "news";
    public static final String CLICK_ACTION_VIDEO = "video";
    public static final String CLICK_ACTION_BROADCAST = "broadcast_list_notification";
    public static final String CLICK_ACTION_TRAINING_NEW = "training_new";
    public static final String CLICK_ACTION_SEED_DISTRIBUTION = "dalleMex";
    public static final String CLICK_ACTION_FARMER_TIPS = "farmerTip";
    public static final String CLICK_ACTION_TODAY_MORNING = "morning";
    public static final String CLICK_ACTION_TOMMOROW_MORNING = "tomorrow_morning";
    public static final String CLICK_ACTION_TODAY_NOON = "noon";
    public static final String CLICK_ACTION_PPOB = "NOTIF_PPOB";
    public static final String CLICK_ACTION_PAYMENT_PPOB = "payment_ppob";
    public static final String CLICK_ACTION_TRADER_PRICE_INFO = "trader_price_info";
    public static final String CLICK_ACTION_TRANSACTION_FG_FC = "Transaction_FG_FC";
    public static final String CLICK_ACTION_TRANSACTION_FR_FC = "Transaction_FR_FC";
    public static final String CLICK_ACTION_PAYMENT_BUY_AGRI_INPUT = "payment_buy_agri_input";
    public static final String CLICK_ACTION_MIBERIA_POLICY_DETAIL= "miberia_policy_issued";
    public static final String CLICK_ACTION_MIBERIA_DISBURSEMENT_DETAIL= "miberia_disbursement";
    public static final String CLICK_ACTION_LOAN = "loan_notification";
    /**
     * The STATUS_ constants and PAGE_TRANSACTION sit beside the click actions, but nothing here
     * ties them to a field; the four fr_velbedor_ values share that prefix, so a prefix test would
     * match all four while equals matches exactly one.
     */
    public static final String STATUS_MIBERIA = "miberia";
    public static final String STATUS_VELBEDOR_FR_NEW = "fr_velbedor_new";
    public static final String STATUS_VELBEDOR_FR_PROCESS = "fr_velbedor_process";
    public static final String STATUS_VELBEDOR_FR_COMPLETE = "fr_velbedor_complete";
    public static final String STATUS_VELBEDOR_FR_READY = "fr_velbedor_ready";
    public static final String STATUS_VELBEDOR_DISBURSE = "velbedor_disburse";
    public static final String PAGE_TRANSACTION = "transaction";


    /**
     * Gson reads this field from either 'click_action' or 'clickAction' and writes it back as
     * 'click_action'; if a payload holds both keys, the one that comes last in the JSON wins.
     */
    @SerializedName(value = "click_action", alternate = "clickAction")
    private String clickAction;
    /**
     * Likewise message is filled from 'message' or 'body', so a payload with only a body still
     * yields getMessage(); messageEn, messageTh and messageOption have no fallback and stay null
     * unless their own key is sent.
     */
    @SerializedName(value = "message", alternate = "body")
    private String message;
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("messageOption")
    private String messageOption;
    @SerializedName("messageEn")
    private String messageEn;
    @SerializedName("messageTh")
    private String messageTh;
    @SerializedName("date")
    private String date;
    /**
     * CmsId, CmsType, TopicName, FarmerId and FarmerUID start with a capital letter in the
     * payload, and Gson matches keys case-sensitively.
     */
    @SerializedName("CmsId")
    private String cmsId;
    @SerializedName("CmsType")
    private String cmsType;
    /**
     * The key is matched exactly as written, 'Languange', so a payload key with any other spelling
     * leaves this field null.
     */
    @SerializedName("Languange")
    private String languange;
    @SerializedName("TopicName")
    private String topicName;
    @SerializedName("notification_id")
    private String notificationId;
    @SerializedName("FarmerId")
    private String farmerID;
    @SerializedName("FarmerUID")
    private String farmerUid;
    /**
     * The Java names here differ from the keys: 'PolicyId' fills mibeRiaPolicyID and
     * 'DisbursementId' fills mibeRiaDisbursementID.
     */
    @SerializedName("PolicyId")
    private String mibeRiaPolicyID;
    @SerializedName("DisbursementId")
    private String mibeRiaDisbursementID;

    /**
     * Loan ids are held as strings; a numeric JSON value such as 42 is still read, Gson turning it
     * into the text "42".
     */
    @SerializedName("loan_application_id")
    private String loanApplicationId;
    @SerializedName("loan_contract_id")
    private String loanContractId;

    @SerializedName("community_id")
    private String community_id;

    /**
     * The field is a String, so the payload must carry 'data' as a JSON string; a JSON object
     * under that key makes Gson throw a JsonSyntaxException. The field is public, so callers can
     * also write it without setJsonData.
     */
    @SerializedName("data")
    public String jsonData;

    /**
     * The dot is part of the key: Gson looks for a top-level key literally named
     * 'koltipremiumtransaction.status', not a 'status' inside a 'koltipremiumtransaction' object.
     * The same holds for 'velbedor.status' below.
     */
    @SerializedName("koltipremiumtransaction.status")
    private String koltipremiumtransactionStatus;

    @SerializedName("velbedor.status")
    private String velbedorStatus;

    @SerializedName("mobile_menu")
    private String mobileMenu;

    //TP
    @SerializedName("page")
    private String page;
    /**
     * The kios_ fields hold location and contact values as text; kios_latitude, kios_longitude and
     * kios_distance must be parsed by the caller before any numeric use, and a number sent in JSON
     * arrives in its string form, so -6.2 becomes "-6.2".
     */
    @SerializedName("kios_name")
    private String kiosName;
    @SerializedName("kios_address")
    private String kiosAddress;
    @SerializedName("kios_longitude")
    private String kiosLongitude;
    @SerializedName("kios_latitude")
    private String kiosLatitude;
    @SerializedName("kios_phone_no")
    private String kiosPhoneNo;
    @SerializedName("kios_distance")
    private String kiosDistance;
    @SerializedName("commodity_name")
    private String commodityName;
    @SerializedName("commodity_type_name")
    private String commodityTypeName;
    /**
     * price, currency, flag and total are also plain strings; a price of 12500 sent as a JSON
     * number is read as "12500", and no currency is applied to it here.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;
    @SerializedName("flag")
    private String flag;
    @SerializedName("total")
    private String total;
    @SerializedName("trader_id")
    private String traderId;
    /**
     * The payload key 'kode' fills the field named code, and getCode and setCode use that Java
     * name.
     */
    @SerializedName("kode")
    private String code;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("title")
    private String title;
    @SerializedName("titleOption")
    private String titleOption;
    /**
     * status is its own key, separate from 'velbedor.status' and 'koltipremiumtransaction.status',
     * so a payload carrying only one of them leaves the other two null.
     */
    @SerializedName("status")
    private String status;
    /**
     * id and notification_id, like messageId and transactionId, are distinct keys; none falls back
     * to another.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("topic")
    private String topic;


    /**
     * Returns whatever arrived under click_action or clickAction, or null when neither key was
     * sent, so a caller should call equals on the constant, as in
     * CLICK_ACTION_NEWS.equals(getClickAction()), which returns false instead of throwing on null.
     */
    public String getClickAction() {
        return clickAction;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageOption() {
        return messageOption;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getMessageTh() {
        return messageTh;
    }

    public String getDate() {
        return date;
    }

    public String getCmsId() {
        return cmsId;
    }

    public String getCmsType() {
        return cmsType;
    }

    public String getLanguange() {
        return languange;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getFarmerID() {
        return farmerID;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getMibeRiaPolicyID() {
        return mibeRiaPolicyID;
    }

    public String getMibeRiaDisbursementID() {
        return mibeRiaDisbursementID;
    }

    public String getLoanApplicationId() {
        return loanApplicationId;
    }

    public String getLoanContractId() {
        return loanContractId;
    }

    public String getCommunity_id() {
        return community_id;
    }

    /**
     * Returns the raw 'data' string; turning it into objects is left to the caller.
     */
    public String getJsonData() {
        return jsonData;
    }

    public String getTraderId() {
        return traderId;
    }

    public String getCode() {
        return code;
    }

    public String getKoltipremiumtransactionStatus() {
        return koltipremiumtransactionStatus;
    }

    public String getVelbedorStatus() {
        return velbedorStatus;
    }

    public String getMobileMenu() {
        return mobileMenu;
    }

    //TP

    public String getPage() {
        return page;
    }

    public String getKiosName() {
        return kiosName;
    }

    public String getKiosAddress() {
        return kiosAddress;
    }

    public String getKiosLongitude() {
        return kiosLongitude;
    }

    public String getKiosLatitude() {
        return kiosLatitude;
    }

    public String getKiosPhoneNo() {
        return kiosPhoneNo;
    }

    public String getKiosDistance() {
        return kiosDistance;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFlag() {
        return flag;
    }

    public String getTotal() {
        return total;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getTitleOption() {
        return titleOption;
    }

    public void setTitleOption(String titleOption) {
        this.titleOption = titleOption;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageOption(String messageOption) {
        this.messageOption = messageOption;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setMessageTh(String messageTh) {
        this.messageTh = messageTh;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCmsId(String cmsId) {
        this.cmsId = cmsId;
    }

    public void setCmsType(String cmsType) {
        this.cmsType = cmsType;
    }

    public void setLanguange(String languange) {
        this.languange = languange;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setFarmerID(String farmerID) {
        this.farmerID = farmerID;
    }

    public void setFarmerUid(String farmerUid) {
        this.farmerUid = farmerUid;
    }


    public void setMibeRiaPolicyID(String mibeRiaPolicyID) {
        this.mibeRiaPolicyID = mibeRiaPolicyID;
    }

    public void setMibeRiaDisbursementID(String mibeRiaDisbursementID) {
        this.mibeRiaDisbursementID = mibeRiaDisbursementID;
    }

    public void setLoanApplicationId(String loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    public void setLoanContractId(String loanContractId) {
        this.loanContractId = loanContractId;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The parameter is named status, so it does not shadow the field and the assignment needs no
     * this.; it writes koltipremiumtransactionStatus, not the status field.
     */
    public void setKoltipremiumtransactionStatus(String status) {
        koltipremiumtransactionStatus = status;
    }

    /**
     * Same as above: this writes velbedorStatus and leaves status untouched.
     */
    public void setVelbedorStatus(String status) {
        velbedorStatus = status;
    }

    /**
     * Stores the 'mobile_menu' value; the parameter name menu differs from the field, so no this.
     * is needed.
     */
    public void setMobileMenu(String menu) {
        mobileMenu = menu;
    }

    //TP

    public void setPage(String page) {
        this.page = page;
    }

    public void setKiosName(String kiosName) {
        this.kiosName = kiosName;
    }

    public void setKiosAddress(String kiosAddress) {
        this.kiosAddress = kiosAddress;
    }

    public void setKiosLongitude(String kiosLongitude) {
        this.kiosLongitude = kiosLongitude;
    }

    public void setKiosLatitude(String kiosLatitude) {
        this.kiosLatitude = kiosLatitude;
    }

    public void setKiosPhoneNo(String kiosPhoneNo) {
        this.kiosPhoneNo = kiosPhoneNo;
    }

    public void setKiosDistance(String kiosDistance) {
        this.kiosDistance = kiosDistance;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
