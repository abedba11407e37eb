/*
 * Shows the AlreDex wallet card on the home screen and keeps it in step with the library's shared
 * session. Each onResume runs refreshAlreDexState. That method reads both wallet tokens,
 * configures the session through configureAlreDex, and asks the injected presenter for member
 * and/or merchant data. The presenter answers through the MerchantView callbacks (showMember,
 * showMerchant and the three failure methods). These cache formatted balances in fields and call
 * updateWalletView, which redraws according to the wallet selection stored in the session. Two
 * dialogs, the wallet chooser and the member menu, change that selection or open library screens.
 * Views are assigned in onCreateView, so that method must run before any refresh or callback.
 */
package com.quatalia.farmerapps.ui.alredex;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.ui.merchant.MerchantPresenter;
import app.ui.merchant.MerchantView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroAlredexActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.NumberFormat;
import java.util.Locale;

import app.local.AppPreferences;

import app.data.ApiRepository;

/**
 * Home card for the two AlreDex wallets, member ("beli") and merchant ("jual"). It requests each
 * logged-in wallet's data through the presenter and redraws from the stored wallet selection when
 * results or failures arrive.
 */
public class KpMainFragment extends Fragment implements MerchantView {

    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView; it is what routes
     * taps to the onclick method.
     */
    private Unbinder unbinder;
    /**
     * Library session, reassigned at the start of every refresh. It holds the tokens, the wallet
     * selection and all configuration, and it stays null until the first onResume.
     */
    private KpRepository alreDexSession;
    TextView readyBalanceText, outstandingBalanceText, statusText, descText, headerText, activePayLabel;
    RelativeLayout changeWalletLayout, saldoLayout;
    private RadioButton jualRadio, beliRadio;
    ImageView unggulImage, outstandingInfoIcon;
    /**
     * Set to true only by showMember for a REGISTERED member, and nothing here sets it back to
     * false. It hides the premium card in the beli view and shows the withdrawal row in the member
     * menu.
     */
    private boolean isRegistered = false;
    /**
     * Holds whatever loadToken returned; equal to the key itself when that wallet is logged out,
     * which is what every comparison below tests for.
     */
    private String memberToken = "";
    private String merchantToken = "";
    /**
     * Formatted merchant ready balance cached by showMerchant, so updateWalletView and the chooser
     * can redraw without a new request; empty until the first merchant response.
     */
    private String readyBalance = "";
    /**
     * Full pending-balance label, prefix included, cached by showMerchant for the jual view.
     */
    private String pendingBalanceText = "";
    /**
     * Formatted member balance cached by showMember; empty until the first member response, so the
     * beli view shows blank text before then.
     */
    private String memberBalance = "";
    /**
     * Shared by several click handlers, each of which overwrites it before use; other handlers use
     * a local Intent instead.
     */
    private Intent intent;
    LinearLayout upgradeLayout, successMerchantLayout, successMemberLayout, merchantLayout, memberWithdrawalLayout, ppobLayout;
    CardView premiumCard, alredexCard;
    Button loginButton;
    ProgressBar progressBar;
    /**
     * Field-injected in onCreateView and attached there, so requests made from onResume reach an
     * attached presenter.
     */
    @Inject
    MerchantPresenter presenter;
    /**
     * Host app repository that configureAlreDex reads credentials and ids from; it is assigned
     * before configureAlreDex is called.
     */
    private ApiRepository appConfig;

