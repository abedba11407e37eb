/*
 * Declares one void inject method for each of many activity and fragment classes across the login,
 * registration, payment, ppob, loan, transfer, withdrawal, wallet and history screen packages.
 * ComponentFactory.createComponent returns a ScreenInjector for a given ActivityModule. A caller
 * therefore gets one through that factory, then calls the method whose parameter type matches its
 * own screen class. Each method takes exactly one screen instance and returns nothing, so any
 * effect lands on that instance or elsewhere, not in a return value. The interface holds no fields
 * and so keeps no state of its own.
 */
package app.injection;

import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionActivityv2;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionDetailActivityv2;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.ui.loan.KpLoanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanCalculatorActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListHistoryActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListPlanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanRequirmentActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpAmarBankRegistrationActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.loan_v2.benefit.KpBenefitLoanFragment;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan.KpSelfiePhotoLoanFragment;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result.KpSelfiePhotoLoanResultFragment;
import com.quatalia.koltipaylib.ui.loan_v2.term_and_conditions.KpTermAndConditionsLoanFragment;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferAccountV2Fragment;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferDetailFragment;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferHomeV2Fragment;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberAlredexSettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantAlredexSettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionHcActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAmarLimitActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAlredexActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpCashPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentConfirmationActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentInvoiceActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListDetailActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentPinActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentSuccessActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpDetailTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpInputPhoneNumberActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpDetailTransactionV2PpobActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpListTransactionPpobV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.KpInternetV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpPpobPlnStatusPayment;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberMemberEmoneyActivity;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationAlredexSuccessActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroAlredexActivity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpDataConfirmationFragment;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpIdSelfDataFragment;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpUpgradeMemberActivity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpChoosePlanUpgradeV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpDataConfirmationV2Fragment;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpDataSelfIdV2Fragment;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpIntroUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpStatusUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpSuccessSubmitDataV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationOTPNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationPinNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationStatusNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupActivityV2;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpStatusTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalUpdateIdentityFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalAddBankV2Fragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalDetailBankV2Fragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalStatusV2Activity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalV2Activity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityFragment;

/**
 * Every method is abstract with no default body, so a class implementing ScreenInjector must
 * supply all of them. Adding a method breaks each existing implementation until it is implemented
 * there too. All method names are distinct, so callers choose the target by name, and the compiler
 * then checks the argument against that method's single declared type.
 */
public interface ScreenInjector {
    /**
     * Parameter names mean nothing to callers in Java. The declared type
     * KpRegistrationAlredexSuccessActivity alone decides which instances can be passed, whatever
     * the name says.
     */
    void injectKpRegistrationAlredexSuccessActivity(KpRegistrationAlredexSuccessActivity kpMemberRegFormActivity);

    /**
     * This success page from my_wallet is kept apart from the other success screens below,
     * KpPaymentSuccessActivity and KpSuccessSubmitDataV2Activity, and each of those has its own
     * method.
     */
    void injectKpSuccessPageActivity(KpSuccessPageActivity kpSuccessPageActivity);

    /**
     * The method name says Alredex while the parameter is KpPaymentActivity from the payment
     * package. Callers must use this exact name, since no injectKpPaymentActivity exists in this
     * interface.
     */
    void injectKpPaymentAlredexActivity(KpPaymentActivity kpPayActivity);

    /**
     * KpPpobPlnStatusPayment has no Activity suffix. It comes from ppob_v2.pln, the same package
     * as KpBuyPlnV2Activity, which is injected separately further down.
     */
    void injectKpPpobPlnStatusPayment(KpPpobPlnStatusPayment kpPpobPlnStatusPayment);

    /**
     * The five methods from here through injectKpLoanActivity take classes from the first loan
     * package. The loan_v2 container and fragments have separate methods near the end of the
     * interface.
     */
    void injectKpLoanListHistoryActivity(KpLoanListHistoryActivity kpLoanListHistoryActivity);

