/*
 * Hosts a one-to-one chat screen on top of the Peldavik SDK chat activity, and adds locale
 * handling, dependency injection, analytics and an idle timeout for bot rooms. createIntent sends
 * group rooms to the SDK group activity and packs every other room into extras for this class.
 * onCreate gives each screen an id, reuses or builds a cached injector factory keyed by that id,
 * binds views and injects, then either starts the idle countdown or logs opening analytics.
 * onSaveInstanceState keeps the id across recreation, and onDestroy drops the cached factory
 * unless the screen is only being recreated.
 */
package com.quatalia.farmerapps.ui.chatnew.qiscuschat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;

import analytics.AnalyticsEvent;
import app.di3.ActivityHolder;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;
import certificate.AnalyticsTracker;
import download.AppContextHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import mvp.BaseView;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.injection.component.DaggerConfigPersistentComponent;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.ui.PeldavikChatActivity;
import com.peldavik.sdk.ui.PeldavikGroupChatActivity;
import com.peldavik.sdk.ui.fragment.PeldavikBaseChatFragment;
import com.scottyab.rootbeer.RootBeer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

public class CustomPeldavikChatActivity extends PeldavikChatActivity
        implements OnLocaleChangedListener, BaseView {

    /**
     * Shared by all instances in the process and hands out increasing ids, so the first fresh
     * screen gets 0, the next 1, and so on.
     */
    private static final AtomicLong activityIdCounter = new AtomicLong(0);
    /**
     * Static so a factory outlives one activity instance: a screen recreated after a configuration
     * change looks up its saved id here and gets the same factory back.
     */
    private static final LongSparseArray<PaymentFactory> componentCache = new LongSparseArray<>();

    /**
     * Built per instance from the cached factory in onCreate, so it is null before that.
     */
    private ScreenInjector activityComponent;
    private long activityId;
    private AppContextHolder appSession;
    private final LocalizationActivityDelegate localizationDelegate
            = new LocalizationActivityDelegate(this);
    /**
     * Null until the first startTimeoutTimer call, which is why cancelTimeoutTimer checks it.
     */
    CountDownTimer timeoutTimer;
    AnalyticsTracker analyticsTracker;
    /**
     * Bound by ButterKnife.bind in onCreate; the countdown shows the remaining time here during
     * the last minute.
     */
    @BindView(R.id.tvTimer) TextView tvTimer;
    int timeoutMillis = 600000;//10min
    int tickMillis = 1000;//1s
    /**
     * Threshold below which onTick shows tvTimer; at or above it the label is hidden.
     */
    int warningMillis = 60000;//1min

    /**
     * shareFiles must be Serializable and forwardComments an ArrayList (or null) at runtime,
     * otherwise the casts below throw ClassCastException.
     */
    public static Intent createIntent(Context context, PeldavikChatRoom peldavikChatRoom,
                                      String startingMessage, List<File> shareFiles,
                                      boolean autoSendExistingFiles,
                                      List<PeldavikComment> forwardComments,
                                      PeldavikComment scrollToComment) {
        // When isGroup() is true, the intent comes from PeldavikGroupChatActivity instead, so this
        // activity is only started for the other rooms.
        if (peldavikChatRoom.isGroup()) {
            return PeldavikGroupChatActivity.generateIntent(context, peldavikChatRoom, startingMessage, shareFiles,
                    autoSendExistingFiles, forwardComments, scrollToComment);
        } else {
            Intent intent = new Intent(context, CustomPeldavikChatActivity.class);
            intent.putExtra("chat_room_data", peldavikChatRoom);
            intent.putExtra("extra_starting_message", startingMessage);
            intent.putExtra("extra_share_files", (Serializable) shareFiles);
            intent.putExtra("auto_send", autoSendExistingFiles);
            intent.putParcelableArrayListExtra("extra_forward_comments", (ArrayList) forwardComments);
            intent.putExtra("extra_scroll_to_comment", scrollToComment);
            return intent;
        }
    }

    /**
     * Any running timer is cancelled first, so repeated calls from onUserInteraction leave one
     * countdown alive instead of stacking them.
     */
    private void startTimeoutTimer() {
        cancelTimeoutTimer();
        timeoutTimer = new CountDownTimer(timeoutMillis, tickMillis) {
            @Override public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < warningMillis) {
                    tvTimer.setVisibility(View.VISIBLE);
                    // Worked example: with 59500 ms left, 59500/1000 = 59 and 59 % 60 = 59
                    // seconds, while 59500/60000 = 0 minutes, so the message is formatted with 0
                    // and 59.
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    tvTimer.setText(String.format(getString(R.string.chatbot_timeout_message),
                            minutes, seconds));
                } else {
                    tvTimer.setVisibility(View.GONE);
                }
            }

            @Override public void onFinish() {
                // Reached when the full timeout passes with no user interaction, and it closes the
                // chat screen.
                CustomPeldavikChatActivity.this.finish();

            }
        };
        timeoutTimer.start();
    }

    private void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    @Override protected void attachBaseContext(Context newBase) {
        // The override configuration is applied before super.attachBaseContext, so the saved
        // locale is in place before resources are first resolved.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase));
        super.attachBaseContext(newBase);
    }

    @Override protected void applyChatConfig() {
        // Styles the toolbar and title texts from chatConfig's resource ids and sets a dark back
        // arrow.
        toolbar.setBackgroundResource(chatConfig.getAppBarColor());
        tvTitle.setTextColor(ContextCompat.getColor(this, chatConfig.getTitleColor()));
        tvSubtitle.setTextColor(ContextCompat.getColor(this, chatConfig.getSubtitleColor()));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The localization delegate is set up before super.onCreate, the id and factory before
        // injection, and binding and injection before tvTimer and analyticsTracker are used below.
        localizationDelegate.addOnLocaleChangedListener(this);
        localizationDelegate.onCreate();
        super.onCreate(savedInstanceState);
        // On a rooted device a no-title info dialog is shown, and its action closes every activity
        // in the task affinity; the rest of onCreate still runs meanwhile.
        if(new RootBeer(this).isRooted()){
            DialogFactory.createInfoDialogNoTitle(this,"Your device is rooted", this::finishAllActivities);
        }

        if (savedInstanceState != null) {
            // A restored screen reuses its old id so the lookup below finds the factory cached
            // before recreation.
            activityId = savedInstanceState.getLong("KEY_ACTIVITY_ID");
            // Keep the counter past every restored id so new screens never reuse one.
            if (activityIdCounter.get() <= activityId) activityIdCounter.set(activityId + 1);
        } else {
            activityId = activityIdCounter.getAndIncrement();
        }

        LocaleHelper.wrapWithSavedLocale(this);

        // Misses on a first start or after the process restarted, since the static cache is then
        // empty; hits after a configuration change.
        PaymentFactory factory = componentCache.get(activityId, null);

        if (factory == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", activityId);
            factory = DaggerConfigPersistentComponent.builder()
                    .dependencies(BoilerplateApplication.getInstance(this).getApplicationComponent())
                    .build();
            componentCache.put(activityId, factory);
        }
        // A new activity-level component is made for each instance even when the factory is
        // reused.
        activityComponent = factory.create(new ActivityHolder(this));

        appSession = AppContextHolder.getInstance2();
        ButterKnife.bind(this);
        getActivityComponent().injectCustomPeldavikChatActivity(this);
        analyticsTracker.attachActivity(this);
        Peldavik.getChatConfig().setMessageHint(getString(R.string.type_a_message));

        // Bot rooms get the idle timeout; other rooms log opening analytics with the other
        // member's id.
        if (PeldavikChatUtil.hasBotMembers(chatRoom)) {
            startTimeoutTimer();
        } else {
            analyticsTracker.logEvent(new AnalyticsEvent("chat_list", "true"));
            analyticsTracker.logEvent(new AnalyticsEvent("chat_room_opponent_username", PeldavikChatUtil.getOtherMemberId(chatRoom)));
        }
    }

    @Override protected void onDestroy() {
        // During a configuration change the factory stays for the next instance, which restores
        // the same id; on a real finish it is removed so the static cache does not keep it.
        if (!isChangingConfigurations()) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", activityId);
            componentCache.remove(activityId);
        }
        // Logs the session duration under a bot or a regular event name, matching the branch taken
        // in onCreate.
        if (PeldavikChatUtil.hasBotMembers(chatRoom)) {
            analyticsTracker.logEvent(new AnalyticsEvent("chatbot_room_duration", String.valueOf(analyticsTracker.getSessionDuration())));
            analyticsTracker.logScreen("Chatbot", null);
        } else {
            analyticsTracker.logEvent(new AnalyticsEvent("chat_room_duration", String.valueOf(analyticsTracker.getSessionDuration())));
            analyticsTracker.logScreen("Chat", null);
        }
        // Cancelled before super.onDestroy so no later onTick touches tvTimer and no onFinish
        // calls finish on a destroyed screen.
        cancelTimeoutTimer();
        super.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
        localizationDelegate.onResume(this);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the recreated instance can read it back in onCreate and find its cached
        // factory.
        outState.putLong("KEY_ACTIVITY_ID", activityId);
    }

    @Override
    public void onAfterLocaleChanged() {

    }

    @Override
    public void onBeforeLocaleChanged() {

    }

    @Override public Context getApplicationContext() {
        // Application context and resources pass through the delegate so strings load in the
        // selected locale.
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    @Override public Resources getResources() {
        return localizationDelegate.getResources(super.getResources());
    }

    /**
     * Every touch or key press restarts the full ten-minute countdown. This happens only in rooms
     * with bot members.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (PeldavikChatUtil.hasBotMembers(chatRoom)) {
            startTimeoutTimer();
        }
    }

    /**
     * Target of the rooted-device dialog; it finishes this activity and all activities below it
     * with the same affinity.
     */
    private void finishAllActivities(View view) {
        finishAffinity();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_peldavik_chat_custom;
    }

    @Override
    protected PeldavikBaseChatFragment getChatFragment() {
        // Passes the room and start-up options held by the base activity into the custom fragment.
        return CustomPeldavikChatFragment.newInstanceWithOptions(chatRoom,
                startingMessage,
                shareFiles,
                autoSendExistingFiles,
                forwardComments,
                scrollToComment);
    }

    /**
     * Returns null if called before onCreate has built the component.
     */
    public ScreenInjector getActivityComponent() {
        return activityComponent;
    }
}
