package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivity;
import com.quatalia.farmerapps.ui.miberia.faq.FaqMibeRiaActivity;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivity;
import com.quatalia.farmerapps.ui.miberia.home.listpolicy.BottomSheetMibeRiaListPolicyDialog;
import com.quatalia.farmerapps.ui.miberia.htmlviewer.BottomSheetMibeRiaGeneral;
import com.quatalia.farmerapps.ui.miberia.policydetail.MibeRiaPolicyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The farmer's insurance, from the dashboard's insurance menu, as the
 * insurer holds it: the home shows the farmer's first policy and the insurer's contact; the policy
 * list switches to the other policy, whose compensation and package detail show; the policy's
 * detail, its disbursement history and the insurer's FAQ open from the home.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class InsuranceJobTest {

    @Test
    public void farmerSeesPoliciesCompensationsAndTheInsurersHelp() throws Exception {
        // The farmer id F-3501 must match the farmerId of the policies posted below, or the home
        // would find none of them.
        MainActivity main = JobSteps.signedInDashboard("+6281350000001", "F-3501", "Kebun#2026");
        // Discards the screens the dashboard started on its own, so that the later open call picks
        // up the insurance home and not one of those.
        drain(main);
        // the insurer's side: its help, two policies of the farmer (one of another), a compensation under the second
        standIn("POST", "standin/insurance/help", "{\"institutionId\":\"INS-1\",\"institutionName\":\"Asuransi Tani Makmur\","
                + "\"callCenter\":\"1500-321\",\"webSite\":\"www.tanimakmur.example\",\"faq\":[{\"Content\":\"Kapan klaim dibayar?\"}]}");
        // The first policy has no package and no compensation, which is why the home is later
        // expected to hide its disbursement container.
        standIn("POST", "standin/insurance/policies", "{\"farmerId\":\"F-3501\",\"insurancePolicyNumber\":\"PL-2026-001\","
                + "\"institutionId\":\"INS-1\",\"institutionName\":\"Asuransi Tani Makmur\",\"insuranceProductName\":\"Asuransi Padi\",\"personName\":\"Sri Wahyuni\"}");
        String second = standIn("POST", "standin/insurance/policies", "{\"farmerId\":\"F-3501\",\"insurancePolicyNumber\":\"PL-2026-002\","
                + "\"institutionId\":\"INS-1\",\"institutionName\":\"Asuransi Tani Makmur\",\"insuranceProductName\":\"Asuransi Kakao\","
                + "\"personName\":\"Sri Wahyuni\",\"packageId\":\"PKG-7\",\"packageName\":\"Gagal Panen\",\"status\":\"active\"}")
                .getAsJsonObject("data").get("insurancePolicyId").getAsString();
        // This package text is what the package sheet's WebView must contain once
        // cl_package_detail is tapped.
        standIn("POST", "standin/insurance/packages", "{\"packageId\":\"PKG-7\",\"insuranceDetail\":\"Ganti rugi 6 juta per hektar\"}");
        // This policy belongs to F-3502, another farmer; the list is still expected to hold
        // exactly two rows, so it checks that policies are kept to the signed-in farmer.
        standIn("POST", "standin/insurance/policies", "{\"farmerId\":\"F-3502\",\"insurancePolicyNumber\":\"PL-2026-003\",\"institutionId\":\"INS-1\"}");
        // The compensation's transactionId is the value that both the home and the disbursement
        // history are expected to display.
        String paid = standIn("POST", "standin/insurance/compensations", "{\"insurancePolicyId\":\"" + second
                + "\",\"compensationAmount\":\"750000\",\"currency\":\"Rp\"}").getAsJsonObject("data").get("transactionId").getAsString();

        main.selectMenu(R.id.btn_home_insurance);
        MibeRiaHomeActivity home = open(main, MibeRiaHomeActivity.class);
        waitFor(() -> "PL-2026-001".equals(text(home, R.id.tv_farmer_policy_number)), "the farmer's first policy is not shown");
        waitFor(() -> "1500-321".equals(text(home, R.id.tv_intitution_call_center)), "the insurer's contact is not shown");
        waitFor(() -> home.findViewById(R.id.cl_disbursement_history_container).getVisibility() == View.GONE,
                "the first policy shows a compensation it has none of");

        // The sheet is a fragment and not an activity, so after idling it is looked up by its type
        // among the home's fragments; orElseThrow fails the test if it is absent.
        home.findViewById(R.id.tv_policy_number).performClick(); // the policy line opens the policy list
        JobSteps.idle();
        BottomSheetMibeRiaListPolicyDialog sheet = (BottomSheetMibeRiaListPolicyDialog) home.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof BottomSheetMibeRiaListPolicyDialog).findFirst().orElseThrow(AssertionError::new);
        RecyclerView policies = sheet.getView().findViewById(R.id.rv_policy);
        waitFor(() -> policies.getAdapter() != null && policies.getAdapter().getItemCount() == 2, "the farmer's two policies are not listed");
        // Lays the list out so that its rows exist as children; getChildAt(1) is the second row in
        // layout order, the second policy.
        laidOut(policies);
        assertEquals("PL-2026-002", text(policies.getChildAt(1), R.id.tv_policy_number));
        // Tapping the row only marks it as chosen; btn_select then applies the choice to the home.
        policies.getChildAt(1).performClick();
        sheet.getView().findViewById(R.id.btn_select).performClick();
        waitFor(() -> "PL-2026-002".equals(text(home, R.id.tv_farmer_policy_number)), "the chosen policy is not shown");
        waitFor(() -> paid.equals(text(home, R.id.tv_disbursement_id)), "the chosen policy's compensation is not shown");
        home.findViewById(R.id.cl_package_detail).performClick(); // the package, as the insurer describes it
        // Passes once any general bottom sheet with a created view has a WebView whose loaded data
        // holds the package text.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetMibeRiaGeneral
                && f.getView() != null && shows(f.getView().findViewById(R.id.wv_content), "Ganti rugi 6 juta per hektar")),
                "the package's detail is not shown");

        // The detail and history screens are started by the home, so open reads the intents the
        // home recorded.
        home.findViewById(R.id.btn_policy_detail).performClick();
        Activity detail = open(home, MibeRiaPolicyDetailActivity.class);
        waitFor(() -> "PL-2026-002".equals(text(detail, R.id.tvInsurancePolicyNumber)), "the policy's detail is not loaded");
        assertEquals("Gagal Panen", text(detail, R.id.tvInsurancePackage));

        home.findViewById(R.id.tv_disbursement_see_all).performClick();
        Activity history = open(home, MibeRiaDisbursementHistoryActivity.class);
        RecyclerView paidOut = history.findViewById(R.id.rvDisbursement);
        waitFor(() -> paidOut.getAdapter() != null && paidOut.getAdapter().getItemCount() >= 1, "the policy's compensation is not listed");
        assertEquals(paid, text(laidOut(paidOut).getChildAt(0), R.id.tvInsuranceDisburseTransactionNumber));

        // The FAQ screen is expected to list the single entry from the help posted earlier.
        home.findViewById(R.id.cl_help).performClick();
        Activity faq = open(home, FaqMibeRiaActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rvFaq);
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 1, "the insurer's FAQ is not listed");
        assertEquals("Kapan klaim dibayar?", text(laidOut(questions).getChildAt(0), R.id.tvTitle));
    }

    /**
     * getLastLoadData is null until something has been loaded, so it is checked before its data is
     * read.
     */
    private static boolean shows(WebView page, String text) {
        return shadowOf(page).getLastLoadData() != null && shadowOf(page).getLastLoadData().data.contains(text);
    }

    /**
     * The activity overload goes through the window's decor view so that both overloads share one
     * lookup; the cast fails if the id is not a TextView.
     */
    private static String text(Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