    void injectKpLoanListPlanActivity(KpLoanListPlanActivity kpLoanListPlanActivity);

    void injectKpLoanRequirmentActivity(KpLoanRequirmentActivity kpLoanRequirmentActivity);

    void injectKpLoanCalculatorActivity(KpLoanCalculatorActivity kpLoanCalculatorActivity);

    void injectKpLoanActivity(KpLoanActivity kpLoanActivity);

    /**
     * Ppob history screens come in two sets: one from ppob.list_transaction and the V2 ones from
     * ppob_v2.history. Each of the four has its own method, so passing a first-set instance to a
     * V2 method fails to compile unless the classes are related by inheritance.
     */
    void injectKpDetailTransactionPpobActivity(KpDetailTransactionPpobActivity kpDetailTransactionPpobActivity);

    void injectKpDetailTransactionV2PpobActivity(KpDetailTransactionV2PpobActivity kpDetailTransactionV2PpobActivity);

    void injectKpListTransactionPpobActivity(KpListTransactionPpobActivity kpListTransactionPpobActivity);

    void injectKpListTransactionPpobV2Activity(KpListTransactionPpobV2Activity kpListTransactionPpobV2Activity);

    /**
     * Menu screen of the first ppob package. It shares no method with the ppob_v2 screens
     * (ewallet, pdam, bpjs, pln, internet), each of which has its own entry.
     */
    void injectKpMenuPpobActivity(KpMenuPpobActivity kpMenuPpobActivity);

    void injectKpPayMobilePostpaidActivity(KpPayMobilePostpaidActivity kpPayMobilePostpaidActivity);

    /**
     * These three methods, plus injectKpBuyPulsaActivity further down, cover the pulsa_paketdata
     * package. They are not grouped together here, so search by type when looking for one.
     */
    void injectKpInputPhoneNumberActivity(KpInputPhoneNumberActivity kpInputPhoneNumberActivity);

    void injectKpConfirmationPaymentPulsaPaketDataActivity(KpConfirmationPaymentPulsaPaketDataActivity kpConfirmationPaymentPulsaPaketDataActivity);

    void injectKpStatusBuyPulsaPaketDataActivity(KpStatusBuyPulsaPaketDataActivity kpStatusBuyPulsaPaketDataActivity);

    /**
     * The ewallet, pdam, bpjs and pln screens of ppob_v2 each take their own concrete class.
     * KpInternetV2Activity from the same package is declared near the end.
     */
    void injectKpEWalletV2Activity(KpEWalletV2Activity kpEWalletV2Activity);

    void injectKpPayPdamActivity(KpPayPdamActivity kpPayPdamActivity);

    void injectKpPayBpjsV2Activity(KpPayBpjsV2Activity kpPayBpjsV2Activity);

    void injectKpBuyPlnV2Activity(KpBuyPlnV2Activity kpBuyPlnV2Activity);

    /**
     * Transfer option screen. The member transfer V2 and merchant-to-member flows have their own
     * methods below.
     */
    void injectKpTransferOptionActivity(KpTransferOptionActivity kpTransferOptionActivity);

    /**
     * These two take topup_member classes. The topup_member_v2 screen is the last method in the
     * interface.
     */
    void injectKpMemberTopupActivity(KpMemberTopupActivity kpMemberTopupActivity);

    void injectKpMemberDetailTopupActivity(KpMemberDetailTopupActivity kpMemberDetailTopupActivity);

    /**
     * Member and merchant history are separate types with separate methods. The history_v2 screens
     * use injectKpMemberHistoryTransactionActivityv2 and
     * injectKpMemberHistoryTransactionDetailActivityv2, both ending in a lowercase v2 that callers
     * must match exactly.
     */
    void injectKpMemberHistoryTransactionActivity(KpMemberHistoryTransactionActivity kpMemberHistoryTransactionActivity);

