package app.picasso.cache;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import net.eltaria.Call2;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CacheDownloader implements Downloader {

    private final Call2.Factory callFactory;
    private final Cache cache;

    public CacheDownloader(OkHttpClient client) {
        this.callFactory = client;
        // May be null when the client has no cache; shutdown then does nothing.
        this.cache = client.cache();
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
