/*
 * Receives push messages from Firebase Cloud Messaging and manages the device's topic
 * subscriptions. An incoming message is handed to the chat SDK or to PaymentUtil when either takes
 * it. Otherwise the data map becomes a NotificationFcm, which is broadcast, shown as a system
 * notification and, for some status values, applied to the first locally stored velbedor
 * transaction. Weather topics are built from a forecast at a geocoded location and swapped through
 * unsubscribeFromTopic, using three static topic fields plus the saved topics in AppPreferences.
 * showNotification writes the static NOTIFICATION_ID that cancelNotification later cancels, and a
 * token refresh stores the token, sends it to the backend and re-subscribes the saved topics.
 */
package com.quatalia.farmerapps.data.remote;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.karumi.dexter.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.NotificationFcm;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.eventbus.TodayPriceInfoReceivedEvent;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.model.brilelor.ForecastResponse;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorMessageResponse;
import com.quatalia.farmerapps.data.remote.worker.DownloadVelbeDorWorker;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.PriceInfoUtil;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.PendingIntentUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.koltipaylib.AlreDexApp;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.util.PeldavikFirebaseMessagingUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.data.ApiRepository;
import app.local.AppPreferences;

import io.reactivex.disposables.Disposable;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Firebase calls the instance methods onNewToken and onMessageReceived on the service. The public
 * static helpers need only a Context or nothing at all, so other screens can call them without a
 * service instance.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Passes each entry to subscribeToTopic, which skips null entries. A null list is ignored.
     * Each subscription is started without waiting, so the method returns before any of them
     * completes.
     */
    public static void subscribeToTopics(List<String> topics) {
        if (topics == null)
            return;

        for (String s : topics) {
            subscribeToTopic(s);
        }
    }

    /**
     * A null topic is ignored. Otherwise the subscription request is started and the method
     * returns at once, without waiting for the task's outcome.
     */
    public static void subscribeToTopic(String s) {
        if (s == null) {
            return;
        }
        FirebaseMessaging.getInstance()
                .subscribeToTopic(s)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        boolean isSuccess = task.isSuccessful();
                    }
                });
    }

    /**
     * Logs the topic under the "FCM-TOPIC" tag before subscribing. This is the path every
     * weather-topic subscription takes, so each weather topic change shows up in the log.
     */
    public static void logAndSubscribeToTopic(String s) {
        SentryLogcatAdapter.d("FCM-TOPIC", s);
        subscribeToTopic(s);
    }

    /**
     * Resolves free-text location to an address, then runs subscribeWeatherForLocation on the main
     * thread with the result list. The returned Disposable lets the caller stop the lookup. It is
     * null when building the provider or the chain throws, so callers must check it before
     * disposing. Stream errors are only printed.
     */
    public static Disposable geocodeAndSubscribeWeather(String countryCode, String location, Context context) {
        Disposable disposable = null;
        Geocoder coder = new Geocoder(context);
        try {
            ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);
            // The second argument caps the geocoder at one result, so subscribeWeatherForLocation
            // only ever sees the first Address.
            disposable = locationProvider
                    .getGeocodeObservable(location, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mainListener -> {
                        // An empty result list makes get(0) inside subscribeWeatherForLocation
                        // throw. Its own catch swallows that, so no forecast is requested and no
                        // topic changes.
                        subscribeWeatherForLocation(context, mainListener);
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return disposable;
    }

    /**
     * Latest computed morning topic, such as "weather-morning-rain". It stays null until a
     * forecast entry matches today at 09:00. It persists for the life of the process and is
     * re-subscribed on every unsubscribeFromTopic call once set.
     */
    static String morningWeatherTopic;
    /**
     * Latest computed noon topic, set only when a forecast entry matches today at 15:00:00.
     * Otherwise it has the same lifetime and re-subscription rule as the morning field.
     */
    static String noonWeatherTopic;
    /**
     * Latest computed topic for tomorrow at 09:00:00. Until a matching forecast entry arrives it
     * is null, and unsubscribeFromTopic skips it.
     */
    static String tomorrowMorningWeatherTopic;

    /**
     * A null list is ignored. Each entry goes through unsubscribeFromTopic, so the computed
     * weather topics are re-subscribed once per entry, not once per call.
     */
    public static void unsubscribeFromTopics(List<String> topics) {
        if (topics == null)
            return;

        for (String s : topics) {
            unsubscribeFromTopic(s);
        }
    }

    /**
     * Every call, whatever s is, first subscribes each non-null computed weather topic and writes
     * it over the saved topic for its slot. Only then is s itself unsubscribed. Example: saved
     * morning "weather-morning-clear", computed "weather-morning-rain", s = the saved value. The
     * new topic is subscribed and saved, the old one is dropped, and the callback finds no match.
     */
    public static void unsubscribeFromTopic(String s) {
        if (morningWeatherTopic != null) {
            logAndSubscribeToTopic(morningWeatherTopic);
            AppPreferences.getDefaultInstance().setTopicMorning(morningWeatherTopic);
        }

        if (noonWeatherTopic != null) {
            logAndSubscribeToTopic(noonWeatherTopic);
            AppPreferences.getDefaultInstance().setTopicNoon(noonWeatherTopic);
        }

        if (tomorrowMorningWeatherTopic != null) {
            logAndSubscribeToTopic(tomorrowMorningWeatherTopic);
            AppPreferences.getDefaultInstance().setTopicTomorrowMorning(tomorrowMorningWeatherTopic);
        }

        // s must be non-null, since the callback calls equalsIgnoreCase on it. When task.isSuccessful() is
        // true and s matches one of the stored weather topics (ignoring case), the matching
        // computed topic is subscribed and stored in its place. Only the first match counts.
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(s)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // The writes above run before this callback, so each saved slot
                            // already holds its computed topic whenever that topic is non-null. A
                            // match therefore means s was the same topic as the freshly computed
                            // one. In that case the unsubscribe just removed the subscription, and
                            // this branch subscribes it again. Example: saved and computed are
                            // both "weather-morning-rain".
                            if (s.equalsIgnoreCase(AppPreferences.getDefaultInstance().getTopicMorning())) {
                                logAndSubscribeToTopic(morningWeatherTopic);
                                AppPreferences.getDefaultInstance().setTopicMorning(morningWeatherTopic);
                            } else if (s.equalsIgnoreCase(AppPreferences.getDefaultInstance().getTopicNoon())) {
                                logAndSubscribeToTopic(noonWeatherTopic);
                                AppPreferences.getDefaultInstance().setTopicNoon(noonWeatherTopic);
                            } else if (s.equalsIgnoreCase(AppPreferences.getDefaultInstance().getTopicTomorrowMorning())) {
                                logAndSubscribeToTopic(tomorrowMorningWeatherTopic);
                                AppPreferences.getDefaultInstance().setTopicTomorrowMorning(tomorrowMorningWeatherTopic);
                            }
                        }
                    }
                });
    }


    /**
     * Builds and posts one system notification for a message. Text is chosen by the app language
     * and by per-language JSON options. The notification is skipped, and its topic unsubscribed,
     * when the topic name does not name both the current language and the current country. For the
     * brilelor flag and the trader_price_info click action, it is posted only after a network call
     * returns. It sets the shared NOTIFICATION_ID as a side effect.
     */
    public static void showNotification(Context context, NotificationFcm notificationFcm) {
        String message = notificationFcm.getMessage();
        String clickAction = notificationFcm.getClickAction();
        String title = notificationFcm.getTitle();
        String notificationFor = notificationFcm.getFlag();
        String notificationForCommunityID = notificationFcm.getCommunity_id();

        if (StringUtils.isEmptyText(title)) {
            title = context.getString(R.string.app_name);
        }

        String shownMessage = notificationFcm.getMessage();
        String localizedMessage = notificationFcm.getMessageEn();
        String messageIndonesian = notificationFcm.getMessageId();
        String messageThai = notificationFcm.getMessageTh();

        if (!StringUtils.isEmptyText(notificationFcm.getNotificationId())) {
            // The id goes through Double parsing and is then truncated, so "57" and "57.9" both
            // give 57. It must be numeric text: anything else makes parseDouble throw out of this
            // method before a notification is built.
            NOTIFICATION_ID = (int) Double.parseDouble(StringUtils.orDefault(notificationFcm.getNotificationId(), "0"));
        } else {
            // Without a server id, the id is a random value from 0 to 999. Two notifications that
            // draw the same value replace each other, because each post cancels and re-notifies
            // under its id.
            NOTIFICATION_ID = new SecureRandom().nextInt(1000);
        }

        // Every brilelor notification shares id 1234, so a new one replaces the previous one
        // instead of stacking. The fixed title set here is only a placeholder: the fetched
        // message's title overwrites it when the request succeeds.
        if (StringUtils.orEmpty(notificationFor).contains("brilelor")) {
            NOTIFICATION_ID = 1234;

            // The title is chosen from the language code of the application context: "in" and "th"
            // get their own fixed titles, and any other code gets the English one.
            if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(BoilerplateApplication.appContext))) {
                title = "Yuk lihat prediksi cuaca harian Anda";
            } else if ("th".equalsIgnoreCase(LocaleHelper.getLanguage2(BoilerplateApplication.appContext))) {
                title = "มาดูพยากรณ์อากาศวันนี้กัน";
            } else {
                title = "Let's see today's weather prediction";
            }
        }

        // localizedMessage starts as the English field. For "in" or "th" it switches to the
        // matching language field even if that field is empty or null, and later steps may
        // override it again.
        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(BoilerplateApplication.appContext))) {
            localizedMessage = messageIndonesian;
        } else if ("th".equalsIgnoreCase(LocaleHelper.getLanguage2(BoilerplateApplication.appContext))) {
            localizedMessage = messageThai;
        }

        // Both options are JSON objects keyed by language code, for example {"en":"Rain today"}. A
        // missing key makes getString throw. Because both lookups share one try, a failure in the
        // message option also skips the title option, and whatever title and message were chosen
        // before stay in place.
        try {
            if (!StringUtils.isEmptyText(notificationFcm.getMessageOption())) {
                JSONObject messageObj = new JSONObject(notificationFcm.getMessageOption());
                localizedMessage = messageObj.getString(LanguangeUtil.getLanguageCode());
            }

            if (!StringUtils.isEmptyText(notificationFcm.getTitleOption())) {
                JSONObject titleObj = new JSONObject(notificationFcm.getTitleOption());
                title = titleObj.getString(LanguangeUtil.getLanguageCode());
            }
        } catch (Exception ex) {
        }

        // The notification is shown by default. Only a topic name that fails the language and
        // country test turns it off, and an exception during the test leaves it on.
        boolean doShowNotification = true;
        try {
            if (!StringUtils.isEmptyText(notificationFcm.getTopicName())) {
                List<String> topicNames = new ArrayList<>(Arrays.asList(notificationFcm.getTopicName().split("-")));
                // The topic name is split on "-" and each part is compared by exact,
                // case-sensitive equality. Example: "price-english-ID" passes only if
                // getLanguageName() returns "english" and getCountryCode() returns "ID". On a
                // mismatch the topic is unsubscribed so the device stops receiving it.
                if (topicNames.contains(LanguangeUtil.getLanguageName()) && topicNames.contains(PriceInfoUtil.getCountryCode())) {
                    doShowNotification = true;
                } else {
                    // not match language and country
                    // then unsubscribe to this event
                    unsubscribeFromTopic(notificationFcm.getTopicName());

                    doShowNotification = false;
                }
            } else {
                doShowNotification = true;
            }
        } catch (Exception ex) {
        }

        // don't show notification when the topic name doesn't match the language and country
        if (!doShowNotification) {
            return;
        }

        // Both branches give the notification a tap target, so the null check before
        // setContentIntent never skips it here.
        PendingIntent pendingIntent = null;
        // With a click action, the tapped notification opens MainActivity in a fresh task with the
        // "page" extra and the whole message as JSON. Without one it opens MainActivity with no
        // extras. In both cases the task is cleared first.
        if (!TextUtils.isEmpty(notificationFcm.getClickAction())) {
            Class<?> clazz = MainActivity.class;

            Intent intent = new Intent(context, clazz);
            intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            intent.putExtra("page", notificationFcm.getClickAction());
            intent.putExtra("notificationFcm", new Gson().toJson(notificationFcm));
            // The request code is the current time cut down to an int. Each call therefore gets
            // its own PendingIntent, and FLAG_UPDATE_CURRENT does not overwrite the extras of a
            // notification posted earlier.
            pendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(),
                    intent,
                    PendingIntentUtil.getImmutableFlags(PendingIntent.FLAG_UPDATE_CURRENT));

            // farmer tips and weather notifications use the localized message
            shownMessage = StringUtils.orEmpty(clickAction).contains("farmertip") || StringUtils.orEmpty(notificationFor).contains("brilelor")
                    ? localizedMessage : message;
        } else {
            Class<?> clazz = MainActivity.class;

            Intent intent = new Intent(context, clazz);
            intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            pendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(),
                    intent,
                    PendingIntentUtil.getImmutableFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        }

        // The channel id comes from a string resource, so the builder and the channel created
        // below use the same id.
        String COMMUNITY_NOTIFICATION_CHANNEL_ID = context.getString(com.quatalia.farmcloud.R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, COMMUNITY_NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(com.quatalia.farmcloud.R.drawable.ic_notification_new)
                        .setContentTitle(title)
                        .setContentText(shownMessage)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(shownMessage))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);

        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent);
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating one whose id already exists updates its name
        // but keeps the user's settings, so calling this on every notification is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(COMMUNITY_NOTIFICATION_CHANNEL_ID,
                    "FarmCloud Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The asynchronous callbacks below need an effectively final value. The copy also keeps
        // this notification's id even if a later showNotification call changes the static field
        // before the request returns.
        final int notificationId = NOTIFICATION_ID;
        // For brilelor, the full text is fetched by the message's topic before posting. On success
        // the fetched title and text replace the placeholders. On failure, a non-success response
        // or an exception, the notification is posted with the text chosen above.
        if (StringUtils.orEmpty(notificationFor).contains("brilelor")) {
            // The request runs and is observed on the io scheduler. Posting through
            // NotificationManager does not need the main thread, and the builder is not touched
            // anywhere else after this point.
            BoilerplateApplication.getInstance(context.getApplicationContext()).getApplicationComponent()
                    .getApiRepository()
                    .getBrileLorMessage(notificationFcm.getTopic())
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ResponseCentralObject<BrileLorMessageResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseCentralObject<BrileLorMessageResponse> brileLorMessageResponseResponseCentralObject) {
                            try {
                                if (brileLorMessageResponseResponseCentralObject.isSuccess()) {
                                    BrileLorMessageResponse message = brileLorMessageResponseResponseCentralObject.getData();

                                    notificationBuilder
                                            .setContentTitle(message.getTitle())
                                            .setContentText(message.getMessage())
                                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getMessage()));

                                    // hide first the existing notification
                                    notificationManager.cancel(notificationId);
                                    // show new notification
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                } else {
                                    // hide first the existing notification
                                    notificationManager.cancel(notificationId);
                                    // show new notification
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                }
                            } catch (Exception ex) {
                                // hide first the existing notification
                                notificationManager.cancel(notificationId);
                                // show new notification
                                notificationManager.notify(notificationId, notificationBuilder.build());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // hide first the existing notification
                            notificationManager.cancel(notificationId);
                            // show new notification
                            notificationManager.notify(notificationId, notificationBuilder.build());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // The title and message are formatted from commodity, producer, date and price, and
            // set on the builder before anything is posted. Nothing appears until the translation
            // request below finishes. Any exception while building them is caught by the outer
            // try, and then no notification is shown at all.
            if ("trader_price_info".equalsIgnoreCase(notificationFcm.getClickAction())) {
                try {
                    ApiRepository apiRepository = BoilerplateApplication.getInstance(context.getApplicationContext()).getApplicationComponent().getApiRepository();

                    String remoteKey = notificationFcm.getTopic();

                    // yang paling tinggi
                    String titleFormat = context.getApplicationContext().getString(com.quatalia.farmcloud.R.string.title_notif_price_info_higest, notificationFcm.getCommodityName(), notificationFcm.getCommodityTypeName());

                    // The producer name comes from the stored producer profile through
                    // LabelValue.safeString. It fills the message format and also replaces any
                    // literal "[Producer name]" left in the resource text.
                    String producerName = LabelValue.safeString(BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().loadProducerProfile().nama());

                    String messageFormat = context.getApplicationContext().getString(com.quatalia.farmcloud.R.string.message_notif_price_info_higest, producerName, notificationFcm.getDate(), CurrencyUtil.formatCurrencyWithCountry(notificationFcm.getCurrency(), notificationFcm.getPrice()));
                    messageFormat = messageFormat.replace("[Producer name]", producerName);

                    // The event is posted as soon as a price notification arrives, before the
                    // notification is shown, so subscribers can refresh today's prices
                    // independently of the notification.
                    EventBus.getDefault().post(new TodayPriceInfoReceivedEvent());

                    notificationBuilder
                            .setContentTitle(titleFormat)
                            .setContentText(messageFormat)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(messageFormat));

                    // Only the title is re-formatted after translation. The message keeps the text
                    // built above, and the notification is posted whether or not the translation
                    // succeeds.
                    apiRepository.getTranslation2().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseCentralObject<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseCentralObject<JsonObject> jsonObjectResponseCentralObject) {
                            try {
                                if (jsonObjectResponseCentralObject.isSuccess()) {
                                    JsonObject jResObj = jsonObjectResponseCentralObject.getData();

                                    // The translation object works as a dictionary keyed by the
                                    // raw names. Example: with {"Rubber":"X"}, a commodity named
                                    // "Rubber" is shown as "X". A name that is not a key falls
                                    // back to itself.
                                    String titleWithoutCommodityName1 = context.getApplicationContext().getString(com.quatalia.farmcloud.R.string.title_notif_price_info_higest, JsonUtil.getStringOrDefault(jResObj, notificationFcm.getCommodityName(), notificationFcm.getCommodityName()), JsonUtil.getStringOrDefault(jResObj, notificationFcm.getCommodityTypeName(), notificationFcm.getCommodityTypeName()));
                                    notificationBuilder.setContentTitle(titleWithoutCommodityName1);

                                    // hide first the existing notification
                                    notificationManager.cancel(notificationId);
                                    // show new notification
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                } else {
                                    // hide first the existing notification
                                    notificationManager.cancel(notificationId);
                                    // show new notification
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                }
                            } catch (Exception ex) {
                                // hide first the existing notification
                                notificationManager.cancel(notificationId);
                                // show new notification
                                notificationManager.notify(notificationId, notificationBuilder.build());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // hide first the existing notification
                            notificationManager.cancel(notificationId);
                            // show new notification
                            notificationManager.notify(notificationId, notificationBuilder.build());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } catch (Exception ex) {
                }
            } else {
                // hide first the existing notification
                notificationManager.cancel(NOTIFICATION_ID);
                // show new notification
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            }
        }
    }

    /**
     * Id of the most recent notification built by showNotification. It is 0 before the first one,
     * and 1234 after a brilelor notification. Only this single id can be cancelled by
     * cancelNotification.
     */
    static int NOTIFICATION_ID;

    /**
     * Order matters: the refresh broadcast goes out first, then the login check, then the
     * notification, then the status-specific local updates. The status updates still run when
     * showNotification returns early for a topic mismatch.
     */
    private void handleNotification(NotificationFcm notificationFcm) {
        // This is sent before the login check, so open screens are told to refresh even when no
        // user is logged in.
        Intent broadcastIntent = new Intent("BROADCAST_NOTIFICATION");
        broadcastIntent.putExtra("is_refresh_notif", true);
        sendBroadcast(broadcastIntent);

        // An empty id token stops processing here, so a logged-out device shows no notification
        // and changes no local transaction.
        if (AppPreferences.getDefaultInstance().getIdToken().equalsIgnoreCase("")) {
            return;
        }

        showNotification(this, notificationFcm);

        // Each recognized status updates local data. Unknown or empty statuses only get the
        // notification.
        if (!StringUtils.isEmptyText(notificationFcm.getStatus())) {
            ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();

            // The farmer uid is written to preferences before the download worker is enqueued, so
            // the stored value is already in place when the work is queued.
            if (notificationFcm.getStatus().equalsIgnoreCase("velbedor_disburse")) {
                AppPreferences.getDefaultInstance().setVelbeDorFarmerUid(notificationFcm.getFarmerUid());
                DownloadVelbeDorWorker.enqueueWork(getApplicationContext());
            } else if (notificationFcm.getStatus().equalsIgnoreCase("fr_velbedor_new")) {
                // take(1) limits the update to the first transaction the repository emits.
                // Observation is on the main thread, and the save below is started without
                // observing its result.
                apiRepository.getVelbeDorTransactions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<VelbeDorTransaction>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VelbeDorTransaction transaction) {
                                // The four fr_velbedor statuses share this pattern: set the
                                // status, stamp the matching date, copy each non-empty kios field
                                // from the message, and save. Empty kios fields keep their stored
                                // values.
                                transaction.setStatus("new");
                                // The timestamp is the device's current local time in the shown
                                // pattern, for example "2024-05-01 14:30:00" style text.
                                transaction.setStatusNewDate(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new java.util.Date()));

                                if (!StringUtils.isEmptyText(notificationFcm.getKiosName())) {
                                    transaction.setKiosName(notificationFcm.getKiosName());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosAddress())) {
                                    transaction.setKiosAddress(notificationFcm.getKiosAddress());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosPhoneNo())) {
                                    transaction.setKiosPhoneNo(notificationFcm.getKiosPhoneNo());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosDistance())) {
                                    transaction.setKiosDistance(notificationFcm.getKiosDistance());
                                }

                                apiRepository.saveVelbeDorAsync(transaction).subscribe();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if (notificationFcm.getStatus().equalsIgnoreCase("fr_velbedor_process")) {
                // Same single-transaction update as the "new" case, but it writes the "process"
                // status and the process date.
                apiRepository.getVelbeDorTransactions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<VelbeDorTransaction>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VelbeDorTransaction transaction) {
                                transaction.setStatus("process");
                                transaction.setStatusProcessDate(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new java.util.Date()));
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosName())) {
                                    transaction.setKiosName(notificationFcm.getKiosName());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosAddress())) {
                                    transaction.setKiosAddress(notificationFcm.getKiosAddress());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosPhoneNo())) {
                                    transaction.setKiosPhoneNo(notificationFcm.getKiosPhoneNo());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosDistance())) {
                                    transaction.setKiosDistance(notificationFcm.getKiosDistance());
                                }

                                apiRepository.saveVelbeDorAsync(transaction).subscribe();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if (notificationFcm.getStatus().equalsIgnoreCase("fr_velbedor_ready")) {
                // Same single-transaction update, writing the "ready" status and the ready date.
                apiRepository.getVelbeDorTransactions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<VelbeDorTransaction>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VelbeDorTransaction transaction) {
                                transaction.setStatus("ready");
                                transaction.setStatusReadyDate(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new java.util.Date()));
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosName())) {
                                    transaction.setKiosName(notificationFcm.getKiosName());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosAddress())) {
                                    transaction.setKiosAddress(notificationFcm.getKiosAddress());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosPhoneNo())) {
                                    transaction.setKiosPhoneNo(notificationFcm.getKiosPhoneNo());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosDistance())) {
                                    transaction.setKiosDistance(notificationFcm.getKiosDistance());
                                }

                                apiRepository.saveVelbeDorAsync(transaction).subscribe();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if (notificationFcm.getStatus().equalsIgnoreCase("fr_velbedor_complete")) {
                apiRepository.getVelbeDorTransactions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<VelbeDorTransaction>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VelbeDorTransaction transaction) {
                                // The stored status here is "completed", while the incoming status
                                // is "fr_velbedor_complete". Code that reads transaction status
                                // must use "completed".
                                transaction.setStatus("completed");
                                transaction.setStatusCompleteDate(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new java.util.Date()));
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosName())) {
                                    transaction.setKiosName(notificationFcm.getKiosName());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosAddress())) {
                                    transaction.setKiosAddress(notificationFcm.getKiosAddress());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosPhoneNo())) {
                                    transaction.setKiosPhoneNo(notificationFcm.getKiosPhoneNo());
                                }
                                if (!StringUtils.isEmptyText(notificationFcm.getKiosDistance())) {
                                    transaction.setKiosDistance(notificationFcm.getKiosDistance());
                                }

                                apiRepository.saveVelbeDorAsync(transaction).subscribe();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }


    /**
     * Uses only the first Address. A coordinate of exactly 0,0 is treated as unknown and replaced
     * by the stored weather coordinates. It then fetches the forecast and derives up to three
     * topics. Every failure is swallowed, including an empty list, a failed request or a malformed
     * entry, and then the topics stay as they were.
     */
    private static void subscribeWeatherForLocation(Context context, List mainListener) throws Exception {
        double latitude = 0, longitude = 0;
        try {
            latitude = ((android.location.Address) mainListener.get(0)).getLatitude();
            longitude = ((Address) mainListener.get(0)).getLongitude();
            // Both values must be exactly zero for the fallback. A point with only one zero
            // coordinate is used as it is.
            if (latitude == 0d && longitude == 0d) {
                latitude = AppPreferences.getDefaultInstance().getWeatherLatitude();
                longitude = AppPreferences.getDefaultInstance().getWeatherLongitude();
            }

            SentryLogcatAdapter.d("SubcribeLatLon", latitude + "/" + longitude);

            ApiRepository apiRepository = BoilerplateApplication.getInstance(context.getApplicationContext()).getApplicationComponent().getApiRepository();

            // The forecast is fetched on io and handled on the main thread, so the static topic
            // fields and the preference writes in unsubscribeFromTopic happen on that thread.
            apiRepository.getForecast(latitude, longitude)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ForecastResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ForecastResponse forecastResponse) {
                            try {
                                // Minutes and seconds are zeroed but milliseconds are not. The
                                // pattern has no millisecond field, so the text is exact to the
                                // second, for example today at "09:00:00".
                                Calendar todayMorningCal = Calendar.getInstance();
                                todayMorningCal.set(Calendar.MINUTE, 0);
                                todayMorningCal.set(Calendar.SECOND, 0);
                                todayMorningCal.set(Calendar.HOUR_OF_DAY, 9);
                                String dateSelected = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", todayMorningCal.getTime());

                                Calendar todayNoonCal = Calendar.getInstance();
                                todayNoonCal.set(Calendar.MINUTE, 0);
                                todayNoonCal.set(Calendar.SECOND, 0);
                                todayNoonCal.set(Calendar.HOUR_OF_DAY, 15);
                                String dateSelected2 = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", todayNoonCal.getTime());

                                // Adding a day before setting the hour still gives tomorrow at
                                // 09:00:00. The day step is computed from the current date and
                                // then the hour is fixed.
                                Calendar tommorowMorningCal = Calendar.getInstance();
                                tommorowMorningCal.set(Calendar.MINUTE, 0);
                                tommorowMorningCal.set(Calendar.SECOND, 0);
                                tommorowMorningCal.add(Calendar.DATE, 1);
                                tommorowMorningCal.set(Calendar.HOUR_OF_DAY, 9);
                                String dateSelected3 = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", tommorowMorningCal.getTime());

                                HashMap<String, CurrentWeatherResponse> weatherMap = new LinkedHashMap<>();
                                // An entry counts only if its dt_txt exactly equals one of the
                                // three built timestamps. One throwing entry ends the loop for all
                                // later entries, because the catch is outside it.
                                for (int idx = 0; idx < forecastResponse.getList().size(); idx++) {
                                    if (forecastResponse.getList().get(idx).getDt_txt().equalsIgnoreCase(dateSelected)) {
                                        weatherMap.put("todaymorning", forecastResponse.getList().get(idx));
                                        // The topic suffix is the weather's main label, or its
                                        // description when the main label is "Clouds". Spaces are
                                        // removed and the text is lowercased. Example: "scattered
                                        // clouds" gives "weather-morning-scatteredclouds" in
                                        // production, and "weather-morning-scatteredclouds-dev" in
                                        // every other environment.
                                        String weatherTitle = forecastResponse.getList().get(idx).getWeather().get(0).getMain();
                                        if (weatherTitle.equalsIgnoreCase("Clouds")) {
                                            weatherTitle = forecastResponse.getList().get(idx).getWeather().get(0).getDescription();
                                        }
                                        weatherTitle = weatherTitle.replace(" ", "");
                                        weatherTitle = weatherTitle.toLowerCase(Locale.ROOT);
                                        weatherTitle = weatherTitle.trim();

                                        // The demo and other environments both add the "-dev"
                                        // suffix. Only production topics have none.
                                        if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                                            morningWeatherTopic = "weather-morning" + "-" + weatherTitle;
                                        } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                                            morningWeatherTopic = "weather-morning" + "-" + weatherTitle + "-dev";
                                        } else {
                                            morningWeatherTopic = "weather-morning" + "-" + weatherTitle + "-dev";
                                        }

                                        // The old saved morning topic is passed as the one to
                                        // drop. unsubscribeFromTopic subscribes the new computed
                                        // topics and saves them before removing the old one.
                                        if (morningWeatherTopic != null) {
                                            unsubscribeFromTopic(AppPreferences.getDefaultInstance().getTopicMorning());
                                        }
                                    } else if (forecastResponse.getList().get(idx).getDt_txt().equalsIgnoreCase(dateSelected2)) {
                                        // The noon slot follows the morning rules with the
                                        // "weather-noon" prefix. Its unsubscribeFromTopic call
                                        // also re-subscribes the morning topic if that one is
                                        // already set.
                                        weatherMap.put("todaynoon", forecastResponse.getList().get(idx));
                                        String weatherTitle = forecastResponse.getList().get(idx).getWeather().get(0).getMain();
                                        if (weatherTitle.equalsIgnoreCase("Clouds")) {
                                            weatherTitle = forecastResponse.getList().get(idx).getWeather().get(0).getDescription();
                                        }
                                        weatherTitle = weatherTitle.replace(" ", "");
                                        weatherTitle = weatherTitle.toLowerCase(Locale.ROOT);
                                        weatherTitle = weatherTitle.trim();

                                        if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                                            noonWeatherTopic = "weather-noon" + "-" + weatherTitle;
                                        } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                                            noonWeatherTopic = "weather-noon" + "-" + weatherTitle + "-dev";
                                        } else {
                                            noonWeatherTopic = "weather-noon" + "-" + weatherTitle + "-dev";
                                        }

                                        if (noonWeatherTopic != null) {
                                            unsubscribeFromTopic(AppPreferences.getDefaultInstance().getTopicNoon());
                                        }
                                    } else if (forecastResponse.getList().get(idx).getDt_txt().equalsIgnoreCase(dateSelected3)) {
                                        // The tomorrow slot uses the "weather-tomorrow-morning"
                                        // prefix and is swapped through unsubscribeFromTopic in
                                        // the same way.
                                        weatherMap.put("tommorowmorning", forecastResponse.getList().get(idx));
                                        String weatherTitle = forecastResponse.getList().get(idx).getWeather().get(0).getMain();
                                        if (weatherTitle.equalsIgnoreCase("Clouds")) {
                                            weatherTitle = forecastResponse.getList().get(idx).getWeather().get(0).getDescription();
                                        }
                                        weatherTitle = weatherTitle.replace(" ", "");
                                        weatherTitle = weatherTitle.toLowerCase(Locale.ROOT);
                                        weatherTitle = weatherTitle.trim();

                                        if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                                            tomorrowMorningWeatherTopic = "weather-tomorrow-morning" + "-" + weatherTitle;
                                        } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                                            tomorrowMorningWeatherTopic = "weather-tomorrow-morning" + "-" + weatherTitle + "-dev";
                                        } else {
                                            tomorrowMorningWeatherTopic = "weather-tomorrow-morning" + "-" + weatherTitle + "-dev";
                                        }

                                        if (tomorrowMorningWeatherTopic != null) {
                                            unsubscribeFromTopic(AppPreferences.getDefaultInstance().getTopicTomorrowMorning());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
        }
    }


    /**
     * A rotated token is stored, registered with the SDKs, sent to the backend, and used to
     * re-apply every topic kept in the saved topic list. A null saved list subscribes nothing.
     */
    @Override
    public void onNewToken(String s) {
        AppPreferences.getDefaultInstance().setFcmId(s);
        PeldavikCore.registerDeviceToken(s);
        sendTokenToServer(this, s);
        Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(s);

        List<String> topics = AppPreferences.getDefaultInstance().getFcmTopicList();
        subscribeToTopics(topics);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Order of precedence: chat SDK messages, then payment messages, then everything else as a
     * NotificationFcm. The first handler that takes a message ends processing.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map is serialized to JSON so Gson can turn it into the typed model below.
        String messageData = new Gson().toJson(remoteMessage.getData());

        // Chat messages return early when GPSNRUtil.isEnabled() is true or
        // PeldavikFirebaseMessagingUtil.handleMessageReceived accepts the message. Otherwise they fall through to normal
        // handling.
        if (remoteMessage.getData().containsKey("peldavik_sdk")) {
            if (GPSNRUtil.isEnabled() || PeldavikFirebaseMessagingUtil.handleMessageReceived(remoteMessage)) {
                return;
            }
        }

        // When PaymentUtil reports the message as handled, no broadcast, notification or
        // transaction update happens here.
        if (PaymentUtil.handleFcmNotification(this, remoteMessage)) {
            return;
        }

        // Each data key fills the NotificationFcm field with the matching serialized name. Keys
        // with no matching field are dropped, and missing keys leave their field null.
        NotificationFcm notificationFcm = new Gson().fromJson(messageData, NotificationFcm.class);

        String messageNotification = new Gson().toJson(notificationFcm);

        // When getNotification() is non-null, its values replace the message and click action
        // taken from the data.
        if (remoteMessage.getNotification() != null) {
            // Message info payload
            String content = remoteMessage.getNotification().getBody();
            // Click action
            String intent = remoteMessage.getNotification().getClickAction();

            notificationFcm.setMessage(content);
            notificationFcm.setClickAction(intent);
        }

        // Broadcast it to activity in case we have open activity
        handleNotification(notificationFcm);
    }

    /**
     * The token is sent to the server only when a user is logged in and a profile label exists.
     * The AlreDex update at the end runs in every case and ignores its errors.
     */
    public static void sendTokenToServer(Context context, String newToken) {
        ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();

        // Starts empty, so the farmer-uid fallback below runs whenever no profile label is stored.
        String personExtId = "";
        if (apiRepository.loadProfileLabel() != null) {
            personExtId = apiRepository.getUser().personExtID();
        }

        if (StringUtils.isEmptyText(personExtId)) {
            // fall back to the stored farmer uid when the profile has no person ext id
            personExtId = AppPreferences.getDefaultInstance().getFarmerUid();
        }

        // The domain setup and the three submissions below run only for a logged-in user with a
        // stored profile label.
        if (!PublicUserUtil.hasLoggedInUser() || apiRepository.loadProfileLabel() == null) {
            // don't sent fcm token when no user loggedin
            // don't sent fcm token when no profile label data
        } else {
            // A non-empty domain is registered under the name "farmcloud" with RetrofitUrlManager,
            // so requests tagged with that domain name go to this host. An empty value leaves any
            // earlier mapping in place.
            String myfarmcloud_domain = AppHelper.getFarmCloudDomain(context);
            SentryLogcatAdapter.d("MAIN", myfarmcloud_domain + ": " + myfarmcloud_domain);
            if (!TextUtils.isEmpty(myfarmcloud_domain)) {
                RetrofitUrlManager.getInstance().putDomain("farmcloud", myfarmcloud_domain);
            }

            apiRepository.getUser().personExtID();
            apiRepository.getUser().partnerId();

            // The three submissions are started one after another but are not chained. They run
            // independently, and a failure in one only prints its error and does not stop the
            // others.
            apiRepository.submitFcmTokenWithId(newToken)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // This second submission does not receive the new token, and it is started regardless
            // of how the first one ends.
            apiRepository.submitFcmToken2()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // Reports the token together with personExtId, which may be the fallback farmer uid.
            apiRepository.sendFcmStatusOk(personExtId, newToken)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject s) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // This runs right after the requests above are started, not after they finish, and it runs
        // whether or not a user is logged in.
        try {
            AlreDexApp.getAppComponent().getComponent().setFcmToken(newToken);
            AlreDexApp.registerFcmToken(newToken);
        } catch (Exception e) {
        }
    }

    /**
     * Cancels only the id in NOTIFICATION_ID, meaning the last one showNotification set. Earlier
     * notifications with other ids stay visible, and before any notification the id 0 is
     * cancelled.
     */
    public static void cancelNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Builds two topics from environment, language name and country, stores both, and then
     * subscribes both. The country text is appended as stored, without changing its case.
     */
    public static void subscribeToWikiTopics() {
        String languageCode = Locale.getDefault().getLanguage();
        String languageName = LanguangeUtil.getLanguageName().toLowerCase();
        String countsryLabel = AppPreferences.getDefaultInstance().getTextCountry();

        String myWikiLabels = "";
        String myWikiLabels2 = "";
        // Production uses the "prod" prefix. Demo and every other environment share the "devel"
        // prefix.
        if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
            myWikiLabels = "prod-rubber-wiki-" + languageName + "-farmer";
            myWikiLabels2 = "prod-rubber-wiki-" + languageName;
        } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
            myWikiLabels = "devel-rubber-wiki-" + languageName + "-farmer";
            myWikiLabels2 = "devel-rubber-wiki-" + languageName;
        } else {
            myWikiLabels = "devel-rubber-wiki-" + languageName + "-farmer";
            myWikiLabels2 = "devel-rubber-wiki-" + languageName;
        }

        // Example: language name "English" and country "ID" in production give
        // "prod-rubber-wiki-english-farmer-ID" and "prod-rubber-wiki-english-ID".
        myWikiLabels = myWikiLabels + "-" + countsryLabel;
        myWikiLabels2 = myWikiLabels2 + "-" + countsryLabel;

        // The topics are saved before subscribing, so preferences hold the new names even if a
        // subscription later fails.
        AppPreferences.getDefaultInstance().setTopicRubberWikiFarmer(myWikiLabels);
        AppPreferences.getDefaultInstance().setTopicRubberWiki(myWikiLabels2);

        List<String> topics = new ArrayList<>();
        topics.add(myWikiLabels);
        topics.add(myWikiLabels2);

        // Both subscriptions are started without waiting, and the logged list shows the names
        // requested, not the ones confirmed.
        subscribeToTopics(topics);
        SentryLogcatAdapter.d("subpublic", topics.toString());
    }
}
