/*
 * Drives two farmer journeys on Robolectric: activating a lender's loan limit from the dashboard
 * wallet card, and using the loan calculator. The first seeds a farmer and a loan offer through
 * standIn and signs in. It starts a background thread that completes DownloadManager requests over
 * HTTP, then walks through the benefit page, the camera result, the contract dialog, the OTP
 * screen and the success popup. It ends by checking activation_status through standIn. The
 * calculator test only drives the calculator's fields and the schedule button.
 */
package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.shown;
import static com.quatalia.farmcloud.JobSteps.dialogView;
import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.signedIn;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.loan.KpLoanCalculatorActivity;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAmarLimitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import app.local.AppPreferences;

/**
 * The e-money library's loan "limit". A lender offered the farmer a limit; the
 * dashboard's wallet card shows it (checkAmarLimit), and the farmer activates it: the benefit page
 * (both terms accepted), a selfie with the phone's camera, the contract, the OTP the lender sends
 * (activateAmarLimit/otp, then activateAmarLimit with the selfie); the success popup shows and the
 * lender has the request under review.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class KpLoanLimitJobTest {

    @Test
    public void farmerActivatesTheLoanLimitFromTheWalletCard() throws Exception {
        standIn("POST", "standin/farmers", "{\"farmerId\":\"F-4040\",\"name\":\"Sri Wahyuni\",\"phone\":\"+6281361000040\","
                + "\"commodityid\":\"1\",\"variantid\":\"1\"}"); // a cocoa farmer on the field agent's roster
        signedIn("+6281361000040", "F-4040", "Tani#4040");
        Application app = RuntimeEnvironment.getApplication();
        // The entity id is read only after signedIn has stored it; it keys both the lender's offer
        // and the final checkAmarLimit query.
        String uid = AppPreferences.getInstance(app).getEntityId();
        standIn("POST", "standin/kp-member/loan-limits",
                "{\"farmerUid\":\"" + uid + "\",\"phone\":\"+6281361000040\",\"max_loan_limit\":\"5000000\"}"); // the lender's offer
        // Started before MainActivity is built so that downloads queued by the loan screens get
        // completed; the finally block interrupts it whether the test passes or fails.
        Thread downloads = downloadService(app);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
            View limitCard = ((KpMainViewV2) main.findViewById(R.id.alredex_ui)).findViewById(R.id.X0);
            // waitFor polls until the card is visible and fails with the given message otherwise.
            waitFor(limitCard::isShown, "the wallet card shows no loan limit");
            drain(main);
            limitCard.performClick();
            KpLoanV2ContainerActivity loan = open(main, KpLoanV2ContainerActivity.class);

            ((CheckBox) shown(loan, R.id.check_tnc_amar)).setChecked(true);
            ((CheckBox) loan.findViewById(R.id.check_tnc_vida)).setChecked(true);
            loan.findViewById(R.id.btn_activate_now).performClick();
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // the farmer lets the app use the camera
            shown(loan, R.id.btnTakePicture).performClick();
            idle();
            // Robolectric records the image picker launch instead of running it; the recorded
            // intent is answered at the receiveResult call below with a file URI.
            ShadowActivity.IntentForResult camera = shadowOf(loan).getNextStartedActivityForResult();
            assertEquals(ImagePickerActivity.class.getName(), camera.intent.getComponent().getClassName());
            // A 64x48 bitmap compressed to JPEG at quality 80 in the activity's cache dir serves
            // as the selfie file.
            File selfie = new File(loan.getCacheDir(), "selfie.jpg");
            try (FileOutputStream out = new FileOutputStream(selfie)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            shadowOf(loan).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(selfie)));

            shown(loan, R.id.btnSubmit).performClick();
            // The contract shows in a dialog; dialogView returns null until its S0 checkbox
            // exists.
            waitFor(() -> dialogView(R.id.S0) != null, "no contract");
            ((CheckBox) dialogView(R.id.S0)).setChecked(true);
            dialogView(R.id.y0).performClick();
            idle();
            // The OTP screen is also only recorded, so it is built from the recorded intent on the
            // next line.
            ShadowActivity.IntentForResult otpStart = shadowOf(loan).getNextStartedActivityForResult();
            KpOtpAmarLimitActivity otp = Robolectric.buildActivity(KpOtpAmarLimitActivity.class, otpStart.intent).setup().get();
            // The one-element array lets the lambda store the polled OTP, since a captured local
            // must be effectively final.
            String[] sent = new String[1];
            // sentOtp returns null until the lender has issued an OTP, so waitFor keeps polling
            // until then.
            waitFor(() -> (sent[0] = sentOtp()) != null, "the lender sent no OTP");
            ((EditText) otp.findViewById(R.id.r3)).setText(sent[0]);
            waitFor(() -> otp.getSupportFragmentManager().findFragmentByTag("success_popup") != null, "no success popup");

            ((DialogFragment) otp.getSupportFragmentManager().findFragmentByTag("success_popup")).getView()
                    .findViewById(R.id.btnClose).performClick();
            assertTrue(otp.isFinishing());
            // The OTP screen's result code and intent are handed back to the loan activity, which
            // must then finish; the assertion two lines down checks that.
            shadowOf(loan).receiveResult(otpStart.intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
            idle();
            assertTrue("the loan screens stay open", loan.isFinishing());
            // Expects data.activation_status from checkAmarLimit to read IN_PROGRESS after
            // activation.
            assertEquals("IN_PROGRESS", standIn("GET", "kpi/loan/checkAmarLimit?farmerUid=" + uid, null)
                    .getAsJsonObject("data").get("activation_status").getAsString());
        } finally {
            // Interrupting ends the service either at its loop check or through the
            // InterruptedException thrown by its sleep.
            downloads.interrupt();
        }
    }

    /**
     * The loan calculator: an estimate for 1,200,000 over 12 months, the amount cleared and the
     * schedule asked for (no schedule, no crash), then an amount of ten digits (over the maximum).
     */
    @Test
    public void farmerEstimatesALoanOnTheCalculator() throws Exception {
        signedIn("+6281361000041", "F-4041", "Tani#4041");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        KpLoanCalculatorActivity calc = Robolectric.buildActivity(KpLoanCalculatorActivity.class,
                KpLoanCalculatorActivity.createIntent(main)).setup().get();
        // k2 gets 12 (the months) and h2 gets 3; the amount is typed last, and the estimate view
        // F4 must then be shown.
        EditText amount = calc.findViewById(R.id.j2);
        ((EditText) calc.findViewById(R.id.k2)).setText("12");
        ((EditText) calc.findViewById(R.id.h2)).setText("3");
        amount.setText("1200000");
        assertTrue("no estimate", calc.findViewById(R.id.F4).isShown());

        // The schedule is requested with an empty amount; the test passes as long as nothing
        // throws.
        amount.setText("");
        calc.findViewById(R.id.lb).performClick(); // the schedule, with the amount cleared
        idle();

        // 9,000,000,000 has ten digits and exceeds 500,000,000, so the field must carry an error.
        amount.setText("9000000000");
        assertNotNull("nine billion passes the 500,000,000 maximum", amount.getError());
    }

    private static String sentOtp() {
        // The query uses the phone number without its plus sign.
        com.google.gson.JsonObject sent = standIn("GET", "standin/kp-member/otp?phone=6281361000040", null);
        // A missing otp key yields null, which tells waitFor to keep polling.
        return sent.has("otp") ? sent.get("otp").getAsString() : null;
    }

    /**
     * The phone's download service: what the app queues with DownloadManager is fetched over the
     * network into its destination, and the download marked done (or failed).
     */
    private static Thread downloadService(Context context) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        Thread service = new Thread(() -> {
            OkHttpClient http = new OkHttpClient();
            while (!Thread.currentThread().isInterrupted()) {
                // Each pass scans ids 0 to 99 only; a request with a higher id is never served.
                for (long id = 0; id < 100; id++) {
                    DownloadManager.Request queued = manager.getRequest(id);
                    ShadowDownloadManager.ShadowRequest request = queued == null ? null : Shadow.extract(queued);
                    // Only requests still at status 0 are fetched; once set to successful or
                    // failed they are skipped on later passes.
                    if (request == null || request.getStatus() != 0) continue;
                    // Stays FAILED for a non-2xx response or any exception thrown while fetching
                    // or copying.
                    int status = DownloadManager.STATUS_FAILED;
                    try (Response r = http.newCall(new Request.Builder().url(request.getUri().toString()).build()).execute();
                         InputStream body = r.body().byteStream()) {
                        if (r.isSuccessful()) {
                            // Parent directories are created and an existing file is replaced, so
                            // a repeated download to the same path succeeds.
                            File to = new File(request.getDestination().getPath());
                            to.getParentFile().mkdirs();
                            Files.copy(body, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                            status = DownloadManager.STATUS_SUCCESSFUL;
                        }
                    } catch (Exception failed) {
                        // the download failed
                    }
                    // Set after the try block, so every visited request leaves status 0 exactly
                    // once.
                    request.setStatus(status);
                }
                try {
                    // Sleeps 20 ms between passes; an interrupt during the sleep ends the thread.
                    Thread.sleep(20);
                } catch (InterruptedException stop) {
                    return;
                }
            }
        }, "download-service");
        // A daemon thread cannot keep the JVM alive if the finally block never runs.
        service.setDaemon(true);
        service.start();
        return service;
    }
}
