/*
 * Checks, against a local MockWebServer, that AuthInterceptor turns a rejected call into one
 * refresh-token request followed by a single repeat of the original request. The dispatcher
 * records each path in order and captures the refresh body, so the test can check both the
 * sequence of calls and the payload. setUp points all three static farm-cloud node urls at the
 * server and seeds AppPreferences with an expired id token, a login and a refresh token. tearDown
 * puts the saved urls back so later tests see the real nodes.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.local.AppPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The session rule the farm-cloud calls rest on: a call the server rejects for its token is
 * repeated once with the id token that register/refresh-token gives for the stored refresh token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Paths are recorded in arrival order and compared whole, so any extra refresh or repeat makes
     * the list longer and fails the test.
     */
    private final List<String> paths = new ArrayList<>();
    private String refreshBody;
    /**
     * This field is filled when the instance is built, before setUp overwrites the statics, so it
     * still holds the real urls that tearDown restores.
     */
    private final String[] urls = {ApiRepository.farmCloudNodeUrl, ApiRepository.farmCloudStagingNodeUrl,
            ApiRepository.farmCloudDevelNodeUrl};

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // The refresh endpoint answers success with one data item whose IdToken the
                // interceptor is expected to store and send on the repeat.
                if (request.getPath().endsWith("register/refresh-token")) {
                    refreshBody = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"success\":true,\"data\":[{\"IdToken\":\"fresh-id-token\"}]}");
                }
                // Every other path succeeds only with the fresh token. The seeded expired token
                // gets a 401, and a repeat that still carried it would end in 401 instead of 200.
                return "fresh-id-token".equals(request.getHeader("Authorization"))
                        ? new MockResponse().setBody("{\"ok\":true}")
                        : new MockResponse().setResponseCode(401);
            }
        });
        server.start();
        String url = server.url("/").toString();
        // All three node urls point at the server, so the interceptor's refresh call lands on this
        // dispatcher whichever of them it uses.
        ApiRepository.farmCloudNodeUrl = url;
        ApiRepository.farmCloudStagingNodeUrl = url;
        ApiRepository.farmCloudDevelNodeUrl = url;
        AppPreferences prefs = AppPreferences.getDefaultInstance();
        prefs.setIdToken("expired-id-token");
        prefs.setUserLogin("farmer-1");
        prefs.setRefreshToken("refresh-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ApiRepository.farmCloudNodeUrl = urls[0];
        ApiRepository.farmCloudStagingNodeUrl = urls[1];
        ApiRepository.farmCloudDevelNodeUrl = urls[2];
    }

    @Test
    public void rejectedCallIsRepeatedWithTheRefreshedToken() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(RuntimeEnvironment.getApplication()))
                .build();

        Request request = new Request.Builder().url(server.url("/profile"))
                .header("Authorization", "expired-id-token").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }

        // Exactly three calls are expected: the rejected /profile, one refresh, and one repeat of
        // /profile.
        assertEquals(List.of("/profile", "/register/refresh-token", "/profile"), paths);
        assertEquals("fresh-id-token", AppPreferences.getDefaultInstance().getIdToken());
        // The refresh body must carry the stored refresh token and user login, under the keys
        // refreshtoken and username.
        assertEquals(true, refreshBody.contains("\"refreshtoken\":\"refresh-1\""));
        assertEquals(true, refreshBody.contains("\"username\":\"farmer-1\""));
    }
}
