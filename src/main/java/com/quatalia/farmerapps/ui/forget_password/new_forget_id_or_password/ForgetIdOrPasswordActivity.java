/*
 * Hosts the newer flow for recovering a username or password. It places FragmentRequestCode, built
 * from the "pages" extra, into R.id.frameLayout. The back arrow closes the activity. The footer
 * sends a support message through Freshchat and then opens the conversations filtered by the same
 * tag.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

public class ForgetIdOrPasswordActivity extends BaseActivity {
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    /**
     * Must be read from the intent before showRequestCodeFragment runs, since the first fragment
     * is constructed with it.
     */
    String pages;

    /**
     * Callers should open this screen through here, so the "pages" extra is always set.
     */
    public static Intent createIntent(Context context, String pages){
        Intent intent = new Intent(context, ForgetIdOrPasswordActivity.class);
        intent.putExtra("pages", pages);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectForgetIdOrPasswordActivity(this);
        setContentView(R.layout.activity_new_register);
        ButterKnife.bind(this);
        pages = getIntent().getStringExtra("pages");
        showRequestCodeFragment();
    }

    /**
     * Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack. The
     * replace itself is not added to the back stack, so the request-code fragment becomes the only
     * entry.
     */
    private void showRequestCodeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameLayout, new FragmentRequestCode(pages));
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @OnClick(R.id.btn_arrow_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.footer)
    public void footer(){
        contactSupport("Registration Form");
    }

    /**
     * The message starts as "Event Details", or as "User has trouble with event" when the tag is
     * "ERROR" in any case, and then appends the device info. For example, with tag "Registration
     * Form", Android 11 and session "A", the text is "Event Details Cannot Register, Android 11,
     * App version 2.7.2 (A)".
     */
    private void contactSupport(String freshchatTemplate) {
        String session = CommodityUtil.getSessionConfigValue();
        String androidVersion = android.os.Build.VERSION.RELEASE;
        String appVersion = "2.7.2";

        String info = "Android " + androidVersion + ", App version " + appVersion + " (" + session + ")";

        String messageText = "Event Details";
        if ("ERROR".equalsIgnoreCase(freshchatTemplate))
            messageText = "User has trouble with event";

        messageText += " Cannot Register, " + info;

        Freshchat.sendMessage(this, new FreshchatMessage().setTag(freshchatTemplate).setMessage(messageText));

        // Filtering by the same tag shows the user the thread the message was just sent to.
        List<String> conversationTags = new ArrayList<>();
        conversationTags.add(freshchatTemplate);

        String conversationTitle = "Register Issue";

        Freshchat.showConversations(this,
                new ConversationOptions()
                        .filterByTags(conversationTags, conversationTitle));
    }

    /**
     * Only delegates to the superclass, which in FragmentActivity forwards results to the
     * fragments that asked for them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
