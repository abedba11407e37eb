package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.data.ApiRepository;
import app.local.AppPreferences;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs of host screens C (first half), each from the dashboard of a farmer who registered with the
 * servers' stand-in and signed in on the app's login screen: the profile (10), the inbox (18), the news (16).
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensCmJobsTest {

    private Application app;
    private MainActivity main;

    @Before
    public void signedInOnTheDashboard() throws Exception {
        app = RuntimeEnvironment.getApplication();
        main = JobSteps.signedInDashboard("+6281234567021", "F-1021", "Kebun#2026");
    }

    /** Job 10: the dashboard's avatar opens the farmer's profile; a name edited there is saved at the server. */
    @Test
    public void profileShowsTheFarmerAndSavesAnEdit() throws Exception {
        main.findViewById(R.id.iv_avatar).performClick();
        ActivityController<ProfileNewActivity> shown = Robolectric.buildActivity(ProfileNewActivity.class, next(main)).setup();
        ProfileNewActivity profile = shown.get();
        TextView name = profile.findViewById(R.id.tvProfileName);
        waitFor(() -> "Sri Wahyuni".equals(name.getText().toString()));
        assertEquals("+6281234567021", ((TextView) profile.findViewById(R.id.tvProfilePhoneNumber)).getText().toString());

        profile.findViewById(R.id.tvEdit).performClick();
        ProfileDetailActivity edit = open(ProfileDetailActivity.class, next(profile));
        ((EditText) edit.findViewById(R.id.etFullName)).setText("Sri Wahyuni Lestari");
        edit.findViewById(R.id.btnSave).performClick();

        // back on the profile, which loads again: the server holds the new name
        waitFor(() -> "Sri Wahyuni Lestari".equals(held("profile/get").getAsJsonObject("data").get("nama").getAsString()));
        shown.pause().resume();
        waitFor(() -> "Sri Wahyuni Lestari".equals(name.getText().toString()));
    }

    /** Job 18: the dashboard's inbox lists the farmer's notifications; opening one shows it and marks it read. */
    @Test
    public void inboxListsTheFarmersNotificationAndOpeningItMarksItRead() throws Exception {
        String root = ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
        call("POST", root + "standin/notifications", "{\"farmerId\":\"F-1021\",\"message\":\"Harga kakao naik\",\"sender\":\"Broadcast\"}");

        main.selectMenu(R.id.btn_shortcut_inbox);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.list_message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Harga kakao naik", ((TextView) row.findViewById(R.id.txt_message_text)).getText().toString());

        row.findViewById(R.id.card).performClick();
        MessageDetailActivity detail = open(MessageDetailActivity.class, next(main));
        assertEquals("Harga kakao naik", ((TextView) detail.findViewById(R.id.txt_detail_message)).getText().toString().trim());
        waitFor(() -> "Read".equals(held("notification/list").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("attributes").getAsJsonObject("StatusRead").get("value").getAsString()));
    }

    /** Job 16: the dashboard's "all news" lists what the editors published; a story opens its detail. */
    @Test
    public void newsListShowsThePublishedStoryAndOpensIt() throws Exception {
        String root = ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
        call("POST", root + "standin/news", "{\"title\":\"Panen raya kakao\",\"content\":\"Harga bagus\"}");

        main.findViewById(R.id.lblNewsViewAll).performClick();
        MediaNewNewsActivity news = open(MediaNewNewsActivity.class, next(main));
        RecyclerView list = news.findViewById(R.id.rvNews);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Panen raya kakao", ((TextView) row.findViewById(R.id.tvNewsTitle)).getText().toString());

        row.performClick();
        Intent detail = next(news);
        assertEquals(MediaNewNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Panen raya kakao", new Gson().fromJson(detail.getStringExtra("item"), MediaNewNews.class).getTitle());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        return controller.get();
    }

    /** The next screen the activity starts (the main looper runs until it does). */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** What the stand-in holds for the signed-in farmer. */
    private JsonObject held(String path) {
        try {
            Request r = new Request.Builder().url(ApiRepository.farmCloudNodeUrl + path)
                    .header("Authorization", AppPreferences.getInstance(app).getIdToken()).build();
            try (Response answer = new OkHttpClient().newCall(r).execute()) {
                return JsonParser.parseString(answer.body().string()).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject call(String method, String url, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(url);
        b.method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
