package com.quatalia.koltipaylib.ui.alredex_home_v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberAlredexSettingActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpListTransactionPpobV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.KpInternetV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpIntroUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpStatusUpgradeMemberV2Activity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupAdapter;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import home.KoltipayHomePresenter;
import home.KoltipayHomeView;
import membertopup.MemberTopupPresenter;
import membertopup.MemberTopupView;

/**
 * Member home screen. It shows the balance, the account number and a banner that depends on member
 * status, and opens the bill-payment and transfer screens. It is the view for both the home
 * presenter and the top-up presenter.
 */
public class KpActivityHomeAlredex extends KpBaseActivity implements KoltipayHomeView, MemberTopupView {


    @BindView(R2.id.balance)
    TextView balance;
    @BindView(R2.id.myntId)
    TextView myntId;

    @BindView(R2.id.img_card)
    RelativeLayout img_card;
    @BindView(R2.id.ll2)
    LinearLayout ll2;


    @Inject
    KoltipayHomePresenter homePresenter;

    @Inject
    MemberTopupPresenter topupPresenter;

    KpRepository sessionPreferences;

    private String balanceText;
    String accountNumber = "";


    @BindView(R2.id.icPremium)
    ImageView icPremium;

    @BindView(R2.id.lyUpgrade)
    LinearLayout lyUpgrade;
    @BindView(R2.id.lyTransfer)
    LinearLayout lyTransfer;
    @BindView(R2.id.lyTopUp)
    LinearLayout lyTopUp;

    @BindView(R2.id.img_close_info)
    ImageView img_close_info;
    @BindView(R2.id.tvInfoUpgrade)
    TextView tvInfoUpgrade;
    @BindView(R2.id.ivInfoUpgrade)
    ImageView ivInfoUpgrade;
    @BindView(R2.id.lyUpgradeAccount)
    LinearLayout lyUpgradeAccount;

    String memberStatus = "";
    String upgradeAt = "";
    String rejectReason = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, and bind before any callback can touch a bound
        // view.
        getComponent().injectKpActivityHomeAlredex(this);

        setContentView(R.layout.kp_activity_home_alredex);
        ButterKnife.bind(this);
        homePresenter.attachView(this);
        topupPresenter.attachView(this);

        try {
            // A NullPointerException here, for example when getSupportActionBar() returns null,
            // switches to colouring the status bar instead.
            getSupportActionBar().hide();
        } catch(NullPointerException e) {
            setStatusBar(ContextCompat.getColor(this, R.color.kp_status_bar), "dark");
        }

        sessionPreferences = AlreDexApp.getAppComponent().getComponent();
        // Until instructions arrive, a top-up tap receives null and starts a request instead of
        // showing a sheet.
        setupTopupClick(null);


        // Closed by onMemberLoaded, showError, showMemberError or showInstructions.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));

