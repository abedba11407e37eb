/*
 * Declares the Retrofit HTTP API for an e-money, bill-payment (PPOB) and payment backend: each
 * abstract method maps to one endpoint through its annotations, and Creator.create hands back an
 * implementation from KpServiceGenerator. Most methods take an already serialized JSON String as
 * the body and declare Content-Type application/json. The declared return type decides how the
 * response is parsed: into a model class, a generic wrapper, a raw Gson JsonObject or an untyped
 * Object. The interface holds no state, so every call is independent, and data from one step, such
 * as an inquiry result, has to be carried into the next request body by the caller.
 */
package com.quatalia.koltipaylib.core;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;
import com.quatalia.koltipaylib.util.KpServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime, so adding an endpoint means declaring a method
 * here with an HTTP annotation. The methods fall into groups by how they are authenticated. The
 * account and login calls take only a body. The PPOB and payment calls take a header map. The
 * retail purchase calls take a single Authorization header. The merchant-to-member transfer calls
 * take only a body again.
 */
public interface KpEmoneyService {
    /**
     * The String must already hold the whole request JSON, and the converter registered for String
     * bodies decides how it is written. An Observable is cold, so nothing is sent until
     * subscription. With JsonObject results, the caller reads fields by name, and JsonObject.get
     * returns null for a field that is absent.
     */
    @Headers("Content-Type: application/json")
    @POST("generate/alredexId")
    Observable<JsonObject> generateAlredexId(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/isAlredexIdExist")
    Observable<JsonObject> checkAlredexId(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/registerMember")
    Observable<JsonObject> registerMemberEmoney(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/memberLogin")
    Observable<JsonObject> loginMember(@Body String string);

    /**
     * Member and merchant versions of an operation, here and in the pairs below, differ only in
     * the MyntMember or MyntMerchant path prefix and share the same result type.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/resetPin")
    Observable<CommonReturnModel> memberResetPin(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/resetPin")
    Observable<CommonReturnModel> merchantResetPin(@Body String string);

    /**
     * The response is parsed into RegisteredBankModel even though this endpoint updates identity.
     * The merchant identity update and the merchant bank-account calls use the same model, so a
     * change to that class affects all of them.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/updateIdentity")
    Observable<RegisteredBankModel> memberUpdateIdentity(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/updateIdentity")
    Observable<RegisteredBankModel> merchantUpdateIdentity(@Body String string);

    /**
     * The body carries the new id. The result is the full MemberModel, the same type that
     * getMemberProfile returns.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/updateMemberId")
    Observable<MemberModel> updateMemberID(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/getProfile")
    Observable<MemberModel> getMemberProfile(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/getProfile")
    Observable<MerchantModel> getMerchantProfile(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/updatePin")
    Observable<CommonReturnModel> memberChangePin(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/updatePin")
    Observable<CommonReturnModel> merchantChangePin(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/registerBankAccount")
    Observable<CommonReturnModel> memberRegisterBank(@Body String string);

    /**
     * The member side parses into MemberRegisteredBankModel, while the merchant side below uses
     * RegisteredBankModel. getTransferHistory also reuses MemberRegisteredBankModel for the
     * recent-transfer list.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/getRegisteredBankAcc")
    Observable<MemberRegisteredBankModel> getMemberRegisteredBank(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/getRegisteredBankAcc")
    Observable<RegisteredBankModel> getMerchantRegisteredBank(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/getRecentTransfer")
    Observable<MemberRegisteredBankModel> getTransferHistory(@Body String string);

    /**
     * Member and merchant history share TransactionHistoryModel, so that class must cover both
     * response shapes.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/checkHistoryTrx")
    Observable<TransactionHistoryModel> getMemberHistoryTransaction(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/checkHistoryTrx")
    Observable<TransactionHistoryModel> getMerchantHistoryTransaction(@Body String string);

    /**
     * The first of two requests for a transfer to a bank. The commit at trfMyntToBankCommit is a
     * separate call, and nothing here links the two, so any reference the inquiry returns must be
     * copied into the commit body.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trfMyntToBank")
    Observable<MemberInquiryModel> memberGetInquiry(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/trfMyntToBankCommit")
    Observable<MemberTransferModel> memberGetTransferToBank(@Body String string);

    /**
     * requestResetPin and resetPin are separate endpoints, and the interface does not enforce any
     * order between them.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/requestResetPin")
    Observable<CommonReturnModel> memberRequestForgotPin(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/requestResetPin")
    Observable<CommonReturnModel> merchantRequestForgotPin(@Body String string);

    /**
     * Member and merchant bank-code lists come back as raw JsonObject, not a model, so their field
     * names are checked only when read.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/getBankCode")
    Observable<JsonObject> getListBankMember(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/getBankCode")
    Observable<JsonObject> getListBankMerchant(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/getServiceCode")
    Observable<CommonReturnModel> memberGetServiceCode(@Body String string);

    /**
     * The inquiry half of a member-to-member transfer, paired with trfMyntToMyntCommit in the same
     * way as the bank transfer above.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trfMyntToMynt")
    Observable<MemberInquiryModel> transferMyntInquiry(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/trfMyntToMyntCommit")
    Observable<MemberTransferModel> transferMyntCommit(@Body String string);

    /**
     * The method name and the path differ: resetPasswordMember posts to changePassword, while
     * changePasswordMember below posts to updatePasswordLogin. The merchant pair follows the same
     * crossing.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/changePassword")
    Observable<CommonReturnModel> resetPasswordMember(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/changePassword")
    Observable<CommonReturnModel> resetPasswordMerchant(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/updatePasswordLogin")
    Observable<CommonReturnModel> changePasswordMember(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/reqForgotPass")
    Observable<CommonReturnModel> forgotPasswordMember(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/updatePasswordLogin")
    Observable<CommonReturnModel> changePasswordMerchant(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/reqForgotPass")
    Observable<CommonReturnModel> forgotPasswordMerchant(@Body String string);

    /**
     * The response is parsed into MemberTopupInstructionModel. The endpoint returns instructions
     * only and takes no HTTP-level amount parameter, so everything travels in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/topup")
    Observable<MemberTopupInstructionModel> getMemberTopupInstruction(@Body String string);

    /**
     * Settlement is requested by the merchant through this POST, and the outcome is parsed into
     * SettlementModel.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/manualSettlement")
    Observable<SettlementModel> getMerchantSettlement(@Body String string);

    /**
     * A GET with no body. Retrofit then sends the declared Content-Type as an ordinary request
     * header instead of attaching it to a body.
     */
    @GET("MyntCompany/merchantType")
    @Headers("Content-Type: application/json")
    Observable<MerchantTypesModel> getMerchantType();

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/getCityCode")
    Observable<JsonObject> getListCity(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/getProvinceCode")
    Observable<JsonObject> getListProvince(@Body String string);

    /**
     * The registration check and the alredex-id checks all return raw JsonObject, so the caller
     * decides from the field values what "registered" or "exists" means.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntCompany/isRegistered")
    Observable<JsonObject> merchantIsRegistered(@Body String string);

    /**
     * Same path as checkAlredexId. The body alone decides what is checked, and both parse into a
     * JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntCompany/isAlredexIdExist")
    Observable<JsonObject> checkAlredexMerchantId(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/registerBankAccount")
    Observable<RegisteredBankModel> merchantRegisterBankAccount(@Body String string);

    /**
     * The OTP login and the plain login are separate paths for both merchant and member, and
     * nothing here orders them.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/merchantLoginOtp")
    Observable<JsonObject> loginOtpMerchant(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/merchantLogin")
    Observable<JsonObject> loginMerchant(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/registerMerchant")
    Observable<CommonReturnModel> registerMerchant(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/upgradeAccount")
    Observable<JsonObject> memberUpgradeMember(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/memberLoginOtp")
    Observable<JsonObject> loginOtpMyntMember(@Body String string);

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/teshtml")
    Call<Void> getEmoneyTerms();

    /**
     * From here the headers are passed in per call. Retrofit throws IllegalArgumentException when
     * the map is null or holds a null key or value, so the caller must build it completely.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/transactionHistory")
    Observable<ListTransactionPpobModel> transactionHistory(@HeaderMap Map<String, String> headers, @Body String BodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/historyTrxPpob")
    Observable<ListTransactionPpobModel> getListTransactionPpob(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * Four methods post to the same getProduct path. The body selects the product category, and
     * the declared type, PpobMobileModel or PpobPlnPrepaidModel for electricity, decides how the
     * same endpoint's reply is parsed.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobMobileModel> getListProduct(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobMobileModel> getListProductMobilePostpaid(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobMobileModel> getListPulsaPPOB(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobPlnPrepaidModel> getListPlnPrepaidPPOB(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * inquiryMobilePostpaid and inquiryBuyPulsaPaketData share this path and return type, so they
     * differ only in the body the caller supplies.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryMobilePostpaid")
    Observable<JsonObject> inquiryMobilePostpaid(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryBpjs")
    Observable<JsonObject> getPpobBpjsInquiry(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryElectricity")
    Observable<JsonObject> getPpobPlnPrepaidInquiry(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryPdam")
    Observable<JsonObject> getPdamInquiry(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryElectricityPostPaid")
    Observable<JsonObject> getPpobPlnPostpaidInquiry(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * getPpobDetail and getTokenPln hit the same transaction-detail endpoint. Any token is read
     * out of the returned JsonObject by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getTransactionDetail")
    Observable<JsonObject> getPpobDetail(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getTransactionDetail")
    Observable<JsonObject> getTokenPln(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * The electricity-specific detail path differs from the generic getTransactionDetail used
     * above.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/ppobElectricityDetail")
    Observable<JsonObject> getDetailPlnPrepaid(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryMobilePostpaid")
    Observable<JsonObject> inquiryBuyPulsaPaketData(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * All commitBuy* methods post to ppobMobile/alredex, and the product is identified only by
     * the body. Each subscription submits the purchase again.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/alredex")
    Observable<JsonObject> commitBuyBpjs(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/alredex")
    Observable<JsonObject> commitBuyMobilePostpaid(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/alredex")
    Observable<JsonObject> commitBuyPdam(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/alredex")
    Observable<JsonObject> commitBuyPlnPrepaid(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/alredex")
    Observable<JsonObject> commitBuyPlnPostpaid(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/alredex")
    Observable<JsonObject> commitBuyPulsaPaketData(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * No body is declared on this POST, so Retrofit sends an empty body with the declared JSON
     * content type. The headers alone identify the request.
     */
    @Headers("Content-Type: application/json")
    @POST("ppob/getType")
    Observable<JsonObject> getTypePPOB(@HeaderMap Map<String, String> headers);

    /**
     * Retrofit keeps the generic return type, so the response is parsed as AlredexCommonResponse
     * whose payload is a GuessOperatorResponse. The body presumably carries the phone number or
     * its prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getPrefixPhone")
    Observable<AlredexCommonResponse<GuessOperatorResponse>> guessOperator(
            @HeaderMap Map<String, String> headers,
            @Body String bodyModel
    );

    /**
     * Retrofit omits the Authorization header when userData is null instead of sending an empty
     * value. The inquiry here and the commit below are independent requests linked only by what
     * the caller puts in the bodies.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trxPurchase")
    Observable<JsonObject> inquiryTransactionRetail(@Header("Authorization") String userData, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/trxPurchaseCommit")
    Observable<JsonObject> submitTransactionRetail(@Header("Authorization") String userData, @Body String bodyModel);

    /**
     * The farm-cloud calls share the same header-map convention as the PPOB calls, with the same
     * null checks.
     */
    @Headers("Content-Type: application/json")
    @POST("farm-cloud/update-status-payment")
    Observable<JsonObject> submitSuccessEmoneyFR(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> postPayment(@Url String url, @HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * The result type is Object, so the parsed value has no fixed class, and the caller must check
     * its runtime type before using it.
     */
    @Headers("Content-Type: application/json")
    @GET("farm-cloud/transaction-retail")
    Observable<Object> getListTransactionFarmRetail(@HeaderMap Map<String, String> headers);

    @GET("farm-cloud/payment-method ")
    @Headers("Content-Type: application/json")
    Observable<Object> getListPaymentMethod(@HeaderMap Map<String, String> headers);

    /**
     * postSubmitPayment is postPayment with a typed result: the same URL, header and body
     * handling, parsed into KpPaymentRespons.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<KpPaymentRespons> postSubmitPayment(@Url String url, @HeaderMap Map<String, String> headers, @Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("farm-cloud/update-bank-account")
    Observable<JsonObject> changeBankAccount(@HeaderMap Map<String, String> headers, @Body String bodyModel);

    /**
     * Despite its name, bodyModel is sent as query parameters on the GET. Each entry becomes one
     * parameter, and a null map, key or value makes Retrofit throw.
     */
    @Headers("Content-Type: application/json")
    @GET
    Observable<JsonObject> getPayment(@Url String url, @HeaderMap Map<String, String> headers,
                                      @QueryMap Map<String, String> bodyModel);

    /**
     * The only dynamic-URL call without the Content-Type annotation, so no such header is set from
     * this interface.
     */
    @GET
    Observable<Object> getPaymentMethodList(@Url String url, @HeaderMap Map<String, String> headers);

    @Headers("Content-Type: application/json")
    @GET
    Observable<JsonObject> getPaymentRefrence(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Each subscription sends one POST, so checking the status again means subscribing again.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> checkPaymentStatus(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

    /**
     * phoneNumber is URL-encoded into the query string, and Retrofit leaves the parameter out when
     * it is null.
     */
    @Headers("Content-Type: application/json")
    @GET("MyntMember/checkRegistration")
    Observable<JsonObject> statusRegisAJ(@HeaderMap Map<String, String> headers, @Query("phoneNumber") String phoneNumber);

    /**
     * A dynamic-URL POST like postPayment, returning raw JSON for the caller to read.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> checkServiceCharge(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

    /**
     * These four transfer calls take no headers parameter, so anything that identifies the sender
     * has to be inside the body String. Each result is an AlredexCommonResponse wrapping a
     * call-specific payload type.
     */
    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/transfer")
    Observable<AlredexCommonResponse<TransferMerchantToMemberResponse>> transferMerchantToMember(@Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/getTransactionDetail")
    Observable<AlredexCommonResponse<TransferMerchantToMemberHistoryResponse>> getTransactionDetailTransferMerchantToMember(@Body String bodyModel);

    /**
     * The inquiry and checkAccount calls here are separate requests from transfer, and nothing in
     * this interface forces them to run first.
     */
    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/inquiry")
    Observable<AlredexCommonResponse<TransferMerchantToMemberInquiryResponse>> inquiryTransferMerchantToMember(@Body String bodyModel);

    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/checkAccount")
    Observable<AlredexCommonResponse<CheckAccountMemberResponse>> checkAccountMember(@Body String bodyModel);

    /**
     * A class nested in an interface is implicitly public and static, so
     * KpEmoneyService.Creator.create() needs no enclosing instance.
     */
    class Creator {

        /**
         * Creator keeps no cached instance of its own. Every call goes to
         * KpServiceGenerator.createService, which decides whether a new or shared implementation
         * is returned.
         */
        public static KpEmoneyService create() {
            return KpServiceGenerator.createService();
        }
    }
}
