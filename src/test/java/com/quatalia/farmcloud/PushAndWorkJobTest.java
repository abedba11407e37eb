package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The core's push handler and background work, as the app itself starts them, against the servers' stand-in. */
@RunWith(SignInJobTest.WithStandIn.class)
public class PushAndWorkJobTest {

    /**
     * Job 50 (part): a push the farm-cloud sends about a new inbox message shows its notification;
     * tapping it opens the dashboard, which opens the notification list its page names, with the message.
     */
    @Test
    public void pushShowsItsNotificationAndTappingItOpensTheMessageList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSteps.signedInDashboard("+6281380000050", "F-13850", "Kebun#2026");
        standIn("POST", "standin/notifications", "{\"farmerId\":\"F-13850\",\"message\":\"Pupuk subsidi tiba besok\",\"sender\":\"Broadcast\"}");

        // the push as FCM hands it to the app's messaging service
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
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
}
