package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.signedIn;
import static com.quatalia.farmcloud.JobSteps.signedInDashboard;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The e-money member jobs a signed-in farmer starts from the dashboard's wallet card (KpMainViewV2).
 * Job 33 (part): a farmer without a wallet registers as a member (data, password, PIN, the OTP the
 * e-money server sends by SMS), and back on the dashboard the card shows the new wallet.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class KpMemberJobsTest {

    @Test
    public void farmerRegistersAsMemberFromTheWalletCard() throws Exception {
        cocoaFarmerOnTheRoster("F-4033", "+6281360000033");
        MainActivity main = signedInDashboard("+6281360000033", "F-4033", "Tani#4033");
        KpMainViewV2 card = main.findViewById(R.id.alredex_ui);
        View register = card.findViewById(R.id.s9);
        waitFor(register::isShown, "the wallet card offers no registration");
        drain(main);
        register.performClick();
        KpLoginActivity login = open(main, KpLoginActivity.class);
        login.findViewById(R.id.btn_register).performClick();
        KpMemberRegistrationNewActivity registration = open(login, KpMemberRegistrationNewActivity.class);

        ((CountryCodePicker) shown(registration, R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) registration.findViewById(R.id.ed_name)).setText("Sri Wahyuni");
        ((EditText) registration.findViewById(R.id.ed_phone)).setText("81360000033");
        ((EditText) registration.findViewById(R.id.ed_alredex_id)).setText("sri.tani#33");
        registration.findViewById(R.id.btn_next).performClick();
        ((EditText) shown(registration, R.id.ed_password)).setText("Dompet#33");
        ((EditText) registration.findViewById(R.id.ed_confirm_password)).setText("Dompet#33");
        registration.findViewById(R.id.btnNext).performClick();
        ((EditText) shown(registration, R.id.q3)).setText("123456"); // the PIN, then its confirmation
        ((EditText) registration.findViewById(R.id.p3)).setText("123456");

        EditText otp = (EditText) shown(registration, R.id.pinView);
        otp.setText(standIn("GET", "standin/kp-member/otp?phone=6281360000033", null).get("otp").getAsString());
        shown(registration, R.id.g0).performClick();

        MainActivity back = Robolectric.buildActivity(MainActivity.class, next(registration, MainActivity.class)).setup().get();
        TextView balance = ((KpMainViewV2) back.findViewById(R.id.alredex_ui)).findViewById(R.id.wd);
        waitFor(() -> balance.getText().toString().contains("Rp"), "the wallet card showed no balance");
        assertEquals("Rp0,00", balance.getText().toString().replace('\u00a0', ' ').replace(" ", ""));
    }

    /** A field agent entered the farmer (a cocoa farmer in Indonesia) in the farm-cloud's roster. */
    private static void cocoaFarmerOnTheRoster(String farmerId, String phone) {
        standIn("POST", "standin/farmers", "{\"farmerId\":\"" + farmerId + "\",\"name\":\"Sri Wahyuni\",\"phone\":\""
                + phone + "\",\"commodityid\":\"1\",\"variantid\":\"1\"}");
    }

    private static View shown(Activity activity, int id) throws InterruptedException {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(),
                "the screen shows no " + activity.getResources().getResourceEntryName(id));
        return activity.findViewById(id);
    }
}
