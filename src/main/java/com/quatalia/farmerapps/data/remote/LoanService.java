/*
 * Declares the loan endpoints as a Retrofit interface whose calls return RxJava Observables, and
 * builds the client for them in Creator.create. Callers get an instance from create, then pass a
 * header map plus path, query or body values to each method. create picks the base URL from the
 * session environment and stacks the OkHttp interceptors. It also wires the scalar and Gson
 * converters, so a String body is sent as-is and each JSON reply is parsed into the declared
 * wrapper type. Each create call builds its own OkHttpClient and Retrofit.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationDetailResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationStatusResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponseObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractAgreementResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryRootResponse;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.data.ApiRepository;

public interface LoanService {

	/**
	 * A path with no leading slash is appended to the path of the base URL, and Retrofit rejects a
	 * base URL whose path does not end in a slash.
	 */
	@GET("v1/ktv/listOfValue/loan")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanListOfValueResponse>> getLoanListOfValue(
			@HeaderMap Map<String, String> headers
	);

	@GET("v1/ktv/loanApplication/statusList")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanApplicationStatusResponse>> getLoanListApplicationStatus(
			@HeaderMap Map<String, String> headers,
			@Query("fieldAgent") String fieldAgent
	);

	/**
	 * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
	 * base URL carries, unlike the v1 paths in this interface.
	 */
	@GET("/v2/ktv/loanApplication/list")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanApplicationResponse>> getLoanListApplication(
			@HeaderMap Map<String, String> headers,
			@Query("farmerId") String farmerId
	);

	/**
	 * Same endpoint as getLoanListApplication with loanId added. Retrofit omits a query whose
	 * value is null, so a null idContract yields the plain farmer list request.
	 */
	@GET("/v2/ktv/loanApplication/list")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanApplicationResponse>> getLoanListApplicationById(
			@HeaderMap Map<String, String> headers,
			@Query("farmerId") String farmerId,
			@Query("loanId") String idContract
	);

	/**
	 * A null id makes Retrofit throw IllegalArgumentException when the request is built. The value
	 * is URL-encoded, so a slash in it stays inside the one segment.
	 */
	@GET("v1/ktv/loanApplication/{id}")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanApplicationDetailResponse>> getLoanApplicationById(
			@HeaderMap Map<String, String> headers,
			@Path("id") String id
	);

	@GET("v1/ktv/loanApplication/{id}/status")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponseObject<LoanStatusHistoryRootResponse>> getLoanApplicationStatusById(
			@HeaderMap Map<String, String> headers,
			@Path("id") String id
	);

	@GET("v1/ktv/loanContract/{contractId}")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanContractResponse>> getLoanContract(
			@HeaderMap Map<String, String> headers,
			@Path("contractId") String id
	);

	@GET("v1/ktv/loanInstallment/{contractId}")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanHistoryPaymentResponse>> getLoanHistoryPayment(
			@HeaderMap Map<String, String> headers,
			@Path("contractId") String id
	);

	@GET("v1/ktv/ContractAgreement/{contractId}")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponseObject<LoanContractAgreementResponse>> getLoanContractAgreement(
			@HeaderMap Map<String, String> headers,
			@Path("contractId") String id
	);

	@GET("v1/ktv/loanApplication/package")
	@Headers({"Content-Type: application/json"})
	Observable<LoanBaseResponse<LoanProviderResponse>> getLoanListPackage(
			@HeaderMap Map<String, String> headers,
			@Query("districtId") String id,
			@Query("platform") String platform,
			@Query("farmerUid") String farmerUid
	);

	/**
	 * The JSON text in json is sent unchanged because the scalars converter takes String bodies
	 * before Gson could re-encode them as a quoted string.
	 */
	@Headers({"Content-Type: application/json"})
	@POST("v1/ktv/loanApplication/insert")
	Observable<LoanBaseResponseObject<String>> submitLoanApplication(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	/**
	 * Holds no state; each create call builds a fresh client, and the static helpers are the
	 * interceptor bodies it installs.
	 */
	class Creator {

		public static LoanService create(Context context) {
			OkHttpClient okHttpClient;
			LoanService service;

			String loanUrl;
			// The production and demo environments share loanUrl. Any other environment gets
			// loanDevelUrl. The choice is made once, when create runs.
			if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
				loanUrl = ApiRepository.loanUrl;

			} else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
				loanUrl = ApiRepository.loanUrl;

			} else {
				loanUrl = ApiRepository.loanDevelUrl;
			}

			// At level BODY this interceptor reads whole request and response bodies on every
			// call, and hands each line it produces to log.
			HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> log(message));
			logging.setLevel(HttpLoggingInterceptor.Level.BODY);

			OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

			// Application interceptors run in the order added, so ErrorMessageInterceptor is
			// outermost and sees each response after the other three have handled it.
			okBuilder.addInterceptor(new ErrorMessageInterceptor());

			okBuilder.addInterceptor(new PlutoInterceptor());

			okBuilder.addInterceptor(new HttpLogInterceptor(context));
			okBuilder.addInterceptor(logging);
			// Network interceptors run after OkHttp adds its default headers, so the User-Agent
			// and Accept changes reach the wire but are not seen by the application interceptors
			// above.
			okBuilder.addNetworkInterceptor(chain -> addUserAgent(context, chain));

			// networkInterceptors().add appends to the same list as addNetworkInterceptor, so this
			// runs after addUserAgent.
			okBuilder.networkInterceptors().add(chain -> addJsonHeaders(chain));

			// Connect, write and read each get 120 seconds, the longest limits among the services
			// in this package.
			okBuilder.connectTimeout(120L, TimeUnit.SECONDS);
			okBuilder.writeTimeout(120L, TimeUnit.SECONDS);
			okBuilder.readTimeout(120L, TimeUnit.SECONDS);
			// Every setting must be on okBuilder before this build. The builder passes through
			// RetrofitUrlManager first, so its URL handling becomes part of the client.
			okHttpClient = RetrofitUrlManager.getInstance().with(okBuilder).build();

			// The Z in the date pattern is quoted, so it matches a literal letter and is not read
			// as a zone offset. disableHtmlEscaping writes characters such as < and & as they are,
			// not as unicode escapes.
			Gson gson = new GsonBuilder()
					.registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
					.disableHtmlEscaping()
					.create();

			// Retrofit tries converter factories in order, so the scalars factory must stay ahead
			// of Gson, which accepts any type. RxJava2CallAdapterFactory.create gives Observables
			// that run the request on the subscribing thread.
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(loanUrl)
					.addConverterFactory(ScalarsConverterFactory.create())
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(okHttpClient)
					.build();

			service = retrofit.create(LoanService.class);
			return service;
		}

		private static void log(String message) {
			// Log messages are discarded.
		}

		/**
		 * OkHttp has already set its default User-Agent by this point, so the header is removed
		 * before the helper's value is added, leaving exactly one. A new HeaderUserAgentHelper is
		 * made for every request.
		 */
		private static Response addUserAgent(Context context, Interceptor.Chain chain) throws IOException {
			Request original = chain.request();

			Request request = original.newBuilder()
					.removeHeader("User-Agent")
					.addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
					.build();

			return chain.proceed(request);
		}

		/**
		 * Accept is appended with addHeader, so an Accept the request already has stays beside it.
		 * Content-Type is replaced only for POST and PUT, matched without regard to case.
		 */
		private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
			Request original = chain.request();
			Request.Builder requestBuilder = original.newBuilder();
			requestBuilder.addHeader("Accept", "application/json");

			if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
				requestBuilder.header("Content-Type", "application/json");
			}

			Request request = requestBuilder.build();
			return chain.proceed(request);
		}

	}

}
