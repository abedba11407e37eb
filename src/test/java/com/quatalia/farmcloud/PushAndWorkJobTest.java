package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.data.ApiRepository;
import app.local.AppPreferences;

/** The core's push handler and background work, as the app itself starts them, against the servers' stand-in. */
@RunWith(SignInJobTest.WithStandIn.class)
@Config(shadows = {JobSteps.PhoneLocation.class, JobSteps.PhoneGeocoder.class})
public class PushAndWorkJobTest {

    /**
     * The phone's push token reaches the farm-cloud; a push it sends about a new inbox
     * message shows its notification; tapping it opens the dashboard, which opens the notification
     * list its page names, with the message.
     */
    @Test
    public void pushShowsItsNotificationAndTappingItOpensTheMessageList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSteps.signedInDashboard("+6281380000050", "F-13850", "Kebun#2026");
        // FCM hands the phone's token to the app's messaging service, which sends it to the farm-cloud
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-token-of-the-phone");
        waitFor(() -> standIn("GET", "standin/fcm-token?farmerId=F-13850", null).toString().contains("fcm-token-of-the-phone"),
                "the farm-cloud did not keep the phone's push token");
        standIn("POST", "standin/notifications", "{\"farmerId\":\"F-13850\",\"message\":\"Pupuk subsidi tiba besok\",\"sender\":\"Broadcast\"}");

