/*
 * Rewrites requests outside live mode and gives three network failures a user-readable message.
 * Outside live, requests to hosts containing mynt go to a dev or prod base URL chosen by mode,
 * while everything else passes through unchanged. Timeout, connect and unknown-host failures are
 * rethrown with the localized no-connection text.
 */
package com.quatalia.koltipaylib.util;

import android.util.Patterns;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class KpErrorMessageInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Built-in fallback, used when the string resource cannot be loaded.
        String errorMessage= "Tidak ada koneksi jaringan. Mohon dicoba kembali";
        try {
            errorMessage = AlreDexApp.getContext().getString(R.string.no_connection);
        }catch (Exception x){}
        Request request = chain.request();

        String host = request.url().host();
        try {
            KpRepository repository = AlreDexApp.getAppComponent().getComponent();
            if (!repository.getModeEnv().equalsIgnoreCase("live")) {
                if ((host).contains("mynt")) {
                    // Outside live, redirect the request path to the environment's base URL
                    String url = (repository.getModeEnv().equalsIgnoreCase("devel") ? KpRepository.DEV_BASE_URL : repository.getModeEnv().equalsIgnoreCase("staging") ? KpRepository.DEV_BASE_URL : repository.getModeEnv().equalsIgnoreCase("demo") ? KpRepository.DEV_BASE_URL : KpRepository.PROD_BASE_URL).concat(request.url().toString().replaceFirst("(?i:http|https|rtsp)://", "").replaceFirst(Patterns.DOMAIN_NAME.toString(), "").replaceFirst("/", ""));
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            }
            return chain.proceed(request);
        }catch (SocketTimeoutException se){
            // Rethrown as the same exception class, so callers can still branch on type, but the
            // original message is replaced.
            throw new SocketTimeoutException(errorMessage);
        } catch (ConnectException se){
            throw new ConnectException(errorMessage);
        }
        catch (UnknownHostException se){
            throw new UnknownHostException(errorMessage);
        }



    }
}
