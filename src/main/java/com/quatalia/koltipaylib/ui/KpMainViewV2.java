/*
 * Builds a dashboard card that shows a member's e-money balance and shortcuts, a bank widget that
 * can be swapped with them, a loan status card and a registration banner, and opens the matching
 * screens when they are tapped. The constructor inflates the layout and wires the swap and login
 * listeners. The host must then call setup, which stores the host activity, loads localized
 * strings and starts three network checks: member profile, bank registration status (which chains
 * into the referral check) and loan status. Each check answers on the main thread and writes flags
 * such as isMemberRegistered, isAmarBankRegistered and loanActivationStatus, which later clicks
 * and refreshViewState read. The host also calls initObnetixWidget to put the SDK balance widget
 * into balanceAmarBank and to supply the result launcher that login and registration use, and may
 * call runObnetixBalanceInquiry, whose result updates the session and refreshes the card.
 */
package com.quatalia.koltipaylib.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpInternalApiService;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpAmarBankRegistrationActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.KpInternetV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpIntroUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpStatusUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupAdapter;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.obnetix.sdk.main.ObnetixSDK;
import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow;
import com.obnetix.sdk.main.feature.BalanceInquiryException;

import ui.dialog.LocalizedBottomSheetDialog;
import uidata.PrefilledUser;

import billing.LocaleContextWrapper;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import inquiry.InquiryCallback;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Needs an AttributeSet, since its only constructor takes one, and most methods re-read the shared
 * KpRepository session from the app component before they use it.
 */
public class KpMainViewV2 extends ConstraintLayout {
    /**
     * The context given at construction: the layout, dialogs and toasts are built with it, while
     * localized text is read through localizedContext.
     */
    private final Context context;
    private CardView cardMemberInfo, cardUpgradeInfo;
    private LinearLayout layoutMemberMenu, layoutTransfer, layoutPayment,
            layoutTransferButton, layoutHome, layoutUpgrade, layoutTopup, layoutBannerContainer;
    private TextView textBalance, textLabel, textIconLabel, textBannerTitle;
    private ImageView imgIcon, imgBanner;
    private LinearLayout layoutMenuRow1, layoutMenuRow2, layoutMenuRow3,
            layoutMenuRow4, layoutMenuRow5;
    private ProgressBar progressBar;
    /**
     * Passed to setup and handed to loadMemberProfile as its isLoggedIn flag, so false skips the
     * profile request entirely.
     */
    boolean isUpgradeEnabled;
    private boolean isLoginRequired;
    /**
     * Set by checkAmarBankStatus from the bank answer before it calls checkAjStatus, which reads
     * it to decide isLoginRequired.
     */
    private boolean wasLoginSuccess;
    private boolean isLoanAvailable;
    /**
     * Result of the member profile load; updateBannerVisibility and updateLoginVisibility pick the
     * registered or unregistered views from it. It stays false until a profile answer or fallback
     * sets it.
     */
    private boolean isMemberRegistered;
    /**
     * Set only by checkAmarBankStatus; it gates three of the swap click listeners and picks the
     * branch taken in refreshViewState.
     */
    private boolean isAmarBankRegistered;
    private TextView textLogin, textRegister, textLoanTitle, textLoanSubtitle;
    private ImageView imgLoanIcon;
    private ConstraintLayout loanCardView;
    private ConstraintLayout cardBannerClickable;
    private FrameLayout frameBanner;
    /**
     * Set once by initObnetixWidget and kept afterwards; launchAmarLogin and
     * launchAmarRegistration launch through it and fall back or only log when it is absent.
     */
    private ActivityResultLauncher<Intent> amarRegistrationLauncher;
    private ConstraintLayout bannerRegistrationAmarBank;
    /**
     * Receives onResult(true) from refreshViewState each time the card resets to the unregistered
     * bank state.
     */
    private AmarBankRegistrationListener registrationListener;
    private KpEmoneyService emoneyService;
    private KpRepository session;
    private String employeeName;
    /**
     * memberStatus, upgradeAt and rejectReason are copied from a successful profile answer and
     * decide which screen onUpgradeOrTransferClicked opens; they stay empty strings until then.
     */
    String memberStatus = "";
    String upgradeAt = "";
    String rejectReason = "";
    /**
     * Null until a loan status answer carrying a data object arrives; onLoanClicked maps it to an
     * action.
     */
    private String loanActivationStatus;
    /**
     * True from the moment loadLoanStatus subscribes until its onNext or onError runs;
     * onLoanClicked ignores taps during that time.
     */
    private boolean isLoanLoading = false;

    private View progressOverlay;

    /**
     * Activity started by onMemberActionClicked when the member card was bound with isLoggedIn
     * false; assigned in setup.
     */
    private Class targetClass;
    private boolean isUpgradeMode;
    /**
     * Set by setup and used to start the screens opened from the card, except the login fallback
     * in onLoginClicked, which starts from context.
     */
    private Activity hostActivity;
    /**
     * Loaded from the session by loadMemberProfile. fetchTopupInstructions sends nothing while it
     * is empty, and a value shorter than 15 characters counts as no member.
     */
    private String memberToken = "";
    private String accountNumber;
    AttributeSet attributes;
    private RelativeLayout unregisteredView, registeredMenuView, balanceAmarBank,
            amarBankWrapViewLogin, alredexWrapView, layoutContent;
    private View swapIndicatorLeft, swapIndicatorRight;
    /**
     * Context wrapped with the session language. The message dialogs, the status toast and the
     * loan card read their text through it, so setup must run before any of them.
     */
    private Context localizedContext;

