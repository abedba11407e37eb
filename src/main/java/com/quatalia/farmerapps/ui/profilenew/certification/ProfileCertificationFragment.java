/*
 * Loads and shows the farmer's certificate in three exclusive states (loading, content, error).
 * onViewCreated first injects the fields, then looks up the views, shows the loading state,
 * attaches the presenter and asks it to load. The presenter reports back through the
 * CertificateView callbacks, showProfileCertificate or showError, and each of these hides the
 * loading view and reveals one of the other two. The presenter is detached in onDestroyView, so
 * its lifetime with this fragment is bounded by the view, not the fragment.
 */
package com.quatalia.farmerapps.ui.profilenew.certification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.ProfileCertificate;
import com.quatalia.farmerapps.data.model.raecertificate.RAECertificate;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.profilenew.raecertificate.RAECertificateActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import certificate2.CertificatePresenter;
import certificate2.CertificateView;

/**
 * The certification tab of the profile: the farmer's certificate (standard, holder, valid period,
 * quota used of the maximum). A Rainforest Alliance certificate can be opened in full
 * (RAECertificateActivity).
 */
public class ProfileCertificationFragment extends Fragment implements CertificateView {

    /**
     * Package-private rather than private so ProfileCertificationFragmentInjector, in the same
     * package, can assign them. All three are null until the injection call in onViewCreated runs.
     */
    AnalyticsTracker tracker;
    CertificatePresenter presenter;
    ApiRepository repository;

    private View layoutLoading;
    private View layoutContent;
    private TextView tvError;
    private TextView tvCertificationName;
    private TextView tvCertificationStandard;
    private TextView tvCertificationHolder;
    private TextView tvCertificationPeriod;
    private TextView tvCertificationQuota;
    private View btnRaeCertificate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_certification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectProfileCertificationFragment(this);
        // The tracker is guarded against null but the presenter is not, so only the presenter is
        // required from injection.
        if (tracker != null) tracker.attach(this);

        layoutLoading = view.findViewById(R.id.layoutLoading);
        layoutContent = view.findViewById(R.id.layoutContent);
        tvError = view.findViewById(R.id.tvError);
        tvCertificationName = view.findViewById(R.id.tvCertificationName);
        tvCertificationStandard = view.findViewById(R.id.tvCertificationStandard);
        tvCertificationHolder = view.findViewById(R.id.tvCertificationHolder);
        tvCertificationPeriod = view.findViewById(R.id.tvCertificationPeriod);
        tvCertificationQuota = view.findViewById(R.id.tvCertificationQuota);
        btnRaeCertificate = view.findViewById(R.id.btnRaeCertificate);
        // The click handler does not check the standard itself; whether the button can be tapped
        // at all is decided by its visibility in showProfileCertificate.
        btnRaeCertificate.setOnClickListener(v -> startActivity(RAECertificateActivity.createIntent(getContext())));

        // Runs after the findViewById calls because showLoading reads those fields, and before
        // loadCertifications so the spinner is up before any result can arrive.
        showLoading();
        // The view is attached before loading is requested, so the presenter has this fragment as
        // its target when it reports.
        presenter.attachView(this);
        presenter.loadCertifications();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties the presenter's attachment to the view's lifetime; a recreated view attaches again
        // in onViewCreated.
        presenter.detachView();
    }

    /**
     * Leaves exactly one of the three panels visible; showProfileCertificate and showError keep
     * the same rule for their states.
     */
    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void showProfileCertificate(ProfileCertificate certificate) {
        // Done before the null check so the spinner is hidden on both the content and the error
        // path.
        layoutLoading.setVisibility(View.GONE);
        // A null certificate is treated as no data and goes through showError, so the content
        // panel stays hidden.
        if (certificate == null) {
            showError(getString(R.string.no_data_available));
            return;
        }
        layoutContent.setVisibility(View.VISIBLE);
        tvCertificationName.setText(StringUtils.orDash(certificate.getName()));
        // Upper-casing applies to the result of orDash, so whatever placeholder it returns is
        // upper-cased too; toUpperCase() uses the default locale.
        tvCertificationStandard.setText(StringUtils.orDash(certificate.getCertStandar()).toUpperCase());
        tvCertificationHolder.setText(StringUtils.orDash(certificate.getHolder()));
        // Start and end are each converted from yyyy-MM-dd to dd MMM yyyy and joined with " - ".
        // Each value goes through orDash before conversion, so convertDate also receives the
        // placeholder when a date is missing.
        tvCertificationPeriod.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", StringUtils.orDash(certificate.getValidPeriodStart()))
                + " - " + DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", StringUtils.orDash(certificate.getValidPeriodEnd())));
        // With current quota 1500 and maximum 3000, the text is the formatted 1500, then " / ",
        // then the formatted 3000.
        tvCertificationQuota.setText(NumberUtil.formatNumber(certificate.getCurrentQuota()) + " / " + NumberUtil.formatNumber(certificate.getMaxQuota()));
        // Only a Rainforest Alliance certificate has the full certificate page.
        btnRaeCertificate.setVisibility(ProfileCertificate.CERT_STANDAR_RA.equalsIgnoreCase(certificate.getCertStandar()) ? View.VISIBLE : View.GONE);
    }

    /** The RA certificate is drawn by its own screen, not by this tab. */
    @Override
    public void showRaeCertificate(RAECertificate raeCertificate) {
    }

    @Override
    public void showError(String error) {
        // Mirrors showLoading's rule: loading and content are hidden and only the error text
        // shows.
        layoutLoading.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(error);
    }
}