        homePresenter.loadMember();


    }

    /**
     * Shows the top-up instructions, or requests them when they are not loaded yet.
     * @param bottomSheet loaded top-up instructions, or null
     * @param view clicked view
     */
    private void onTopupClicked(MemberTopupInstructionModel bottomSheet, View view) {

        // A null model means the instructions are not loaded yet. The tap then requests them, and
        // showTopupInstructions swaps in a listener that holds the loaded model.
        if (bottomSheet != null) {
            displayTopupSheet(bottomSheet);
        } else {

            Toast.makeText(this,"Get Data,please wait...", Toast.LENGTH_LONG).show();
            try {
                topupPresenter.loadTopupInstructions(sessionPreferences.getMemberToken());
            } catch (Exception e) {
                Toast.makeText(this, "cannot get data please try again later...", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }

    }

    private void onMyntIdClicked(View view) {
        KpUtils.copyToClipboard(KpActivityHomeAlredex.this, accountNumber);
        Toast.makeText(KpActivityHomeAlredex.this,getString(R.string.account_number_copied),Toast.LENGTH_LONG).show();

    }

    private void onCloseNotifyClicked(View view) {
        // Stored so the new-member banner stays hidden on later visits. showMemberData reads the
        // same key.
        sessionPreferences.setBooleanPref("is_closed_notify",true);
        lyUpgradeAccount.setVisibility(View.GONE);
    }

    private void onUpgradePendingClicked(View view) {
        startActivity(KpStatusUpgradeMemberV2Activity.createIntent(KpActivityHomeAlredex.this,memberStatus,upgradeAt,rejectReason,accountNumber));

    }

    private void onUpgradeRejectedClicked(View view) {
        startActivity(KpStatusUpgradeMemberV2Activity.createIntent(KpActivityHomeAlredex.this,memberStatus,upgradeAt,rejectReason,accountNumber));

    }

    private void displayTopupSheet(MemberTopupInstructionModel bottomSheet) {

        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(R.layout.kp_bottom_sheet_topup_instruction);
            // Clears the default sheet background so the layout's own background shows.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

            List<MemberTopupInstructionModel.Data> dataTopupInstructionSheet = bottomSheet.getData();

            RecyclerView mRecyclerView = dialog.findViewById(R.id.recyclerView);
            // If the layout has no recyclerView, the sheet is still shown, but empty.
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setAdapter(new KpMemberTopupAdapter(KpActivityHomeAlredex.this, dataTopupInstructionSheet, bottomSheet.getAccount_topup()));

            }
            dialog.show();

        } catch (Exception e) {
            Toast.makeText(this, "cannot get data please try again later...", Toast.LENGTH_LONG).show();
            e.getMessage();
        }


    }

    @Override
    public void showError(String s, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(KpActivityHomeAlredex.this, getResources().getString(R.string.error_title),
                getResources().getString(R.string.error_message), null).show();

    }


    @Override
    public void onMemberLoaded(MemberModel data) {
        KpDialogFactory.dismissCurrent();


        try {

            // The balance goes through String.valueOf and parseDouble. A non-numeric value throws
            // and lands in the catch below.
            balanceText = sessionPreferences.getCurrency()+" "+ KpUtils.formatNumber(Double.parseDouble(String.valueOf(data.getDatas().getLast_balance())));


            balance.setText(balanceText);
            accountNumber = data.getDatas().getAccount_number();
            myntId.setText(getString(R.string.label_account_number) + " " + accountNumber);
            myntId.setOnClickListener(view -> onMyntIdClicked(view));

            memberStatus = data.getDatas().getMember_status();
            upgradeAt = data.getDatas().getUpgrade_at();
            rejectReason =data.getDatas().getReject_reason();
            // A null status throws here and also ends in the catch below.
            if (memberStatus.equals("REGISTERED")){
                String registeredDate =data.getDatas().getUpdated_at();
                boolean isCloseNotify = sessionPreferences.getBoolean("is_closed_notify",false);

                Date date = new Date();
                // updated_at is used only if it is longer than 6 characters. Otherwise the first
                // time this screen saw the member registered is stored and reused.
                if(registeredDate!=null && registeredDate.length()>6){
                    date = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", registeredDate);
                }else {
                    String temp = sessionPreferences.getPref("date_register_notify","");
                    if(temp.isEmpty()){
                        date = new Date();
                        String dateToStr = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", date);
                        sessionPreferences.putStringPref("date_register_notify",dateToStr);
                    }else {
                        date = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", temp);
                    }
                }


                registeredDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", date);
                registeredDate = registeredDate +"";

                Date currentDate = new Date();
                // Whole days since that date, using integer division. For example, 90,000,000 ms
                // gives 90,000 s, then 1,500 min, then 25 h, then 1 day, so the banner stays
                // hidden.
                long diff = currentDate.getTime() - date.getTime();
                long seconds = diff / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;

                // The banner shows only within the first 24 hours and only if the user has not
                // closed it.
                if(!isCloseNotify && days==0){
                    // show the info for a newly registered member
                    icPremium.setVisibility(View.VISIBLE);
                    lyTransfer.setVisibility(View.VISIBLE);
                    lyUpgrade.setVisibility(View.GONE);


                    ivInfoUpgrade.setImageDrawable(ContextCompat.getDrawable(KpActivityHomeAlredex.this,R.drawable.ic_info_registered));
                    lyUpgradeAccount.setBackgroundResource(R.drawable.bg_info_registered);
                    tvInfoUpgrade.setText(getString(R.string.info_upgrade_registered));
                    lyUpgradeAccount.setVisibility(View.VISIBLE);
                    img_close_info.setOnClickListener(view -> onCloseNotifyClicked(view));
                }



            }else if (memberStatus.equals("UNREGISTERED")){
                icPremium.setVisibility(View.GONE);
                lyTransfer.setVisibility(View.VISIBLE);
                lyUpgrade.setVisibility(View.VISIBLE);

                //notify upgrade account
                lyUpgradeAccount.setVisibility(View.GONE);

            }else if(memberStatus.equals("UPGRADE PENDING")){
                icPremium.setVisibility(View.GONE);
                lyTransfer.setVisibility(View.VISIBLE);
                lyUpgrade.setVisibility(View.GONE);

                ivInfoUpgrade.setImageDrawable(ContextCompat.getDrawable(KpActivityHomeAlredex.this,R.drawable.ic_info_pending));
                lyUpgradeAccount.setBackgroundResource(R.drawable.bg_info_pending);
                img_close_info.setImageDrawable(ContextCompat.getDrawable(KpActivityHomeAlredex.this,R.drawable.ic_close_pending));
                tvInfoUpgrade.setText(getString(R.string.info_upgrade_pending));
                lyUpgradeAccount.setVisibility(View.VISIBLE);

                // While pending, tapping anywhere on the banner opens the status screen.
                lyUpgradeAccount.setOnClickListener(view -> onUpgradePendingClicked(view));

            }else if(memberStatus.equals("UPGRADE REJECTED")){
                icPremium.setVisibility(View.GONE);
                lyTransfer.setVisibility(View.VISIBLE);
                lyUpgrade.setVisibility(View.GONE);


                ivInfoUpgrade.setImageDrawable(ContextCompat.getDrawable(KpActivityHomeAlredex.this,R.drawable.ic_info_rejected));
                lyUpgradeAccount.setBackgroundResource(R.drawable.bg_info_rejected);
                img_close_info.setImageDrawable(ContextCompat.getDrawable(KpActivityHomeAlredex.this,R.drawable.ic_close_rejected));
                tvInfoUpgrade.setText(getString(R.string.info_upgrade_rejected));
                lyUpgradeAccount.setVisibility(View.VISIBLE);
                // For a rejected upgrade, the close icon opens the status screen instead of hiding
                // the banner.
                img_close_info.setOnClickListener(view -> onUpgradeRejectedClicked(view));

            }else{
                // An unknown status hides transfer, upgrade and the banner.
                icPremium.setVisibility(View.GONE);
                lyTransfer.setVisibility(View.GONE);
                lyUpgrade.setVisibility(View.GONE);

                //notify upgrade account
                lyUpgradeAccount.setVisibility(View.GONE);

            }



            // Runs only after member data has been applied. A failure earlier in this block skips
            // it.
            topupPresenter.loadTopupInstructions(sessionPreferences.getMemberToken());


        } catch (Exception e) {
            // Any failure opens login with ACTION=MEMBER. This activity is not finished, so it
            // stays on the back stack.
            e.printStackTrace();
            Toast.makeText(KpActivityHomeAlredex.this, R.string.error_general, Toast.LENGTH_LONG).show();
            Intent newIntent = new Intent(KpActivityHomeAlredex.this, KpLoginActivity.class);
            newIntent.putExtra("ACTION", "MEMBER");
            startActivity(newIntent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homePresenter.detachView();
        topupPresenter.detachView();
        // progressDialog is a shared static. Cancelling it stops a dialog from staying attached to
        // a destroyed activity.
        if (KpDialogFactory.progressDialog != null) {

            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public void showMemberError(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, "cannot get data please try again later...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInstructions(MemberTopupInstructionModel topupInstruction) {
        KpDialogFactory.dismissCurrent();

        // Replaces the listener, so later taps show the sheet without another request.
        setupTopupClick(topupInstruction);
    }

    @OnClick(R2.id.setting)
    public void setting() {

        Intent newIntent = new Intent(KpActivityHomeAlredex.this, KpMemberAlredexSettingActivity.class);
        startActivity(newIntent);

    }


    @OnClick(R2.id.back)
    public void back() {

        finish();

    }

    @OnClick(R2.id.paketData)
    public void paketData() {
        // balanceText is null until showMemberData succeeds.
        startActivity(KpBuyPulsaActivity.createIntentWithBalance(this, "paket",balanceText));
    }

    @OnClick(R2.id.pdam)
    public void pdam() {

        startActivity(new Intent(KpActivityHomeAlredex.this, KpPayPdamActivity.class));
    }

    @OnClick(R2.id.phonePostpaid)
    public void phonePostpaid() {

        startActivity(KpPayMobilePostpaidActivity.createIntent(KpActivityHomeAlredex.this,"tagihan_telpon"));
    }

    @OnClick(R2.id.eWallet)
    public void eWallet() {

        startActivity(new Intent(KpActivityHomeAlredex.this, KpEWalletV2Activity.class));
    }

    @OnClick(R2.id.pulsa)
    public void pulsa() {

        startActivity(KpBuyPulsaActivity.createIntentWithBalance(this, "pulsa",balanceText));
    }

    @OnClick(R2.id.internet)
    public void internet() {
        startActivity(new Intent(KpActivityHomeAlredex.this, KpInternetV2Activity.class));
    }

    @OnClick(R2.id.bpjs)
    public void bpjs() {

        startActivity(new Intent(KpActivityHomeAlredex.this, KpPayBpjsV2Activity.class));
    }

    @OnClick(R2.id.pln)
    public void pln() {
        startActivity(new Intent(KpActivityHomeAlredex.this, KpBuyPlnV2Activity.class));
    }

    @OnClick(R2.id.history)
    public void history() {
        startActivity(KpListTransactionPpobV2Activity.createIntent(KpActivityHomeAlredex.this));
    }
    @OnClick(R2.id.lyTransfer)
    public void transfer() {
        // Status fields can be null from the response, so they default to empty before matching.
        // Matching here ignores case.
        if(memberStatus==null){
            memberStatus = "";
        }
        if(upgradeAt==null){
            upgradeAt ="";
        }

        if(memberStatus.equalsIgnoreCase("UNREGISTERED")){
            startActivity(KpIntroUpgradeMemberV2Activity.newIntent(this,accountNumber));

        }else if(memberStatus.equalsIgnoreCase("UPGRADE PENDING") || memberStatus.equalsIgnoreCase("UPGRADE REJECTED")){
            // A pending or rejected status without an upgrade date goes back to the upgrade intro.
            if(!upgradeAt.isEmpty()){
                startActivity(KpStatusUpgradeMemberV2Activity.createIntent(KpActivityHomeAlredex.this,memberStatus,upgradeAt,rejectReason,accountNumber));
            }else {
                startActivity(KpIntroUpgradeMemberV2Activity.newIntent(this,accountNumber));
            }
        }else if(memberStatus.equalsIgnoreCase("REGISTERED")){
            startActivity(new Intent(this, KpMemberTransferV2Activity.class));
        }else{
            Toast.makeText(KpActivityHomeAlredex.this,getString(R.string.error_general),Toast.LENGTH_SHORT).show();
        }



    }

    private void setupTopupClick(MemberTopupInstructionModel bottomSheet) {

        lyTopUp.setOnClickListener(view -> onTopupClicked(bottomSheet, view));


    }

    @OnClick(R2.id.lyUpgrade)
    public void upgrade() {

        startActivity(KpIntroUpgradeMemberV2Activity.newIntent(this,accountNumber));


    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The Activity receives this only for touches that no view consumed. Each release in empty
        // space toggles the card, ll2 and the account number.
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_UP:
                if (ll2.getVisibility()== View.VISIBLE) {
                    ll2.setVisibility(View.GONE);
                    img_card.setVisibility(View.GONE);
                    myntId.setVisibility(View.GONE);
                } else {
                    ll2.setVisibility(View.VISIBLE);
                    img_card.setVisibility(View.VISIBLE);
                    myntId.setVisibility(View.VISIBLE);
                }
                break;

        }
        return super.onTouchEvent(event);

    }
}