    /**
     * All view lookups and listener wiring happen here, before setup supplies the host activity,
     * the employee name and the listener.
     */
    public KpMainViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributes = attrs;
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Inflates into this view itself with attach set to true, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.K1, this, true);
        cardMemberInfo = findViewById(R.id.V6);
        cardUpgradeInfo = findViewById(R.id.W6);

        layoutMemberMenu = findViewById(R.id.d0);
        layoutTransfer = findViewById(R.id.T);
        layoutPayment = findViewById(R.id.u);
        textBalance = findViewById(R.id.vd);

        layoutTransferButton = findViewById(R.id.e0);
        layoutUpgrade = findViewById(R.id.U);
        layoutHome = findViewById(R.id.v);
        textLabel = findViewById(R.id.wd);

        layoutTopup = findViewById(R.id.O4);
        progressBar = findViewById(R.id.Q4);

        textBannerTitle = findViewById(R.id.l8);
        imgIcon = findViewById(R.id.N2);
        textIconLabel = findViewById(R.id.m8);

        layoutMenuRow1 = findViewById(R.id.g1);
        layoutMenuRow2 = findViewById(R.id.X5);
        layoutMenuRow3 = findViewById(R.id.V5);
        layoutMenuRow4 = findViewById(R.id.W5);
        layoutMenuRow5 = findViewById(R.id.U5);
        bannerRegistrationAmarBank = findViewById(R.id.W0);
        loanCardView = findViewById(R.id.X0);
        textLoanTitle = findViewById(R.id.wc);
        textLoanSubtitle = findViewById(R.id.Xa);
        imgLoanIcon = findViewById(R.id.m3);

        progressOverlay = findViewById(R.id.Jd);
        layoutBannerContainer = findViewById(R.id.d6);
        layoutContent = findViewById(R.id.q6);

        balanceAmarBank = findViewById(R.id.r);
        registeredMenuView = findViewById(R.id.s);
        amarBankWrapViewLogin = findViewById(R.id.p);
        imgBanner = findViewById(R.id.M2);
        alredexWrapView = findViewById(R.id.o3);
        textLogin = findViewById(R.id.D8);
        textRegister = findViewById(R.id.s9);
        unregisteredView = findViewById(R.id.X6);

        //indicator
        swapIndicatorLeft = findViewById(R.id.Y7);
        swapIndicatorRight = findViewById(R.id.Z7);

        frameBanner = findViewById(R.id.d8);
        cardBannerClickable = findViewById(R.id.x6);

        // The banner, frame and alredexWrapView only swap once isAmarBankRegistered is true.
        // amarBankWrapViewLogin and balanceAmarBank swap unconditionally, because
        // updateLoginVisibility only shows them on the registered path.
        cardBannerClickable.setOnClickListener(v -> {
            if (isAmarBankRegistered) {
                animateWidgetSwap();
            }
        });

        frameBanner.setOnClickListener(v -> {
            if (isAmarBankRegistered) {
                animateWidgetSwap();
            }
        });

        amarBankWrapViewLogin.setOnClickListener(v -> {
            animateWidgetSwap();
        });

        balanceAmarBank.setOnClickListener(v -> {
            animateWidgetSwap();
        });

        alredexWrapView.setOnClickListener(v -> {
            if (isAmarBankRegistered) {
                animateWidgetSwap();
            }
        });

        textLogin.setOnClickListener(this::onLoginClicked);
        try {
            // employeeName is still null at construction; setup stores the real name, and
            // loadMemberProfile writes it to the session again through showRegistrationState. Any
            // failure reaching the app component is swallowed.
            session = AlreDexApp.getAppComponent().getComponent();
            session.setFarmerName(employeeName);
        } catch (Exception E) {
        }
        // The handler builds its Intent from hostActivity, so it relies on setup having run.
        textRegister.setOnClickListener(this::onMemberLoginClicked);

        // The overlay and both info cards start hidden, and the loading and state methods later
        // show what each state needs.
        progressOverlay.setVisibility(GONE);
        cardMemberInfo.setVisibility(GONE);
        cardUpgradeInfo.setVisibility(GONE);

        // Created once here and reused by the profile, top-up and referral requests.
        emoneyService = KpEmoneyService.Creator.create();

        invalidate();
        requestLayout();
    }


    /**
     * Hides both info cards and the first menu row, then points the member card's tap at the
     * member login screen. isMemberRegistered is set by the callers, not here.
     */
    protected void showUnregisteredState() {
        cardMemberInfo.setVisibility(GONE);
        cardUpgradeInfo.setVisibility(GONE);
        layoutMenuRow1.setVisibility(GONE);

        try {
            session = AlreDexApp.getAppComponent().getComponent();
            session.setFarmerName(employeeName);
        } catch (Exception E) {
        }

        cardMemberInfo.setOnClickListener(this::onMemberRegisterClicked);
    }

    /**
     * Clears the spinner and binds the member card to onMemberActionClicked. The lambda captures
     * isLoggedIn, so the tap target stays fixed until the next load rebinds it.
     */
    protected void showRegistrationState(boolean isLoggedIn) {
        setLoading(false);
        cardUpgradeInfo.setVisibility(GONE);
        layoutMenuRow1.setVisibility(GONE);
        try {
            session = AlreDexApp.getAppComponent().getComponent();
            session.setFarmerName(employeeName);
        } catch (Exception E) {
        }
        cardMemberInfo.setOnClickListener(view -> onMemberActionClicked(isLoggedIn, view));
    }

    /**
     * Runs on a successful profile answer, or on a request error when the token is long enough.
     * The balance text goes to textLabel and the action row is rebound: the transfer button opens
     * the top-up sheet, and layoutUpgrade either walks the upgrade or transfer flow in upgrade
     * mode or opens the payment dialog.
     */
    protected void showMemberInfo(String balance) {
        cardMemberInfo.setVisibility(GONE);
        cardUpgradeInfo.setVisibility(GONE);
        // Both call sites set isMemberRegistered to true first, so this shows the registered menu.
        updateBannerVisibility();
        textLabel.setText(String.valueOf(balance));
        layoutTransferButton.setOnClickListener(view -> onTopupClicked(view));
        if (isUpgradeMode) {
            imgIcon.setImageResource(R.drawable.j0);
            textIconLabel.setText("Transfer");
            layoutUpgrade.setOnClickListener(view -> onUpgradeOrTransferClicked(view));
        } else {
            layoutUpgrade.setOnClickListener(view -> onPaymentClicked(view));
        }
        layoutHome.setOnClickListener(view -> onHomeClicked(view));
    }

    /**
     * Toggles between the bank widget and alredexWrapView with a 1000 ms out/in animation pair.
     * session.isUpgraded() decides which bank view takes part: balanceAmarBank when upgraded,
     * amarBankWrapViewLogin otherwise. session is read without being re-fetched, so initViews or
     * setup must already have set it.
     */
    public void animateWidgetSwap() {
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.b);
        // Setting the duration here overrides whatever the animation resources declare and keeps
        // both halves the same length.
        animationOut.setDuration(1000);
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.a);
        animationIn.setDuration(1000);

        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // layoutContent animates in as soon as the outgoing view starts, and is made
                // visible when the outgoing animation ends.
                layoutContent.startAnimation(animationIn);
                layoutContent.setClipToOutline(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Not used
            }
        });

        // Animasi swap widget
        if (session.isUpgraded()) {
            // The bank view's visibility decides the direction: visible means swap to
            // alredexWrapView, and any other state means swap back.
            if (balanceAmarBank.getVisibility() == View.VISIBLE) {
                balanceAmarBank.startAnimation(animationOut);
                balanceAmarBank.setClipToOutline(true);
                balanceAmarBank.setVisibility(View.GONE);
                alredexWrapView.setVisibility(View.VISIBLE);
                alredexWrapView.startAnimation(animationIn);

                // Re-applies the registered or unregistered menu choice, because the views shown
                // beside alredexWrapView depend on isMemberRegistered.
                updateBannerVisibility();

                // The indicator colours mirror the swap: left gets R.color.r while
                // alredexWrapView is shown, and the pair flips when the other view comes back.
                swapIndicatorLeft.setBackgroundColor(getResources().getColor(R.color.r));
                swapIndicatorRight.setBackgroundColor(getResources().getColor(R.color.h));
                SentryLogcatAdapter.d("setSwapEWalletWidget", "balanceAmarBank.getVisibility() : " + balanceAmarBank.getVisibility() + "; alredexAJWrapView.getVisibility() : " + alredexWrapView.getVisibility());
            } else {
                balanceAmarBank.setVisibility(View.VISIBLE);
                balanceAmarBank.startAnimation(animationIn);
                alredexWrapView.startAnimation(animationOut);
                alredexWrapView.setClipToOutline(true);
                alredexWrapView.setVisibility(View.GONE);
                swapIndicatorLeft.setBackgroundColor(getResources().getColor(R.color.h));
                swapIndicatorRight.setBackgroundColor(getResources().getColor(R.color.r));
                SentryLogcatAdapter.d("setSwapEWalletWidget", "balanceAmarBank.getVisibility() : " + balanceAmarBank.getVisibility() + "; alredexAJWrapView.getVisibility() : " + alredexWrapView.getVisibility());
            }
        } else {
            // The same toggle for sessions that are not upgraded, using the login wrapper in place
            // of the balance widget.
            if (amarBankWrapViewLogin.getVisibility() == View.VISIBLE) {
                amarBankWrapViewLogin.startAnimation(animationOut);
                amarBankWrapViewLogin.setClipToOutline(true);
                amarBankWrapViewLogin.setVisibility(View.GONE);
                alredexWrapView.setVisibility(View.VISIBLE);
                alredexWrapView.startAnimation(animationIn);

                updateBannerVisibility();

                swapIndicatorLeft.setBackgroundColor(getResources().getColor(R.color.r));
                swapIndicatorRight.setBackgroundColor(getResources().getColor(R.color.h));
                SentryLogcatAdapter.d("setSwapEWalletWidget", "amarBankWrapViewLogin.getVisibility() : " + amarBankWrapViewLogin.getVisibility() + "; alredexAJWrapView.getVisibility() : " + alredexWrapView.getVisibility());
            } else {
                amarBankWrapViewLogin.setVisibility(View.VISIBLE);
                amarBankWrapViewLogin.startAnimation(animationIn);
                alredexWrapView.startAnimation(animationOut);
                alredexWrapView.setClipToOutline(true);
                alredexWrapView.setVisibility(View.GONE);
                swapIndicatorLeft.setBackgroundColor(getResources().getColor(R.color.h));
                swapIndicatorRight.setBackgroundColor(getResources().getColor(R.color.r));
                SentryLogcatAdapter.d("setSwapEWalletWidget", "amarBankWrapViewLogin.getVisibility() : " + amarBankWrapViewLogin.getVisibility() + "; alredexAJWrapView.getVisibility() : " + alredexWrapView.getVisibility());
            }
        }
    }

    /**
     * Loads the six menu labels in the session language. localizedContext is rebuilt on each call,
     * so a later call picks up a changed session language.
     */
    protected void loadLocalizedStrings() {
        session = AlreDexApp.getAppComponent().getComponent();
        // getLanguage is used as a language code; a value such as "en" gives a Locale with no
        // country part.
        Locale locale = new Locale(session.getLanguage());
        localizedContext = LocaleContextWrapper.wrap(context, locale);
        ((TextView) findViewById(R.id.x3)).setText(localizedContext.getString(R.string.O4));
        ((TextView) findViewById(R.id.w3)).setText(localizedContext.getString(R.string.P4));
        ((TextView) findViewById(R.id.u3)).setText(localizedContext.getString(R.string.p3));
        ((TextView) findViewById(R.id.y3)).setText(localizedContext.getString(R.string.d5));
        ((TextView) findViewById(R.id.z3)).setText(localizedContext.getString(R.string.t3));
        ((TextView) findViewById(R.id.v3)).setText(localizedContext.getString(R.string.K1));
    }

    /**
     * Shows exactly one of registeredMenuView and unregisteredView, based on the last profile
     * result.
     */
    public void updateBannerVisibility() {
        if (isMemberRegistered) {
            registeredMenuView.setVisibility(VISIBLE);
            unregisteredView.setVisibility(GONE);
        } else {
            registeredMenuView.setVisibility(GONE);
            unregisteredView.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the bank part of the card when the bank status or the SDK inquiry answers. When the
     * account is not registered, both bank views and the content and banner containers are hidden,
     * only alredexWrapView stays, and the listener is told. When it is registered,
     * updateLoginVisibility chooses the bank view.
     */
    public void refreshViewState() {
        session = AlreDexApp.getAppComponent().getComponent();
        if (!isAmarBankRegistered) {
            amarBankWrapViewLogin.setVisibility(GONE);
            balanceAmarBank.setVisibility(GONE);
            alredexWrapView.setVisibility(VISIBLE);
            layoutContent.setVisibility(View.GONE);
            layoutBannerContainer.setVisibility(View.GONE);
            updateBannerVisibility();
            // The listener is optional; without it the reset still happens and only a log line is
            // written.
            if (registrationListener != null) {
                registrationListener.onResult(true);
            } else {
                SentryLogcatAdapter.d("KpMainViewV2", "amarBankRegistrationListener is null");
            }
        } else {
            updateLoginVisibility();
        }
    }

    /**
     * Tries the result launcher first, and starts the session's pending intent directly only if
     * that attempt throws.
     */
    private void onLoginClicked(View view) {
        boolean isLaunched = false;
        try {
            // launchAmarLogin only logs when no launcher is set and does not throw, so in that
            // case isLaunched still becomes true and the fallback does not run.
            launchAmarLogin();
            isLaunched = true;

        } catch (Exception e) {
            SentryLogcatAdapter.d("KpMainViewV2", "Terjadi kesalahan saat memulai login: " + e.getMessage());
        }
        if (!isLaunched) { // ini via Intent
            session = AlreDexApp.getAppComponent().getComponent();
            // Started from the view's own context rather than hostActivity.
            context.startActivity(session.getPendingIntent());
        }
    }

    /**
     * Opens the login screen in member mode, passing the employee name stored by setup.
     */
    private void onMemberLoginClicked(View view) {
        Intent intent = new Intent(hostActivity, KpLoginActivity.class);
        intent.putExtra("ACTION", "MEMBER");
        intent.putExtra("EMP_NAME", employeeName);
        hostActivity.startActivity(intent);
    }

    /**
     * Called from setup, after hostActivity is known, because the click handler starts activities
     * from it.
     */
    private void bindLoanClick() {
        loanCardView.setOnClickListener(this::onLoanClicked);
    }

    /**
     * Maps the status text to a code, then acts on it. ACTIVE (0) starts the session's launch
     * intent when there is one, INACTIVE (1) opens the loan container screen, and IN_PROGRESS (2),
     * REJECTED (3) and any other value (-1) do nothing. For example, "INACTIVE" gives 1 and opens
     * KpLoanV2ContainerActivity.
     */
    private void onLoanClicked(View view) {
        if (isLoanLoading) {
            return;
        }
        // requireNonNull throws NullPointerException while no loan answer with data has set the
        // status, for instance after the request failed.
        int status = switch (Objects.requireNonNull(loanActivationStatus)) {
            case "IN_PROGRESS" -> 2;
            case "INACTIVE" -> 1;
            case "ACTIVE" -> 0;
            case "REJECTED" -> 3;
            default -> -1;
        };

        switch (status) {
            case 0 -> {
                if(session.getLaunchIntent()!=null) {
                    hostActivity.startActivity(session.getLaunchIntent());
                }
            }
            case 1 -> {
                Intent intent = new Intent(hostActivity, KpLoanV2ContainerActivity.class);
                hostActivity.startActivity(intent);
            }
        }
    }

    /**
     * The pulsa, paket, PLN and BPJS rows dismiss the sheet before starting their screen; the
     * postpaid, PDAM, internet and e-wallet rows leave it open behind the new activity.
     */
    private void onPulsaSelected(LocalizedBottomSheetDialog dialog, View view) {
        dialog.dismiss();
        // The pulsa and paket rows both open KpBuyPulsaActivity and differ only in the type string
        // passed to it.
        Intent intent = KpBuyPulsaActivity.createIntentWithType(context, "pulsa");
        hostActivity.startActivity(intent);
    }

    private void onPaketSelected(LocalizedBottomSheetDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = KpBuyPulsaActivity.createIntentWithType(context, "paket");
        hostActivity.startActivity(intent);
    }

    private void onPlnSelected(LocalizedBottomSheetDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(hostActivity, KpBuyPlnV2Activity.class);
        hostActivity.startActivity(intent);
    }

    private void onPostpaidSelected(View view) {
        Intent intent = KpPayMobilePostpaidActivity.createIntent(context, "tagihan_telpon");
        hostActivity.startActivity(intent);
    }

    private void onBpjsSelected(LocalizedBottomSheetDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(context, KpPayBpjsV2Activity.class);
        hostActivity.startActivity(intent);
    }

    private void onPdamSelected(View view) {
        Intent intent = new Intent(context, KpPayPdamActivity.class);
        hostActivity.startActivity(intent);
    }

    private void onInternetSelected(View view) {
        Intent intent = new Intent(context, KpInternetV2Activity.class);
        hostActivity.startActivity(intent);
    }

    private void onEWalletSelected(View view) {
        Intent intent = new Intent(context, KpEWalletV2Activity.class);
        hostActivity.startActivity(intent);
    }

    /**
     * Builds a new payment bottom sheet on each call. Each row is bound only if the layout
     * contains it, so a missing row is skipped instead of causing a crash.
     */
    private void showPaymentDialog() {
        LocalizedBottomSheetDialog dialog = new LocalizedBottomSheetDialog(context);
        dialog.setContentView(R.layout.w1);
        // requireNonNull fails at once if the dialog has no window; the R.id.k1 view inside the
        // window gets a transparent background.
        Objects.requireNonNull(dialog.getWindow()).findViewById(R.id.k1).setBackgroundResource(android.R.color.transparent);

        LinearLayout rowPulsa = dialog.findViewById(R.id.Z5);
        LinearLayout rowPaket = dialog.findViewById(R.id.N5);
        LinearLayout rowPln = dialog.findViewById(R.id.S5);
        LinearLayout rowPostpaid = dialog.findViewById(R.id.R5);
        LinearLayout rowBpjs = dialog.findViewById(R.id.f5);
        LinearLayout rowPdam = dialog.findViewById(R.id.P5);
        LinearLayout rowInternet = dialog.findViewById(R.id.B5);
        LinearLayout rowEWallet = dialog.findViewById(R.id.o5);
        if (rowPulsa != null) rowPulsa.setOnClickListener(v -> onPulsaSelected(dialog, v));
        if (rowPaket != null) rowPaket.setOnClickListener(v -> onPaketSelected(dialog, v));
        if (rowPln != null) rowPln.setOnClickListener(v -> onPlnSelected(dialog, v));
        if (rowPostpaid != null) rowPostpaid.setOnClickListener(v -> onPostpaidSelected(v));
        if (rowBpjs != null) rowBpjs.setOnClickListener(v -> onBpjsSelected(dialog, v));
        if (rowPdam != null) rowPdam.setOnClickListener(v -> onPdamSelected(v));
        if (rowInternet != null) rowInternet.setOnClickListener(v -> onInternetSelected(v));
        if (rowEWallet != null) rowEWallet.setOnClickListener(v -> onEWalletSelected(v));
        dialog.show();
    }

    /**
     * Same target and extras as onMemberLoginClicked; it is bound as the member card's tap in the
     * unregistered state.
     */
    private void onMemberRegisterClicked(View view) {
        Intent intent = new Intent(hostActivity, KpLoginActivity.class);
        intent.putExtra("ACTION", "MEMBER");
        intent.putExtra("EMP_NAME", employeeName);
        hostActivity.startActivity(intent);
    }

    /**
     * When isLoggedIn is true the user goes to the member login screen; when it is false
     * targetClass opens with the same ACTION and EMP_NAME extras.
     */
    private void onMemberActionClicked(boolean isLoggedIn, View view) {
        if (isLoggedIn) {
            Intent intent = new Intent(hostActivity, KpLoginActivity.class);
            intent.putExtra("ACTION", "MEMBER");
            intent.putExtra("EMP_NAME", employeeName);
            hostActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(hostActivity, targetClass);
            intent.putExtra("ACTION", "MEMBER");
            intent.putExtra("EMP_NAME", employeeName);
            hostActivity.startActivity(intent);
        }
    }

    /**
     * Routes on memberStatus, compared ignoring case. UNREGISTERED opens the upgrade intro.
     * UPGRADE PENDING or UPGRADE REJECTED opens the intro when upgradeAt is empty, and otherwise
     * the status screen with status, time, rejectReason and accountNumber. REGISTERED opens member
     * transfer. Any other value, including null or the initial empty string, shows a toast.
     */
    private void onUpgradeOrTransferClicked(View view) {
        if (memberStatus != null && memberStatus.equalsIgnoreCase("UNREGISTERED")) {
            Intent intent = KpIntroUpgradeMemberV2Activity.newIntent(
                    context,
                    accountNumber
            );
            hostActivity.startActivity(intent);
        } else if (memberStatus != null && (memberStatus.equalsIgnoreCase("UPGRADE PENDING") || memberStatus.equalsIgnoreCase("UPGRADE REJECTED"))) {

            if (upgradeAt == null || upgradeAt.isEmpty()) {
                Intent intent = KpIntroUpgradeMemberV2Activity.newIntent(
                        context,
                        accountNumber
                );
                hostActivity.startActivity(intent);
            } else {
                Intent intent = KpStatusUpgradeMemberV2Activity.createIntent(
                        context,
                        memberStatus,
                        upgradeAt,
                        rejectReason,
                        accountNumber
                );
                hostActivity.startActivity(intent);
            }

        } else if (memberStatus != null && memberStatus.equalsIgnoreCase("REGISTERED")) {
            Intent intent = new Intent(context, KpMemberTransferV2Activity.class);
            hostActivity.startActivity(intent);


        } else {
            // localizedContext must already exist here; setup creates it.
            Toast.makeText(context, localizedContext.getString(R.string.H), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the home screen in member mode; unlike the login paths, it passes no employee name.
     */
    private void onHomeClicked(View view) {
        Intent intent = new Intent(hostActivity, KpActivityHomeAlredex.class);
        intent.putExtra("ACTION", "MEMBER");
        hostActivity.startActivity(intent);
    }

    private void onRegisterClicked(View view) {
        launchAmarRegistration();
    }

    private void onTopupClicked(View view) {
        fetchTopupInstructions();
    }

    private void onPaymentClicked(View view) {
        showPaymentDialog();
    }

    /**
     * Bound in setup; a tap on the banner goes through launchAmarRegistration.
     */
    private void bindBannerClick() {
        bannerRegistrationAmarBank.setOnClickListener(this::onRegisterClicked);
    }

    public ConstraintLayout getBannerRegistrationAmarBank() {
        return bannerRegistrationAmarBank;
    }

    /**
     * checkAmarBankStatus drives this: the banner shows while the bank account is not confirmed
     * and hides once it is.
     */
    public void setBannerVisible(boolean visible) {
        if (visible) {
            bannerRegistrationAmarBank.setVisibility(VISIBLE);
        } else {
            bannerRegistrationAmarBank.setVisibility(GONE);
        }
    }

    /**
     * Launches the session's pending intent through the stored launcher. Without a launcher it
     * only logs, so callers cannot tell from this method whether anything started.
     */
    public void launchAmarLogin() {
        session = AlreDexApp.getAppComponent().getComponent();
        if (amarRegistrationLauncher != null) {
            amarRegistrationLauncher.launch(session.getPendingIntent());
        } else {
            SentryLogcatAdapter.d("KpMainViewV2", "amarLoginResultLauncher belum diinisialisasi");
        }
    }

    /**
     * Callback passed to setup; refreshViewState calls it with true when the card falls back to
     * the unregistered bank state.
     */
    public interface AmarBankRegistrationListener {
        void onResult(Boolean resultOk);
    }

    /**
     * Opens the bank registration screen through the launcher when possible, and otherwise with a
     * plain startActivity from hostActivity.
     */
    public void launchAmarRegistration() {
        Intent intent = new Intent(hostActivity, KpAmarBankRegistrationActivity.class);
        boolean isLaunched = false;
        try {
            // Throws NullPointerException when initObnetixWidget never set the launcher. The
            // catch then routes to the plain startActivity fallback.
            amarRegistrationLauncher.launch(intent);
            isLaunched = true;
        } catch (Exception e) {
            SentryLogcatAdapter.d("KpMainViewV2", "Terjadi kesalahan saat memulai login: " + e.getMessage());
        }
        if (!isLaunched) {
            session = AlreDexApp.getAppComponent().getComponent();
            hostActivity.startActivity(intent);
            // The session is marked logged in only on this fallback path.
            session.setLoggedIn(true);
        }
    }

    /**
     * Asks the e-money service for top-up instructions on a new thread and handles the answer on
     * the main thread. It needs memberToken from a profile load, the service and the session;
     * without them it only shows a short toast.
     */
    public void fetchTopupInstructions() {
        if (memberToken != null && !memberToken.isEmpty() && emoneyService != null && session != null) {
            JsonElement jdata = new JsonObjectBuilder()
                    .set("token", memberToken)
                    .set("langId", session.getLanguageId())
                    .build();
            emoneyService.getMemberTopupInstruction(jdata.toString())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MemberTopupInstructionModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(MemberTopupInstructionModel t) {
                            try {
                                // Non-empty instruction data opens a sheet that lists the
                                // instructions with the top-up account; empty or null data shows
                                // the message dialog instead.
                                if (t.getData() != null && t.getData().size() > 0) {
                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                                    bottomSheetDialog.setContentView(R.layout.D);
                                    Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.k1).setBackgroundResource(android.R.color.transparent);
                                    RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.R6);

                                    if (recyclerView != null) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                        recyclerView.setAdapter(new KpMemberTopupAdapter(context, t.getData(), t.getAccount_topup()));
                                    }
                                    bottomSheetDialog.show();
                                } else {
                                    KpDialogFactory.showMessageDialog(context, localizedContext.getString(R.string.s), localizedContext.getString(R.string.q), null).show();
                                }
                            } catch (Exception e) {
                                // Any failure while building the sheet falls back to the same
                                // message dialog as an empty answer.
                                KpDialogFactory.showMessageDialog(context, localizedContext.getString(R.string.s), localizedContext.getString(R.string.q), null).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request errors show that same dialog, so every failure ends in one
                            // message.
                            KpDialogFactory.showMessageDialog(context, localizedContext.getString(R.string.s), localizedContext.getString(R.string.q), null).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            Toast.makeText(context, "Cannot get Data..", Toast.LENGTH_SHORT).show();
        }
    }


    public void setLoading(Boolean isLoading) {
        // A null argument counts as not loading.
        // The overlay over the card follows the spinner.
        if (isLoading != null && isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            progressOverlay.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            progressOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Evaluates to session.isRegistered() alone. When isRegistered is true the second clause holds
     * whatever isVerified returns; when it is false the first clause fails and the second would
     * need isVerified to be both true and false.
     */
    public boolean isTransferEligible() {
        return (session.isRegistered() && !session.isVerified()) ||
                ((session.isRegistered() || session.isVerified()) &&
                        ((session.isRegistered() || !session.isVerified())));
    }

    /**
     * Call once the view belongs to a host activity. The session and localizedContext come first
     * because loadLocalizedStrings and the response handlers read them. hostActivity and
     * employeeName are stored before the profile load binds clicks that use them, and the network
     * checks start last. The activity parameter shadows the context field, which is why
     * this.context appears below.
     */
    public void setup(Activity context, String employeeName,
                      boolean isUpgradeMode, boolean isUpgradeEnabled, Class targetClass, AmarBankRegistrationListener listener) {

        session = AlreDexApp.getAppComponent().getComponent();
        Locale locale = new Locale(session.getLanguage());
        localizedContext = LocaleContextWrapper.wrap(this.context, locale);
        this.registrationListener = listener;
        // loadLocalizedStrings re-reads the session and rebuilds localizedContext with the same
        // locale.
        loadLocalizedStrings();
        setLoading(true);
        // Reset before checkAmarBankStatus runs, so checkAjStatus reads values from this setup
        // rather than an earlier one.
        isLoginRequired = false;
        wasLoginSuccess = false;
        this.hostActivity = context;
        this.employeeName = employeeName;
        this.isUpgradeMode = isUpgradeMode;
        setLoading(false);
        this.isUpgradeEnabled = isUpgradeEnabled;
        // When the flag is false, only showRegistrationState runs and the member card keeps its
        // registration tap.
        loadMemberProfile(isUpgradeEnabled);
        this.targetClass = targetClass;
        bindBannerClick();
        bindLoanClick();
        // Bank status starts before loan status, but both answer asynchronously, so their handlers
        // may run in either order.
        checkAmarBankStatus();
        loadLoanStatus();
    }

    /**
     * Places the SDK balance widget in balanceAmarBank and records the launcher used by the login
     * and registration paths. Any builder or start failure is printed and otherwise ignored.
     */
    public void initObnetixWidget(FragmentActivity context, LifecycleOwner lifecycleOwner, PrefilledUser prefilledUser, ActivityResultLauncher<Intent> launcher) {
        prefilledUser.toString();

        try {

            ObnetixWidgetUIFlow obneTixSdk = new ObnetixWidgetUIFlow.Builder()
                    .setContext(context)
                    .setLifecycleOwner(lifecycleOwner)
                    .setContainer(balanceAmarBank)
                    .setFragmentManager(context.getSupportFragmentManager())
                    .setPrefilledUser(prefilledUser)
                    .setColorPrimary(R.drawable.f)
                    .setColorSecondary(R.drawable.f)
                    .setColorTertiary(R.drawable.e)
                    .build();
            // one widget in the card: the dashboard sets the card up again on every resume
            if (balanceAmarBank.getChildCount() == 0) {
                ObnetixWidgetUIFlow.Companion.start(obneTixSdk);
            }

            // Only the first launcher is kept; later calls with a new launcher leave the stored
            // one in place.
            if (amarRegistrationLauncher == null) {
                amarRegistrationLauncher = launcher;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the registration of the referral phone number with the e-money service and stores the
     * result in the session and in isLoanAvailable. A missing session or an empty referral ends
     * early with isLoanAvailable false and no request.
     */
    public void checkAjStatus() {
        String referralNumber;
        try {
            session = AlreDexApp.getAppComponent().getComponent();
            referralNumber = session.getReferral();
        } catch (Exception e) {
            SentryLogcatAdapter.d(">>>Alredex Loan", "Ups...alredex loan error" + e.getMessage());
            e.printStackTrace();
            isLoanAvailable = false;
            return;
        }

        if (referralNumber == null || referralNumber.isEmpty()) {
            isLoanAvailable = false;
            return;
        }

        String phoneNumber = session.getReferral();
        // Normalize the number to the "62..." country-code form
        if (phoneNumber.startsWith("+62")) {
            // Examples: "+62811" becomes "62811" and "0811" becomes "62811"; a number that already
            // starts with "62", or with anything else, is sent unchanged.
            phoneNumber = phoneNumber.substring(1);
        } else if (phoneNumber.startsWith("0")) {
            phoneNumber = "62" + phoneNumber.substring(1);
        }
        emoneyService.statusRegisAJ(session.getHeaderMap(), phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject t) {
                        try {
                            // A missing isValid key counts as false.
                            boolean isValid = t.has("isValid") ? t.get("isValid").getAsBoolean() : false;
                            if (isValid) {
                                // Login counts as required only when the bank check in
                                // checkAmarBankStatus did not succeed.
                                if (wasLoginSuccess) {
                                    isLoginRequired = false;
                                } else {
                                    isLoginRequired = true;
                                }
                                session.setRegistered(true);
                                isLoanAvailable = true;
                            } else {
                                session.setRegistered(false);
                                isLoanAvailable = false;
                            }
                        } catch (Exception e) {
                            // Malformed answers and request errors are handled like a negative
                            // answer: not registered and no loan.
                            e.printStackTrace();
                            isLoginRequired = false;
                            session.setRegistered(false);
                            isLoanAvailable = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        isLoginRequired = false;
                        session.setRegistered(false);
                        isLoanAvailable = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server for the current live or non-live mode whether the session account is
     * registered with the bank. A positive answer marks the session verified, hides the banner and
     * refreshes the card. Negative answers, errors and unreadable answers show the banner. A
     * readable answer then triggers checkAjStatus.
     */
    public void checkAmarBankStatus() {
        String accountNo;
        boolean isLive;
        try {
            session = AlreDexApp.getAppComponent().getComponent();
            accountNo = session.getSessionName();
            // Objects.equals keeps a null mode from throwing; only the exact string "live" selects
            // the live server.
            isLive = Objects.equals(session.getModeEnv(), "live");
        } catch (Exception e) {
            SentryLogcatAdapter.d(">>>Alredex Loan", "Ups...alredex loan error" + e.getMessage());
            e.printStackTrace();
            isAmarBankRegistered = false;
            setBannerVisible(true);
            return;
        }

        // With no account name, no request is sent and the banner stays visible.
        if (accountNo == null || accountNo.isEmpty()) {
            isAmarBankRegistered = false;
            setBannerVisible(true);
            return;
        }
        KpInternalApiService apiService = KpInternalApiService.Creator.createService(KpInternalApiService.Creator.amarServerName(isLive));
        apiService.statusRegisterAmarBank(session.getHeaderMap(), accountNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject t) {
                        try {
                            boolean isValid = t.has("isValid") ? t.get("isValid").getAsBoolean() : false;
                            if (isValid) {
                                wasLoginSuccess = true;
                                session.setVerified(true);
                                isAmarBankRegistered = true;
                                setBannerVisible(false);
                                // the balance inquiry may have refreshed the card before this answer came
                                refreshViewState();
                            } else {
                                wasLoginSuccess = false;
                                session.setVerified(false);
                                isAmarBankRegistered = false;
                                setBannerVisible(true);
                            }
                            // Runs after wasLoginSuccess is set, because checkAjStatus reads it.
                            checkAjStatus();
                        } catch (Exception e) {
                            isAmarBankRegistered = false;
                            setBannerVisible(true);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isAmarBankRegistered = false;
                        setBannerVisible(true);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the registered bank layout. It reads session without re-fetching it; refreshViewState
     * sets session just before calling it.
     */
    private void updateLoginVisibility() {
        // Undoes the hiding that refreshViewState's unregistered branch applies to these two
        // containers.
        layoutContent.setVisibility(VISIBLE);
        layoutBannerContainer.setVisibility(VISIBLE);

        // Upgraded sessions show only the balance widget. Otherwise member registration picks
        // between alredexWrapView and the login wrapper. The registration banner is always hidden
        // here.
        if (session.isUpgraded()) {
            amarBankWrapViewLogin.setVisibility(GONE);
            alredexWrapView.setVisibility(GONE);
            balanceAmarBank.setVisibility(VISIBLE);
        } else {
            if (isMemberRegistered) {
                alredexWrapView.setVisibility(VISIBLE);
                registeredMenuView.setVisibility(VISIBLE);
                unregisteredView.setVisibility(GONE);
                balanceAmarBank.setVisibility(GONE);
                amarBankWrapViewLogin.setVisibility(GONE);

            } else {
                amarBankWrapViewLogin.setVisibility(VISIBLE);
                balanceAmarBank.setVisibility(GONE);
                alredexWrapView.setVisibility(GONE);
            }
        }
        bannerRegistrationAmarBank.setVisibility(GONE);
    }


    /**
     * Reads the member token and ids from the session and, when they look complete, requests the
     * member profile. A success shows the formatted balance, a non-success message shows the
     * unregistered state, and a request error falls back to the session display name if the token
     * is long enough.
     */
    protected void loadMemberProfile(boolean isLoggedIn) {
        String farmerId;
        String applicationId = "";
        String traceId = "";
        // The member card always gets bound first, so it has a tap target even when the load stops
        // early.
        showRegistrationState(isLoggedIn);
        if (isLoggedIn) {
            setLoading(true);
            try {
                // If the session is null or a getter throws, the catch sets empty values and shows
                // the unregistered state, and the check below then returns.
                memberToken = this.session.loadToken("token_Member");
                farmerId = this.session.getFarmerId();
                applicationId = this.session.getApplicationId();
                traceId = this.session.getTraceId();
            } catch (Exception e) {
                SentryLogcatAdapter.d(">>>Alredex View", "Ups...alredex view error" + e.getMessage());
                farmerId = "";
                applicationId = "";
                traceId = "";
                setLoading(false);
                showUnregisteredState();
                isMemberRegistered = false;
                e.printStackTrace();
            }
            // Any empty id, or a token shorter than 15 characters, ends the load without a
            // request; for example, a 10-character token shows the unregistered state.
            if (farmerId.isEmpty() || applicationId.isEmpty() || traceId.isEmpty()) {
                SentryLogcatAdapter.d(">>>Alredex View", "Ups...alredex view is in wrong configuration");
                setLoading(false);
                isMemberRegistered = false;
                showUnregisteredState();
                return;
            }
            if (memberToken.length() < 15) {
                setLoading(false);
                isMemberRegistered = false;
                showUnregisteredState();
                return;
            }

            // farmerId is sent under both the farmerid key and the id key.
            JsonElement jdata = new JsonObjectBuilder()
                    .set("token", memberToken)
                    .set("farmerid", farmerId)
                    .set("id", farmerId)
                    .set("application_id", applicationId)
                    .set("trace_id", traceId)
                    .build();

            emoneyService.getMemberProfile(jdata.toString())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MemberModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MemberModel response) {
                            // Success needs the exact message "Success." and a non-null data
                            // block. Otherwise the unregistered state is shown, and onComplete
                            // hides the spinner.
                            if (response.getMessage().equals("Success.") && response.getDatas() != null) {
                                // Uses the Indonesian locale's currency format, so the label shows
                                // a rupiah amount with that locale's separators.
                                NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
                                int last_balance = response.getDatas().getLast_balance();
                                // The raw integer balance is stored in the session as text before
                                // it is formatted.
                                session.setLastCode(String.valueOf(last_balance));
                                String formattedString = formatter.format((double) last_balance);
                                memberStatus = response.getDatas().getMember_status();
                                upgradeAt = response.getDatas().getUpgrade_at();
                                rejectReason = response.getDatas().getReject_reason();
                                accountNumber = response.getDatas().getAccount_number();
                                session.setDirty(true);
                                isMemberRegistered = true;
                                showMemberInfo(formattedString);
                            } else {
                                isMemberRegistered = false;
                                showUnregisteredState();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setLoading(false);
                            // Repeats the token length test made before the request. A short token
                            // gives the unregistered state; otherwise the card shows the session
                            // display name plus a space where the balance would be.
                            if (memberToken.length() < 15) {
                                isMemberRegistered = false;
                                showUnregisteredState();
                            } else {
                                try {
                                    String blc = session.getDisplayName() + " ";
                                    session.setDirty(true);
                                    // The session's anchor view, when there is one, is made
                                    // visible for this fallback.
                                    if (session.getAnchorView() != null) {
                                        session.getAnchorView().setVisibility(View.VISIBLE);
                                    }
                                    isMemberRegistered = true;
                                    showMemberInfo(blc);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    isMemberRegistered = false;
                                    showUnregisteredState();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Completion hides the spinner, as the error path does.
                            setLoading(false);
                        }
                    });
        }
    }


    /**
     * Fetches the loan status for the session account from the loan server for the current mode,
     * stores the returned limit and terms fields in the session, and styles the loan card for the
     * activation status. Setup or configuration failures return early without changing
     * isLoanLoading.
     */
    protected void loadLoanStatus() {
        String accountNo;
        boolean isLive;

        try {
            session = AlreDexApp.getAppComponent().getComponent();
            accountNo = session.getSessionName();
            isLive = Objects.equals(session.getModeEnv(), "live");
        } catch (Exception e) {
            SentryLogcatAdapter.d(">>>Alredex Loan", "Ups...alredex loan error" + e.getMessage());
            e.printStackTrace();
            return;
        }
        if (accountNo == null || accountNo.isEmpty()) {
            SentryLogcatAdapter.d(">>>Alredex Loan", "Ups...alredex loan is in wrong configuration");
            return;
        }
        KpInternalApiService apiService = KpInternalApiService.Creator.createService(KpInternalApiService.Creator.loanServerName(isLive));
        // Set before subscribing, so loan taps stay blocked until an answer or an error clears it.
        isLoanLoading = true;
        apiService.statusLoanAmarBank(session.getHeaderMap(), accountNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject t) {
                        isLoanLoading = false;
                        try {
                            // An answer without a data object changes nothing and leaves
                            // loanActivationStatus as it was.
                            if (t.has("data")) {
                                loanActivationStatus = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "activation_status", "");
                                String maxLoanLimit = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "max_loan_limit", "");
                                session.setMaxLoanLimit(maxLoanLimit);
                                String tncVidaKyc = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "tnc_vida_kyc", "");
                                session.setTncVidaKyc(tncVidaKyc);
                                String tncVidaSignature = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "tnc_vida_signature", "");
                                session.setTncVidaSignature(tncVidaSignature);
                                String tncAmarUrl = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "tnc_amar_url", "");
                                session.setTncAmarUrl(tncAmarUrl);
                                String contractFileUrl = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "contract_file_url", "");
                                session.setContractFileUrl(contractFileUrl);
                                String tncVidaConsent = JsonUtil.getJsonStringOrDefault(t.getAsJsonObject("data"), "tnc_vida_consent", "");
                                session.setTncVidaConsent(tncVidaConsent);
                                // IN_PROGRESS hides the icon; ACTIVE, INACTIVE and REJECTED show
                                // it, and REJECTED also swaps its image. Any other value,
                                // including the empty default, hides the whole card.
                                if (Objects.equals(loanActivationStatus, "IN_PROGRESS")) {
                                    textLoanTitle.setText(localizedContext.getString(R.string.M0));
                                    textLoanSubtitle.setText(localizedContext.getString(R.string.I0));
                                    loanCardView.setBackgroundResource(R.drawable.S);
                                    imgLoanIcon.setVisibility(View.GONE);
                                    loanCardView.setVisibility(VISIBLE);
                                } else if (Objects.equals(loanActivationStatus, "ACTIVE")) {
                                    textLoanTitle.setText(localizedContext.getString(R.string.L0));
                                    textLoanSubtitle.setText(localizedContext.getString(R.string.H0));
                                    imgLoanIcon.setVisibility(View.VISIBLE);
                                    loanCardView.setBackgroundResource(R.drawable.O);
                                    loanCardView.setVisibility(VISIBLE);

                                } else if (Objects.equals(loanActivationStatus, "INACTIVE")) {
                                    textLoanTitle.setText(localizedContext.getString(R.string.K0));
                                    textLoanSubtitle.setText(localizedContext.getString(R.string.G0));
                                    loanCardView.setBackgroundResource(R.drawable.N);
                                    imgLoanIcon.setVisibility(View.VISIBLE);
                                    loanCardView.setVisibility(VISIBLE);
                                } else if (Objects.equals(loanActivationStatus, "REJECTED")) {
                                    textLoanTitle.setText(localizedContext.getString(R.string.N0));
                                    textLoanSubtitle.setText(localizedContext.getString(R.string.J0));
                                    imgLoanIcon.setVisibility(View.VISIBLE);
                                    imgLoanIcon.setImageResource(R.drawable.n);
                                    loanCardView.setBackgroundResource(R.drawable.P);
                                    loanCardView.setVisibility(VISIBLE);

                                } else {
                                    loanCardView.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // Parsing errors are printed, and the card keeps its previous look.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoanLoading = false;
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the SDK balance inquiry for accountNo, turns the outcome into session flags and
     * refreshes the card. Success marks the session upgraded and verified and stores the returned
     * number as the pending id. An error whose text contains AccountNotFoundError sets the same
     * two flags but stores no pending id; any other error clears both flags.
     */
    public void runObnetixBalanceInquiry(String accountNo, FragmentActivity context) {
        session = AlreDexApp.getAppComponent().getComponent();
        ObnetixSDK.INSTANCE.getBalanceInquiry(context, new InquiryCallback() {
            @Override
            public void onSuccess(long t) {
                session.setUpgraded(true);
                session.setPendingId(String.valueOf(t));
                AlreDexApp.sendRegisterStatus();
                session.setVerified(true);
                // refreshViewState still chooses its branch from isAmarBankRegistered, which only
                // checkAmarBankStatus sets.
                refreshViewState();
            }

            @Override
            public void onError(BalanceInquiryException e) {
                if (e.toString().contains("AccountNotFoundError")) {
                    AlreDexApp.sendRegisterStatus();
                    session.setVerified(true);
                    session.setUpgraded(true);
                } else {
                    session.setVerified(false);
                    session.setUpgraded(false);
                }
                refreshViewState();
            }
        }, accountNo);
    }
}
