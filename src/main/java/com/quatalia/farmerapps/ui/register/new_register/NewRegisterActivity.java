/*
 * Hosts the registration steps in one frame and exposes its toolbar title, back arrow and support
 * footer as package-visible fields that the step fragments set directly. onCreate injects
 * dependencies, sets the layout, binds the views and then shows the first step with an emptied
 * back stack. Each step then swaps itself in the same frame. A tap on the footer sends a support
 * message through Freshchat and opens the conversation list filtered to that message's tag.
 */
package com.quatalia.farmerapps.ui.register.new_register;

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
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;

import java.util.ArrayList;
import java.util.List;

public class NewRegisterActivity extends BaseActivity {
    /**
     * Step fragments write their title here.
     */
    @BindView(R.id.toolbarText)
    TextView toolbarText;

    /**
     * Each step installs its own click listener, replacing the previous step's.
     */
    @BindView(R.id.btn_arrow_back)
    ImageView btnBack;

    /**
     * Hidden by the final step until its session succeeds.
     */
    @BindView(R.id.footer)
    LinearLayout footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectNewRegisterActivity(this);
        // The layout must be set before ButterKnife.bind, or the views cannot be found.
        setContentView(R.layout.activity_new_register);
        ButterKnife.bind(this);
        showFirstStep();
    }

    private void showFirstStep() {
        FragmentManager fragmentManager =  getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Pops every back-stack entry so the flow starts clean, even though the steps themselves
        // commit without back-stack entries.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameLayout, new FragmentRegister1());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to super, which lets the fragment manager pass results on to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.footer)
    public void footer(){
        // The tag names both the message and the conversation filter.
        sendIssueToSupport("Registration Form");
    }

    private void sendIssueToSupport(String tag){
        String notifyTitle = "Event Details";
        // Only the tag "ERROR", in any case, changes the title. The footer passes "Registration
        // Form", so the title stays "Event Details".
        if ("ERROR".equalsIgnoreCase(tag)) {
            notifyTitle = "User has trouble with event";
        }
        // Gives "Android R, App version 2.7.2 (C)", where R is the OS release and C is the session
        // config value.
        String deviceInfo = String.format(
                "Android %s, App version %s (%s)",
                Build.VERSION.RELEASE,
                "2.7.2",
                CommodityUtil.getSessionConfigValue());

        String message = " Cannot Register, " + deviceInfo;

        // The full text is the title, then " Cannot Register, ", then the device info.
        message = notifyTitle + message;

        Freshchat.sendMessage(this,
                new FreshchatMessage()
                        .setTag(tag)
                        .setMessage(message));

        List<String> tags = new ArrayList<>();
        tags.add(tag);
        String filteredViewTitle = "Register Issue";
        // Opens conversations filtered to the same single tag, under the title "Register Issue".
        Freshchat.showConversations(this,
                new ConversationOptions()
                        .filterByTags(tags, filteredViewTitle));
    }
}
