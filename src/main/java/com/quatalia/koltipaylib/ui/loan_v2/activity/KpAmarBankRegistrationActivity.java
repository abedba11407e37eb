package com.quatalia.koltipaylib.ui.loan_v2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.LocaleContextWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.models.AdvantagesLoanAmarBankModel;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import loan.advantage.LoanAdvantageAdapter;

import registration.RegisterPresenter;
import registration.RegisterView;

/**
 * Screen that compares loan benefits and lists the registration steps. Every on-screen text is
 * read through localizedContext, so it follows the session's language rather than the device
 * locale. "Register now" launches the repository's pending intent and forwards that flow's result
 * code to the caller.
 */
public class KpAmarBankRegistrationActivity extends KpBaseActivity implements RegisterView {
    @BindView(R2.id.advantages_recycler_view)
    RecyclerView advantagesRecyclerView;
    @BindView(R2.id.tv_body_alredex_by_amar)
    TextView tvBodyAlredexByAmar;
    @BindView(R2.id.tv_benefit)
    TextView tvBenefit;
    @BindView(R2.id.tv_ADVANTAGES)
    TextView tvAdvantages;
    @BindView(R2.id.tv_registration_step)
    TextView tvRegistrationStep;
    @BindView(R2.id.tv_benefit1)
    TextView tvBenefit1;
    @BindView(R2.id.tv_benefit2)
    TextView tvBenefit2;
    @BindView(R2.id.tv_benefit3)
    TextView tvBenefit3;
    @BindView(R2.id.tv_benefit4)
    TextView tvBenefit4;
    @BindView(R2.id.tv_title_benefit)
    TextView tvTitleBenefit;
    @BindView(R2.id.tv_title_benefit_by_aj)
    TextView tvTitleBenefitByAJ;
    @BindView(R2.id.tv_title_benefit_by_amar)
    TextView tvTitleBenefitByAmar;
    @BindView(R2.id.tv_registration_step1)
    TextView tvRegistrationStep1;
    @BindView(R2.id.tv_registration_step2)
    TextView tvRegistrationStep2;
    @BindView(R2.id.tv_registration_step3)
    TextView tvRegistrationStep3;
    @BindView(R2.id.tv_registration_step4)
    TextView tvRegistrationStep4;
    @BindView(R2.id.btn_register_now)
    Button btnRegisterNow;

    @Inject
    RegisterPresenter presenter;

    private LoanAdvantageAdapter adapter;
    private List<AdvantagesLoanAmarBankModel> advantageList = new ArrayList<>();
    private KpRepository alreDexSession;
    private Context localizedContext;
    private ActivityResultLauncher<Intent> registrationLauncher;

