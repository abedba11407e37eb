package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 24 (host screens B): the farmer's loan applications, from the dashboard's loan menu, as the
 * loan service holds them: none yet leads to the loan intro; an application a lender has verified
 * is listed, its row opens the detail, and the detail's status opens the steps it went through.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class LoanJobTest {

    @Test
    public void farmerSeesTheLoanApplicationsAndTheirStatus() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281320000001", "F-3201", "Kebun#2026");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the dashboard opened on its own
        }
        next(loanMenu(main), LoanIntroActivity.class);

        String id = standIn("POST", "standin/loan-applications", "{\"farmerId\":\"F-3201\",\"loanInstitutionName\":\"Bank Tani Sejahtera\","
                + "\"packageName\":\"Modal Tanam\",\"packageTypeId\":\"155\",\"cashAmount\":5000000,\"tenor\":6,\"numberOfInstallment\":6}")
                .getAsJsonObject("data").get("loanApplicationId").getAsString();
        standIn("POST", "standin/loan-applications", "{\"farmerId\":\"F-3202\",\"loanInstitutionName\":\"Koperasi Lain\",\"cashAmount\":1000000}");
        standIn("POST", "standin/loan-applications/" + id, "{\"status\":\"verified\",\"note\":\"Dokumen lengkap\"}");

        Activity home = loanMenu(main);
        RecyclerView list = home.findViewById(R.id.rvHistory);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the farmer's one application is not listed");
        laidOut(list);
        assertEquals("Bank Tani Sejahtera", text(list.getChildAt(0), R.id.tvLoanProviderName));
        assertEquals(id, text(list.getChildAt(0), R.id.tvLoanTransactionNumber));
        assertEquals(home.getString(R.string.status_review_or_verified), text(list.getChildAt(0), R.id.tvLoanStatus));

        list.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(LoanHistoryDetailActivity.class, next(home, LoanHistoryDetailActivity.class)).setup().get();
        waitFor(() -> "Bank Tani Sejahtera (Modal Tanam)".equals(text(detail.getWindow().getDecorView(), R.id.tvLoanProviderName)),
                "the detail of the application was not loaded");
        assertEquals(id, text(detail.getWindow().getDecorView(), R.id.tvLoanTransactionNumber));

        detail.findViewById(R.id.layoutStatus).performClick();
        Activity status = Robolectric.buildActivity(LoanStatusActivity.class, next(detail, LoanStatusActivity.class)).setup().get();
        RecyclerView steps = status.findViewById(R.id.rvStatusVelbeDorStatusCash);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2, "the application's two steps are not shown");
    }

    /** The dashboard's loan menu opens the loan home, which is shown. */
    private static Activity loanMenu(MainActivity main) throws InterruptedException {
        main.selectMenu(R.id.btn_home_loan);
        return Robolectric.buildActivity(LoanHomeActivity.class, next(main, LoanHomeActivity.class)).setup().get();
    }

    private static String text(android.view.View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
