/*
 * Hosts the registration steps in frameLayout and owns the one NewRegisterModel that every step
 * receives and passes along. toolbarText, btnBack and footer are package-visible, so fragments set
 * the title, hide the footer and replace the back arrow's click listener, which overrides the
 * back() binding. onCreate must inject, set the layout and bind before the first fragment is
 * shown, because showing it writes toolbarText. The default back handling runs and then the login
 * screen opens, and the footer opens a support conversation tagged with the form name.
 */
package com.quatalia.farmerapps.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.util.CommodityUtil;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity extends BaseActivity {

    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    @BindView(R.id.btn_arrow_back)
    ImageView btnBack;

    NewRegisterModel registerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectRegistrationActivity(this);

        setContentView(R.layout.activity_new_register);
        ButterKnife.bind(this);

        // A fresh model is made on each onCreate, so a newly created activity begins with empty
        // registration data.
        registerModel = new NewRegisterModel();
        showCheckPhoneFragment();
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RegistrationActivity.class);

        return intent;
    }

    @OnClick(R.id.footer)
    public void footer() {
        sendRegisterIssue("Registration Form");
    }

    @OnClick(R.id.btn_arrow_back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, then the login screen is started.
        super.onBackPressed();
        startActivity(LoginActivity.getLoginNewIntent(this));
    }

    private void showCheckPhoneFragment() {
        toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Popping with a null name and the inclusive flag empties the whole back stack. The
        // replace below is not added to the back stack, so the first step starts with no history.
        manager.popBackStack(null, manager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameLayout, new FragmentCheckPhoneOrFarmerId(registerModel));
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }


    private void sendRegisterIssue(String tag){
        // The report line combines the OS release, a fixed app version string and CommodityUtil's
        // session config value.
        String systemInfo = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE,
                "2.7.2",
                CommodityUtil.getSessionConfigValue());

        String message = "Event Details";
        // Only the tag "ERROR", in any case, switches the prefix. footer() passes "Registration
        // Form", so its message reads "Event Details Cannot Register, " followed by the system
        // info.
        if ("ERROR".equalsIgnoreCase(tag)) {
            message = "User has trouble with event";
        }
        message += " Cannot Register, " + systemInfo;
        // The tagged message is sent first. Conversations are then shown filtered by that same
        // tag, titled "Register Issue".
        FreshchatMessage eventDetail = new FreshchatMessage().setTag(tag).setMessage(message);
        Freshchat.sendMessage(this, eventDetail);
        // Filter by tag
        List<String> tags = new ArrayList<String>();
        tags.add(tag);
        Freshchat.showConversations(this,
                new ConversationOptions().filterByTags(tags, "Register Issue"));
    }


}