    void injectKpMerchantHistoryTransactionActivity(KpMerchantHistoryTransactionActivity kpMerchantHistoryTransactionActivity);

    /**
     * Three screens from the pin package. KpPaymentPinActivity, from payment.bulky, is a different
     * type with its own method right after them.
     */
    void injectKpPinActivity(KpPinActivity kpPinActivity);

    void injectKpPinForgotActivity(KpPinForgotActivity kpPinForgotActivity);

    void injectKpPinChangeActivity(KpPinChangeActivity kpPinChangeActivity);

    void injectKpPaymentPinActivity(KpPaymentPinActivity kpPaymentPinActivity);

    /**
     * Fragments get their own methods just as activities do. KpMemberTransferV2Activity, from the
     * same member_transfer package, is declared further down.
     */
    void injectKpMemberTransferAccountV2Fragment(KpMemberTransferAccountV2Fragment kpMemberTransferAccountV2Fragment);

    void injectKpMemberTransferHomeV2Fragment(KpMemberTransferHomeV2Fragment kpMemberTransferHomeV2Fragment);

    void injectKpMemberTransferDetailFragment(KpMemberTransferDetailFragment kpMemberTransferDetailFragment);

    /**
     * The two otp package screens have distinct parameter types and distinct methods.
     */
    void injectKpOtpAlredexActivity(KpOtpAlredexActivity kpOtpAlredexActivity);

    void injectKpOtpAmarLimitActivity(KpOtpAmarLimitActivity kpOtpAmarLimitActivity);

    /**
     * Login and forgot-password screens from the login package. KpChangePasswordActivity from the
     * same package has its own method further down.
     */
    void injectKpLoginActivity(KpLoginActivity kpLoginActivity);

    void injectKpForgotPasswordActivity(KpForgotPasswordActivity kpForgotPasswordActivity);

    void injectKpMemberTransferV2Activity(KpMemberTransferV2Activity kpAlredexTransferActivity);

    /**
     * Withdrawal screens come from three packages: member_withdrawal, member_withdrawal_v2 and
     * merchant_withdrawal. The member V1 and V2 methods are interleaved here rather than grouped
     * by package, so match each call by the exact class.
     */
    void injectKpMemberWithdrawalV2Activity(KpMemberWithdrawalV2Activity kpMemberWithdrawalV2Activity);

    /**
     * KpDataConfirmationV2Fragment and KpDataSelfIdV2Fragment come from alredex_member_upgrade_v2.
     * KpDataConfirmationFragment and KpIdSelfDataFragment come from alredex_member_upgrade. The V1
     * and V2 names order their words differently (IdSelf versus SelfId), so copy the class name
     * exactly.
     */
    void injectKpDataConfirmationV2Fragment(KpDataConfirmationV2Fragment kpDataConfirmationV2Fragment);

    void injectKpDataConfirmationFragment(KpDataConfirmationFragment kpDataConfirmationFragment);

    void injectKpIdSelfDataFragment(KpIdSelfDataFragment kpIdSelfDataFragment);

    void injectKpDataSelfIdV2Fragment(KpDataSelfIdV2Fragment kpDataSelfIdV2Fragment);

    void injectKpMemberWithdrawalDetailBankV2Fragment(KpMemberWithdrawalDetailBankV2Fragment kpMemberWithdrawalDetailBankV2Fragment);

    void injectKpMemberWithdrawalDetailBankFragment(KpMemberWithdrawalDetailBankFragment kpMemberWithdrawalDetailBankFragment);

    void injectKpMemberWithdrawalAddBankV2Fragment(KpMemberWithdrawalAddBankV2Fragment kpMemberWithdrawalAddBankV2Fragment);

    /**
     * DetailTransferMerchantToMemberActivity is the one parameter type here without the Kp prefix.
     * Its method name follows the type, so it reads injectDetail rather than injectKpDetail.
     */
    void injectDetailTransferMerchantToMemberActivity(DetailTransferMerchantToMemberActivity detailTransferMerchantToMemberActivity);

