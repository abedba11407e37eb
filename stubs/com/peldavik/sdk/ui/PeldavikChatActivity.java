/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The chat screen of a room: a bar with the room name and a chat fragment. A subclass may give
 * its own layout (getResourceLayout); views with the ids "toolbar", "tv_title", "tv_subtitle" and
 * "fragment_container" in it are used, and any that are missing are made here.
 */
package com.peldavik.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.PeldavikChatConfig;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.ui.fragment.PeldavikBaseChatFragment;
import com.peldavik.sdk.ui.fragment.PeldavikChatFragment;

import java.io.File;
import java.util.List;

public class PeldavikChatActivity extends AppCompatActivity {

    public static final String CHAT_ROOM_DATA = "chat_room_data";
    public static final String EXTRA_STARTING_MESSAGE = "extra_starting_message";
    public static final String EXTRA_SHARE_FILES = "extra_share_files";
    public static final String EXTRA_AUTO_SEND = "auto_send";
    public static final String EXTRA_FORWARD_COMMENTS = "extra_forward_comments";
    public static final String EXTRA_SCROLL_TO_COMMENT = "extra_scroll_to_comment";

    protected PeldavikChatRoom chatRoom;
    protected String startingMessage;
    protected List<File> shareFiles;
    protected boolean autoSendExistingFiles;
    protected List<PeldavikComment> forwardComments;
    protected PeldavikComment scrollToComment;
    protected PeldavikChatConfig chatConfig;
    protected Toolbar toolbar;
    protected TextView tvTitle;
    protected TextView tvSubtitle;

    public static Intent generateIntent(Context context, PeldavikChatRoom chatRoom) {
        Intent intent = new Intent(context, chatRoom.isGroup() ? PeldavikGroupChatActivity.class : PeldavikChatActivity.class);
        intent.putExtra(CHAT_ROOM_DATA, chatRoom);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        chatRoom = intent.getParcelableExtra(CHAT_ROOM_DATA);
        if (chatRoom == null) {
            finish();
            return;
        }
        startingMessage = intent.getStringExtra(EXTRA_STARTING_MESSAGE);
        shareFiles = (List<File>) intent.getSerializableExtra(EXTRA_SHARE_FILES);
        autoSendExistingFiles = intent.getBooleanExtra(EXTRA_AUTO_SEND, false);
        forwardComments = intent.getParcelableArrayListExtra(EXTRA_FORWARD_COMMENTS);
        scrollToComment = intent.getParcelableExtra(EXTRA_SCROLL_TO_COMMENT);
        chatConfig = Peldavik.getChatConfig();

        setUpViews();
        applyChatConfig();
        tvTitle.setText(chatRoom.getName());
        tvSubtitle.setText("");

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(findId("fragment_container"), getChatFragment())
                    .commit();
        }
    }

    /** The subclass's layout, or 0 for the plain one made here. */
    protected int getResourceLayout() {
        return 0;
    }

    protected void applyChatConfig() {
        toolbar.setBackgroundResource(chatConfig.getAppBarColor());
        tvTitle.setTextColor(ContextCompat.getColor(this, chatConfig.getTitleColor()));
        tvSubtitle.setTextColor(ContextCompat.getColor(this, chatConfig.getSubtitleColor()));
    }

    protected PeldavikBaseChatFragment getChatFragment() {
        return PeldavikChatFragment.newInstance(chatRoom, startingMessage, shareFiles,
                autoSendExistingFiles, forwardComments, scrollToComment);
    }

    private void setUpViews() {
        int layout = getResourceLayout();
        LinearLayout plain = null;
        if (layout != 0) {
            setContentView(layout);
        } else {
            plain = new LinearLayout(this);
            plain.setOrientation(LinearLayout.VERTICAL);
            setContentView(plain);
        }
        ViewGroup root = plain != null ? plain : (ViewGroup) findViewById(android.R.id.content);
        toolbar = find("toolbar");
        if (toolbar == null) {
            toolbar = new Toolbar(this);
            root.addView(toolbar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tvTitle = find("tv_title");
        tvSubtitle = find("tv_subtitle");
        if (tvTitle == null || tvSubtitle == null) {
            LinearLayout titles = new LinearLayout(this);
            titles.setOrientation(LinearLayout.VERTICAL);
            tvTitle = new TextView(this);
            tvSubtitle = new TextView(this);
            titles.addView(tvTitle);
            titles.addView(tvSubtitle);
            toolbar.addView(titles);
        }
        try {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (IllegalStateException themeHasActionBar) {
            // the theme already gives an action bar; the toolbar stays a plain bar
        }
        if (find("fragment_container") == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            containerId = container.getId();
        }
    }

    private int containerId;

    private int findId(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 && findViewById(id) != null ? id : containerId;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return (T) findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
