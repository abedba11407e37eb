/*
 * Picasso Downloader backed by an OkHttpClient: load executes each request synchronously on the
 * calling thread, and shutdown closes the client's HTTP cache if it has one.
 */
package app.picasso.cache;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheDownloader implements Downloader {

    private final Call.Factory callFactory;
    private final Cache cache;

    public CacheDownloader(OkHttpClient client) {
        this.callFactory = client;
        this.cache = client.cache();
    }

    @Override
    public Response load(Request request) throws IOException {
        return callFactory.newCall(request).execute();
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                // A failed close is swallowed, so shutdown declares no exception.
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
