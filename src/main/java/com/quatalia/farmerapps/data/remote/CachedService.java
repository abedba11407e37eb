/*
 * Declares one Retrofit GET on the relative path region with caller-supplied headers; it emits the
 * full Response, so status and headers can be read alongside the JsonObject body.
 */
package com.quatalia.farmerapps.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;

public interface CachedService {

    @Headers("Content-Type: application/json")
    @GET("region")
    Observable<Response<JsonObject>> region(@HeaderMap Map<String, String> headers);
}
