/*
 * Every test starts from the dashboard of a freshly signed-in farmer, set up in a @Before method
 * that also keeps the sign-in's id token. With that token, standIn reads the farmer's records
 * straight from the server (profile, notifications), so tests check what the app sent and not only
 * what it shows. When a test posts data before looking, it builds a new MainActivity through
 * dashboardOpensAgain, because the setup dashboard loaded before that data existed. After each
 * click, waitFor polls a condition until the asynchronous screens catch up, or fails with its
 * message.
 */
package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.local.AppPreferences;

/**
 * The profile, the inbox, the news and videos, each from the dashboard of a farmer who registered with the
 * servers' stand-in and signed in on the app's login screen.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensCmJobsTest {

    /**
     * Set in setup and replaced by dashboardOpensAgain. Each test works with whichever dashboard
     * it assigned last.
     */
    private MainActivity main;
    /**
     * The sign-in's token from AppPreferences. Passed as standIn's fourth argument, it reads this
     * farmer's records at the server.
     */
    private String idToken;

    @Before
    public void signedInOnTheDashboard() throws Exception {
        // A number and farmer ID of their own for this class, signed in anew before each test.
        main = JobSteps.signedInDashboard("+6281234567021", "F-1021", "Kebun#2026");
        idToken = AppPreferences.getInstance(main).getIdToken();
    }

    /**
     * The dashboard's avatar opens the farmer's profile; a name and address edited there, and a
     * family status chosen from the farm-cloud's, are saved at the server.
     */
    @Test
    public void profileShowsTheFarmerAndSavesAnEdit() throws Exception {
        // The avatar click only fires an intent. The profile is built from it through a
        // controller, so it can be paused and resumed after the edit.
        main.findViewById(R.id.iv_avatar).performClick();
        ActivityController<ProfileNewActivity> shown = Robolectric.buildActivity(ProfileNewActivity.class,
                next(main, ProfileNewActivity.class)).setup();
        ProfileNewActivity profile = shown.get();
        TextView name = profile.findViewById(R.id.tvProfileName);
        // The profile fills asynchronously. It shows the farmer's name as registered, before any
        // edit.
        waitFor(() -> "Sri Wahyuni".equals(name.getText().toString()), "the profile did not show the farmer");
        assertEquals("+6281234567021", ((TextView) profile.findViewById(R.id.tvProfilePhoneNumber)).getText().toString());

        profile.findViewById(R.id.tvEdit).performClick();
        // open returns the edit screen that tvEdit started, with the profile below it.
        ProfileDetailActivity edit = open(profile, ProfileDetailActivity.class);
        ((EditText) edit.findViewById(R.id.etFullName)).setText("Sri Wahyuni Lestari");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("Jl. Kopi 7, Way Panas");
        edit.findViewById(R.id.etFamilyStatus).performClick();
        // Tapping the family-status field opens a SelectorListDialog. The test waits until that is
        // the latest dialog before reaching into its list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectorListDialog, "no family status to choose from");
        // The dialog's list is laid out first, then the row at position 1 is clicked. That row is
        // the option expected to read "Kawin".
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // idle lets the choice travel from the dialog back into the form's field before the field
        // is read.
        idle();
        assertEquals("Kawin", ((EditText) edit.findViewById(R.id.etFamilyStatus)).getText().toString());
        // the country, province and district the farmer's data gives fill the form: save is open
        assertTrue("save is not enabled", edit.findViewById(R.id.btnSave).isEnabled());
        edit.findViewById(R.id.btnSave).performClick();

        // back on the profile, which loads again: the server holds the new name
        waitFor(() -> "Sri Wahyuni Lestari".equals(standIn("GET", "farmcloud/profile/get", null, idToken)
                .getAsJsonObject("data").get("nama").getAsString()), "the server did not save the name");
        // Read after the name has arrived at the server. familyStatus must hold the chosen
        // option's text, not a position.
        assertEquals("Kawin", standIn("GET", "farmcloud/profile/get", null, idToken).getAsJsonObject("data").get("familyStatus").getAsString());
        // Pause and resume keep the same activity and views, so the name and address views
        // captured earlier are the ones that must show the reloaded data.
        shown.pause().resume();
        waitFor(() -> "Sri Wahyuni Lestari".equals(name.getText().toString()), "the profile did not show the new name");
        TextView address = profile.findViewById(R.id.tvProfileAddress);
        // contentEquals compares the CharSequence as it is, without a toString.
        waitFor(() -> "Jl. Kopi 7, Way Panas".contentEquals(address.getText()), "the profile did not show the address");
    }

    /**
     * The dashboard's badge counts the farmer's unread notifications; its inbox lists them,
     * and opening one shows it and marks it read.
     */
    @Test
    public void inboxListsTheFarmersNotificationAndOpeningItMarksItRead() throws Exception {
        // Posted after setup, so the dashboard built in setup has not seen this notification.
        // Hence the new dashboard on the next line.
        standIn("POST", "standin/notifications", "{\"farmerId\":\"F-1021\",\"message\":\"Harga kakao naik\",\"sender\":\"Broadcast\"}");
        dashboardOpensAgain();
        // The badge lives in the fragment tagged "DASHBOARD" and is looked up in that fragment's
        // own view.
        TextView badge = main.getSupportFragmentManager().findFragmentByTag("DASHBOARD").getView().findViewById(R.id.tvCountNotif);
        // The badge must be both shown and read "1", the count of the farmer's one unread
        // notification.
        waitFor(() -> badge.isShown() && "1".contentEquals(badge.getText()), "the dashboard counts no unread notification");

        main.selectMenu(R.id.btn_shortcut_inbox);
        // idle lets the inbox fragment attach before list_message is looked up.
        idle();
        RecyclerView list = main.findViewById(R.id.list_message);
        // The adapter can still be null while the inbox loads, so it is checked before its count
        // is read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the inbox did not list the notification");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Harga kakao naik", ((TextView) row.findViewById(R.id.txt_message_text)).getText().toString());

        // The click goes to the row's card view, not the row itself.
        row.findViewById(R.id.card).performClick();
        MessageDetailActivity detail = open(main, MessageDetailActivity.class);
        // The detail's text is compared after trim, so whitespace around the message does not
        // matter.
        assertEquals("Harga kakao naik", ((TextView) detail.findViewById(R.id.txt_detail_message)).getText().toString().trim());
        // The read state is polled at the server. For the first notification,
        // data[0].attributes.StatusRead.value must become "Read" once the detail has opened.
        waitFor(() -> "Read".equals(standIn("GET", "farmcloud/notification/list", null, idToken).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("attributes").getAsJsonObject("StatusRead").get("value").getAsString()),
                "the notification was not marked read");
    }

    /**
     * The news tab and the dashboard's "all news" list what the editors published; a story
     * opens its detail.
     */
    @Test
    public void newsListShowsThePublishedStoryAndOpensIt() throws Exception {
        // A story posted after setup. The dashboard opened anew on the next line reads it.
        standIn("POST", "standin/news", "{\"title\":\"Panen raya kakao\",\"content\":\"Harga bagus\"}");
        dashboardOpensAgain();

        main.selectMenu(R.id.btn_shortcut_news);
        // list_news is a LinearLayout with one child per story. It is null until the news tab is
        // shown, hence the null check.
        waitFor(() -> main.findViewById(R.id.list_news) != null && ((LinearLayout) main.findViewById(R.id.list_news)).getChildCount() > 0,
                "the news tab lists no story");
        View story = ((LinearLayout) main.findViewById(R.id.list_news)).getChildAt(0);
        assertEquals("Panen raya kakao", ((TextView) story.findViewById(R.id.txt_news_title)).getText().toString());
        story.performClick(); // the story shows its title and date
        NewsDetailActivity storyDetail = open(main, NewsDetailActivity.class);
        // The title and date views are taken through JobSteps.shown, not a plain findViewById.
        TextView storyTitle = (TextView) JobSteps.shown(storyDetail, R.id.txt_message_text_2);
        waitFor(() -> "Panen raya kakao".contentEquals(storyTitle.getText()), "the story shows no title");
        assertTrue(((TextView) JobSteps.shown(storyDetail, R.id.txt_message_date_2)).getText().length() > 0);
        TextView storyLikes = storyDetail.findViewById(R.id.tv_like); // the farmer likes the story: it counts
        // A story starts with no likes: "0 " followed by the like string. One tap on img_love must
        // make it "1 ".
        assertEquals("0 " + storyDetail.getString(R.string.like), storyLikes.getText().toString());
        storyDetail.findViewById(R.id.img_love).performClick();
        waitFor(() -> ("1 " + storyDetail.getString(R.string.like)).contentEquals(storyLikes.getText()), "the story's like did not count");

        main.selectMenu(R.id.btn_shortcut_home);
        // idle lets the home tab come back before lblNewsViewAll is looked up.
        idle();
        main.findViewById(R.id.lblNewsViewAll).performClick();
        MediaNewNewsActivity news = open(main, MediaNewNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.rvNews);
        // The list must hold at least one story, the first of which is checked below.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "no news listed");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Panen raya kakao", ((TextView) row.findViewById(R.id.tvNewsTitle)).getText().toString());

        row.performClick();
        MediaNewNewsDetailActivity detail = open(news, MediaNewNewsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvNewsTitle);
        waitFor(() -> "Panen raya kakao".contentEquals(title.getText()), "the story's detail was not shown");
        // the farmer's like, read here too: the heart takes it back, and likes again
        TextView likes = detail.findViewById(R.id.tvNewsLikeCount);
        // This detail shows the like given on the other detail screen, so it starts at 1,
        // formatted through value_like.
        assertEquals(detail.getString(R.string.value_like, "1"), likes.getText().toString());
        // Two taps. The first takes the like back (1 to 0) and the second gives it again (0 to 1).
        // The lambda can capture count because an enhanced-for variable is effectively final.
        for (String count : new String[] {"0", "1"}) {
            detail.findViewById(R.id.ivNewsLike).performClick();
            waitFor(() -> detail.getString(R.string.value_like, count).contentEquals(likes.getText()), "the heart did not make " + count + " likes");
        }
    }

    /** The dashboard's "all videos" lists the video the editors published; it opens its detail. */
    @Test
    public void videoListShowsThePublishedVideoAndOpensIt() throws Exception {
        // The dashboard is not rebuilt here. The video list is read by the screen opened after
        // this post.
        standIn("POST", "standin/videos", "{\"title\":\"Cara pangkas kakao\",\"url\":\"https://www.youtube.com/watch?v=pangkas1\"}");

        main.findViewById(R.id.lblVideoViewAll).performClick();
        MediaNewVideoActivity videos = open(main, MediaNewVideoActivity.class);
        RecyclerView list = videos.findViewById(R.id.rvVideo);
        // The list's adapter may be null until the videos arrive, so both the adapter and a count
        // above zero are awaited.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "no video listed");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cara pangkas kakao", ((TextView) row.findViewById(R.id.tvVideoTitle)).getText().toString());

        row.performClick();
        MediaNewVideoDetailActivity detail = open(videos, MediaNewVideoDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvVideoTitle);
        waitFor(() -> "Cara pangkas kakao".contentEquals(title.getText()), "the video's detail was not shown");
    }

    /** The farmer opens the app again: a new dashboard reads what the server holds now. */
    private void dashboardOpensAgain() {
        // newIntent with "Main" and a full setup give a dashboard that loads the server's current
        // data. The main field then points to it for the rest of the test.
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication(), "Main")).setup().get();
    }
}
