/*
 * Hands each screen and fragment type the presenter it needs, filling fields through static setter
 * classes that sit next to each screen. A caller first gets a Builder from builder() and gives it
 * a ComponentProvider. build() then yields a factory, and createComponent with an ActivityModule
 * gives a ScreenInjector. After that the caller makes one inject call per target. Each public
 * inject method forwards to a private helper, which asks a provide method for a presenter and
 * passes it to the screen's setter. Every provide method builds a fresh presenter from
 * appComponent.getComponent(), so no presenter instance is shared between targets or between two
 * injections of one target.
 */
package com.quatalia.koltipaylib.core.injection.component;

import app.injection.ComponentFactory;
import app.injection.ComponentProvider;
import app.injection.ScreenInjector;
import app.payment.di.ActivityModule;

import bpjs.BpjsPresenter;
import dormeza.DormeZaPresenter;
import home.KoltipayHomePresenter;
import velrirex.VelriRexPresenter;
import app.alredex.attach.AlreDexIdPresenter;
import terms.TermAndConditionsPresenter;
import registration.RegisterPresenter;
import registration.RegistrationPresenter;
import app.account.AccountPresenter;
import app.alredex.idcheck.AlreDexIdCheckPresenter;
import app.transfer.TransferPresenter;
import app.payment3.ChargePresenter;
import app.payment3.PaymentStatusPresenter;
import app.lornetra.PpobPdamPresenter;
import app.login2.LoginPresenter;
import membertopup.MemberTopupPresenter;
import transferoptions.TransferOptionPresenter;
import loan2.LoanPresenter;

import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberInjector;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionInjector;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivityInjector;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionActivityv2;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionDetailActivityv2;
import com.quatalia.koltipaylib.ui.history_v2.MemberHistoryActivityInjector;
import com.quatalia.koltipaylib.ui.history_v2.MemberHistoryDetailActivityInjector;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredexFieldSetter;
import com.quatalia.koltipaylib.ui.loan.KpLoanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanCalculatorActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListHistoryActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListPlanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanRequirmentActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpAmarBankRegistrationActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpAmarBankRegistrationActivityInjector;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivityInjector;
import com.quatalia.koltipaylib.ui.loan_v2.benefit.KpBenefitLoanFragment;
import com.quatalia.koltipaylib.ui.loan_v2.benefit.KpBenefitLoanFragmentInjector;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan.KpSelfiePhotoLoanFragment;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan.KpSelfiePhotoLoanFragmentInjector;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result.KpSelfiePhotoLoanResultFragment;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result.KpSelfiePhotoLoanResultFragmentInjector;
import com.quatalia.koltipaylib.ui.loan_v2.term_and_conditions.KpTermAndConditionsLoanFragment;
import com.quatalia.koltipaylib.ui.loan_v2.term_and_conditions.KpTermAndConditionsLoanInjector;
import com.quatalia.koltipaylib.ui.login.ChangePasswordInjector;
import com.quatalia.koltipaylib.ui.login.ForgotPasswordInjector;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.login.LoginActivityInjector;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferAccountV2Fragment;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferDetailFragment;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferHomeV2Fragment;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.member_transfer.MemberTransferAccountFragmentInjector;
import com.quatalia.koltipaylib.ui.member_transfer.MemberTransferActivityInjector;
import com.quatalia.koltipaylib.ui.member_transfer.MemberTransferDetailFragmentInjector;
import com.quatalia.koltipaylib.ui.member_transfer.MemberTransferHomeFragmentInjector;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberAlredexSettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.MemberSettingActivityInjector;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantAlredexSettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantAlredexSettingInjector;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionHcActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionHcInjector;
import com.quatalia.koltipaylib.ui.otp.KpOtpAmarLimitActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAmarLimitInjector;
import com.quatalia.koltipaylib.ui.otp.KpOtpAlredexActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAlredexInjector;
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivityInjector;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivityInjector;
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity;
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpCashPaymentActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpCashPaymentActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentConfirmationActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentConfirmationActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentInvoiceActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListDetailActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentListDetailActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodInstructionActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentMethodInstructionActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentPinActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentPinActivityInjector;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentSuccessActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.KpPaymentSuccessActivityInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinActivityInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivityInjector;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivityInjector;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpDetailTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivityInjector;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidPresenterInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivityInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpInputPhoneNumberActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaInjector;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2ActivityInjector;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2ActivityFields;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpDetailTransactionV2PpobActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpListTransactionPpobV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.TransactionActivityInjector;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.InternetPresenterBinder;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.KpInternetV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamInjector;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2FieldSetter;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpPpobPlnStatusPayment;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpPpobPlnStatusPaymentInjector;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivityInjector;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberMemberEmoneyActivity;
import com.quatalia.koltipaylib.ui.profile.member.KpProfileMemberMemberEmoneyActivityInjector;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationAlredexSuccessActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroAlredexActivity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpDataConfirmationFragment;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpDataConfirmationFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpIdSelfDataFragment;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpIdSelfDataFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpUpgradeMemberActivity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.DataConfirmationV2FragmentInjector;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.DataSelfIdV2FragmentInjector;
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
import com.quatalia.koltipaylib.ui.registration.member_activation.MemberActivityInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.MemberDataFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.MemberOtpFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.MemberPasswordFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.MemberPinFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.member_activation.MemberStatusFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationDataNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationDataNewFragmentInjector;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivityInjector;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragmentInjector;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupPresenterSetter;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupActivityV2;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupPresenterBinder;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpStatusTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberInjector;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivityInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalDetailBankInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalUpdateIdentityFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalUpdateIdentityInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalAddBankV2Fragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalDetailBankV2Fragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalStatusV2Activity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalV2Activity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.MemberWithdrawalAddBankV2FragmentInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.MemberWithdrawalDetailBankV2FragmentInjector;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.MemberWithdrawalV2ActivityInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivityInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalDetailBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalDetailBankInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailInjector;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityInjector;

import dagger.internal.Preconditions;

/**
 * Holds one ComponentProvider and turns it into screen injectors on demand. Instances come only
 * from Builder.build(), because the constructor is private.
 */
public final class DaggerKPConfigPersistentComponent implements ComponentFactory {
  /**
   * Set once in the constructor and read by every provide method of ComponentImpl. ComponentImpl
   * is a non-static inner class, so it reaches this field through its enclosing instance. All
   * injectors made by one factory therefore draw their presenters from the same provider.
   */
  private final ComponentProvider appComponent;

