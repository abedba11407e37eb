/*
 * Hosts the change-phone-number flow. createIntent stores a farmerId extra. On creation the
 * activity injects its dependencies, sets the layout, binds views and puts a FragmentPreviewNumber
 * built from that extra into the frame layout. Tapping the footer posts a Freshchat message tagged
 * with a description and opens the conversations filtered by that tag. The back arrow finishes the
 * activity.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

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

public class ChangePhoneNumberActivity extends BaseActivity {
    @BindView(R.id.footer)
    LinearLayout footer;

    /**
     * The "farmerId" key is the one showPreviewNumber reads back when it builds the first
     * fragment.
     */
    public static Intent createIntent(Context context, String userId){
        Intent intent = new Intent(context,ChangePhoneNumberActivity.class);
        intent.putExtra("farmerId",userId);
        return intent;
    }

    private void showPreviewNumber() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Popping the whole back stack inclusively before the replace leaves the preview as the
        // only fragment step in the container.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameLayout, new FragmentPreviewNumber(getIntent().getStringExtra("farmerId")));
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    private void sendFreshchatMessage(String description) {
        // The device summary combines the OS release, a literal app version string and the session
        // config value from CommodityUtil.
        String deviceInfo = String.format("Android %s, App version %s (%s)", android.os.Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
        String message;
        // Only the word ERROR, in any letter case, picks the trouble wording. The footer passes
        // "Change Phone Number Form", so it takes the event-details branch.
        if("ERROR".equalsIgnoreCase(description)){
            message = "User has trouble with event" + " Change Phone Number, " + deviceInfo;
        } else {
            message = "Event Details" + " Change Phone Number, " + deviceInfo;
        }
        Freshchat.sendMessage(this, new FreshchatMessage()
                .setTag(description)
                .setMessage(message));
        // The same description is used as the message tag and as the filter, so the list opened
        // next shows conversations carrying that tag, under the given title.
        List<String> tags = new ArrayList<>();
        tags.add(description);
        ConversationOptions options = new ConversationOptions().filterByTags(tags, "Change Phone Number Issue");
        Freshchat.showConversations(this, options);
    }

    @OnClick(R.id.footer)
    public void footer(){
        sendFreshchatMessage("Change Phone Number Form");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and bound. showPreviewNumber then needs the
        // frameLayout container from this layout.
        getActivityComponent().injectChangePhoneNumberActivity(this);
        setContentView(R.layout.activity_new_register);
        ButterKnife.bind(this);

        showPreviewNumber();
    }

    @OnClick(R.id.btn_arrow_back)
    public void back(){
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
