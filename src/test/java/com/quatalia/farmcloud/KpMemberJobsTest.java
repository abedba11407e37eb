package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.shown;
import static com.quatalia.farmcloud.JobSteps.dialogView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.quatalia.koltipaylib.model.CityRegion;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.Province;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpIntroUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpStatusUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpSuccessSubmitDataV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The e-money member jobs a signed-in farmer starts from the dashboard's wallet card (KpMainViewV2).
 * A farmer without a wallet registers as a member (data, password, PIN, the OTP the
 * e-money server sends by SMS), and back on the dashboard the card shows the new wallet; a basic
 * member asks to be verified (the card's transfer leads to the upgrade: own data with the province
 * and regency the e-money server knows, a photo of the identity card, its number), and the e-money
 * server keeps the request for the operator to decide; the operator rejects it with a reason, which the
 * card's transfer shows beside the button to send the data again.
 * A verified member withdraws from the wallet to a bank: the card's transfer menu opens the
 * withdrawal, the member adds a bank account, picks it, sees the balance, enters the amount and confirms with the PIN;
 * the status screen shows the withdrawal and the wallet is charged amount and fee; the transfer
 * menu then lists that account among the recent transfers, and its row opens a withdrawal to it.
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
        ActivityController<KpMemberRegistrationNewActivity> registering = Robolectric.buildActivity(KpMemberRegistrationNewActivity.class,
                next(login, KpMemberRegistrationNewActivity.class)).setup();
        KpMemberRegistrationNewActivity registration = registering.get();

        ((CountryCodePicker) shown(registration, R.id.ccp)).setCountryForPhoneCode(62);
        ((EditText) registration.findViewById(R.id.ed_name)).setText("Sri Wahyuni");
        ((EditText) registration.findViewById(R.id.ed_phone)).setText("81360000033");
        ((EditText) registration.findViewById(R.id.ed_alredex_id)).setText("sri.tani#33");
        registration.findViewById(R.id.btn_next).performClick();
        shown(registration, R.id.ed_password);
        registration = registering.recreate().get(); // the phone turns on each step after the data: the step shows again and goes on
        ((EditText) shown(registration, R.id.ed_password)).setText("Dompet#33");
        ((EditText) registration.findViewById(R.id.ed_confirm_password)).setText("Dompet#33");
        registration.findViewById(R.id.btnNext).performClick();
        shown(registration, R.id.q3);
        registration = registering.recreate().get();
        ((EditText) shown(registration, R.id.q3)).setText("123456"); // the PIN, then its confirmation
        ((EditText) registration.findViewById(R.id.p3)).setText("123456");

        shown(registration, R.id.pinView);
        registration = registering.recreate().get();
        assertEquals(registration.getString(R.string.otp_description_with_phone, "6281360000033"),
                ((TextView) shown(registration, R.id.txtDescription)).getText().toString());
        EditText otp = (EditText) shown(registration, R.id.pinView);
        otp.setText(standIn("GET", "standin/kp-member/otp?phone=6281360000033", null).get("otp").getAsString());
        shown(registration, R.id.g0).performClick();

        MainActivity back = Robolectric.buildActivity(MainActivity.class, next(registration, MainActivity.class)).setup().get();
        TextView balance = ((KpMainViewV2) back.findViewById(R.id.alredex_ui)).findViewById(R.id.wd);
        waitFor(() -> balance.getText().toString().contains("Rp"), "the wallet card showed no balance");
        assertEquals("Rp0,00", balance.getText().toString().replace('\u00a0', ' ').replace(" ", ""));
    }

    @Test
    public void verifiedMemberWithdrawsToANewBankAccount() throws Exception {
        cocoaFarmerOnTheRoster("F-4036", "+6281360000036");
        signedIn("+6281360000036", "F-4036", "Tani#4036");
        KpRepository kp = AlreDexApp.getAppComponent().getComponent();
        kp.initPreferences("android_boilerplate_pref_file"); // as the dashboard of an earlier run did
        kp.registerMemberEmoney2("Sri Wahyuni", "Dompet#36", "Dompet#36", "+6281360000036", "", "123456", "F-4036",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        String token = JobSteps.kpFirstLogin(kp, "+6281360000036", "Dompet#36");
        kp.setMemberTokenAs(token, "token_Member"); // the member logged in on the library's login screen
        DashboardWalletJobTest.bankPays(kp.fetchMemberTopupInstruction(token, 1).blockingFirst().getAccount_topup(), 100000);
        standIn("POST", "standin/kp-member/kyc", "{\"phone\":\"+6281360000036\",\"status\":\"REGISTERED\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", "Main")).setup().get();
        KpMainViewV2 card = main.findViewById(R.id.alredex_ui);
        TextView balance = card.findViewById(R.id.wd);
        waitFor(() -> balance.getText().toString().contains("100"), "the wallet card showed no balance");
        drain(main);
        card.findViewById(R.id.v).performClick(); // the wallet's home tells the member the account is verified
        TextView info = open(main, KpActivityHomeAlredex.class).findViewById(R.id.m9);
        waitFor(info::isShown, "the wallet's home shows no news of the verification");
        assertEquals("Akun Anda sudah terverifikasi. Kini Anda dapat menikmati semua fitur", info.getText().toString());
        card.findViewById(R.id.U).performClick(); // "Transfer"
        KpMemberTransferV2Activity transfer = open(main, KpMemberTransferV2Activity.class);
        shown(transfer, R.id.cv_transferToBank).performClick();
        ActivityController<KpMemberWithdrawalV2Activity> withdrawing = Robolectric.buildActivity(KpMemberWithdrawalV2Activity.class,
                next(transfer, KpMemberWithdrawalV2Activity.class)).setup();
        KpMemberWithdrawalV2Activity withdrawal = withdrawing.get();

        shown(withdrawal, R.id.btnSubmit).performClick(); // no bank account yet: add one
        shown(withdrawal, R.id.p1).performClick();
        waitFor(() -> dialogView(R.id.o) != null, "no bank list");
        pick((AutoCompleteTextView) dialogView(R.id.o), "BANK BRI");
        ((EditText) withdrawal.findViewById(R.id.n1)).setText("0123456789");
        ((EditText) withdrawal.findViewById(R.id.m1)).setText("Sri Wahyuni");
        withdrawal.findViewById(R.id.b2).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Milik Pribadi
        withdrawal.findViewById(R.id.c0).performClick();

        RecyclerView banks = (RecyclerView) shown(withdrawal, R.id.rvBank);
        waitFor(() -> laidOut(banks).getChildCount() == 1, "the new bank account is not listed");
        assertEquals("BANK BRI 0123456789", ((TextView) banks.getChildAt(0).findViewById(R.id.xd)).getText().toString());
        banks.getChildAt(0).performClick(); // the member taps the account's row
        shown(withdrawal, R.id.txt_rek_detail);
        withdrawal = withdrawing.recreate().get(); // the phone turns on the withdrawal form: it shows the account again and goes on
        assertEquals("Sri Wahyuni", ((TextView) shown(withdrawal, R.id.txt_acc_name)).getText().toString());
        assertEquals("BANK BRI - 0123456789", ((TextView) withdrawal.findViewById(R.id.txt_rek_detail)).getText().toString());

        Intent status = withdraw(withdrawal, 100000, "50000", 52500);
        assertTrue(status.getBooleanExtra("status", false));
        assertEquals("BANK BRI", status.getStringExtra("bankName"));
        assertEquals(100000 - 50000 - 2500, kp.fetchMemberProfileById(token, "F-4036", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());

        // the transfer home lists the account among the recent transfers; tapped, it opens the withdrawal to it there
        drain(main);
        card.findViewById(R.id.U).performClick();
        KpMemberTransferV2Activity again = open(main, KpMemberTransferV2Activity.class);
        RecyclerView[] recent = new RecyclerView[1]; // in the transfer home's page, once it is added
        waitFor(() -> (recent[0] = again.findViewById(R.id.rv_bank)) != null && recent[0].getAdapter() != null
                && recent[0].getAdapter().getItemCount() == 1, "no recent transfer listed");
        laidOut(recent[0]).getChildAt(0).performClick();
        assertEquals("BANK BRI - 0123456789", ((TextView) shown(again, R.id.txt_rek_detail)).getText().toString());
        assertTrue(withdraw(again, 100000 - 52500, "20000", 22500).getBooleanExtra("status", false));
        assertEquals(100000 - 52500 - 22500, kp.fetchMemberProfileById(token, "F-4036", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());
    }

    /** The member sees the balance on the withdrawal form the screen shows, with no dialog over it, enters the amount, checks the total and confirms with the PIN; the status screen. */
    private static Intent withdraw(Activity screen, int balance, String amount, int total) throws InterruptedException {
        TextView saldo = (TextView) shown(screen, R.id.tvSaldo);
        waitFor(() -> saldo.length() > 0, "the withdrawal form shows no balance");
        assertEquals(String.valueOf(balance), saldo.getText().toString().replaceAll("[^0-9]", ""));
        assertNull("a dialog stays over the withdrawal form", dialogView(R.id.z9));
        ((EditText) shown(screen, R.id.edNominal)).setText(amount);
        screen.findViewById(R.id.btnsetSettlment).performClick();
        waitFor(() -> dialogView(R.id.tv_total_nominal) != null, "no withdrawal detail");
        assertEquals(String.valueOf(total), ((TextView) dialogView(R.id.tv_total_nominal)).getText().toString().replaceAll("[^0-9]", "")); // amount and fee
        dialogView(R.id.btnsetSettlment).performClick();
        waitFor(() -> dialogView(R.id.pin_view) != null, "no PIN sheet");
        ((EditText) dialogView(R.id.pin_view)).setText("123456");
        return next(screen, KpMemberWithdrawalStatusActivity.class);
    }

    @Test
    public void basicMemberAsksToBeVerifiedFromTheWalletCard() throws Exception {
        cocoaFarmerOnTheRoster("F-4034", "+6281360000034");
        signedIn("+6281360000034", "F-4034", "Tani#4034");
        KpRepository kp = AlreDexApp.getAppComponent().getComponent();
        kp.initPreferences("android_boilerplate_pref_file"); // as the dashboard of an earlier run did
        kp.registerMemberEmoney2("Sri Wahyuni", "Dompet#34", "Dompet#34", "+6281360000034", "", "123456", "F-4034",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        String token = JobSteps.kpFirstLogin(kp, "+6281360000034", "Dompet#34");
        kp.setMemberTokenAs(token, "token_Member"); // the member logged in on the library's login screen

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", "Main")).setup().get();
        KpMainViewV2 card = main.findViewById(R.id.alredex_ui);
        TextView balance = card.findViewById(R.id.wd);
        waitFor(() -> balance.getText().toString().contains("Rp"), "the wallet card showed no balance");
        drain(main);
        card.findViewById(R.id.U).performClick(); // "Transfer": a basic member is asked to be verified first
        KpIntroUpgradeMemberV2Activity intro = open(main, KpIntroUpgradeMemberV2Activity.class);
        intro.findViewById(R.id.btn_next).performClick();
        KpUpgradeMemberV2Activity upgrade = open(intro, KpUpgradeMemberV2Activity.class);

        ((EditText) shown(upgrade, R.id.ed_citizenship)).setText("WNI");
        ((EditText) upgrade.findViewById(R.id.ed_dob)).setText("1990-04-12");
        ((EditText) upgrade.findViewById(R.id.ed_place_birthday)).setText("Kota Agung");
        ((EditText) upgrade.findViewById(R.id.ed_occupation)).setText("Petani");
        ((EditText) upgrade.findViewById(R.id.ed_address)).setText("Jl. Kebun Kopi 7, Wonosobo");
        upgrade.findViewById(R.id.ed_province).performClick(); // the provinces the e-money server knows
        waitFor(() -> dialogView(R.id.actv_region) != null, "no provinces to pick");
        pickRegion("Lampung");
        upgrade.findViewById(R.id.ed_district).performClick();
        waitFor(() -> dialogView(R.id.actv_region) != null, "no regencies to pick");
        pickRegion("Tanggamus");
        upgrade.findViewById(R.id.btn_next).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA); // the farmer lets the app use the camera
        shown(upgrade, R.id.btn_photo_guide_next).performClick();
        shown(upgrade, R.id.btn_take_picture).performClick();
        cameraTakesThePicture(upgrade.findViewById(R.id.camera_view));
        shown(upgrade, R.id.btnSubmitPicture).performClick();
        ((EditText) shown(upgrade, R.id.ed_type_card)).setText("KTP");
        ((EditText) upgrade.findViewById(R.id.ed_number_card)).setText("1806015204900001");
        ((EditText) upgrade.findViewById(R.id.ed_exp_card)).setText("Seumur Hidup");
        upgrade.findViewById(R.id.btn_next).performClick();
        shown(upgrade, R.id.btnNext).performClick();

        open(upgrade, KpSuccessSubmitDataV2Activity.class); // sent
        MemberModel.MemberData member = kp.fetchMemberProfileById(token, "F-4034", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas();
        assertEquals("UPGRADE PENDING", member.getMember_status()); // the operator decides on the identity
        assertEquals("1806015204900001", member.getId_number());

        standIn("POST", "standin/kp-member/kyc", "{\"phone\":\"+6281360000034\",\"status\":\"UPGRADE REJECTED\",\"reason\":\"Foto KTP buram\"}");
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", "Main")).setup().get();
        TextView shown = ((KpMainViewV2) again.findViewById(R.id.alredex_ui)).findViewById(R.id.wd);
        waitFor(() -> shown.getText().toString().contains("Rp"), "the wallet card showed no balance");
        drain(again);
        again.findViewById(R.id.alredex_ui).findViewById(R.id.U).performClick();
        KpStatusUpgradeMemberV2Activity rejected = open(again, KpStatusUpgradeMemberV2Activity.class);
        assertEquals("Foto KTP buram", ((TextView) rejected.findViewById(R.id.tv_reason)).getText().toString());
        shown(rejected, R.id.btn_next).performClick();
        open(rejected, KpIntroUpgradeMemberV2Activity.class);
    }

    /** Picks the province or regency named name in the region picker. */
    private static void pickRegion(String name) {
        AutoCompleteTextView picker = (AutoCompleteTextView) dialogView(R.id.actv_region);
        ListView list = new ListView(picker.getContext());
        list.setAdapter(picker.getAdapter());
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            Object item = picker.getAdapter().getItem(i);
            if (name.equals(item instanceof Province ? ((Province) item).getProvince_name() : ((CityRegion) item).getCity_name())) {
                picker.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        throw new AssertionError("the picker offers no " + name);
    }

    /** The phone's camera takes the picture the camera view was asked for: the identity card. */
    @SuppressWarnings("unchecked")
    static void cameraTakesThePicture(CameraView camera) throws Exception {
        Bitmap photo = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 110, 180));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Constructor<PictureResult.Stub> stubs = PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        PictureResult.Stub stub = stubs.newInstance();
        stub.data = jpeg.toByteArray();
        stub.size = new Size(640, 400);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        Constructor<PictureResult> results = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        results.setAccessible(true);
        PictureResult picture = results.newInstance(stub);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener l : new ArrayList<>((List<CameraListener>) listeners.get(camera))) l.onPictureTaken(picture);
    }

    /** A field agent entered the farmer (a cocoa farmer in Indonesia) in the farm-cloud's roster. */
    private static void cocoaFarmerOnTheRoster(String farmerId, String phone) {
        standIn("POST", "standin/farmers", "{\"farmerId\":\"" + farmerId + "\",\"name\":\"Sri Wahyuni\",\"phone\":\""
                + phone + "\",\"commodityid\":\"1\",\"variantid\":\"1\"}");
    }

    /** Taps the suggestion named name in the picker's list. */
    private static void pick(AutoCompleteTextView picker, String name) {
        ListView list = new ListView(picker.getContext());
        list.setAdapter(picker.getAdapter());
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            if (picker.getAdapter().getItem(i).toString().contains(name)) {
                picker.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        throw new AssertionError("the list offers no " + name);
    }
}