    void injectKpMemberWithdrawalActivity(KpMemberWithdrawalActivity kpMemberWithdrawalActivity);

    /**
     * These add-bank, update-identity and money-detail fragments come from member_withdrawal. No
     * V2 counterparts of the update-identity or money-detail fragments appear among this
     * interface's methods.
     */
    void injectKpMemberWithdrawalAddBankFragment(KpMemberWithdrawalAddBankFragment kpMemberWithdrawalAddBankFragment);

    void injectKpMemberWithdrawalUpdateIdentityFragment(KpMemberWithdrawalUpdateIdentityFragment kpMemberWithdrawalUpdateIdentityFragment);

    void injectKpMemberWithdrawalMoneyDetailFragment(KpMemberWithdrawalMoneyDetailFragment kpMemberWithdrawalMoneyDetailFragment);

    /**
     * The V1 and V2 withdrawal status methods use the same parameter name, which mentions transfer
     * and topup. Only their declared types differ, and those types alone decide which method
     * accepts an instance.
     */
    void injectKpMemberWithdrawalStatusActivity(KpMemberWithdrawalStatusActivity kpMemberTransferMemberStatusTopupActivity);

    void injectKpMemberWithdrawalStatusV2Activity(KpMemberWithdrawalStatusV2Activity kpMemberTransferMemberStatusTopupActivity);

    /**
     * Member activation covers one activity plus status, password, pin, OTP and data fragments,
     * each with its own method. The parameter names drop the Kp prefix that the types carry.
     */
    void injectKpMemberRegistrationStatusNewFragment(KpMemberRegistrationStatusNewFragment memberRegistrationStatusNewFragment);

    void injectKpMemberRegistrationNewActivity(KpMemberRegistrationNewActivity memberRegistrationNewActivity);

    void injectKpMemberRegistrationPasswordNewFragment(KpMemberRegistrationPasswordNewFragment memberRegistrationPasswordNewFragment);

    void injectKpMemberRegistrationPinNewFragment(KpMemberRegistrationPinNewFragment memberRegistrationPinNewFragment);

    void injectKpMemberRegistrationOTPNewFragment(KpMemberRegistrationOTPNewFragment memberRegistrationOTPNewFragment);

    void injectKpMemberRegistrationDataNewFragment(KpMemberRegistrationDataNewFragment memberRegistrationDataNewFragment);

    void injectKpMemberHistoryTransactionActivityv2(KpMemberHistoryTransactionActivityv2 kpMemberHistoryTransactionActivity);

    /**
     * The member wallet here and injectKpMerchantMyWalletActivity below take different types, from
     * member_my_wallet and merchant_my_wallet.
     */
    void injectKpMemberMyWalletActivity(KpMemberMyWalletActivity kpMemberMyWalletActivity);

    void injectKpChangePasswordActivity(KpChangePasswordActivity kpChangePasswordActivity);

    /**
     * The form and status screens for merchant-to-member transfer come from
     * transfermerchanttomember. Its detail screen, from the history package, uses
     * injectDetailTransferMerchantToMemberActivity above.
     */
    void injectKpTransferMerchantToMemberActivity(KpTransferMerchantToMemberActivity kpTransferMerchantToMemberActivity);

    void injectKpStatusTransferMerchantToMemberActivity(KpStatusTransferMerchantToMemberActivity kpTransferMerchantToMemberActivity);

    /**
     * Merchant activation has data and password fragments and an activity. Unlike the member
     * activation set above, it has no status, pin or OTP fragment methods.
     */
    void injectKpMerchantRegistrationDataNewFragment(KpMerchantRegistrationDataNewFragment merchantRegistrationDataNewFragment);

    void injectKpMerchantRegistrationNewActivity(KpMerchantRegistrationNewActivity merchantRegistrationNewActivity);

