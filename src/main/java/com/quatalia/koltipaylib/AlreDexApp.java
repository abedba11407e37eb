/*
 * Holds the library's process-wide Application and Context in static fields, lazily builds the
 * injection component that yields the KpRepository, and installs a global RxJava error handler.
 * initialize must run before the first getAppComponent call, because the component's module is
 * created from the stored application. setContext must run before registerFcmToken. The two
 * senders read identifiers from the repository, build a JSON body and post it on an IO thread.
 * Each picks a live or non-live server from the repository's mode and ignores the response.
 */
package com.quatalia.koltipaylib;

import app.injection.ComponentProvider;
import app.payment.di.EmoneyServiceModule;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpInternalApiService;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.core.injection.component.DaggerKPApplicationComponent;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.net.SocketException;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;

public class AlreDexApp extends Application {
    private static ComponentProvider appComponent;
    public static Application application;
    public static Context context;

    public static ComponentProvider getAppComponent() {
        // Built once on first use from whatever application holds at that moment; later initialize
        // calls don't rebuild it.
        if (appComponent == null) {
            appComponent = DaggerKPApplicationComponent.builder()
                    .module(new EmoneyServiceModule(application)).build();
        }
        return appComponent;
    }

    public static void initialize(Application application)  {
        AlreDexApp.application = application;
        // Replaces any earlier RxJava global error handler; errors that RxJava cannot deliver to a
        // subscriber end up in handleRxError.
        RxJavaPlugins.setErrorHandler(e -> handleRxError(e));
    }


    // Network and interruption errors reaching the global RxJava handler are swallowed; others are reported
    private static void handleRxError(Throwable e) throws Exception {
        Throwable unwrapped = e;

        // When the error is a UndeliverableException, its cause is checked instead.
        if (unwrapped instanceof UndeliverableException) {
            // Only one level is unwrapped; a null cause matches none of the checks below and is
            // logged.
            unwrapped = unwrapped.getCause();
        }

        if (unwrapped instanceof IOException || unwrapped instanceof SocketException) {
            return;
        }
        if (unwrapped instanceof InterruptedException) {
            return;
        }
        // These exceptions go to the current thread's uncaught-exception handler instead of being
        // logged.
        if ((unwrapped instanceof NullPointerException) || (unwrapped instanceof IllegalArgumentException)) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), unwrapped);
            return;
        }
        if (unwrapped instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), unwrapped);
            return;
        }
        // Logs the original throwable e, so the UndeliverableException wrapper stays in the
        // report.
        SentryLogcatAdapter.e(">>>", "PayLib undeliverable error", e);

    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AlreDexApp.context = context;
    }

    /**
     * newToken must not be null, because its length is read without a check.
     */
    public static void registerFcmToken(String newToken){

        String android_version="";
        String trace_id="";
        String application_id="";
        String username="";
        boolean isLiveServer= true;

        try {
            KpRepository repository = AlreDexApp.getAppComponent().getComponent();
            trace_id = repository.getTraceId();
            application_id= repository.getApplicationId();
            username = repository.getFarmerId();


            // Needs the context from setContext. Only NameNotFoundException is caught, so any
            // other failure here propagates to the caller.
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Package name and version are joined with no separator, so "a.b" and "1.0" give
            // "a.b1.0".
            android_version = packageInfo.packageName + packageInfo.versionName;

            // Objects.equals lets a null mode select the non-live server instead of throwing.
            isLiveServer  = Objects.equals(repository.getModeEnv(), "live");

        } catch (PackageManager.NameNotFoundException e) {
            // android_version stays empty here, so the check below skips the request.
            SentryLogcatAdapter.e(">>>", "PayLib Register FCM TOKEN",e);
        }

        // Nulls become empty strings so the isEmpty checks below can run.
        if(trace_id==null) trace_id="";
        if(application_id==null) application_id="";


        // Sends only for tokens of 15 or more characters with trace id, application id and version
        // present; username may be empty or null.
        if(newToken.length()>=15 && !trace_id.isEmpty() && !application_id.isEmpty() && !android_version.isEmpty()) {

            JsonObject jsonObj = new JsonObjectBuilder()
                    .set("trace_id",trace_id)
                    .set("application_id", application_id)
                    .set("fcm_token", newToken)
                    .set("android_version", android_version)
                    .set("username", username)
                    .build();


            KpInternalApiService service = KpInternalApiService.Creator.createService(KpInternalApiService.Creator.fcmServerName(isLiveServer));
            // The request runs on an IO thread and results arrive on the main thread; the response
            // is ignored and errors are only printed.
            service.sendFcmToServer(jsonObj.toString()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {


                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(JsonObject resultPaymentResponse) {
                        }


                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }

    }


    /**
     * Posts the referral phone number, normalized to a leading 62, with the session name and
     * farmer name. Returns without sending when the referral is null or shorter than two
     * characters.
     */
    public static void sendRegisterStatus(){
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        String phoneNumber="";

        boolean isLiveServer= true;


            try {
                phoneNumber = repository.getReferral();
                if(phoneNumber!=null && phoneNumber.length()>=2) {
                    // "+6281" becomes "6281", "0812" becomes "62812", and any other value, such as
                    // "6281", is kept.
                    phoneNumber = phoneNumber.startsWith("+62") ? phoneNumber.substring(1) :  phoneNumber.startsWith("0")? "62" + phoneNumber.substring(1): phoneNumber;
                    isLiveServer = Objects.equals(repository.getModeEnv(), "live");
                } else{
                    return;
                }
            } catch (Exception e) {
                // If a repository read throws, the error is logged and the request still goes out
                // with the values set so far, including the default live server.
                SentryLogcatAdapter.e(">>>", "PayLib",e);
            }


            JsonElement jsonObj = new JsonObjectBuilder()
                    .set("customer_id", repository.getSessionName())
                    .set("customer_name", repository.getFarmerName())
                    .set("customer_phone", phoneNumber)
                    .build();

            KpInternalApiService service = KpInternalApiService.Creator.createService(KpInternalApiService.Creator.amarServerName(isLiveServer));
            // Unlike the token request, this one carries the repository's header map; its response
            // is likewise ignored.
            service.postRegisterStatus(repository.getHeaderMap(),jsonObj.toString()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {


                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(JsonObject resultPaymentResponse) {
                        }


                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
}
