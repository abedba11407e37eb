/*
 * Declares GET endpoints for insurance policies, packages, farmer status and compensation history,
 * and builds their Retrofit client. Every endpoint takes a caller-supplied header map plus query
 * or path values, and resolves its relative path against a base URL chosen from the session
 * config. Production and demo both use insuranceUrl, and every other value uses insuranceDevelUrl.
 * The client uses 120-second timeouts and a default Gson without the custom adapter factory or
 * date format.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.miberia.dashboardmenu.MibeRiaAvailabilityModel;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryDetailModel;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.data.model.miberia.packagedetail.PackageDetailAndTermConditionModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MibeRiaMyPoliciesModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import network.interceptor.HttpLogInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.data.ApiRepository;

public interface MibeRiaService {

    /**
     * The path has no leading slash, so it is appended to the base URL's own path. Retrofit leaves
     * out any query parameter whose value is null, so a null sortOrder or sortField drops that
     * parameter from the URL.
     */
    @GET("policy/data")
    Observable<MibeRiaMyPoliciesModel> getMyPolicies
            (@HeaderMap Map<String, String> headers,
             @Query("farmerId") String farmerId,
             @Query("sortOrder") String sortOrder,
             @Query("sortField") String sortField
            );

    /**
     * Matches getDisbursementHistoryList except for the flag's query name, disburseStatusSuccess.
     * limit and offset are always sent because ints cannot be null, and booleans go out as true or
     * false.
     */
    @GET("compensation/history")
    Observable<ResponseCentral<DisbursementHistoryModel>> getDisbursementHistoryListSuccessOnly(
            @HeaderMap Map<String, String> headers,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("disburseStatusSuccess") boolean disburseStatusSuccess,
            @Query("farmerId") String farmerId,
            @Query("policyId") String policyId,
            @Query("sortField") String sortField,
            @Query("sortOrder") String sortOrder);

    /**
     * Sends the flag as disburseStatusSuccessOrFailed instead. With limit 10 and offset 20, the
     * query starts limit=10&offset=20 and continues with the other values in declaration order.
     */
    @GET("compensation/history")
    Observable<ResponseCentral<DisbursementHistoryModel>> getDisbursementHistoryList(
            @HeaderMap Map<String, String> headers,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("disburseStatusSuccessOrFailed") boolean disburseStatusSuccessOrFailed,
            @Query("farmerId") String farmerId,
            @Query("policyId") String policyId,
            @Query("sortField") String sortField,
            @Query("sortOrder") String sortOrder);

    /**
     * The id goes in the query string, whereas the policy and package lookups below put theirs in
     * the path.
     */
    @GET("compensation/history/detail")
    Observable<DisbursementHistoryDetailModel> getDisbursementHistoryDetail
            (@HeaderMap Map<String, String> headers,
             @Query("id") String id
            );

    /**
     * The path value is URL-encoded and must not be null, or Retrofit throws. An id containing a
     * slash is sent as %2F inside one segment.
     */
    @GET("policy/{policyID}")
    Observable<PolicyDetailModel> getPolicyDetail
            (@HeaderMap Map<String, String> headers,
             @Path("policyID") String policyID
            );

    @GET("package/{packageID}")
    Observable<PackageDetailAndTermConditionModel> getPackageDetailAndTermCondition
            (@HeaderMap Map<String, String> headers,
             @Path("packageID") String packageID
            );

    /**
     * Returns a parsed model rather than a raw stream, so the reply goes through Gson like the
     * other endpoints.
     */
    @GET("policy/downloadPolis/{policyID}")
    Observable<DownloadPolicyDetailModel> downloadPolicyDetail
            (@HeaderMap Map<String, String> headers,
             @Path("policyID") String policyID
            );

    /**
     * Sends only the farmer id; if that id is null, the query is sent empty.
     */
    @GET("policy/farmer/checkStatus")
    Observable<MibeRiaAvailabilityModel> getMibeRiaAvailability
            (@HeaderMap Map<String, String> headers,
             @Query("farmerId") String farmerId
            );

    class Creator {

        private static Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                    .build();

            return chain.proceed(requestWithUserAgent);
        }

        /**
         * Every endpoint here is a GET, so only Accept is added and the Content-Type branch does
         * not fire.
         */
        private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();

            requestBuilder.addHeader("Accept","application/json");

            if (originalRequest.method().equalsIgnoreCase("post") || originalRequest.method().equalsIgnoreCase("put")) {
                requestBuilder.header("Content-Type", "application/json");
            }

            Request requestWithJsonHeader = requestBuilder.build();
            return chain.proceed(requestWithJsonHeader);
        }

        private static void logMessage(String message) {
            // Log output is discarded.
        }

        /**
         * getSessionConfigValue is read afresh for each test, up to twice. Because both the
         * production and the demo branch pick insuranceUrl, only the fallback differs.
         */
        public static MibeRiaService createService(Context context) {
            String url;

            if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                url = ApiRepository.insuranceUrl;
            } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                url = ApiRepository.insuranceUrl;
            } else {
                url = ApiRepository.insuranceDevelUrl;
            }

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Creator::logMessage);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder okClient = new OkHttpClient.Builder();
            // Application interceptors nest in the order added, with ErrorMessageInterceptor
            // outermost. The User-Agent and JSON header steps run only for requests that reach the
            // network.
            okClient
                    .addInterceptor(new ErrorMessageInterceptor())
                    .addInterceptor(new PlutoInterceptor())
                    .addInterceptor(new HttpLogInterceptor(context))
                    .addInterceptor(loggingInterceptor)

                    .addNetworkInterceptor(chain -> addUserAgentHeader(context, chain))
                    .networkInterceptors().add(chain -> addJsonHeaders(chain));
            // Connect, write and read each allow 120 seconds, the longest timeouts of the services
            // built here.
            okClient.connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS);

            OkHttpClient client = RetrofitUrlManager.getInstance().with(okClient).build();

            // GsonConverterFactory.create() builds its own default Gson, so replies are parsed
            // without the adapter factory and date pattern that the other services register. A
            // base URL with a path must end in a slash, or build throws.
            Retrofit mibeRiaServiceRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();

            return mibeRiaServiceRetrofit.create(MibeRiaService.class);
        }

    }

}