    /**
     * registerForActivityResult must run before the activity is started, so the launcher is
     * registered at construction rather than on click.
     */
    public KpAmarBankRegistrationActivity() {
        registrationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onLocationSettingsResult
        );
    }

    /**
     * Builds one comparison row: benefit label, Artajasa column, Amar Bank column.
     */
    private AdvantagesLoanAmarBankModel createAdvantageModel(String benefit, String byArtajasa, String byAmarBank) {
        AdvantagesLoanAmarBankModel model = new AdvantagesLoanAmarBankModel();
        model.setBenefit(benefit);
        model.setBenefitByArtajasa(byArtajasa);
        model.setBenefitByAmarBank(byAmarBank);
        return model;
    }

    /**
     * Rows appear in the order added. The list is never cleared, so a second call would append
     * five more rows. Literal amounts such as "Rp0" are the same in every language.
     */
    private void populateAdvantages() {
        advantageList.add(createAdvantageModel(
                localizedContext.getString(R.string.Z),
                localizedContext.getString(R.string.Y),
                "4.5% p.a."
        ));
        advantageList.add(createAdvantageModel(
                localizedContext.getString(R.string.a0),
                "Rp4,500",
                localizedContext.getString(R.string.e0)
        ));
        advantageList.add(createAdvantageModel(
                localizedContext.getString(R.string.b0),
                "Rp0",
                localizedContext.getString(R.string.f0)
        ));
        advantageList.add(createAdvantageModel(
                localizedContext.getString(R.string.c0),
                "Rp0",
                localizedContext.getString(R.string.f0)
        ));
        advantageList.add(createAdvantageModel(
                localizedContext.getString(R.string.d0),
                localizedContext.getString(R.string.Y),
                localizedContext.getString(R.string.g0)
        ));
        // adapter must already exist, which is why setupRecyclerView creates it before calling
        // this.
        adapter.setAdvantages(advantageList);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new LoanAdvantageAdapter(this);
        advantagesRecyclerView.setAdapter(adapter);
        advantagesRecyclerView.setLayoutManager(layoutManager);
        populateAdvantages();
    }

    /**
     * Needs the bound views and localizedContext, so onCreate calls it only after ButterKnife.bind
     * and the locale setup.
     */
    private void bindTexts() {
        getSupportActionBar().hide();
        setStatusBar(Color.WHITE, "dark");
        Spanned bodyAlredexByAmarText;
        Spanned benefitText;
        Spanned advantagesText;
        Spanned registrationStepText;
        // The two-argument Html.fromHtml exists only from API 24. Older devices use the
        // single-argument overload, which parses the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bodyAlredexByAmarText = Html.fromHtml(localizedContext.getString(R.string.t0), Html.FROM_HTML_MODE_COMPACT);
            benefitText = Html.fromHtml(localizedContext.getString(R.string.r0), Html.FROM_HTML_MODE_COMPACT);
            advantagesText = Html.fromHtml(localizedContext.getString(R.string.h0), Html.FROM_HTML_MODE_COMPACT);
            registrationStepText = Html.fromHtml(localizedContext.getString(R.string.P3), Html.FROM_HTML_MODE_COMPACT);
        } else {
            bodyAlredexByAmarText = Html.fromHtml(localizedContext.getString(R.string.t0));
            benefitText = Html.fromHtml(localizedContext.getString(R.string.r0));
            advantagesText = Html.fromHtml(localizedContext.getString(R.string.h0));
            registrationStepText = Html.fromHtml(localizedContext.getString(R.string.P3));
        }

        tvBodyAlredexByAmar.setText(bodyAlredexByAmarText);
        tvBenefit.setText(benefitText);
        tvAdvantages.setText(advantagesText);
        tvRegistrationStep.setText(registrationStepText);
        // These strings are set as plain text, without HTML parsing.
        tvBenefit1.setText(localizedContext.getString(R.string.j0));
        tvBenefit2.setText(localizedContext.getString(R.string.k0));
        tvBenefit3.setText(localizedContext.getString(R.string.l0));
        tvBenefit4.setText(localizedContext.getString(R.string.m0));
        tvTitleBenefit.setText(localizedContext.getString(R.string.e4));
        tvTitleBenefitByAJ.setText(localizedContext.getString(R.string.g4));
        tvTitleBenefitByAmar.setText(localizedContext.getString(R.string.f4));
        tvRegistrationStep1.setText(localizedContext.getString(R.string.n0));
        tvRegistrationStep2.setText(localizedContext.getString(R.string.o0));
        tvRegistrationStep3.setText(localizedContext.getString(R.string.p0));
        tvRegistrationStep4.setText(localizedContext.getString(R.string.q0));
        btnRegisterNow.setText(localizedContext.getString(R.string.x0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before ButterKnife.bind, and injection must
        // precede attachView or presenter is still null.
        setContentView(R.layout.Y0);
        getComponent().injectAmarBankRegistration(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        alreDexSession = AlreDexApp.getAppComponent().repository();
        // Must be set before bindTexts and setupRecyclerView, which both read it.
        localizedContext = LocaleContextWrapper.setLocaleContext(this, new Locale(alreDexSession.getLanguage()));
        bindTexts();
        setupRecyclerView();
    }

    @OnClick(R2.id.btn_back)
    public void back() {
        // Leaving by the back button always reports RESULT_CANCELED.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RESULT_KEY", "Some Result Data");
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @OnClick(R2.id.btn_register_now)
    public void registerNow() {
        // This text comes from the activity's own resources, not localizedContext, so it follows
        // the default locale.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.Q0));
        // showMessage dismisses the loading dialog shown here.
        presenter.registerUser("", "");
    }

    @Override
    public void showMessage(String s) {
        KpDialogFactory.dismissCurrent();
        boolean isNavigationSuccess = false;
        // Counts as success whenever launchRegistration returns without throwing, including its
        // branch that only logs.
        try {
            launchRegistration();
            isNavigationSuccess = true;
        } catch (Exception e) {
            SentryLogcatAdapter.d("KpAmarBankRegistration", "Terjadi kesalahan saat memulai login: " + e.getMessage());
        }
        // Fall back to starting the intent directly when the launcher could not be used
        if (!isNavigationSuccess) {
            if (alreDexSession.getPendingIntent() != null) {
                // Started without a result callback, so the caller gets this activity's default
                // result, RESULT_CANCELED.
                startActivity(alreDexSession.getPendingIntent());
                finish();
            } else {
                // With no pending intent the activity stays open behind the alert.
                KpDialogFactory.showAlert(this, getString(R.string.s), getString(R.string.q)).show();
            }
        }
    }

    private void launchRegistration() {
        // Reads the repository again so the pending intent is the current one. Exceptions from
        // launch reach showMessage, which then falls back.
        alreDexSession = AlreDexApp.getAppComponent().repository();
        if (registrationLauncher != null) {
            registrationLauncher.launch(alreDexSession.getPendingIntent());
        } else {
            SentryLogcatAdapter.d("startRegistration", "amarLoginResultLauncher belum diinisialisasi");
        }
    }

    // Passes the registration flow's result code back to the caller
    private void onLocationSettingsResult(ActivityResult result) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RESULT_KEY", "Some Result Data");
        // The result extra is constant; only the result code carries information.
        setResult(result.getResultCode(), returnIntent);
        finish();
    }
}