        // the push as FCM hands it to the app's messaging service
        service.onMessageReceived(new RemoteMessage.Builder("farmcloud@fcm.googleapis.com")
                .addData("title", "Pesan baru")
                .addData("message", "Pupuk subsidi tiba besok")
                .addData("click_action", "broadcast_list_notification")
                .addData("mobile_menu", "ListNotification")
                .build());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Pesan baru", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Pupuk subsidi tiba besok", shadowOf(shown.get(0)).getContentText().toString());

        // the farmer taps it
        shown.get(0).contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();

        RecyclerView list = main.findViewById(R.id.myRecycleView);
        waitFor(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the notification list was not shown");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pupuk subsidi tiba besok", ((TextView) row.findViewById(R.id.tvDescNotif)).getText().toString());
    }

    /**
     * The weather push of the part of the day the phone subscribed to shows the
     * farm-cloud's text for that weather; tapping it opens the smart weather advice, what to do and
     * not to do in the forecast weather for each commodity.
     */
    @Test
    public void weatherPushShowsTheFarmCloudsTextAndOpensTheSmartWeatherAdvice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSteps.phoneAt(-5.43, 104.62, "Lampung", "Tanggamus");
        JobSteps.signedInDashboard("+6281380000014", "F-13814", "Kebun#2026");
        // the dashboard subscribed the phone to the weather of its place: tomorrow morning's topic is kept
        waitFor(() -> String.valueOf(AppPreferences.getInstance(app).getTopicTomorrowMorning()).startsWith("weather-"),
                "no weather topic kept for the phone's place");
        String topic = "weather-morning-lightrain-dev";
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("farmcloud@fcm.googleapis.com")
                .addData("click_action", "morning").addData("flag", "brilelor").addData("topic", topic).build());

        String text = standIn("GET", "farmcloud/notification/weather/get-message?topic=" + topic, null,
                AppPreferences.getInstance(app).getIdToken()).getAsJsonObject("data").get("message").getAsString();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1
                && text.equals(String.valueOf(shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText())),
                "the weather push does not show the farm-cloud's text");

        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent advice;
        do {
            advice = shadowOf(main).getNextStartedActivity(); // past the dashboard's permission request
        } while (advice != null && advice.getComponent() == null);
        BrileLorNewActivity screen = Robolectric.buildActivity(BrileLorNewActivity.class, advice).setup().get();
        RecyclerView commodities = screen.findViewById(R.id.rvCommodity);
        waitFor(() -> commodities.getAdapter().getItemCount() == 3, "no advice for the commodities");
        View first = laidOut(commodities).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kakao", ((TextView) first.findViewById(R.id.tvCommodityName)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tvRecomendedToDo)).getText().length() > 0);
    }

    /**
     * The daily forecast the dashboard schedules is handed to the phone's job scheduler for
     * 23:59:59 with a network (a premium-points push's download meanwhile leaves it so); when the
     * scheduler starts it, after the farmer closed the app, it keeps the weather service's forecast for
     * the farmer's position and schedules itself for the next night.
     */
    @Test
    public void dailyForecastTheDashboardSchedulesRunsAtNightAndKeepsTheForecast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcessForWorkManager(app);
        JobSteps.signedIn("+6281380000051", "F-13851", "Kebun#2026");
        JobSteps.phoneAt(-5.43, 104.62, "Lampung", "Tanggamus");
        long opened = System.currentTimeMillis();
        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, "Main")).setup();
        dashboard.pause().stop().destroy();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("farmcloud@fcm.googleapis.com")
                .addData("status", "velbedor_disburse").addData("title", "Poin premium").addData("message", "Poin cair").build());

        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> pending = work.getWorkInfosForUniqueWork("DailyForecastWorker").get();
        assertEquals(1, pending.size());
        assertEquals(WorkInfo.State.ENQUEUED, pending.get(0).getState());
        JobInfo job = jobFor(app, pending.get(0).getId());
        Calendar night = Calendar.getInstance();
        night.set(Calendar.HOUR_OF_DAY, 23);
        night.set(Calendar.MINUTE, 59);
        night.set(Calendar.SECOND, 59);
        // the delay counts from when the dashboard scheduled it, somewhere between opening it and now
        assertTrue(job.getMinLatencyMillis() <= night.getTimeInMillis() - opened + 1000
                && job.getMinLatencyMillis() >= night.getTimeInMillis() - System.currentTimeMillis() - 1000);
        assertTrue(job.getRequiredNetwork() != null);
        ApiRepository api = BoilerplateApplication.getInstance(app).getApplicationComponent().getApiRepository();
        assertTrue(api.getForecasts().blockingFirst().isEmpty());

        // at 23:59:59, online, the phone's job scheduler starts WorkManager's job service with the job
        SystemJobService scheduler = Robolectric.setupService(SystemJobService.class);
        scheduler.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null));

        waitFor(() -> !api.getForecasts().blockingFirst().isEmpty(), "the night's run kept no forecast");
        Set<Long> served = new HashSet<>();
        JsonArray list = standIn("GET", "openweather/data/2.5/forecast?units=metric&lat=-5.43&lon=104.62", null).getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) served.add(list.get(i).getAsJsonObject().get("dt").getAsLong());
        for (Forecast kept : api.getForecasts().blockingFirst()) {
            assertTrue("kept a reading the service did not forecast: " + kept.dt(), served.contains(kept.dt()));
        }
        UUID tonight = pending.get(0).getId();
        waitFor(() -> {
            try {
                List<WorkInfo> next = work.getWorkInfosForUniqueWork("DailyForecastWorker").get();
                return next.size() == 1 && next.get(0).getState() == WorkInfo.State.ENQUEUED && !next.get(0).getId().equals(tonight);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the daily forecast did not schedule the next night");
    }

    /**
     * The farmer pays a confirmed shop order through the bank's virtual account its
     * payment instructions show; once the bank has the money, the shop's push asks the app to check
     * the payment: the work it schedules (CheckPaymentStatusOrderOnlineWorker), started by the phone's
     * job scheduler, finds the order paid (farmretail/order/check-payment) and reports it, and the
     * shop processes the order.
     */
    @Test
    public void orderPaidAtTheBankIsProcessedByThePaymentCheckItsPushSchedules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcessForWorkManager(app);
        MainActivity main = JobSteps.signedInDashboard("+6281380000052", "F-13852", "Kebun#2026");
        String idToken = AppPreferences.getInstance(app).getIdToken();
        BuyItemTransactionDetailActivity detail = JobSteps.confirmedOrder(JobSteps.shopToCheckout(main, idToken,
                "{\"Name\":\"Kapur Dolomit 25 kg\",\"SalePrice\":\"40000\",\"Stock\":\"30\",\"DistrictID\":\"1806\","
                + "\"DistrictName\":\"Tanggamus\",\"ProductCategoryName\":\"Kapur\",\"PersonName\":\"Kios Sumber Tani\","
                + "\"CreatedBy\":\"E-SELLER-52\"}", R.string.category_limestone, 0), idToken);
        detail.findViewById(R.id.btnPayment).performClick();
        BuyItemPaymentMethodActivity methods = JobSteps.open(detail, BuyItemPaymentMethodActivity.class);
        RecyclerView options = methods.findViewById(R.id.rvPaymentMethod);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2, "the bank's virtual account was not offered");
        laidOut(options).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbChecked).performClick();
        waitFor(() -> methods.findViewById(R.id.btnPayment).isEnabled(), "the service charge was not checked");
        JobSteps.idle();
        methods.findViewById(R.id.btnPayment).performClick();
        BuyItemPaymentInstructionActivity instructions = JobSteps.open(methods, BuyItemPaymentInstructionActivity.class);
        TextView account = instructions.findViewById(R.id.tvVirtualAccountNo);
        waitFor(() -> account.getText().length() > 0, "no virtual account to pay into");

        // the farmer pays it at the bank (40,000 and the bank's 4,000 charge); the shop's push follows
        standIn("POST", "standin/farmretail/va-payments", "{\"VirtualAccount\":\"" + account.getText() + "\",\"amount\":44000}");
        String entity = AppPreferences.getInstance(app).getEntityId();
        String order = standIn("GET", "farmretail/list-order/customer?EntityID=" + entity, null, idToken)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("OrderID").getAsString();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("farmretail@fcm.googleapis.com")
                .addData("notification_type", "ONLINE_ORDER_CHECK_PAYMENT_STATUS").addData("transaction_id", order)
                .addData("payment_method_id", "2").build());
        List<WorkInfo> check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CHECK_PAYMENT_STATUS_ORDER_ONLINE").get();
        assertEquals(1, check.size());
        JobInfo job = jobFor(app, check.get(0).getId());
        Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null));
        waitFor(() -> "PROCESS".equals(standIn("GET", "farmretail/order/detail?OrderID=" + order, null, idToken)
                .getAsJsonObject("data").get("OrderStatus").getAsString()), "the paid order was not processed");
    }

    /** The job WorkManager hands to the phone's job scheduler for the work (the main looper runs until it does). */
    private static JobInfo jobFor(Application app, UUID work) throws InterruptedException {
        JobInfo[] found = new JobInfo[1];
        waitFor(() -> {
            for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
                if (work.toString().equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"))) found[0] = job;
            }
            return found[0] != null;
        }, "no job scheduled for " + work);
        return found[0];
    }

    /** A new process on the phone: WorkManager, one per process, starts afresh on this Application. */
    private static void newProcessForWorkManager(Application app) throws ReflectiveOperationException {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        WorkManager.getInstance(app);
    }
}