    void injectKpMerchantRegistrationPasswordNewFragment(KpMerchantRegistrationPasswordNewFragment merchantRegistrationPasswordNewFragment);

    /**
     * These five merchant_withdrawal methods mirror the member_withdrawal V1 set: update identity,
     * activity, money detail, detail bank and add bank. There is no merchant counterpart of the
     * member withdrawal status method.
     */
    void injectKpMerchantWithdrawalUpdateIdentityFragment(KpMerchantWithdrawalUpdateIdentityFragment kpMerchantWithdrawalUpdateIdentityFragment);

    void injectKpMerchantWithdrawalActivity(KpMerchantWithdrawalActivity kpMerchantWithdrawalActivity);

    void injectKpMerchantWithdrawalMoneyDetailFragment(KpMerchantWithdrawalMoneyDetailFragment kpMerchantWithdrawalMoneyDetailFragment);

    void injectKpMerchantWithdrawalDetailBankFragment(KpMerchantWithdrawalDetailBankFragment kpMerchantWithdrawalDetailBankFragment);

    void injectKpMerchantWithdrawalAddBankFragment(KpMerchantWithdrawalAddBankFragment kpMerchantWithdrawalAddBankFragment);

    void injectKpMerchantMyWalletActivity(KpMerchantMyWalletActivity kpMerchantMyWalletActivity);

    /**
     * The Alredex setting screens for member and merchant take types from member_my_wallet and
     * merchant_my_wallet respectively.
     */
    void injectKpMemberAlredexSettingActivity(KpMemberAlredexSettingActivity kpMemberAlredexSettingActivity);

    void injectKpMerchantAlredexSettingActivity(KpMerchantAlredexSettingActivity kpMerchantAlredexSettingActivity);

    void injectKpBuyPulsaActivity(KpBuyPulsaActivity kpBuyPulsaActivity);

    /**
     * The loan_v2 methods take the container activity and four fragments: benefit, term and
     * conditions, selfie photo, and selfie photo result. KpAmarBankRegistrationActivity, from
     * loan_v2.activity, has its own method lower down.
     */
    void injectKpLoanV2ContainerActivity(KpLoanV2ContainerActivity kpLoanV2ContainerActivity);

    void injectKpBenefitLoanFragment(KpBenefitLoanFragment kpBenefitLoanFragment);

    void injectKpTermAndConditionsLoanFragment(KpTermAndConditionsLoanFragment kpTermAndConditionsLoanFragment);

    void injectKpSelfiePhotoLoanFragment(KpSelfiePhotoLoanFragment kpSelfiePhotoLoanFragment);

    void injectKpSelfiePhotoLoanResultFragment(KpSelfiePhotoLoanResultFragment kpSelfiePhotoLoanResultFragment);

    /**
     * Three terms and condition screens, all under my_wallet: member, merchant, and merchant Hc.
     * The two merchant methods reuse the member-style parameter name while taking merchant types.
     */
    void injectKpMemberTermsAndConditionActivity(KpMemberTermsAndConditionActivity kpMemberTermsAndConditionActivity);

    void injectKpMerchantTermsAndConditionActivity(KpMerchantTermsAndConditionActivity kpMemberTermsAndConditionActivity);

    void injectKpMerchantTermsAndConditionHcActivity(KpMerchantTermsAndConditionHcActivity kpMemberTermsAndConditionActivity);

    /**
     * This status screen comes from ppob_v2.shared and is separate from the pulsa_paketdata status
     * screen above.
     */
    void injectKpStatusPurchasePpobActivity(KpStatusPurchasePpobActivity kpStatusPurchasePpobActivity);

    void injectKpMemberHistoryTransactionDetailActivityv2(KpMemberHistoryTransactionDetailActivityv2 kpMemberHistoryTransactionDetailActivityv2);

