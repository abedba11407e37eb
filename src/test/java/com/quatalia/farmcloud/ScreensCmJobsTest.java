package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.local.AppPreferences;

/**
 * Jobs of host screens C (first half), each from the dashboard of a farmer who registered with the
 * servers' stand-in and signed in on the app's login screen: the profile (10), the inbox (18), the news (16).
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensCmJobsTest {

    private MainActivity main;
    private String idToken;

    @Before
    public void signedInOnTheDashboard() throws Exception {
        main = JobSteps.signedInDashboard("+6281234567021", "F-1021", "Kebun#2026");
        idToken = AppPreferences.getInstance(main).getIdToken();
    }

    /** Job 10: the dashboard's avatar opens the farmer's profile; a name edited there is saved at the server. */
    @Test
    public void profileShowsTheFarmerAndSavesAnEdit() throws Exception {
        main.findViewById(R.id.iv_avatar).performClick();
        ActivityController<ProfileNewActivity> shown = Robolectric.buildActivity(ProfileNewActivity.class,
                next(main, ProfileNewActivity.class)).setup();
        ProfileNewActivity profile = shown.get();
        TextView name = profile.findViewById(R.id.tvProfileName);
        waitFor(() -> "Sri Wahyuni".equals(name.getText().toString()), "the profile did not show the farmer");
        assertEquals("+6281234567021", ((TextView) profile.findViewById(R.id.tvProfilePhoneNumber)).getText().toString());

        profile.findViewById(R.id.tvEdit).performClick();
        ProfileDetailActivity edit = open(profile, ProfileDetailActivity.class);
        ((EditText) edit.findViewById(R.id.etFullName)).setText("Sri Wahyuni Lestari");
        idle();
        // the country, province and district the farmer's data gives fill the form: save is open
        assertTrue("save is not enabled", edit.findViewById(R.id.btnSave).isEnabled());
        edit.findViewById(R.id.btnSave).performClick();

        // back on the profile, which loads again: the server holds the new name
        waitFor(() -> "Sri Wahyuni Lestari".equals(standIn("GET", "farmcloud/profile/get", null, idToken)
                .getAsJsonObject("data").get("nama").getAsString()), "the server did not save the name");
        shown.pause().resume();
        waitFor(() -> "Sri Wahyuni Lestari".equals(name.getText().toString()), "the profile did not show the new name");
    }

    /** Job 18: the dashboard's inbox lists the farmer's notifications; opening one shows it and marks it read. */
    @Test
    public void inboxListsTheFarmersNotificationAndOpeningItMarksItRead() throws Exception {
        standIn("POST", "standin/notifications", "{\"farmerId\":\"F-1021\",\"message\":\"Harga kakao naik\",\"sender\":\"Broadcast\"}");

        main.selectMenu(R.id.btn_shortcut_inbox);
        idle();
        RecyclerView list = main.findViewById(R.id.list_message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the inbox did not list the notification");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Harga kakao naik", ((TextView) row.findViewById(R.id.txt_message_text)).getText().toString());

        row.findViewById(R.id.card).performClick();
        MessageDetailActivity detail = open(main, MessageDetailActivity.class);
        assertEquals("Harga kakao naik", ((TextView) detail.findViewById(R.id.txt_detail_message)).getText().toString().trim());
        waitFor(() -> "Read".equals(standIn("GET", "farmcloud/notification/list", null, idToken).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("attributes").getAsJsonObject("StatusRead").get("value").getAsString()),
                "the notification was not marked read");
    }

    /** Job 16: the dashboard's "all news" lists what the editors published; a story opens its detail. */
    @Test
    public void newsListShowsThePublishedStoryAndOpensIt() throws Exception {
        standIn("POST", "standin/news", "{\"title\":\"Panen raya kakao\",\"content\":\"Harga bagus\"}");

        main.findViewById(R.id.lblNewsViewAll).performClick();
        MediaNewNewsActivity news = open(main, MediaNewNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.rvNews);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "no news listed");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Panen raya kakao", ((TextView) row.findViewById(R.id.tvNewsTitle)).getText().toString());

        row.performClick();
        Intent detail = next(news, MediaNewNewsDetailActivity.class);
        assertEquals("Panen raya kakao", new Gson().fromJson(detail.getStringExtra("item"), MediaNewNews.class).getTitle());
    }
}