  /**
   * Takes the provider as already checked. Builder.appComponent rejects null, and build() rejects
   * a value that was never set, so this field is non-null in every instance.
   */
  private DaggerKPConfigPersistentComponent(ComponentProvider appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Starts the only way to construct this class. The returned Builder has no provider yet, so
   * build() throws until appComponent(...) has been called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new ComponentImpl on every call, with nothing cached. Two calls give two independent
   * injectors that still share this factory's provider.
   */
  @Override
  public ScreenInjector createComponent(ActivityModule activityModule) {
    // A null module throws NullPointerException here, before any injector exists.
    Preconditions.checkNotNull(activityModule);
    // The injector is returned as a ScreenInjector, so callers see only the public inject methods
    // and never the private helpers or provide methods.
    return new ComponentImpl(activityModule);
  }

  /**
   * Collects the one required dependency before the factory can exist. build() reads whatever
   * provider is current when it runs, so a Builder can be reused or have its provider replaced
   * between builds.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called. build() uses that null to detect that the
     * requirement was not met.
     */
    private ComponentProvider appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Stores the provider and returns this Builder so calls can chain, as in
     * builder().appComponent(p).build(). Calling it twice keeps only the second provider.
     */
    public Builder appComponent(ComponentProvider appComponent) {
      // Rejects null at the moment of setting, with a NullPointerException, instead of waiting for
      // build() to find it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new factory around the current provider. Calling it twice with the same
     * provider gives two factories that share that provider.
     */
    public ComponentFactory build() {
      // Throws IllegalStateException naming ComponentProvider when appComponent(...) was never
      // called. Because of this check and the null check in the setter, no factory can hold a null
      // provider.
      Preconditions.checkBuilderRequirement(appComponent, ComponentProvider.class);
      return new DaggerKPConfigPersistentComponent(appComponent);
    }
  }

  /**
   * Does the field filling for each target type. Every non-empty public override forwards to a
   * private helper whose name ends in 2, or in 22 where the type name already ends in v2 or V2.
   * The helper calls one provide method, hands the result to the target's setter class and returns
   * the same instance, which the override then discards.
   */
  private final class ComponentImpl implements ScreenInjector {
    /**
     * Construction does no work. No presenter is built until an inject method runs, and every
     * inject call builds its presenters anew.
     */
    private ComponentImpl(ActivityModule activityModule) {
    }

    /**
     * Fills two slots on the home screen, each with its own freshly built presenter.
     */
    private KpActivityHomeAlredex injectKpActivityHomeAlredex2(
        KpActivityHomeAlredex instance) {
      // The primary handler gets a new KoltipayHomePresenter. KpProfileMemberMemberEmoneyActivity
      // receives the same type, but always as a separate instance.
      KpActivityHomeAlredexFieldSetter.setPrimaryHandler(instance, provideAlredexHelper());
      // The secondary handler gets a new MemberTopupPresenter. One injection of this screen
      // therefore calls appComponent.getComponent() twice and builds two presenters, one per slot.
      KpActivityHomeAlredexFieldSetter.setSecondaryHandler(instance, provideTopupHelper());
      return instance;
    }

    /**
     * Builds the presenter for KpInternetV2Activity only. Five classes named PpobPresenter from
     * different packages are used in this class, so each is written fully qualified; this one
     * comes from package ppob.
     */
    private ppob.PpobPresenter provideInternetHelper() {
      // Every provide method repeats this pattern. It asks the provider for its component and
      // throws a NullPointerException with the given message if that is null. Otherwise it passes
      // the component to the presenter's constructor. The component is fetched again on each call,
      // so a provider whose result changes affects only presenters built afterwards.
      return new ppob.PpobPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The v2 add-bank fragment receives app.member.banking.MemberPresenter, the same type the v1
     * withdrawal targets get, through its own v2 setter class and a method named setPresenter.
     */
    private KpMemberWithdrawalAddBankV2Fragment injectKpMemberWithdrawalAddBankV2Fragment2(
        KpMemberWithdrawalAddBankV2Fragment instance) {
      MemberWithdrawalAddBankV2FragmentInjector.setPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Serves only KpPayMobilePostpaidActivity, using the PpobPresenter from package app.melsato.
     */
    private app.melsato.PpobPresenter providePostpaidHelper() {
      return new app.melsato.PpobPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The v1 detail-bank fragment is filled through injectPresenter. Its v2 counterpart uses
     * setPresenter on a different setter class, but both receive
     * app.member.banking.MemberPresenter.
     */
    private KpMemberWithdrawalDetailBankFragment injectKpMemberWithdrawalDetailBankFragment2(
        KpMemberWithdrawalDetailBankFragment instance) {
      KpMemberWithdrawalDetailBankInjector.injectPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Feeds eight bulky-payment screens: cash, confirmation, list, list detail, method, method
     * instruction, PIN and success. Each injection makes a new DormeZaPresenter. Passing from
     * list to confirmation to PIN therefore builds three presenters, and no state flows between
     * them through this class.
     */
    private DormeZaPresenter providePaymentBulkyHelper() {
      return new DormeZaPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gets the member-withdrawal presenter type like the v1 detail-bank fragment, but through
     * MemberWithdrawalDetailBankV2FragmentInjector and as its own instance.
     */
    private KpMemberWithdrawalDetailBankV2Fragment injectKpMemberWithdrawalDetailBankV2Fragment2(
        KpMemberWithdrawalDetailBankV2Fragment instance) {
      MemberWithdrawalDetailBankV2FragmentInjector.setPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Builds PaymentStatusPresenter for KpPaymentInstructionActivity only. The bulky
     * method-instruction screen takes its presenter from providePaymentBulkyHelper() instead.
     */
    private PaymentStatusPresenter providePaymentInstructionHelper() {
      return new PaymentStatusPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * One of five v1 member-withdrawal targets. Each of the five gets its own presenter instance,
     * so nothing a fragment stores in its presenter reaches the others through this class.
     */
    private KpMemberWithdrawalMoneyDetailFragment injectKpMemberWithdrawalMoneyDetailFragment2(
        KpMemberWithdrawalMoneyDetailFragment instance) {
      KpMemberWithdrawalMoneyDetailInjector.injectPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Builds ChargePresenter for KpPaymentActivity and KpPaymentSplitActivity. Each of the two
     * screens gets its own instance.
     */
    private ChargePresenter providePaymentHelper() {
      return new ChargePresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberWithdrawalUpdateIdentityFragment injectKpMemberWithdrawalUpdateIdentityFragment2(
        KpMemberWithdrawalUpdateIdentityFragment instance) {
      KpMemberWithdrawalUpdateIdentityInjector.injectPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Builds PpobPdamPresenter, given only to KpPayPdamActivity.
     */
    private PpobPdamPresenter providePdamHelper() {
      return new PpobPdamPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The v2 member-withdrawal host activity. Its v2 add-bank and detail-bank fragments get the
     * same presenter type, each as a separate instance, while KpMemberWithdrawalStatusV2Activity
     * gets nothing.
     */
    private KpMemberWithdrawalV2Activity injectKpMemberWithdrawalV2Activity2(
        KpMemberWithdrawalV2Activity instance) {
      MemberWithdrawalV2ActivityInjector.setPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Builds app.payment4.PaymentPresenter for four targets. KpPinActivity, KpPinChangeActivity
     * and KpPinForgotActivity receive it through injectSession, and
     * KpMemberRegistrationPinNewFragment receives it through injectController.
     */
    private app.payment4.PaymentPresenter providePinHelper() {
      return new app.payment4.PaymentPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The merchant history screen receives the TransactionHistoryPresenter from app.transactions.
     * The member history screens get the one from package transactionhistory instead.
     */
    private KpMerchantHistoryTransactionActivity injectKpMerchantHistoryTransactionActivity2(
        KpMerchantHistoryTransactionActivity instance) {
      KpMerchantHistoryTransactionActivityInjector.injectPresenter(instance, provideMerchantHistoryHelper());
      return instance;
    }

    /**
     * Builds KoltipayHomePresenter for two targets: the home screen's primary handler and
     * KpProfileMemberMemberEmoneyActivity.
     */
    private KoltipayHomePresenter provideAlredexHelper() {
      return new KoltipayHomePresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The merchant AlreDex setting screen receives payment.merchant.MerchantPresenter through
     * setPresenter on its own setter class.
     */
    private KpMerchantAlredexSettingActivity injectKpMerchantAlredexSettingActivity2(
        KpMerchantAlredexSettingActivity instance) {
      KpMerchantAlredexSettingInjector.setPresenter(instance, provideMerchantWalletHelper());
      return instance;
    }

    /**
     * Builds AlreDexIdPresenter for KpSelfiePhotoLoanFragment, the one target that uses it.
     */
    private AlreDexIdPresenter provideSelfieHelper() {
      return new AlreDexIdPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The data step of merchant registration. This fragment, the password fragment and the host
     * activity all get merchant.MerchantPresenter through setter methods named inject.
     */
    private KpMerchantRegistrationDataNewFragment injectKpMerchantRegistrationDataNewFragment2(
        KpMerchantRegistrationDataNewFragment instance) {
      KpMerchantRegistrationDataNewFragmentInjector.inject(instance, provideMerchantRegistrationHelper());
      return instance;
    }

    /**
     * Builds a VelriRexPresenter. It is injected into KpOtpAmarLimitActivity and
     * KpSelfiePhotoLoanResultFragment, but not into KpSelfiePhotoLoanFragment, which uses
     * provideSelfieHelper().
     */
    private VelriRexPresenter provideOtpHelper() {
      return new VelriRexPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The host activity of merchant registration. Its presenter is a different instance from those
     * given to its fragments, so injecting the activity and both fragments builds three presenters
     * and calls getComponent() three times.
     */
    private KpMerchantRegistrationNewActivity injectKpMerchantRegistrationNewActivity2(
        KpMerchantRegistrationNewActivity instance) {
      KpMerchantRegistrationNewActivityInjector.inject(instance, provideMerchantRegistrationHelper());
      return instance;
    }

    /**
     * Builds TermAndConditionsPresenter, used only by KpTermAndConditionsLoanFragment.
     */
    private TermAndConditionsPresenter provideTermLoanHelper() {
      return new TermAndConditionsPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMerchantRegistrationPasswordNewFragment injectKpMerchantRegistrationPasswordNewFragment2(
        KpMerchantRegistrationPasswordNewFragment instance) {
      KpMerchantRegistrationPasswordNewFragmentInjector.inject(instance, provideMerchantRegistrationHelper());
      return instance;
    }

    /**
     * Builds app.merchant.MerchantPresenter for KpTransferMerchantToMemberActivity only. The
     * detail screen of the same transfer uses provideTransferDetailHelper(), and
     * KpStatusTransferMerchantToMemberActivity receives nothing.
     */
    private app.merchant.MerchantPresenter provideTransferMerchantHelper() {
      return new app.merchant.MerchantPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMerchantTermsAndConditionHcActivity injectKpMerchantTermsAndConditionHcActivity2(
        KpMerchantTermsAndConditionHcActivity instance) {
      KpMerchantTermsAndConditionHcInjector.setPresenter(instance, provideMerchantWalletHelper());
      return instance;
    }

    /**
     * Builds TransferOptionPresenter for KpTransferOptionActivity only.
     */
    private TransferOptionPresenter provideTransferOptionHelper() {
      return new TransferOptionPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The merchant withdrawal host activity. It and its add-bank, detail-bank, money-detail and
     * update-identity fragments all draw from provideMerchantWithdrawalHelper(), and each
     * injection builds its own instance.
     */
    private KpMerchantWithdrawalActivity injectKpMerchantWithdrawalActivity2(
        KpMerchantWithdrawalActivity instance) {
      KpMerchantWithdrawalActivityInjector.injectPresenter(instance, provideMerchantWithdrawalHelper());
      return instance;
    }

    /**
     * Builds LoanPresenter for the ID/self-data and data-confirmation fragments of both upgrade
     * flows, v1 and v2, which makes four fragments in all. The upgrade host activities
     * KpUpgradeMemberActivity and KpUpgradeMemberV2Activity receive nothing.
     */
    private LoanPresenter provideUpgradeHelper() {
      return new LoanPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMerchantWithdrawalAddBankFragment injectKpMerchantWithdrawalAddBankFragment2(
        KpMerchantWithdrawalAddBankFragment instance) {
      KpMerchantWithdrawalAddBankInjector.injectPresenter(instance, provideMerchantWithdrawalHelper());
      return instance;
    }

    /**
     * The detail screen receives transferdetail.DashboardPresenter, not the
     * app.merchant.MerchantPresenter that the transfer screen itself gets.
     */
    private DetailTransferMerchantToMemberActivity injectDetailTransferMerchantToMemberActivity2(
        DetailTransferMerchantToMemberActivity instance) {
      DetailTransferMerchantToMemberInjector.injectPresenter(instance, provideTransferDetailHelper());
      return instance;
    }

    private KpMerchantWithdrawalDetailBankFragment injectKpMerchantWithdrawalDetailBankFragment2(
        KpMerchantWithdrawalDetailBankFragment instance) {
      KpMerchantWithdrawalDetailBankInjector.injectPresenter(instance, provideMerchantWithdrawalHelper());
      return instance;
    }

    private KpMerchantWithdrawalMoneyDetailFragment injectKpMerchantWithdrawalMoneyDetailFragment2(
        KpMerchantWithdrawalMoneyDetailFragment instance) {
      KpMerchantWithdrawalMoneyDetailInjector.injectPresenter(instance, provideMerchantWithdrawalHelper());
      return instance;
    }

    /**
     * KpAmarBankRegistrationActivity gets RegisterPresenter from provideLoanV2Helper(). The loan
     * v2 container gets RegistrationPresenter from provideLoanHelper(), so the provide-method
     * names do not line up with the screen names.
     */
    private KpAmarBankRegistrationActivity injectKpAmarBankRegistrationActivity2(
        KpAmarBankRegistrationActivity instance) {
      KpAmarBankRegistrationActivityInjector.injectPresenter(instance, provideLoanV2Helper());
      return instance;
    }

    private KpMerchantWithdrawalUpdateIdentityFragment injectKpMerchantWithdrawalUpdateIdentityFragment2(
        KpMerchantWithdrawalUpdateIdentityFragment instance) {
      KpMerchantWithdrawalUpdateIdentityInjector.injectPresenter(instance, provideMerchantWithdrawalHelper());
      return instance;
    }

    /**
     * Gets app.payment.ui.PaymentPresenter from provideBenefitLoanHelper(). Merchant withdrawal
     * uses a different class, PaymentPresenter from package payment.ui.
     */
    private KpBenefitLoanFragment injectKpBenefitLoanFragment2(KpBenefitLoanFragment instance) {
      KpBenefitLoanFragmentInjector.injectPresenter(instance, provideBenefitLoanHelper());
      return instance;
    }

    private KpOtpAmarLimitActivity injectKpOtpAmarLimitActivity2(KpOtpAmarLimitActivity instance) {
      KpOtpAmarLimitInjector.injectPresenter(instance, provideOtpHelper());
      return instance;
    }

    /**
     * The PLN purchase screen is filled through setActivityModel with lornetra.PpobPresenter. Its
     * status screen, KpPpobPlnStatusPayment, gets ppob.DashboardPresenter instead.
     */
    private KpBuyPlnV2Activity injectKpBuyPlnV2Activity2(KpBuyPlnV2Activity instance) {
      KpBuyPlnV2FieldSetter.setActivityModel(instance, providePlnHelper());
      return instance;
    }

    /**
     * The AlreDex OTP activity gets LoginPresenter, the same type as the member-registration OTP
     * and status fragments, as its own instance.
     */
    private KpOtpAlredexActivity injectKpOtpAlredexActivity2(KpOtpAlredexActivity instance) {
      KpOtpAlredexInjector.injectPresenter(instance, provideRegistrationOtpHelper());
      return instance;
    }

    /**
     * The pulsa purchase and confirmation screens both take app.ui.ppob.PpobPresenter through
     * setPresenter. The status screen of that flow uses providePpobHelper().
     */
    private KpBuyPulsaActivity injectKpBuyPulsaActivity2(KpBuyPulsaActivity instance) {
      KpBuyPulsaActivityInjector.setPresenter(instance, providePulsaHelper());
      return instance;
    }

    /**
     * BPJS v2 is the only target of BpjsPresenter.
     */
    private KpPayBpjsV2Activity injectKpPayBpjsV2Activity2(KpPayBpjsV2Activity instance) {
      KpPayBpjsV2ActivityInjector.setPresenter(instance, provideBpjsHelper());
      return instance;
    }

    private KpCashPaymentActivity injectKpCashPaymentActivity2(KpCashPaymentActivity instance) {
      KpCashPaymentActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    private KpPayMobilePostpaidActivity injectKpPayMobilePostpaidActivity2(
        KpPayMobilePostpaidActivity instance) {
      KpPayMobilePostpaidPresenterInjector.setPresenter(instance, providePostpaidHelper());
      return instance;
    }

    /**
     * The change-password, forgot-password and login screens all get AccountPresenter from
     * provideLoginHelper(), each as its own instance. The login screen's setter method is named
     * injectKpLogin rather than injectPresenter.
     */
    private KpChangePasswordActivity injectKpChangePasswordActivity2(
        KpChangePasswordActivity instance) {
      ChangePasswordInjector.injectPresenter(instance, provideLoginHelper());
      return instance;
    }

    private KpPayPdamActivity injectKpPayPdamActivity2(KpPayPdamActivity instance) {
      KpPayPdamInjector.injectPresenter(instance, providePdamHelper());
      return instance;
    }

    private KpConfirmationPaymentPulsaPaketDataActivity injectKpConfirmationPaymentPulsaPaketDataActivity2(
        KpConfirmationPaymentPulsaPaketDataActivity instance) {
      KpConfirmationPaymentInjector.setPresenter(instance, providePulsaHelper());
      return instance;
    }

    /**
     * Reached only through the public method injectKpPaymentAlredexActivity, whose name differs
     * from the screen type it takes.
     */
    private KpPaymentActivity injectKpPaymentActivity2(KpPaymentActivity instance) {
      KpPaymentActivityInjector.injectPresenter(instance, providePaymentHelper());
      return instance;
    }

    /**
     * The v1 data-confirmation fragment. It gets LoanPresenter, the same type as the v1 ID
     * fragment and both v2 upgrade fragments.
     */
    private KpDataConfirmationFragment injectKpDataConfirmationFragment2(
        KpDataConfirmationFragment instance) {
      KpDataConfirmationFragmentInjector.injectPresenter(instance, provideUpgradeHelper());
      return instance;
    }

    private KpPaymentConfirmationActivity injectKpPaymentConfirmationActivity2(
        KpPaymentConfirmationActivity instance) {
      KpPaymentConfirmationActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    /**
     * Both v2 upgrade fragments are filled through setter methods named inject rather than
     * injectPresenter.
     */
    private KpDataConfirmationV2Fragment injectKpDataConfirmationV2Fragment2(
        KpDataConfirmationV2Fragment instance) {
      DataConfirmationV2FragmentInjector.inject(instance, provideUpgradeHelper());
      return instance;
    }

    private KpPaymentInstructionActivity injectKpPaymentInstructionActivity2(
        KpPaymentInstructionActivity instance) {
      KpPaymentInstructionActivityInjector.injectPresenter(instance, providePaymentInstructionHelper());
      return instance;
    }

    private KpDataSelfIdV2Fragment injectKpDataSelfIdV2Fragment2(KpDataSelfIdV2Fragment instance) {
      DataSelfIdV2FragmentInjector.inject(instance, provideUpgradeHelper());
      return instance;
    }

    private KpPaymentListActivity injectKpPaymentListActivity2(KpPaymentListActivity instance) {
      KpPaymentListActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    /**
     * The e-wallet screen receives ppob.mvp.PpobPresenter through setCallback. It is the only
     * target in this class filled under that name.
     */
    private KpEWalletV2Activity injectKpEWalletV2Activity2(KpEWalletV2Activity instance) {
      KpEWalletV2ActivityFields.setCallback(instance, provideEWalletHelper());
      return instance;
    }

    private KpPaymentListDetailActivity injectKpPaymentListDetailActivity2(
        KpPaymentListDetailActivity instance) {
      KpPaymentListDetailActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    private KpForgotPasswordActivity injectKpForgotPasswordActivity2(
        KpForgotPasswordActivity instance) {
      ForgotPasswordInjector.injectPresenter(instance, provideLoginHelper());
      return instance;
    }

    private KpPaymentMethodActivity injectKpPaymentMethodActivity2(KpPaymentMethodActivity instance) {
      KpPaymentMethodActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    private KpIdSelfDataFragment injectKpIdSelfDataFragment2(KpIdSelfDataFragment instance) {
      KpIdSelfDataFragmentInjector.injectPresenter(instance, provideUpgradeHelper());
      return instance;
    }

    private KpPaymentMethodInstructionActivity injectKpPaymentMethodInstructionActivity2(
        KpPaymentMethodInstructionActivity instance) {
      KpPaymentMethodInstructionActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    /**
     * Internet v2 is filled through InternetPresenterBinder with ppob.PpobPresenter. That is a
     * different class from ppob.DashboardPresenter, which comes from the same package but goes to
     * the transaction lists and status screens.
     */
    private KpInternetV2Activity injectKpInternetV2Activity2(KpInternetV2Activity instance) {
      InternetPresenterBinder.setPresenter(instance, provideInternetHelper());
      return instance;
    }

    private KpPaymentPinActivity injectKpPaymentPinActivity2(KpPaymentPinActivity instance) {
      KpPaymentPinActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    /**
     * The v1 and v2 PPOB transaction lists both get ppob.DashboardPresenter. v1 uses setPresenter,
     * while v2 uses TransactionActivityInjector.injectPresenter. Their detail screens receive
     * nothing.
     */
    private KpListTransactionPpobActivity injectKpListTransactionPpobActivity2(
        KpListTransactionPpobActivity instance) {
      KpListTransactionPpobActivityInjector.setPresenter(instance, providePpobHelper());
      return instance;
    }

    /**
     * The split payment screen shares the ChargePresenter type with KpPaymentActivity but always
     * gets a new instance.
     */
    private KpPaymentSplitActivity injectKpPaymentSplitActivity2(KpPaymentSplitActivity instance) {
      KpPaymentSplitActivityInjector.injectPresenter(instance, providePaymentHelper());
      return instance;
    }

    /**
     * Builds transferdetail.DashboardPresenter for DetailTransferMerchantToMemberActivity only.
     */
    private transferdetail.DashboardPresenter provideTransferDetailHelper() {
      return new transferdetail.DashboardPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpListTransactionPpobV2Activity injectKpListTransactionPpobV2Activity2(
        KpListTransactionPpobV2Activity instance) {
      TransactionActivityInjector.injectPresenter(instance, providePpobHelper());
      return instance;
    }

    private KpPaymentSuccessActivity injectKpPaymentSuccessActivity2(KpPaymentSuccessActivity instance) {
      KpPaymentSuccessActivityInjector.injectPresenter(instance, providePaymentBulkyHelper());
      return instance;
    }

    /**
     * Builds RegisterPresenter, given only to KpAmarBankRegistrationActivity.
     */
    private RegisterPresenter provideLoanV2Helper() {
      return new RegisterPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The loan v2 container gets RegistrationPresenter. Its benefit, selfie, selfie-result and
     * terms fragments each receive a different presenter type from their own provide methods.
     */
    private KpLoanV2ContainerActivity injectKpLoanV2ContainerActivity2(
        KpLoanV2ContainerActivity instance) {
      KpLoanV2ContainerActivityInjector.injectPresenter(instance, provideLoanHelper());
      return instance;
    }

    /**
     * The three PIN screens are filled through injectSession. Injecting all three builds three
     * separate app.payment4.PaymentPresenter instances.
     */
    private KpPinActivity injectKpPinActivity2(KpPinActivity instance) {
      KpPinActivityInjector.injectSession(instance, providePinHelper());
      return instance;
    }

    /**
     * Builds app.payment.ui.PaymentPresenter for KpBenefitLoanFragment only.
     */
    private app.payment.ui.PaymentPresenter provideBenefitLoanHelper() {
      return new app.payment.ui.PaymentPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpLoginActivity injectKpLoginActivity2(KpLoginActivity instance) {
      LoginActivityInjector.injectKpLogin(instance, provideLoginHelper());
      return instance;
    }

    private KpPinChangeActivity injectKpPinChangeActivity2(KpPinChangeActivity instance) {
      KpPinChangeActivityInjector.injectSession(instance, providePinHelper());
      return instance;
    }

    /**
     * Builds lornetra.PpobPresenter for KpBuyPlnV2Activity only.
     */
    private lornetra.PpobPresenter providePlnHelper() {
      return new lornetra.PpobPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * v1 member history. It and both v2 history screens get
     * transactionhistory.TransactionHistoryPresenter, each as its own instance.
     */
    private KpMemberHistoryTransactionActivity injectKpMemberHistoryTransactionActivity2(
        KpMemberHistoryTransactionActivity instance) {
      KpMemberHistoryTransactionInjector.injectPresenter(instance, provideHistoryHelper());
      return instance;
    }

    private KpPinForgotActivity injectKpPinForgotActivity2(KpPinForgotActivity instance) {
      KpPinForgotActivityInjector.injectSession(instance, providePinHelper());
      return instance;
    }

    /**
     * Builds app.ui.ppob.PpobPresenter for the pulsa purchase screen and its confirmation screen.
     */
    private app.ui.ppob.PpobPresenter providePulsaHelper() {
      return new app.ui.ppob.PpobPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberHistoryTransactionActivityv2 injectKpMemberHistoryTransactionActivityv22(
        KpMemberHistoryTransactionActivityv2 instance) {
      MemberHistoryActivityInjector.injectPresenter(instance, provideHistoryHelper());
      return instance;
    }

    private KpPpobPlnStatusPayment injectKpPpobPlnStatusPayment2(KpPpobPlnStatusPayment instance) {
      KpPpobPlnStatusPaymentInjector.setPresenter(instance, providePpobHelper());
      return instance;
    }

    /**
     * Builds ppob.DashboardPresenter for five screens: both PPOB transaction lists, the PLN status
     * screen, the pulsa status screen and the shared purchase status screen.
     */
    private ppob.DashboardPresenter providePpobHelper() {
      return new ppob.DashboardPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberHistoryTransactionDetailActivityv2 injectKpMemberHistoryTransactionDetailActivityv22(
        KpMemberHistoryTransactionDetailActivityv2 instance) {
      MemberHistoryDetailActivityInjector.injectPresenter(instance, provideHistoryHelper());
      return instance;
    }

    /**
     * The member e-money profile screen gets the same presenter type as the home screen's primary
     * handler, but as its own instance.
     */
    private KpProfileMemberMemberEmoneyActivity injectKpProfileMemberMemberEmoneyActivity2(
        KpProfileMemberMemberEmoneyActivity instance) {
      KpProfileMemberMemberEmoneyActivityInjector.injectPresenter(instance, provideAlredexHelper());
      return instance;
    }

    /**
     * Builds RegistrationPresenter for KpLoanV2ContainerActivity only.
     */
    private RegistrationPresenter provideLoanHelper() {
      return new RegistrationPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberAlredexSettingActivity injectKpMemberAlredexSettingActivity2(
        KpMemberAlredexSettingActivity instance) {
      MemberSettingActivityInjector.injectPresenter(instance, provideMemberWalletHelper());
      return instance;
    }

    private KpSelfiePhotoLoanFragment injectKpSelfiePhotoLoanFragment2(
        KpSelfiePhotoLoanFragment instance) {
      KpSelfiePhotoLoanFragmentInjector.injectPresenter(instance, provideSelfieHelper());
      return instance;
    }

    /**
     * Builds AccountPresenter for the login, change-password and forgot-password screens.
     */
    private AccountPresenter provideLoginHelper() {
      return new AccountPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberRegistrationDataNewFragment injectKpMemberRegistrationDataNewFragment2(
        KpMemberRegistrationDataNewFragment instance) {
      MemberDataFragmentInjector.injectPresenter(instance, provideMemberRegistrationHelper());
      return instance;
    }

    private KpSelfiePhotoLoanResultFragment injectKpSelfiePhotoLoanResultFragment2(
        KpSelfiePhotoLoanResultFragment instance) {
      KpSelfiePhotoLoanResultFragmentInjector.injectPresenter(instance, provideOtpHelper());
      return instance;
    }

    /**
     * Builds transactionhistory.TransactionHistoryPresenter for the v1 member history list and for
     * the v2 list and detail screens.
     */
    private transactionhistory.TransactionHistoryPresenter provideHistoryHelper() {
      return new transactionhistory.TransactionHistoryPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberRegistrationNewActivity injectKpMemberRegistrationNewActivity2(
        KpMemberRegistrationNewActivity instance) {
      MemberActivityInjector.injectPresenter(instance, provideMemberRegistrationHelper());
      return instance;
    }

    /**
     * The pulsa status screen does not get the pulsa presenter. It receives
     * ppob.DashboardPresenter.
     */
    private KpStatusBuyPulsaPaketDataActivity injectKpStatusBuyPulsaPaketDataActivity2(
        KpStatusBuyPulsaPaketDataActivity instance) {
      KpStatusBuyPulsaInjector.setPresenter(instance, providePpobHelper());
      return instance;
    }

    /**
     * Only KpMemberAlredexSettingActivity receives this presenter.
     */
    private member.MemberPresenter provideMemberWalletHelper() {
      return new member.MemberPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The member OTP fragment gets LoginPresenter, not the AlreDexIdCheckPresenter that its host
     * activity receives.
     */
    private KpMemberRegistrationOTPNewFragment injectKpMemberRegistrationOTPNewFragment2(
        KpMemberRegistrationOTPNewFragment instance) {
      MemberOtpFragmentInjector.injectPresenter(instance, provideRegistrationOtpHelper());
      return instance;
    }

    private KpStatusPurchasePpobActivity injectKpStatusPurchasePpobActivity2(
        KpStatusPurchasePpobActivity instance) {
      KpStatusPurchasePpobActivityInjector.injectPresenter(instance, providePpobHelper());
      return instance;
    }

    /**
     * Builds a AlreDexIdCheckPresenter for the member-registration host activity and its data and
     * password fragments. The OTP, PIN and status fragments of the same flow use other providers.
     */
    private AlreDexIdCheckPresenter provideMemberRegistrationHelper() {
      return new AlreDexIdCheckPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberRegistrationPasswordNewFragment injectKpMemberRegistrationPasswordNewFragment2(
        KpMemberRegistrationPasswordNewFragment instance) {
      MemberPasswordFragmentInjector.injectPresenter(instance, provideMemberRegistrationHelper());
      return instance;
    }

    private KpTermAndConditionsLoanFragment injectKpTermAndConditionsLoanFragment2(
        KpTermAndConditionsLoanFragment instance) {
      KpTermAndConditionsLoanInjector.inject(instance, provideTermLoanHelper());
      return instance;
    }

    /**
     * Builds MemberTopupPresenter for both member top-up activities and the home screen's
     * secondary handler. KpMemberDetailTopupActivity gets nothing.
     */
    private MemberTopupPresenter provideTopupHelper() {
      return new MemberTopupPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The registration PIN fragment gets the PIN presenter type through injectController, the only
     * setter of that name in this class.
     */
    private KpMemberRegistrationPinNewFragment injectKpMemberRegistrationPinNewFragment2(
        KpMemberRegistrationPinNewFragment instance) {
      MemberPinFragmentInjector.injectController(instance, providePinHelper());
      return instance;
    }

    private KpTransferMerchantToMemberActivity injectKpTransferMerchantToMemberActivity2(
        KpTransferMerchantToMemberActivity instance) {
      KpTransferMerchantToMemberInjector.setPresenter(instance, provideTransferMerchantHelper());
      return instance;
    }

    /**
     * Builds TransferPresenter for the member transfer v2 activity and its home, account and
     * detail fragments. That is four targets, each with its own instance.
     */
    private TransferPresenter provideMemberTransferHelper() {
      return new TransferPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The status fragment gets LoginPresenter, the same type as the OTP fragment, and each
     * receives a separate instance.
     */
    private KpMemberRegistrationStatusNewFragment injectKpMemberRegistrationStatusNewFragment2(
        KpMemberRegistrationStatusNewFragment instance) {
      MemberStatusFragmentInjector.injectPresenter(instance, provideRegistrationOtpHelper());
      return instance;
    }

    private KpTransferOptionActivity injectKpTransferOptionActivity2(KpTransferOptionActivity instance) {
      KpTransferOptionInjector.setPresenter(instance, provideTransferOptionHelper());
      return instance;
    }

    /**
     * Builds app.member.banking.MemberPresenter for eight targets. These are the v1 withdrawal
     * activity, its add-bank, detail-bank, money-detail and update-identity fragments, the v2
     * activity, and the v2 add-bank and detail-bank fragments. Neither withdrawal status activity
     * receives one.
     */
    private app.member.banking.MemberPresenter provideMemberWithdrawalHelper() {
      return new app.member.banking.MemberPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The v1 and v2 top-up activities use different setter classes but receive the same presenter
     * type.
     */
    private KpMemberTopupActivity injectKpMemberTopupActivity2(KpMemberTopupActivity instance) {
      KpMemberTopupPresenterSetter.setPresenter(instance, provideTopupHelper());
      return instance;
    }

    /**
     * Builds app.transactions.TransactionHistoryPresenter for KpMerchantHistoryTransactionActivity
     * only.
     */
    private app.transactions.TransactionHistoryPresenter provideMerchantHistoryHelper() {
      return new app.transactions.TransactionHistoryPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberTopupActivityV2 injectKpMemberTopupActivityV22(KpMemberTopupActivityV2 instance) {
      KpMemberTopupPresenterBinder.setPresenter(instance, provideTopupHelper());
      return instance;
    }

    /**
     * Shared by the merchant AlreDex setting screen and the HC terms screen. The plain merchant
     * terms screen gets nothing.
     */
    private payment.merchant.MerchantPresenter provideMerchantWalletHelper() {
      return new payment.merchant.MerchantPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberTransferAccountV2Fragment injectKpMemberTransferAccountV2Fragment2(
        KpMemberTransferAccountV2Fragment instance) {
      MemberTransferAccountFragmentInjector.injectPresenter(instance, provideMemberTransferHelper());
      return instance;
    }

    /**
     * Builds merchant.MerchantPresenter for the merchant registration activity and its data and
     * password fragments.
     */
    private merchant.MerchantPresenter provideMerchantRegistrationHelper() {
      return new merchant.MerchantPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberTransferDetailFragment injectKpMemberTransferDetailFragment2(
        KpMemberTransferDetailFragment instance) {
      MemberTransferDetailFragmentInjector.injectPresenter(instance, provideMemberTransferHelper());
      return instance;
    }

    /**
     * Builds payment.ui.PaymentPresenter for the merchant withdrawal activity and its add-bank,
     * detail-bank, money-detail and update-identity fragments.
     */
    private payment.ui.PaymentPresenter provideMerchantWithdrawalHelper() {
      return new payment.ui.PaymentPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberTransferHomeV2Fragment injectKpMemberTransferHomeV2Fragment2(
        KpMemberTransferHomeV2Fragment instance) {
      MemberTransferHomeFragmentInjector.injectPresenter(instance, provideMemberTransferHelper());
      return instance;
    }

    /**
     * Builds LoginPresenter for the AlreDex OTP activity and for the member-registration OTP and
     * status fragments.
     */
    private LoginPresenter provideRegistrationOtpHelper() {
      return new LoginPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberTransferV2Activity injectKpMemberTransferV2Activity2(
        KpMemberTransferV2Activity instance) {
      MemberTransferActivityInjector.injectPresenter(instance, provideMemberTransferHelper());
      return instance;
    }

    /**
     * Builds BpjsPresenter, injected only into KpPayBpjsV2Activity.
     */
    private BpjsPresenter provideBpjsHelper() {
      return new BpjsPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberWithdrawalActivity injectKpMemberWithdrawalActivity2(
        KpMemberWithdrawalActivity instance) {
      KpMemberWithdrawalActivityInjector.injectPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * Builds ppob.mvp.PpobPresenter for KpEWalletV2Activity only.
     */
    private ppob.mvp.PpobPresenter provideEWalletHelper() {
      return new ppob.mvp.PpobPresenter(Preconditions.checkNotNull(appComponent.getComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private KpMemberWithdrawalAddBankFragment injectKpMemberWithdrawalAddBankFragment2(
        KpMemberWithdrawalAddBankFragment instance) {
      KpMemberWithdrawalAddBankInjector.injectPresenter(instance, provideMemberWithdrawalHelper());
      return instance;
    }

    /**
     * From here on, each method implements ScreenInjector for one target type. A non-empty body
     * forwards to the matching private helper and drops its return value. An empty body leaves the
     * target as it was.
     */
    @Override
    public void injectKpPinForgotActivity(KpPinForgotActivity target) {
      injectKpPinForgotActivity2(target);
    }

    @Override
    public void injectKpBenefitLoanFragment(KpBenefitLoanFragment target) {
      injectKpBenefitLoanFragment2(target);
    }

    @Override
    public void injectKpPayMobilePostpaidActivity(KpPayMobilePostpaidActivity target) {
      injectKpPayMobilePostpaidActivity2(target);
    }

    @Override
    public void injectKpPaymentListDetailActivity(KpPaymentListDetailActivity target) {
      injectKpPaymentListDetailActivity2(target);
    }

    @Override
    public void injectKpMemberWithdrawalDetailBankFragment(
        KpMemberWithdrawalDetailBankFragment target) {
      injectKpMemberWithdrawalDetailBankFragment2(target);
    }

    @Override
    public void injectKpMemberHistoryTransactionActivityv2(
        KpMemberHistoryTransactionActivityv2 target) {
      injectKpMemberHistoryTransactionActivityv22(target);
    }

    @Override
    public void injectDetailTransferMerchantToMemberActivity(
        DetailTransferMerchantToMemberActivity target) {
      injectDetailTransferMerchantToMemberActivity2(target);
    }

    @Override
    public void injectKpMemberWithdrawalDetailBankV2Fragment(
        KpMemberWithdrawalDetailBankV2Fragment target) {
      injectKpMemberWithdrawalDetailBankV2Fragment2(target);
    }

    @Override
    public void injectKpPaymentPinActivity(KpPaymentPinActivity target) {
      injectKpPaymentPinActivity2(target);
    }

    @Override
    public void injectKpMemberRegistrationNewActivity(KpMemberRegistrationNewActivity target) {
      injectKpMemberRegistrationNewActivity2(target);
    }

    @Override
    public void injectKpStatusBuyPulsaPaketDataActivity(KpStatusBuyPulsaPaketDataActivity target) {
      injectKpStatusBuyPulsaPaketDataActivity2(target);
    }

    /**
     * Nothing is set on this screen. A null target also passes without error, because the empty
     * body never touches it.
     */
    @Override
    public void injectKpLoanRequirmentActivity(KpLoanRequirmentActivity target) {
    }

    @Override
    public void injectKpMemberTermsAndConditionActivity(KpMemberTermsAndConditionActivity target) {
    }

    /**
     * The method name mentions Alredex, but the parameter is KpPaymentActivity. It runs the same
     * ChargePresenter injection that KpPaymentSplitActivity gets.
     */
    @Override
    public void injectKpPaymentAlredexActivity(KpPaymentActivity target) {
      injectKpPaymentActivity2(target);
    }

    @Override
    public void injectKpRegistrationAlredexSuccessActivity(
        KpRegistrationAlredexSuccessActivity target) {
    }

    @Override
    public void injectKpMerchantWithdrawalDetailBankFragment(
        KpMerchantWithdrawalDetailBankFragment target) {
      injectKpMerchantWithdrawalDetailBankFragment2(target);
    }

    @Override
    public void injectKpMerchantWithdrawalActivity(KpMerchantWithdrawalActivity target) {
      injectKpMerchantWithdrawalActivity2(target);
    }

    @Override
    public void injectKpStatusTransferMerchantToMemberActivity(
        KpStatusTransferMerchantToMemberActivity target) {
    }

    @Override
    public void injectKpMemberRegistrationStatusNewFragment(
        KpMemberRegistrationStatusNewFragment target) {
      injectKpMemberRegistrationStatusNewFragment2(target);
    }

    @Override
    public void injectKpDataConfirmationFragment(KpDataConfirmationFragment target) {
      injectKpDataConfirmationFragment2(target);
    }

    @Override
    public void injectKpMerchantHistoryTransactionActivity(
        KpMerchantHistoryTransactionActivity target) {
      injectKpMerchantHistoryTransactionActivity2(target);
    }

    @Override
    public void injectKpPayPdamActivity(KpPayPdamActivity target) {
      injectKpPayPdamActivity2(target);
    }

    @Override
    public void injectKpOtpAlredexActivity(KpOtpAlredexActivity target) {
      injectKpOtpAlredexActivity2(target);
    }

    @Override
    public void injectKpPpobPlnStatusPayment(KpPpobPlnStatusPayment target) {
      injectKpPpobPlnStatusPayment2(target);
    }

    @Override
    public void injectKpMemberRegistrationPasswordNewFragment(
        KpMemberRegistrationPasswordNewFragment target) {
      injectKpMemberRegistrationPasswordNewFragment2(target);
    }

    @Override
    public void injectKpBuyPlnV2Activity(KpBuyPlnV2Activity target) {
      injectKpBuyPlnV2Activity2(target);
    }

    @Override
    public void injectKpSelfiePhotoLoanResultFragment(KpSelfiePhotoLoanResultFragment target) {
      injectKpSelfiePhotoLoanResultFragment2(target);
    }

    @Override
    public void injectKpMerchantWithdrawalUpdateIdentityFragment(
        KpMerchantWithdrawalUpdateIdentityFragment target) {
      injectKpMerchantWithdrawalUpdateIdentityFragment2(target);
    }

    @Override
    public void injectKpPaymentSuccessActivity(KpPaymentSuccessActivity target) {
      injectKpPaymentSuccessActivity2(target);
    }

    /**
     * The invoice screen is the one bulky-payment screen that receives no presenter.
     */
    @Override
    public void injectKpPaymentInvoiceActivity(KpPaymentInvoiceActivity target) {
    }

    @Override
    public void injectKpTermAndConditionsLoanFragment(KpTermAndConditionsLoanFragment target) {
      injectKpTermAndConditionsLoanFragment2(target);
    }

    @Override
    public void injectKpMemberTransferV2Activity(KpMemberTransferV2Activity target) {
      injectKpMemberTransferV2Activity2(target);
    }

    /**
     * Neither wallet screen, member or merchant, receives a presenter. Only their setting screens
     * and the merchant HC terms screen do.
     */
    @Override
    public void injectKpMemberMyWalletActivity(KpMemberMyWalletActivity target) {
    }

    @Override
    public void injectKpPayBpjsV2Activity(KpPayBpjsV2Activity target) {
      injectKpPayBpjsV2Activity2(target);
    }

    @Override
    public void injectKpConfirmationPaymentPulsaPaketDataActivity(
        KpConfirmationPaymentPulsaPaketDataActivity target) {
      injectKpConfirmationPaymentPulsaPaketDataActivity2(target);
    }

    @Override
    public void injectKpSuccessPageActivity(KpSuccessPageActivity target) {
    }

    @Override
    public void injectKpMemberAlredexSettingActivity(KpMemberAlredexSettingActivity target) {
      injectKpMemberAlredexSettingActivity2(target);
    }

    @Override
    public void injectKpMemberRegistrationOTPNewFragment(
        KpMemberRegistrationOTPNewFragment target) {
      injectKpMemberRegistrationOTPNewFragment2(target);
    }

    @Override
    public void injectKpMemberDetailTopupActivity(KpMemberDetailTopupActivity target) {
    }

    /**
     * Both upgrade host activities are left empty, while their fragments get LoanPresenter.
     */
    @Override
    public void injectKpUpgradeMemberActivity(KpUpgradeMemberActivity target) {
    }

    @Override
    public void injectKpProfileMemberMemberEmoneyActivity(
        KpProfileMemberMemberEmoneyActivity target) {
      injectKpProfileMemberMemberEmoneyActivity2(target);
    }

    @Override
    public void injectKpChangePasswordActivity(KpChangePasswordActivity target) {
      injectKpChangePasswordActivity2(target);
    }

    @Override
    public void injectKpMerchantWithdrawalAddBankFragment(
        KpMerchantWithdrawalAddBankFragment target) {
      injectKpMerchantWithdrawalAddBankFragment2(target);
    }

    @Override
    public void injectKpSelfiePhotoLoanFragment(KpSelfiePhotoLoanFragment target) {
      injectKpSelfiePhotoLoanFragment2(target);
    }

    @Override
    public void injectKpLoanListHistoryActivity(KpLoanListHistoryActivity target) {
    }

    @Override
    public void injectKpLoanV2ContainerActivity(KpLoanV2ContainerActivity target) {
      injectKpLoanV2ContainerActivity2(target);
    }

    @Override
    public void injectKpMemberWithdrawalUpdateIdentityFragment(
        KpMemberWithdrawalUpdateIdentityFragment target) {
      injectKpMemberWithdrawalUpdateIdentityFragment2(target);
    }

    @Override
    public void injectKpMemberWithdrawalAddBankV2Fragment(
        KpMemberWithdrawalAddBankV2Fragment target) {
      injectKpMemberWithdrawalAddBankV2Fragment2(target);
    }

    @Override
    public void injectKpIntroUpgradeMemberV2Activity(KpIntroUpgradeMemberV2Activity target) {
    }

    @Override
    public void injectKpInternetV2Activity(KpInternetV2Activity target) {
      injectKpInternetV2Activity2(target);
    }

    @Override
    public void injectKpPaymentMethodActivity(KpPaymentMethodActivity target) {
      injectKpPaymentMethodActivity2(target);
    }

    @Override
    public void injectKpActivityHomeAlredex(KpActivityHomeAlredex target) {
      // Injecting the home screen is the one call here that sets two fields, so it builds two
      // presenters.
      injectKpActivityHomeAlredex2(target);
    }

    @Override
    public void injectKpMemberHistoryTransactionActivity(
        KpMemberHistoryTransactionActivity target) {
      injectKpMemberHistoryTransactionActivity2(target);
    }

    @Override
    public void injectKpMemberTransferAccountV2Fragment(KpMemberTransferAccountV2Fragment target) {
      injectKpMemberTransferAccountV2Fragment2(target);
    }

    @Override
    public void injectKpUpgradeMemberV2Activity(KpUpgradeMemberV2Activity target) {
    }

    /**
     * The phone-number input step of the pulsa flow receives nothing, unlike the purchase,
     * confirmation and status screens.
     */
    @Override
    public void injectKpInputPhoneNumberActivity(KpInputPhoneNumberActivity target) {
    }

    @Override
    public void injectKpDataSelfIdV2Fragment(KpDataSelfIdV2Fragment target) {
      injectKpDataSelfIdV2Fragment2(target);
    }

    @Override
    public void injectKpChoosePlanUpgradeV2Activity(KpChoosePlanUpgradeV2Activity target) {
    }

    @Override
    public void injectKpLoanCalculatorActivity(KpLoanCalculatorActivity target) {
    }

    @Override
    public void injectKpPaymentMethodInstructionActivity(
        KpPaymentMethodInstructionActivity target) {
      injectKpPaymentMethodInstructionActivity2(target);
    }

    @Override
    public void injectKpPaymentInstructionActivity(KpPaymentInstructionActivity target) {
      injectKpPaymentInstructionActivity2(target);
    }

    /**
     * The PPOB detail screens, v1 and v2, both receive nothing.
     */
    @Override
    public void injectKpDetailTransactionPpobActivity(KpDetailTransactionPpobActivity target) {
    }

    @Override
    public void injectKpMemberRegistrationDataNewFragment(
        KpMemberRegistrationDataNewFragment target) {
      injectKpMemberRegistrationDataNewFragment2(target);
    }

    @Override
    public void injectKpPaymentConfirmationActivity(KpPaymentConfirmationActivity target) {
      injectKpPaymentConfirmationActivity2(target);
    }

    @Override
    public void injectKpEWalletV2Activity(KpEWalletV2Activity target) {
      injectKpEWalletV2Activity2(target);
    }

    /**
     * The PPOB menu screen receives nothing. Its child screens are filled one by one through their
     * own inject methods.
     */
    @Override
    public void injectKpMenuPpobActivity(KpMenuPpobActivity target) {
    }

    @Override
    public void injectKpMemberWithdrawalStatusV2Activity(
        KpMemberWithdrawalStatusV2Activity target) {
    }

    @Override
    public void injectKpAmarBankRegistrationActivity(KpAmarBankRegistrationActivity target) {
      injectKpAmarBankRegistrationActivity2(target);
    }

    /**
     * The v1 withdrawal status screen receives nothing, and neither does the v2 one.
     */
    @Override
    public void injectKpMemberWithdrawalStatusActivity(KpMemberWithdrawalStatusActivity target) {
    }

    @Override
    public void injectKpDataConfirmationV2Fragment(KpDataConfirmationV2Fragment target) {
      injectKpDataConfirmationV2Fragment2(target);
    }

    @Override
    public void injectKpPaymentListActivity(KpPaymentListActivity target) {
      injectKpPaymentListActivity2(target);
    }

    @Override
    public void injectKpStatusPurchasePpobActivity(KpStatusPurchasePpobActivity target) {
      injectKpStatusPurchasePpobActivity2(target);
    }

    @Override
    public void injectKpDetailTransactionV2PpobActivity(KpDetailTransactionV2PpobActivity target) {
    }

    @Override
    public void injectKpTransferOptionActivity(KpTransferOptionActivity target) {
      injectKpTransferOptionActivity2(target);
    }

    @Override
    public void injectKpMerchantRegistrationDataNewFragment(
        KpMerchantRegistrationDataNewFragment target) {
      injectKpMerchantRegistrationDataNewFragment2(target);
    }

    @Override
    public void injectKpMemberRegistrationPinNewFragment(KpMemberRegistrationPinNewFragment target) {
      injectKpMemberRegistrationPinNewFragment2(target);
    }

    @Override
    public void injectKpLoginActivity(KpLoginActivity target) {
      injectKpLoginActivity2(target);
    }

    @Override
    public void injectKpPinChangeActivity(KpPinChangeActivity target) {
      injectKpPinChangeActivity2(target);
    }

    @Override
    public void injectKpOtpAmarLimitActivity(KpOtpAmarLimitActivity target) {
      injectKpOtpAmarLimitActivity2(target);
    }

    @Override
    public void injectKpSuccessSubmitDataV2Activity(KpSuccessSubmitDataV2Activity target) {
    }

    @Override
    public void injectKpMemberWithdrawalAddBankFragment(KpMemberWithdrawalAddBankFragment target) {
      injectKpMemberWithdrawalAddBankFragment2(target);
    }

    @Override
    public void injectKpMemberWithdrawalActivity(KpMemberWithdrawalActivity target) {
      injectKpMemberWithdrawalActivity2(target);
    }

    @Override
    public void injectKpMemberTransferDetailFragment(KpMemberTransferDetailFragment target) {
      injectKpMemberTransferDetailFragment2(target);
    }

    @Override
    public void injectKpPinActivity(KpPinActivity target) {
      injectKpPinActivity2(target);
    }

    @Override
    public void injectKpMerchantWithdrawalMoneyDetailFragment(
        KpMerchantWithdrawalMoneyDetailFragment target) {
      injectKpMerchantWithdrawalMoneyDetailFragment2(target);
    }

    @Override
    public void injectKpBuyPulsaActivity(KpBuyPulsaActivity target) {
      injectKpBuyPulsaActivity2(target);
    }

    @Override
    public void injectKpMerchantTermsAndConditionHcActivity(
        KpMerchantTermsAndConditionHcActivity target) {
      injectKpMerchantTermsAndConditionHcActivity2(target);
    }

    @Override
    public void injectKpTransferMerchantToMemberActivity(KpTransferMerchantToMemberActivity target) {
      injectKpTransferMerchantToMemberActivity2(target);
    }

    @Override
    public void injectKpMerchantMyWalletActivity(KpMerchantMyWalletActivity target) {
    }

    @Override
    public void injectKpMerchantAlredexSettingActivity(KpMerchantAlredexSettingActivity target) {
      injectKpMerchantAlredexSettingActivity2(target);
    }

    @Override
    public void injectKpMerchantTermsAndConditionActivity(KpMerchantTermsAndConditionActivity target) {
    }

    @Override
    public void injectKpMemberHistoryTransactionDetailActivityv2(
        KpMemberHistoryTransactionDetailActivityv2 target) {
      injectKpMemberHistoryTransactionDetailActivityv22(target);
    }

    @Override
    public void injectKpMemberTopupActivityV2(KpMemberTopupActivityV2 target) {
      injectKpMemberTopupActivityV22(target);
    }

    /**
     * Loan screens outside loan v2 receive nothing from this injector. These are the plain loan
     * activity and its calculator, history list, plan list and requirement screens.
     */
    @Override
    public void injectKpLoanActivity(KpLoanActivity target) {
    }

    @Override
    public void injectKpMerchantRegistrationNewActivity(KpMerchantRegistrationNewActivity target) {
      injectKpMerchantRegistrationNewActivity2(target);
    }

    @Override
    public void injectKpMemberWithdrawalV2Activity(KpMemberWithdrawalV2Activity target) {
      injectKpMemberWithdrawalV2Activity2(target);
    }

    @Override
    public void injectKpMerchantRegistrationPasswordNewFragment(
        KpMerchantRegistrationPasswordNewFragment target) {
      injectKpMerchantRegistrationPasswordNewFragment2(target);
    }

    @Override
    public void injectKpStatusUpgradeMemberV2Activity(KpStatusUpgradeMemberV2Activity target) {
    }

    @Override
    public void injectKpMemberWithdrawalMoneyDetailFragment(
        KpMemberWithdrawalMoneyDetailFragment target) {
      injectKpMemberWithdrawalMoneyDetailFragment2(target);
    }

    @Override
    public void injectKpListTransactionPpobV2Activity(KpListTransactionPpobV2Activity target) {
      injectKpListTransactionPpobV2Activity2(target);
    }

    @Override
    public void injectKpMemberTopupActivity(KpMemberTopupActivity target) {
      injectKpMemberTopupActivity2(target);
    }

    @Override
    public void injectKpListTransactionPpobActivity(KpListTransactionPpobActivity target) {
      injectKpListTransactionPpobActivity2(target);
    }

    @Override
    public void injectKpLoanListPlanActivity(KpLoanListPlanActivity target) {
    }

    @Override
    public void injectKpIdSelfDataFragment(KpIdSelfDataFragment target) {
      injectKpIdSelfDataFragment2(target);
    }

    @Override
    public void injectKpCashPaymentActivity(KpCashPaymentActivity target) {
      injectKpCashPaymentActivity2(target);
    }

    @Override
    public void injectKpForgotPasswordActivity(KpForgotPasswordActivity target) {
      injectKpForgotPasswordActivity2(target);
    }

    /**
     * The AlreDex intro screen receives nothing.
     */
    @Override
    public void injectKpIntroAlredexActivity(KpIntroAlredexActivity target) {
    }

    @Override
    public void injectKpMemberTransferHomeV2Fragment(KpMemberTransferHomeV2Fragment target) {
      injectKpMemberTransferHomeV2Fragment2(target);
    }

    @Override
    public void injectKpPaymentSplitActivity(KpPaymentSplitActivity target) {
      // The split payment screen gets its own ChargePresenter. Injecting it after
      // KpPaymentActivity yields a second instance, not the first one.
      injectKpPaymentSplitActivity2(target);
    }
  }
}
