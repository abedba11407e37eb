package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.loan.agreement.LoanAgreementActivity;
import com.quatalia.farmerapps.ui.loan.bank.LoanBankActivity;
import com.quatalia.farmerapps.ui.loan.calculator.LoanCalculatorNewActivity;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryActivity;
import com.quatalia.farmerapps.ui.loan.document.LoanDocumentActivity;
import com.quatalia.farmerapps.ui.loan.documentpreview.LoanDocumentPreviewActivity;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.ui.loan.product.LoanProductActivity;
import com.quatalia.farmerapps.ui.loan.provider.LoanProviderActivity;
import com.quatalia.farmerapps.ui.loan.signature.LoanSignatureBottomSheetDialog;
import com.quatalia.farmerapps.ui.loan.success.LoanSuccessActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivity;
import com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The farmer's loan applications, from the dashboard's loan menu, as the
 * loan service holds them: none yet leads to the loan intro; an application a lender has verified
 * is listed, its row opens the detail, and the detail's status opens the steps it went through.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class LoanJobTest {

    /**
     * Seeds one application for this farmer and one for another farmer, so the list count of 1
     * shows that the home filters by farmer.
     */
    @Test
    public void farmerSeesTheLoanApplicationsAndTheirStatus() throws Exception {
        // The farmer id passed here, F-3201, is the farmerId the seeded application carries below,
        // which is what ties that application to this signed-in farmer.
        MainActivity main = JobSteps.signedInDashboard("+6281320000001", "F-3201", "Kebun#2026");
        // Each getNextStartedActivity call removes one intent from the queue, so this empty loop
        // drains it until null; otherwise next would pick up a screen the dashboard started
        // instead of the loan home's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the dashboard opened on its own
        }
        // Nothing is seeded yet, so the loan home is expected to start the intro rather than list
        // anything.
        next(loanMenu(main), LoanIntroActivity.class);

        // The service's reply carries the new id under data.loanApplicationId; the list row and
        // the detail must later show this same id as the transaction number.
        String id = standIn("POST", "standin/loan-applications", "{\"farmerId\":\"F-3201\",\"loanInstitutionName\":\"Bank Tani Sejahtera\","
                + "\"packageName\":\"Modal Tanam\",\"packageTypeId\":\"155\",\"cashAmount\":5000000,\"tenor\":6,\"numberOfInstallment\":6}")
                .getAsJsonObject("data").get("loanApplicationId").getAsString();
        // Belongs to farmer F-3202, so it must not appear in this farmer's list.
        standIn("POST", "standin/loan-applications", "{\"farmerId\":\"F-3202\",\"loanInstitutionName\":\"Koperasi Lain\",\"cashAmount\":1000000}");
        // A POST to the application's own path updates it; a verified status is what the row must
        // render as status_review_or_verified.
        standIn("POST", "standin/loan-applications/" + id, "{\"status\":\"verified\",\"note\":\"Dokumen lengkap\"}");

        // A fresh loan home, now built after the seeding, so it loads the application rather than
        // starting the intro.
        Activity home = loanMenu(main);
        RecyclerView list = home.findViewById(R.id.rvHistory);
        // waitFor polls until the adapter exists and holds exactly one item, covering the
        // asynchronous load from the service.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the farmer's one application is not listed");
        // laidOut forces a layout pass so getChildAt(0) returns a bound row instead of null.
        laidOut(list);
        assertEquals("Bank Tani Sejahtera", text(list.getChildAt(0), R.id.tvLoanProviderName));
        assertEquals(id, text(list.getChildAt(0), R.id.tvLoanTransactionNumber));
        assertEquals(home.getString(R.string.status_review_or_verified), text(list.getChildAt(0), R.id.tvLoanStatus));

        list.getChildAt(0).performClick();
        // The detail is built from the intent the row click started, so any extras the home put
        // there reach it.
        Activity detail = Robolectric.buildActivity(LoanHistoryDetailActivity.class, next(home, LoanHistoryDetailActivity.class)).setup().get();
        // The detail joins the institution name and the package name in parentheses; waiting on
        // that text also waits for the load to finish.
        waitFor(() -> "Bank Tani Sejahtera (Modal Tanam)".equals(text(detail.getWindow().getDecorView(), R.id.tvLoanProviderName)),
                "the detail of the application was not loaded");
        assertEquals(id, text(detail.getWindow().getDecorView(), R.id.tvLoanTransactionNumber));

        // The status row opens the status screen for the same application.
        detail.findViewById(R.id.layoutStatus).performClick();
        Activity status = Robolectric.buildActivity(LoanStatusActivity.class, next(detail, LoanStatusActivity.class)).setup().get();
        RecyclerView steps = status.findViewById(R.id.rvStatusVelbeDorStatusCash);
        // Exactly two rows are expected for this application as seeded above.
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2, "the application's two steps are not shown");
    }

    /**
     * The application: with no applications yet the loan menu leads to the intro, whose
     * button lists the packages lenders offer in the farmer's district (from the loan service); the
     * chosen package's calculator shows the instalment; then its products, the tenor, the identity
     * card taken with the camera, the bank account for the cash (added there), the kiosk to collect
     * from, the summary, and the lender's agreement signed on the phone; the loan service keeps the application, the loan home lists it, and its detail shows, each under its name, the calculator's margin, provision and instalment, the bank account, the products, the document and the kiosk's phone; a cash package without products reaches its summary.
     */
    @Test
    public void farmerAppliesForALoanPackageOnOffer() throws Exception {
        // A different farmer, F-3211, so the history starts empty and the first test's seeds
        // cannot show up here.
        MainActivity main = JobSteps.signedInDashboard("+6281321000001", "F-3211", "Kebun#2026");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the dashboard opened on its own
        }
        // Document type code 135 is named KTP; the package below lists 135 in
        // loanDocumentRequired, so the document step asks for exactly one document.
        standIn("POST", "standin/loan-values", "{\"listOfValueType\":\"ln_doc_type\",\"code\":\"135\",\"value\":\"KTP\"}");
        // Totals 1,500,000, of which 500,000 is cash and 1,000,000 is 4 products at 250,000; the
        // margin is 2 and the provision 0.5 percent; periods are 3 and 6; the agreement's
        // {{tenor}} is filled in later.
        standIn("POST", "standin/loan-packages", "{\"loanInstitutionName\":\"Bank Tani Sejahtera\",\"loanPackageName\":\"Pupuk Tanam\","
                + "\"loanPackageType\":157,\"totalLoanAmount\":1500000,\"totalCashAmount\":500000,\"marginPercentage\":2,\"provisionPercentage\":0.5,"
                + "\"periods\":[3,6],\"loanDocumentRequired\":[135],\"agreement\":\"<p>Perjanjian pinjaman {{tenor}} bulan</p>\","
                + "\"productDetail\":[{\"productId\":11,\"name\":\"Pupuk NPK\",\"salePrice\":\"250000\",\"quantity\":4,\"checked\":true}],"
                + "\"kiosDetail\":{\"personName\":\"Kios Tani Makmur\",\"address\":\"Jl. Raya Ciwidey 1\",\"phoneNumber\":\"0227654321\"}}");

        // The intro is again reached from the empty loan home; this same intro instance is reused
        // at the end of the test.
        Activity intro = Robolectric.buildActivity(LoanIntroActivity.class, next(loanMenu(main), LoanIntroActivity.class)).setup().get();
        tap(intro.findViewById(R.id.btnNext));
        Activity providers = Robolectric.buildActivity(LoanProviderActivity.class, next(intro, LoanProviderActivity.class)).setup().get();
        RecyclerView offered = providers.findViewById(R.id.rvLoanProvider);
        waitFor(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() == 1, "the package on offer is not listed");
        laidOut(offered);
        assertEquals("Bank Tani Sejahtera", text(offered.getChildAt(0), R.id.tvLoanProviderName));
        assertEquals("Pupuk Tanam", text(offered.getChildAt(0), R.id.tvLoanPackageName));

        // Tapping the only row opens the calculator for that package.
        tap(offered.getChildAt(0));
        Activity calculator = Robolectric.buildActivity(LoanCalculatorNewActivity.class, next(providers, LoanCalculatorNewActivity.class)).setup().get();
        ((TextView) calculator.findViewById(R.id.etLoanAmount)).setText("1500000");
        tap(calculator.findViewById(R.id.btnCalculate));
        // 1,500,000 + 2% margin + 0.5% provision over the package's longest tenor, 6 months
        android.view.View reckoned = calculator.getWindow().getDecorView();
        // Margin is 2% of 1,500,000, which is 30,000, and provision is 0.5%, which is 7,500,
        // giving 1,537,500; divided by 6 months that is 256,250, formatted through CurrencyUtil so
        // the check does not depend on the currency format.
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(1537500 / 6.0), text(reckoned, R.id.tvLoanInstallmentPerMonth));

        tap(calculator.findViewById(R.id.btnNext));
        // The product step's total is 500,000 cash plus 4 × 250,000 = 1,000,000, which makes
        // 1,500,000.
        Activity product = Robolectric.buildActivity(LoanProductActivity.class, next(calculator, LoanProductActivity.class)).setup().get();
        // the package's cash, 500,000, and its fertiliser, 4 sacks at 250,000
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(1500000), text(product.getWindow().getDecorView(), R.id.tvTotal));
        tap(product.findViewById(R.id.btnNext));
        Activity tenor = Robolectric.buildActivity(LoanTenorActivity.class, next(product, LoanTenorActivity.class)).setup().get();
        ((RadioGroup) tenor.findViewById(R.id.rgPeriod)).check(6);
        // check(6) selects the radio button whose view id is 6; the six-month tenor asserted on
        // the summary depends on that id standing for six months.
        tap(tenor.findViewById(R.id.btnNext));

        // the identity card the package requires, taken with the camera and kept from the preview
        Activity documents = Robolectric.buildActivity(LoanDocumentActivity.class, next(tenor, LoanDocumentActivity.class)).setup().get();
        RecyclerView required = documents.findViewById(R.id.rvDocument);
        waitFor(() -> required.getAdapter() != null && required.getAdapter().getItemCount() == 1, "the required document is not asked for");
        // The next button stays disabled until the required document has a photo.
        assertFalse(documents.findViewById(R.id.btnNext).isEnabled());
        // Tapping the document's image starts the camera for a result, which the next line
        // captures.
        tap(laidOut(required).getChildAt(0).findViewById(R.id.ivImage));
        // The captured intent is what receiveResult needs to route the camera's answer back to
        // this screen.
        ShadowActivity.IntentForResult camera = shadowOf(documents).getNextStartedActivityForResult();
        // A real JPEG is written to the cache directory so the app has an actual image file to
        // open, not an empty path.
        File photo = new File(documents.getCacheDir(), "ktp-3211.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Answers the camera request with RESULT_OK and the photo's file URI as the data.
        shadowOf(documents).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A one-element array lets the lambda store the intent it polled, because a lambda can
        // capture only effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(documents).getNextStartedActivityForResult()) != null, "the photo is not previewed");
        ShadowActivity.IntentForResult shown = started[0];
        // The preview is built from the intent the document step started after receiving the
        // photo.
        Activity preview = Robolectric.buildActivity(LoanDocumentPreviewActivity.class, shown.intent).setup().get();
        tap(preview.findViewById(R.id.btnSave));
        // The preview's result code and intent are handed back by hand, since the two activities
        // are built separately and nothing delivers the result between them.
        shadowOf(documents).receiveResult(shown.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        JobSteps.idle();
        assertTrue("next is not enabled with the document", documents.findViewById(R.id.btnNext).isEnabled());
        tap(documents.findViewById(R.id.btnNext));

        // the cash goes to a bank account, which the farmer adds on the bank step
        ActivityController<LoanBankActivity> bank = Robolectric.buildActivity(LoanBankActivity.class, next(documents, LoanBankActivity.class)).setup();
        tap(bank.get().findViewById(R.id.btnAddBankAccount));
        Activity account = Robolectric.buildActivity(ProfileBankAccountActivity.class, next(bank.get(), ProfileBankAccountActivity.class)).setup().get();
        // The bank step is paused while the account form is in front, and it is resumed once the
        // form finishes.
        bank.pause();
        // The bank-name picker is searchable and the holder-relation picker is not; pickFirst
        // checks each case against its flag.
        pickFirst(account, R.id.etBankName, true);
        pickFirst(account, R.id.etBankAccountHolderRelation, false);
        ((TextView) account.findViewById(R.id.etBankBranch)).setText("Kota Agung");
        ((TextView) account.findViewById(R.id.etBankAccountHolder)).setText("Sri Wahyuni");
        ((TextView) account.findViewById(R.id.etBankAccountNumber)).setText("0123456789");
        JobSteps.idle();
        assertTrue("save is not enabled", account.findViewById(R.id.btnSave).isEnabled());
        tap(account.findViewById(R.id.btnSave));
        // Saving finishes the form; waitFor polls isFinishing because the save completes
        // asynchronously.
        waitFor(account::isFinishing, "the bank account was not saved");
        bank.resume(); // back on the step, which lists the farmer's accounts again
        RecyclerView accounts = bank.get().findViewById(R.id.rvBank);
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1, "the new bank account is not listed");
        // Selecting the listed account is required before next can carry it forward.
        tap(laidOut(accounts).getChildAt(0));
        tap(bank.get().findViewById(R.id.btnNext));
        Activity delivery = Robolectric.buildActivity(LoanDeliveryActivity.class, next(bank.get(), LoanDeliveryActivity.class)).setup().get();
        // The delivery step shows the kiosk's personName from the package's kiosDetail.
        assertEquals("Kios Tani Makmur", text(delivery.getWindow().getDecorView(), R.id.tvLoanAddressName));
        tap(delivery.findViewById(R.id.btnNext));
        Activity summary = Robolectric.buildActivity(LoanSummaryActivity.class, next(delivery, LoanSummaryActivity.class)).setup().get();
        assertEquals(summary.getString(R.string.value_month, "6"), text(summary.getWindow().getDecorView(), R.id.tvLoanTenor));
        // The bank name is the first entry the server's picker offered, followed by the account
        // number typed above.
        assertEquals("Bank Rakyat Indonesia 0123456789", text(summary.getWindow().getDecorView(), R.id.tvLoanBankAccount));
        assertEquals(summary.getString(R.string.pick_up_point) + ": Kios Tani Makmur", text(summary.getWindow().getDecorView(), R.id.tvLoanDelivery));
        tap(summary.findViewById(R.id.btnNext));

        // the lender's agreement, signed on the phone; the application goes to the loan service
        LoanAgreementActivity agreement = Robolectric.buildActivity(LoanAgreementActivity.class, next(summary, LoanAgreementActivity.class)).setup().get();
        // The agreement template's {{tenor}} is filled with the chosen 6, producing "6 bulan".
        waitFor(() -> text(agreement.getWindow().getDecorView(), R.id.tvLoanAgreement).contains("6 bulan"), "the agreement is not shown");
        tap(agreement.findViewById(R.id.btnNext));
        LoanSignatureBottomSheetDialog[] sheet = new LoanSignatureBottomSheetDialog[1];
        // The sheet is found among the agreement's fragments; the wait continues until that
        // fragment also has a view to query.
        waitFor(() -> {
            for (Object f : agreement.getSupportFragmentManager().getFragments()) {
                if (f instanceof LoanSignatureBottomSheetDialog) sheet[0] = (LoanSignatureBottomSheetDialog) f;
            }
            return sheet[0] != null && sheet[0].getView() != null;
        }, "no signature sheet");
        JobSteps.drain(agreement); // the camera and the preview the document step opened
        // the sheet's title, and a pad with room for the farmer's finger to sign on
        assertEquals(agreement.getString(R.string.sb_lbl_loan_signature), text(sheet[0].getView(), R.id.tvTitle));
        android.view.View pad = sheet[0].getView().findViewById(R.id.signatureView);
        // A pad with zero height could not take the stroke below, so both its visibility and its
        // height are checked first.
        assertTrue("the signature pad has no height", pad.isShown() && pad.getHeight() > 0);
        // A down event at (20, 20) at time 0 and an up event 50 ms later near the bottom-right
        // draw one stroke, with 20 px kept inside the pad.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 200, pad.getHeight() - 20, 0));
        tap(sheet[0].getView().findViewById(R.id.btnSave));
        // Saving the signature submits the application and leads to the success screen.
        next(agreement, LoanSuccessActivity.class);

        Activity home = loanMenu(main);
        RecyclerView list = home.findViewById(R.id.rvHistory);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the application is not listed");
        assertEquals("Bank Tani Sejahtera", text(laidOut(list).getChildAt(0), R.id.tvLoanProviderName));
        String date = text(list.getChildAt(0), R.id.tvLoanTransactionDate);
        // Expects a two-digit day, a month word, a four-digit year and an hh:mm time, separated by
        // single spaces.
        assertTrue(date, date.matches("\\d{2} \\S+ \\d{4} \\d{2}:\\d{2}"));

        // its detail names the identity card sent with it and gives the kiosk's phone to collect the products
        list.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(LoanHistoryDetailActivity.class, next(home, LoanHistoryDetailActivity.class)).setup().get();
        RecyclerView sent = detail.findViewById(R.id.rvDocument);
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 1, "the application's document is not shown");
        // The seeded KTP type is displayed by its localised name, national_identity_card.
        assertEquals(detail.getString(R.string.national_identity_card), text(laidOut(sent).getChildAt(0), R.id.tvLoanDocumentName));
        assertEquals("0227654321", text(detail.getWindow().getDecorView(), R.id.tvLoanPhoneNo));
        // the amounts the calculator showed for the 1,500,000 asked for, the bank account the cash goes to and the products, each under its name
        android.view.View onDetail = detail.getWindow().getDecorView();
        // The reckoned view still holds the calculator's decor view, so its texts are compared
        // directly; some ids differ between screens, such as tvLoanTotal against tvLoanAmount.
        assertEquals(text(reckoned, R.id.tvLoanMargin), text(onDetail, R.id.tvLoanMargin));
        assertEquals(text(reckoned, R.id.tvLoanProvision), text(onDetail, R.id.tvLoanProvision));
        assertEquals(text(reckoned, R.id.tvLoanInstallmentPerMonth), text(onDetail, R.id.tvLoanInstalmentPerMonth));
        assertEquals(text(reckoned, R.id.tvLoanTotal), text(onDetail, R.id.tvLoanAmount));
        assertEquals("Bank Rakyat Indonesia", text(onDetail, R.id.tvLoanBankName));
        assertEquals("0123456789", text(onDetail, R.id.tvLoanBankAccountNumber));
        RecyclerView products = detail.findViewById(R.id.rvProduct);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("Pupuk NPK", text(laidOut(products).getChildAt(0), R.id.tvProductName));
        // Each pair is a value view id and the string that must label it.
        int[][] labelled = {{R.id.tvLoanPeriod, R.string.tenor}, {R.id.tvLoanNoOfInstalment, R.string.sb_loan_summary_instalment},
                {R.id.tvLoanMargin, R.string.loan_margin}, {R.id.tvLoanProvision, R.string.loan_provision_fee}, {R.id.tvLoanAmount, R.string.sb_loan_summary_total},
                {R.id.tvLoanInstalmentPerMonth, R.string.sb_lbl_installment_per_month}, {R.id.tvLoanCash, R.string.sb_loan_summary_cash},
                {R.id.tvLoanBankName, R.string.bank_account}, {R.id.tvLoanTotalProductAmount, R.string.sb_loan_summary_product},
                {R.id.tvLoanDeliveryFee, R.string.sb_loan_summary_delivery}};
        // Each value must be shown and have a sibling before it in its parent whose text is the
        // label.
        for (int[] l : labelled) {
            android.view.View value = detail.findViewById(l[0]);
            android.view.ViewGroup row = (android.view.ViewGroup) value.getParent();
            assertTrue("no label over the value", value.isShown() && row.indexOfChild(value) > 0);
            assertEquals(detail.getString(l[1]), ((TextView) row.getChildAt(row.indexOfChild(value) - 1)).getText().toString());
        }

        // a cash package a lender entered without products reaches its summary
        standIn("POST", "standin/loan-packages", "{\"loanInstitutionName\":\"Koperasi Tani\",\"loanPackageName\":\"Modal Kerja\","
                + "\"loanPackageType\":155,\"totalLoanAmount\":800000,\"totalCashAmount\":800000,\"marginPercentage\":1,\"periods\":[3]}");
        // Reuses the first intro, still alive, to start a second pass through the steps.
        tap(intro.findViewById(R.id.btnNext));
        Activity cashOffers = JobSteps.open(intro, LoanProviderActivity.class);
        RecyclerView cashOffered = cashOffers.findViewById(R.id.rvLoanProvider);
        // Both seeded packages are now listed; the test takes position 1 as the cash package,
        // relying on seeding order.
        waitFor(() -> cashOffered.getAdapter() != null && cashOffered.getAdapter().getItemCount() == 2, "the cash package is not listed");
        tap(laidOut(cashOffered).getChildAt(1));
        Activity cashCalculator = JobSteps.open(cashOffers, LoanCalculatorNewActivity.class);
        // No amount is typed; next is pressed straight from the calculator.
        tap(cashCalculator.findViewById(R.id.btnNext));
        Activity cash = JobSteps.open(cashCalculator, LoanProductActivity.class);
        tap(cash.findViewById(R.id.btnNext));
        Activity cashTenor = JobSteps.open(cash, LoanTenorActivity.class);
        ((RadioGroup) cashTenor.findViewById(R.id.rgPeriod)).check(3);
        // findViewById(1) taps the button with view id 1 in the instalment group.
        tap(cashTenor.findViewById(R.id.rgNoOfInstalment).findViewById(1)); // paid back at once
        tap(cashTenor.findViewById(R.id.btnNext));
        Activity noDocuments = JobSteps.open(cashTenor, LoanDocumentActivity.class);
        // This package lists no required documents, so next works without any photo.
        tap(noDocuments.findViewById(R.id.btnNext));
        Activity cashBank = JobSteps.open(noDocuments, LoanBankActivity.class);
        RecyclerView own = cashBank.findViewById(R.id.rvBank);
        // The account saved earlier in this test is the farmer's only one, and it is listed again
        // here.
        waitFor(() -> own.getAdapter() != null && own.getAdapter().getItemCount() == 1, "the farmer's bank account is not listed");
        tap(laidOut(own).getChildAt(0));
        tap(cashBank.findViewById(R.id.btnNext));
        Activity cashSummary = JobSteps.open(cashBank, LoanSummaryActivity.class);
        // Cash equals the whole 800,000, there are no products so the product total is 0, and one
        // instalment is paid.
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(800000), text(cashSummary.getWindow().getDecorView(), R.id.tvLoanCash));
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(0), text(cashSummary.getWindow().getDecorView(), R.id.tvLoanProduct));
        assertEquals(cashSummary.getString(R.string.value_times, "1"), text(cashSummary.getWindow().getDecorView(), R.id.tvLoanNoOfInstalment));
    }

    /** The farmer taps the field and picks the first of the list the server gives (a list to search shows its field with a hint, another none). */
    private static void pickFirst(Activity screen, int field, boolean search) throws InterruptedException {
        // The dialog showing before the tap is kept so the wait can tell when a new picker opens.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(screen.findViewById(field));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof SelectorListDialog, "nothing to choose from");
        TextView searched = ShadowDialog.getLatestDialog().findViewById(R.id.etSearch);
        // The search field must be shown exactly when the list is searchable.
        assertEquals(search, searched.isShown());
        if (search) assertEquals(screen.getString(R.string.search), searched.getHint().toString());
        assertTrue("the close button shows nothing", ((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivClose)).getDrawable() != null);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rvList);
        // The tops of the close button and the search field are recorded before any filtering, for
        // comparison afterwards.
        int[] above = abovePicker(picker, list);
        // The first row's label is used both as the search text and as the value the form field
        // must show.
        String label = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvItem);
        if (search) { // the farmer searches for the row: the close and the search stay put above the fewer rows
            int all = list.getAdapter().getItemCount();
            searched.setText(label);
            // Filtering by the first label must drop at least one row, so the list needs more than
            // one row that does not match.
            waitFor(() -> list.getAdapter().getItemCount() < all, "the search left every row");
            // The close button and the search field must stay at the same heights after the list
            // shrinks.
            assertTrue(java.util.Arrays.equals(above, abovePicker(picker, list)));
        }
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        tap(row);
        // After the pick the form field shows exactly the chosen row's label.
        assertEquals("the row names what the form takes", label, ((TextView) screen.findViewById(field)).getText().toString());
    }

    /** The picker laid out on the phone's screen: the close's and the search's tops, each above the list's top (a hidden one aside). */
    private static int[] abovePicker(android.app.Dialog picker, RecyclerView list) {
        android.view.View root = picker.getWindow().getDecorView();
        // Measuring and laying out the dialog at 1080 × 1920 exactly gives its views real
        // positions for getLocationOnScreen.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] listAt = new int[2], closeAt = new int[2], searchAt = new int[2];
        list.getLocationOnScreen(listAt);
        android.view.View close = picker.findViewById(R.id.ivClose), search = picker.findViewById(R.id.etSearch);
        close.getLocationOnScreen(closeAt);
        search.getLocationOnScreen(searchAt);
        // The close button's bottom edge must sit at or above the list's top edge.
        assertTrue("the close is not above the list", closeAt[1] + close.getHeight() <= listAt[1]);
        // A hidden search field is exempt, as in the bank-holder-relation picker.
        assertTrue("the search is not above the list", !search.isShown() || searchAt[1] + search.getHeight() <= listAt[1]);
        // Index 0 is the close button's top y and index 1 is the search field's top y.
        return new int[] {closeAt[1], searchAt[1]};
    }

    /**
     * Clicks and then runs JobSteps.idle, so the work the click posted has run before the caller
     * asserts.
     */
    private static void tap(android.view.View view) {
        view.performClick();
        JobSteps.idle();
    }

    /** The dashboard's loan menu opens the loan home, which is shown. */
    private static Activity loanMenu(MainActivity main) throws InterruptedException {
        // Selecting the loan menu starts the loan home, which is then built from that started
        // intent.
        main.selectMenu(R.id.btn_home_loan);
        return Robolectric.buildActivity(LoanHomeActivity.class, next(main, LoanHomeActivity.class)).setup().get();
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the test at that lookup.
     */
    private static String text(android.view.View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