    /**
     * Runs on every onResume, so tokens, mode and endpoints are read again after returning from
     * any AlreDex screen, such as a login.
     */
    private void refreshAlreDexState() {
        // Only "production" (any case) maps to "live". Every other mode, "demolive" included, runs
        // the library as "demo", even though configureAlreDex gives those modes different
        // endpoints.
        String alredexMode = "production".equalsIgnoreCase(AppPreferences.getDefaultInstance()
                .getMode()) ? "live" : "demo";
        // Fetched first because every following step, including configureAlreDex, works on this
        // session object.
        alreDexSession = AlreDexApp.getAppComponent().getComponent();
        appConfig = BoilerplateApplication.getInstance(BoilerplateApplication.appContext)
                .getApplicationComponent()
                .getApiRepository();
        AlreDexApp.setContext(BoilerplateApplication.getInstance(BoilerplateApplication.appContext));
        alreDexSession.setLaunchClass(MainActivity.class);
        // A token equal to its key means that wallet is not logged in
        merchantToken = alreDexSession.loadToken("token_Merchant");
        memberToken = alreDexSession.loadToken("token_Member");
        // The mode is set on the session before configureAlreDex writes the endpoint preferences
        // for the same mode.
        alreDexSession.setModeEnv(alredexMode);
        configureAlreDex();

        // Reset before any request; showMember or updateWalletView shows the premium card again
        // when the member state calls for it.
        premiumCard.setVisibility(GONE);
        memberWithdrawalLayout.setVisibility(GONE);
        try {
            // Both wallets logged in: only the member request is sent here.
            if(!merchantToken.equalsIgnoreCase("token_Merchant") && !memberToken.equalsIgnoreCase("token_Member")) {
                progressBar.setVisibility(VISIBLE);
                presenter.registerMember(memberToken, alreDexSession.getFarmerId(), alreDexSession.getApplicationId(), alreDexSession.getTraceId());
            } else {
                // Neither wallet logged in: no request will call back, so the card is drawn right
                // away from whatever selection is stored. An empty selection lands in the default
                // branch.
                if(merchantToken.equalsIgnoreCase("token_Merchant") && memberToken.equalsIgnoreCase("token_Member")) {
                    updateWalletView();
                }

                // In this else branch at most one token is present, so at most one of these two
                // requests is sent.
                if(!memberToken.equalsIgnoreCase("token_Member")) {
                    progressBar.setVisibility(VISIBLE);
                    presenter.registerMember(memberToken, alreDexSession.getFarmerId(), alreDexSession.getApplicationId(), alreDexSession.getTraceId());
                }

                if(!merchantToken.equalsIgnoreCase("token_Merchant")) {
                    progressBar.setVisibility(VISIBLE);
                    presenter.registerMerchant(merchantToken, alreDexSession.getFarmerId(), alreDexSession.getApplicationId(), alreDexSession.getTraceId());
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and no request goes out for this resume.
            e.printStackTrace();
        }
    }

    /**
     * Draws the card from the stored selection: "beli" shows the member balance, "jual" shows the
     * merchant balances, and any other value, the empty string included, falls to the default
     * branch. The switch matches exact case, unlike the equalsIgnoreCase checks elsewhere.
     */
    private void updateWalletView() {
        String walletActive = alreDexSession.getWalletActive();
        switch (walletActive) {
            case "beli":
                merchantLayout.setVisibility(GONE);
                successMerchantLayout.setVisibility(GONE);
                successMemberLayout.setVisibility(VISIBLE);
                readyBalanceText.setText(memberBalance);
                outstandingBalanceText.setVisibility(GONE);
                outstandingInfoIcon.setVisibility(GONE);
                // The premium card is only shown here for a member not yet seen as REGISTERED;
                // showMember decides its colour and texts.
                if (!isRegistered) {
                    premiumCard.setVisibility(VISIBLE);
                }
                break;
            case "jual":
                merchantLayout.setVisibility(GONE);
                statusText.setVisibility(GONE);
                saldoLayout.setVisibility(VISIBLE);
                activePayLabel.setVisibility(GONE);
                loginButton.setVisibility(GONE);
                successMerchantLayout.setVisibility(VISIBLE);
                successMemberLayout.setVisibility(GONE);
                outstandingBalanceText.setVisibility(VISIBLE);
                outstandingInfoIcon.setVisibility(VISIBLE);
                outstandingBalanceText.setText(pendingBalanceText);
                readyBalanceText.setText(readyBalance);
                premiumCard.setVisibility(GONE);
                // setOnClickListener replaces any earlier listener, so repeated redraws keep a
                // single handler. The beli branch does not clear it, so once set it stays.
                saldoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showWalletChooser();
                    }
                });
                break;
            // Only this branch hides the progress bar itself; the other branches rely on the
            // callback that called them to have done so.
            default:
                progressBar.setVisibility(GONE);
                merchantLayout.setVisibility(VISIBLE);
                successMerchantLayout.setVisibility(GONE);
                successMemberLayout.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void showMerchant(MerchantModel merchantModel) {
        try {
            // A detached fragment has no activity; the whole update is skipped, the progress bar
            // included.
            if (getActivity() != null) {
                progressBar.setVisibility(GONE);
                // Formats with Indonesian currency conventions (rupiah symbol, dot grouping).
                NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
                // Both balances arrive as strings. A null, non-numeric or out-of-int-range value
                // throws here, and the empty catch below drops it, so neither balance nor the
                // selection is touched.
                int amount = Integer.parseInt(merchantModel.getDatas().getLast_balance());
                int pendingAmount = Integer.parseInt(merchantModel.getDatas().getReady_to_settle_balance());
                // replace removes every hyphen, so a ready-to-settle value of -25000 is shown with
                // the same digits as 25000.
                String textPendingAmount = numberFormat.format(pendingAmount).replace("-", "");
                readyBalance = numberFormat.format(amount);
                readyBalanceText.setText(numberFormat.format(amount));
                outstandingBalanceText.setText(getString(R.string.kp_saldo_pending) + " " + textPendingAmount);
                pendingBalanceText = getString(R.string.kp_saldo_pending) + " " + textPendingAmount;
                // Default to the jual wallet if none is selected yet
                if (alreDexSession.getWalletActive().equalsIgnoreCase("")) {
                    alreDexSession.setWalletActive("jual");
                }
                // If the stored selection is "beli", this redraw overwrites the merchant amount
                // just written to readyBalanceText with memberBalance.
                updateWalletView();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shared failure path: hide the progress bar, redraw from the stored selection, stop any
     * AlreDex dialog, then show the error. getResources throws if the fragment is detached; the
     * catch drops that, and no dialog appears.
     */
    @Override
    public void showErrorWithCode(String code, int errorCode) {
        try {
            progressBar.setVisibility(GONE);
            updateWalletView();
            KpDialogFactory.dismissCurrent();
            // Neither code nor errorCode affects the dialog: title and text are always the fixed
            // connection-error strings.
            DialogFactory.createWarningDialog(getActivity(), getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showFailure(String code, String message) {
        try {
            progressBar.setVisibility(GONE);
            updateWalletView();
            KpDialogFactory.dismissCurrent();
            // The shown text comes from the library's resolver, given the server code and message;
            // the title stays the connection-error title.
            String getFailureMessage = KpMessageUtil.resolveMessage(getContext(), code, message);
            DialogFactory.createWarningDialog(getActivity(), getResources().getString(R.string.error_connection_title), getFailureMessage, null).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showMember(MemberModel memberModel) {
        try {
            // The member balance is already an int, so unlike the merchant path there is no string
            // parsing.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            int amount = memberModel.getDatas().getLast_balance();
            memberBalance = numberFormat.format(amount);
            // Stores the balance digits in the session, e.g. 50000 becomes "50000".
            alreDexSession.setLastCode(String.valueOf(amount));
            // The member layout is drawn here whatever the selection; updateWalletView at the end
            // redraws it according to the stored wallet.
            progressBar.setVisibility(GONE);
            statusText.setVisibility(GONE);
            saldoLayout.setVisibility(VISIBLE);
            activePayLabel.setVisibility(GONE);
            loginButton.setVisibility(GONE);
            successMerchantLayout.setVisibility(GONE);
            successMemberLayout.setVisibility(VISIBLE);
            readyBalanceText.setText(memberBalance);
            outstandingBalanceText.setVisibility(GONE);
            outstandingInfoIcon.setVisibility(GONE);

            // A null status throws here. The catch then skips everything after it, including the
            // chained merchant request and the final redraw.
            if (memberModel.getDatas().getMember_status().equals("REGISTERED")) {
                premiumCard.setVisibility(GONE);
                ppobLayout.setVisibility(VISIBLE);
                isRegistered = true;
                // The only place this image is made visible; onCreateView hides it.
                unggulImage.setVisibility(VISIBLE);
            } else if (memberModel.getDatas().getMember_status().equals("UNREGISTERED")) {
                // UNREGISTERED: tapping the card opens the intro screen with the MEMBER_UPGRADE
                // action.
                premiumCard.setVisibility(VISIBLE);
                ppobLayout.setVisibility(VISIBLE);
                memberWithdrawalLayout.setVisibility(GONE);
                premiumCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent = new Intent(getActivity(), KpIntroAlredexActivity.class);
                        intent.putExtra("TITLE", "dataValue");
                        intent.putExtra("ACTION", "MEMBER_UPGRADE");
                        startActivity(intent);
                    }
                });
            } else if (memberModel.getDatas().getMember_status().equals("UPGRADE PENDING")) {
                premiumCard.setVisibility(VISIBLE);
                ppobLayout.setVisibility(VISIBLE);
                // UPGRADE PENDING recolours the card and swaps its texts; the empty listener
                // replaces any earlier one, so a tap does nothing.
                upgradeLayout.setBackgroundColor(getResources().getColor(R.color.quantum_orange700));
                headerText.setText(R.string.lbl_upgrade_header_alredex_yellow);
                descText.setText(R.string.lbl_upgrade_desc_alredex_yellow);
                memberWithdrawalLayout.setVisibility(GONE);
                premiumCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else if (memberModel.getDatas().getMember_status().equals("UPGRADE REJECTED")) {
                premiumCard.setVisibility(VISIBLE);
                ppobLayout.setVisibility(VISIBLE);
                upgradeLayout.setBackgroundColor(getResources().getColor(R.color.quantum_googred500));
                headerText.setText(R.string.lbl_upgrade_header_alredex_red);
                // A non-null reject reason selects the document-not-valid text; the reason's
                // content itself is not shown.
                if(memberModel.getDatas().getReject_reason() != null) {
                    descText.setText(R.string.lbl_upgrade_desc_alredex_red_doc_not_valid);
                }else {
                    descText.setText(R.string.lbl_upgrade_desc_alredex_red);
                }
                memberWithdrawalLayout.setVisibility(GONE);
                premiumCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), KpIntroAlredexActivity.class);
                        intent.putExtra("ACTION", "MEMBER_UPGRADE");
                        startActivity(intent);
                    }
                });
            } else {
                // Any other status, an unknown one included, shows the card with the upgrade
                // action and leaves the withdrawal row as it was.
                ppobLayout.setVisibility(VISIBLE);
                premiumCard.setVisibility(VISIBLE);
                premiumCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), KpIntroAlredexActivity.class);
                        intent.putExtra("ACTION", "MEMBER_UPGRADE");
                        startActivity(intent);
                    }
                });
            }

            // Second half of the chain started in refreshAlreDexState: with both tokens present,
            // the merchant request goes out only after member data has arrived.
            if(!merchantToken.equalsIgnoreCase("token_Merchant")) {
                presenter.registerMerchant(merchantToken, alreDexSession.getFarmerId(), alreDexSession.getApplicationId(), alreDexSession.getTraceId());
            }

            // Whichever callback first finds an empty selection decides the default. With both
            // wallets logged in, member data arrives first (the merchant request is only sent
            // above), so the default becomes "beli".
            if (alreDexSession.getWalletActive().equalsIgnoreCase("")) {
                alreDexSession.setWalletActive("beli");
            }
            updateWalletView();
        } catch (Exception e) {
        }
    }

    @Override
    public void showMerchantFailure(String code, String message) {
        try {
            // Same failure handling as showFailure, used when the merchant request fails.
            progressBar.setVisibility(GONE);
            updateWalletView();
            KpDialogFactory.dismissCurrent();
            String getFailureMessage = KpMessageUtil.resolveMessage(getContext(), code, message);
            DialogFactory.createWarningDialog(getActivity(), getResources().getString(R.string.error_connection_title), getFailureMessage, null).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Injection must precede attachView because the presenter is field-injected, and the cast
     * requires a BaseActivity host. The views used by refreshAlreDexState are assigned here,
     * before onResume runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kp_main_new, container, false);
        // Binding here enables the @OnClick handler for the ids listed on onclick.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectKpMainFragment(this);
        presenter.attachView(this);

        activePayLabel = view.findViewById(R.id.btnActivePay);
        loginButton = view.findViewById(R.id.btnLoginAlredex);
        successMerchantLayout = view.findViewById(R.id.lySuccessMerchant);
        successMemberLayout = view.findViewById(R.id.lySuccessMember);
        merchantLayout = view.findViewById(R.id.lyMerchant);
        memberWithdrawalLayout = view.findViewById(R.id.lyMemberWithdrawal);
        ppobLayout = view.findViewById(R.id.lyPpob);
        progressBar = view.findViewById(R.id.pbHome);
        statusText = view.findViewById(R.id.status);
        saldoLayout = view.findViewById(R.id.lySaldo);
        readyBalanceText = view.findViewById(R.id.txtReadyBalance);
        outstandingBalanceText = view.findViewById(R.id.txtOutstandingBalance);
        outstandingInfoIcon = view.findViewById(R.id.icInfoOutstandingBalance);
        premiumCard = view.findViewById(R.id.cdPremiumMember);
        upgradeLayout = view.findViewById(R.id.bgUpgrade);
        headerText = view.findViewById(R.id.tvHeader);
        descText = view.findViewById(R.id.tvDesc);
        unggulImage = view.findViewById(R.id.img_unggul);
        // Hidden until showMember reports a REGISTERED member.
        unggulImage.setVisibility(GONE);
        changeWalletLayout = view.findViewById(R.id.lyChangeWallet);
        alredexCard = view.findViewById(R.id.cdAlredex);
        alredexCard.setCardElevation(0);
        premiumCard.setCardElevation(0);
        // The change-wallet area always opens the chooser, while saldoLayout only does so after a
        // jual redraw.
        changeWalletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWalletChooser();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays attached from onDestroyView until onDestroy, so callbacks can still
        // arrive in that window.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up logins or logouts made on the library screens this
        // fragment opens.
        refreshAlreDexState();
    }

    /**
     * ButterKnife routes taps on these ids in the fragment layout; dialog views with the same ids
     * are not bound and have their own listeners. My-wallet and history here open the merchant
     * screens, and the member ones are reached through showMemberMenu.
     */
    @OnClick({R.id.btnActivePay,
            R.id.btnLoginAlredex,
            R.id.lyHistoryAlredex,
            R.id.lyMyWallet,
            R.id.lyMemberTopup,
            R.id.lyAllMenuMember,
            R.id.lyWithdrawal,
            R.id.lyPpob,
            R.id.icInfoOutstandingBalance})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btnActivePay:
                alreDexSession.setLaunchClass(MainActivity.class);
                intent = new Intent(getActivity(), KpIntroAlredexActivity.class);
                intent.putExtra("TITLE", "dataValue");
                intent.putExtra("ACTION", "MERCHANT");
                startActivity(intent);
                // Finishes the host activity after starting the intro, so going back from the
                // intro does not return to it.
                getActivity().finish();
                break;
            case R.id.btnLoginAlredex:
                intent = new Intent(getActivity(), KpLoginActivity.class);
                intent.putExtra("TITLE", "dataValue");
                intent.putExtra("ACTION", "MERCHANT");
                startActivity(intent);
                break;
            case R.id.lyMemberTopup:
                intent = new Intent(getActivity(), KpMemberTopupActivity.class);
                startActivity(intent);
                break;
            case R.id.lyWithdrawal:
                intent = new Intent(getActivity(), KpTransferOptionActivity.class);
                startActivity(intent);
                break;
            case R.id.lyAllMenuMember:
                showMemberMenu();
                break;
            case R.id.lyPpob:
                intent = new Intent(getActivity(), KpMenuPpobActivity.class);
                startActivity(intent);
                break;
            case R.id.lyMyWallet:
                intent = new Intent(getActivity(), KpMerchantMyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.lyHistoryAlredex:
                intent = new Intent(getActivity(), KpMerchantHistoryTransactionActivity.class);
                startActivity(intent);
                break;
            case R.id.icInfoOutstandingBalance:
                // Explains the pending balance in a library alert; no request is made.
                KpDialogFactory.showAlert(getContext(), getString(R.string.kp_saldo_pending), getString(R.string.kp_saldo_pending_info)).show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the wallet chooser: each wallet row is shown only when its token is present, and
     * otherwise a shared login/register block is shown for the missing wallet.
     */
    public void showWalletChooser() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kp_popup_choose_wallet);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        LinearLayout lyBeli = (LinearLayout) dialog.findViewById(R.id.ll_kp_beli);
        LinearLayout lyJual = (LinearLayout) dialog.findViewById(R.id.ll_kp_jual);
        LinearLayout lyLogin = (LinearLayout) dialog.findViewById(R.id.lyMemberMerchanLogin);
        TextView titleText = dialog.findViewById(R.id.tv_title_login);
        lyBeli.setVisibility(GONE);
        lyJual.setVisibility(GONE);
        lyLogin.setVisibility(GONE);
        // Starts as MEMBER, and the merchant check runs last. With both wallets logged out, the
        // title ends as the jual text and the action as MERCHANT. With only the member logged out,
        // it stays MEMBER with the beli title.
        String actionType = "MEMBER";
        try {
            String memberAuth = alreDexSession.loadToken("token_Member");
            if (!memberAuth.equalsIgnoreCase("token_Member")) {
                lyBeli.setVisibility(VISIBLE);

            } else {
                lyLogin.setVisibility(VISIBLE);
                titleText.setText(getResources().getString(R.string.kp_alredex_beli));
            }
            String merchantAuth = alreDexSession.loadToken("token_Merchant");
            if(!merchantAuth.equalsIgnoreCase("token_Merchant")) {
                lyJual.setVisibility(VISIBLE);
            } else {
                lyLogin.setVisibility(VISIBLE);
                titleText.setText(getResources().getString(R.string.kp_alredex_jual));
                actionType = "MERCHANT";
            }
        } catch (Exception e) {
            // An exception leaves the rows in whatever visibility was reached; the dialog is still
            // built and shown.
            e.printStackTrace();
        }

        // A final copy so the anonymous listeners below can capture the action chosen above.
        String finalActionType = actionType;

        Button btnLogin = (Button) dialog.findViewById(R.id.btnLoginMember);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    dialog.dismiss();
                    alreDexSession.setLaunchClass(MainActivity.class);
                    intent = new Intent(getActivity(), KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION", finalActionType);
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });
        Button btnRegister = (Button) dialog.findViewById(R.id.btnRegisterMember);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    dialog.dismiss();
                    alreDexSession.setLaunchClass(MainActivity.class);
                    intent = new Intent(getActivity(), KpIntroAlredexActivity.class);
                    intent.putExtra("TITLE", "");
                    intent.putExtra("ACTION", finalActionType);
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });

        TextView saldoJual = dialog.findViewById(R.id.tvSaldoJual);
        // Shows the cached balances, so a wallet whose response has not arrived shows empty text.
        saldoJual.setText(readyBalance);
        TextView saldoBeli = dialog.findViewById(R.id.tvSaldoBeli);
        saldoBeli.setText(memberBalance);
        // Reassigned on every open, and the listeners read the fields, so they always act on the
        // radios of the newest dialog.
        jualRadio = (RadioButton) dialog.findViewById(R.id.rbAlredexJual);
        jualRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The selection is stored in the session first, so the redraw and later refreshes
                // use it.
                alreDexSession.setWalletActive("jual");
                jualRadio.setChecked(true);
                beliRadio.setChecked(false);
                updateWalletView();
                dialog.dismiss();
            }
        });
        beliRadio = (RadioButton) dialog.findViewById(R.id.rbAlredexBeli);
        beliRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alreDexSession.setWalletActive("beli");
                jualRadio.setChecked(false);
                beliRadio.setChecked(true);
                updateWalletView();
                dialog.dismiss();
            }
        });
        // Any selection other than jual, the empty one included, checks beli here, although
        // updateWalletView draws the default branch for an empty selection.
        if (alreDexSession.getWalletActive().equalsIgnoreCase("jual")) {
            jualRadio.setChecked(true);
            beliRadio.setChecked(false);
        } else {
            jualRadio.setChecked(false);
            beliRadio.setChecked(true);
        }
        // Redraws before showing, so the card behind the dialog matches the stored selection.
        updateWalletView();
        dialog.show();
    }

    /**
     * Fills the shared AlreDex session with the host app's credentials, ids and language, and
     * points the payment preferences at the endpoint for the current mode.
     */
    public void configureAlreDex() {
        String goKiosApiEndpoint = ApiRepository.farmCloudUrl;

        String mode = AppPreferences.getDefaultInstance().getMode();
        String alredexEndpoint;
        // Production is tested first. A mode accepted by isDemoEnvironment takes the Alt2 URL even
        // if it is "demolive", because that test runs before the demolive comparison.
        if ("production".equalsIgnoreCase(mode)) {
            alredexEndpoint = ApiRepository.goKiosProductionUrl;
        } else if (CommodityUtil.isDemoEnvironment(mode)) {
            alredexEndpoint = ApiRepository.goKiosStagingUrlAlt2;
        } else if ("demolive".equalsIgnoreCase(mode)) {
            alredexEndpoint = ApiRepository.goKiosStagingUrlAlt;
        } else {
            // Any other mode, an empty one included, uses the plain staging URL.
            alredexEndpoint = ApiRepository.goKiosStagingUrl;
        }

        // Passes the two-letter language code of the device's default locale.
        alreDexSession.setLanguage(Locale.getDefault().getLanguage());
        SentryLogcatAdapter.d("language", alreDexSession.getLanguage());
        alreDexSession.setTokenParent(appConfig.getStoredAuthToken());
        // Reads the application id from the host's payment header map; a missing key gives null.
        alreDexSession.setApplicationId(appConfig.buildPaymentHeaders().get("application-id"));
        alreDexSession.setApplicationName("FarmCloud");
        alreDexSession.setTraceId(appConfig.getTraceId());
        alreDexSession.setEmoneyAuth(appConfig.getMoneyKey());
        alreDexSession.setFcmToken(AppPreferences.getDefaultInstance().getFcmId());
        alreDexSession.setFarmerId(appConfig.getFarmerId());
        alreDexSession.setFarmerName(appConfig.getUser().name());
        alreDexSession.setLaunchClass(MainActivity.class);

        // CUSTOM PAYMENT
        alreDexSession.setPref("payment_method", alredexEndpoint + "coffee/user/payment-method");
        alreDexSession.setPref("payment_bank", alredexEndpoint + "coffee/user/bank-account");
        alreDexSession.setPref("payment_submit", alredexEndpoint + "api/payment/submit-payment");
        alreDexSession.setPref("payment_charge", alredexEndpoint + "api/payment/check-service-charge");
        alreDexSession.setPref("payment_reference", alredexEndpoint + "api/payment/get-payment-reference");
        alreDexSession.setPref("payment_status", alredexEndpoint + "api/payment/check-payment-status");
        alreDexSession.setPref("payment_cancel", alredexEndpoint + "api/payment/cancel-payment");
    }

    /**
     * Builds the member action menu. Its taps start activities without dismissing the dialog, so
     * it is still showing on return.
     */
    public void showMemberMenu() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kp_popup_menu_alredex_member);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        LinearLayout lyTopup = (LinearLayout) dialog.findViewById(R.id.lyMemberTopup);
        lyTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KpMemberTopupActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout lyPpob = (LinearLayout) dialog.findViewById(R.id.lyPpob);
        lyPpob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the token at tap time and updates the field; this check uses exact-case
                // equals, unlike the other token checks.
                memberToken = alreDexSession.loadToken("token_Member");
                if (!memberToken.equals("token_Member")) {
                    Intent intent = KpMenuPpobActivity.createIntent(getActivity());
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "Mohon Login Alredex", Toast.LENGTH_LONG).show();
                }
            }
        });

        LinearLayout lyWithdrawal = (LinearLayout) dialog.findViewById(R.id.lyMemberWithdrawal);
        lyWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the shared intent field, while the neighbouring handlers use locals.
                intent = new Intent(getActivity(), KpMemberWithdrawalActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout lyWallet = (LinearLayout) dialog.findViewById(R.id.lyMemberMyWallet);
        lyWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KpMemberMyWalletActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout lyHistory = (LinearLayout) dialog.findViewById(R.id.lyMemberHistoryAlredex);
        lyHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KpMemberHistoryTransactionActivity.class);
                startActivity(intent);
            }
        });

        // Withdrawal stays visible only after showMember has seen a REGISTERED member.
        if (!isRegistered) {
            lyWithdrawal.setVisibility(GONE);
        }

        dialog.show();
    }
}