    /**
     * The V2 and V1 upgrade activities come from alredex_member_upgrade_v2 and
     * alredex_member_upgrade. The remaining V2 upgrade screens (choose plan, success submit,
     * status, intro) are declared near the end.
     */
    void injectKpUpgradeMemberV2Activity(KpUpgradeMemberV2Activity kpUpgradeMemberV2Activity);
    void injectKpUpgradeMemberActivity(KpUpgradeMemberActivity kpUpgradeMemberActivity);
    /**
     * The class name has Member twice, and the method name copies it exactly.
     */
    void injectKpProfileMemberMemberEmoneyActivity(KpProfileMemberMemberEmoneyActivity kpProfileMemberMemberEmoneyActivity);
    /**
     * Home screen from the alredex_home_v2 package.
     */
    void injectKpActivityHomeAlredex(KpActivityHomeAlredex kpActivityHomeAlredex);
    void injectKpAmarBankRegistrationActivity(KpAmarBankRegistrationActivity kpAmarBankRegistrationActivity);
    /**
     * The payment.bulky screens (cash payment, method, list detail, success, confirmation,
     * invoice, list, method instruction) are mixed here with KpPaymentInstructionActivity and
     * KpPaymentSplitActivity from the plain payment package. Check the imports to tell which
     * package a type comes from.
     */
    void injectKpCashPaymentActivity(KpCashPaymentActivity kpCashPaymentActivity);
    /**
     * KpPaymentInstructionActivity and KpPaymentMethodInstructionActivity have similar names but
     * are different types from different packages, each with its own method.
     */
    void injectKpPaymentInstructionActivity(KpPaymentInstructionActivity kpPaymentInstructionActivity);
    void injectKpPaymentMethodActivity(KpPaymentMethodActivity kpPaymentMethodActivity);
    void injectKpPaymentListDetailActivity(KpPaymentListDetailActivity kpPaymentListDetailActivity);
    void injectKpPaymentSuccessActivity(KpPaymentSuccessActivity kpPaymentSuccessActivity);
    void injectKpPaymentConfirmationActivity(KpPaymentConfirmationActivity kpPaymentConfirmationActivity);
    void injectKpPaymentInvoiceActivity(KpPaymentInvoiceActivity kpPaymentInvoiceActivity);
    void injectKpPaymentSplitActivity(KpPaymentSplitActivity kpPaymentSplitActivity);
    void injectKpPaymentListActivity(KpPaymentListActivity kpPaymentListActivity);
    void injectKpPaymentMethodInstructionActivity(KpPaymentMethodInstructionActivity kpPaymentMethodInstructionActivity);
    /**
     * Internet purchase screen from ppob_v2.internet, the last ppob_v2 screen in this interface.
     */
    void injectKpInternetV2Activity(KpInternetV2Activity kpInternetV2Activity);
    /**
     * This intro screen comes from registration.intro and is distinct from
     * KpIntroUpgradeMemberV2Activity a few methods below.
     */
    void injectKpIntroAlredexActivity(KpIntroAlredexActivity kpIntroAlredexActivity);
    void injectKpChoosePlanUpgradeV2Activity(KpChoosePlanUpgradeV2Activity kpChoosePlanUpgradeV2Activity);
    void injectKpSuccessSubmitDataV2Activity(KpSuccessSubmitDataV2Activity kpSuccessSubmitDataV2Activity);
    void injectKpStatusUpgradeMemberV2Activity(KpStatusUpgradeMemberV2Activity kpStatusUpgradeMemberV2Activity);
    void injectKpIntroUpgradeMemberV2Activity(KpIntroUpgradeMemberV2Activity kpIntroUpgradeMemberV2Activity);
    /**
     * KpMemberTopupActivityV2 puts V2 after Activity, unlike most V2 types here. The method name
     * keeps that order, so callers must match it exactly.
     */
    void injectKpMemberTopupActivityV2(KpMemberTopupActivityV2 memberTopupActivityV2);
}
