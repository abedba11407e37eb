/*
 * Sends each request through OkHttp and, when the server answers 401, 422 or 400, asks a refresh
 * endpoint for a new ID token and repeats the request with it. On every call it builds an
 * anonymous TokenStore whose methods read and write tokens through AppPreferences. Refresh runs on
 * its own blocking OkHttpClient, whose network interceptor sets the User-Agent from the stored
 * Context. The new token reaches intercept only through AppPreferences, so the refresh must finish
 * before the retry reads it.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalia.farmerapps.data.model.RefreshTokenModel;
import com.quatalia.farmerapps.data.model.TokenStore;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import app.local.AppPreferences;

public class AuthInterceptor implements Interceptor {

    /**
     * Static, so these are shared by every instance and every call, and each intercept call
     * replaces tokenSource.
     */
    private static String token;
    private static TokenStore tokenSource;
    private static Context context;

    /**
     * Assigns the static context, so the latest constructed interceptor decides the Context used
     * for every User-Agent.
     */
    public AuthInterceptor(Context ctx) {
        context = ctx;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();

        //loading token store
        tokenSource = new TokenStore() {
            @Override
            public String getToken() {
                // Reads AppPreferences again on each call rather than caching, so a token saved by
                // refreshToken is seen at once.
                token = AppPreferences.getDefaultInstance().getIdToken();

                return token;
            }

            @Override
            public void clearToken() {

            }

            @Override
            public boolean hasToken() {
                token = AppPreferences.getDefaultInstance().getIdToken();

                // Both null and the empty string count as having no token.
                return token != null && !token.equals("");
            }

            @Override
            public String refreshToken() {
                // Username and refresh token come from preferences, so an earlier login must have
                // stored them.
                String username = AppPreferences.getDefaultInstance().getUserLogin();
                String refreshtoken = AppPreferences.getDefaultInstance().getRefreshToken();

                RequestBody emptyBody = RequestBody.create(null, new byte[0]);

                OkHttpClient.Builder OkHttpClient = new OkHttpClient.Builder();

                Interceptor loggingInterceptor = new HttpLoggingInterceptor(message -> logMessage(message));
                ((HttpLoggingInterceptor) loggingInterceptor).setLevel(HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.addInterceptor(loggingInterceptor);

                // Builds a separate client that does not include this interceptor, so a rejected
                // refresh call cannot start another refresh.
                OkHttpClient client = OkHttpClient.addNetworkInterceptor(chain -> proceedWithUserAgent(chain)).build();

                String BASE_URL;
                // Picks the production, demo or development node from the session config; any
                // value matching neither of the first two falls through to development.
                if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                    BASE_URL = ApiRepository.farmCloudNodeUrl;
                } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                    BASE_URL = ApiRepository.farmCloudStagingNodeUrl;
                } else {
                    BASE_URL = ApiRepository.farmCloudDevelNodeUrl;
                }
                // The path is joined straight onto the chosen base URL.
                BASE_URL = BASE_URL + "register/refresh-token";

                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("refreshtoken", refreshtoken);

                Gson gson = new Gson();
                String jsonObject = gson.toJson(params);

                RequestBody postBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonObject);
                // The later post call replaces the empty body given to method, so the JSON
                // credentials are what is sent.
                Request request = new Request.Builder()
                        .url(BASE_URL)
                        .method("POST", emptyBody)
                        .addHeader("Authorization", ApiRepository.centralKey)
                        .post(postBody)
                        .build();
                Response response;

                try {
                    response = client.newCall(request).execute();
                    // Only a 200 reply updates the stored token; any other code or an IOException
                    // leaves the old token in place.
                    if (response.code() == 200) {
                        String strResponse = response.body().string();
                        RefreshTokenModel refreshTokenModel = new Gson().fromJson(strResponse, RefreshTokenModel.class);
                        RefreshTokenModel.RefreshTokenData data = refreshTokenModel.getData().get(0);

                        AppPreferences.getDefaultInstance().setIdToken(data.getIdToken());
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Always returns null; callers read the new token from AppPreferences instead.
                return null;
            }

            private void logMessage(String message) {
                // log output is discarded
            }

            private Response proceedWithUserAgent(Interceptor.Chain chain) throws IOException {
                // Removing before adding leaves exactly one User-Agent header.
                Request other = chain.request()
                        .newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                        .build();

                return chain.proceed(other);
            }

        };

        token = AppPreferences.getDefaultInstance().getIdToken();

        //proceed with original request
        Response response = chain.proceed(original);

        boolean shouldRefresh = false;

        //refresh the token when the request was rejected
        if (response.code() == 401 || response.code() == 422 || response.code() == 400) {
            tokenSource.clearToken();
            shouldRefresh = true;
        }

        // If the refresh failed, the token read next is the old one, and the retry uses it.
        if (shouldRefresh) {
            tokenSource.refreshToken();

            //replace with new token
            token = AppPreferences.getDefaultInstance().getIdToken();

            //repeat original request with new token
            if (token != null) {
                // header replaces any existing Authorization value instead of adding a second.
                Request newRequest = original.newBuilder()
                        .header("Authorization", token)
                        .build();

                // The first response is closed before proceeding again so its connection is
                // released.
                response.close();

                // The retry's response is returned as is, even if it is rejected again; no further
                // refresh is tried.
                return chain.proceed(newRequest);
            }
        }

        //return original response from the original request
        return response;
    }

}
