/*
 * Downloads the product recommendation for the current entity and stores it locally as a VelbeDor
 * transaction, as background work that needs a network connection. Callers schedule it through
 * enqueueWork, and WorkManager then runs doWork on a worker thread. doWork fetches the
 * recommendation synchronously, turns it into a cart and then a transaction, and either updates
 * the stored transaction for the same point or saves the new one.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.util.VelbeDorUtil;

import app.data.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadVelbeDorWorker extends Worker {

    /**
     * Schedules a single run that waits until the device has a connected network.
     */
    public static void enqueueWork(Context context){
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        WorkManager workManager = WorkManager.getInstance(context);
        String WORK_TAG = DownloadVelbeDorWorker.class.getSimpleName();

        OneTimeWorkRequest reqOneTime = new OneTimeWorkRequest.Builder(DownloadVelbeDorWorker.class)
                .setConstraints(constraints)
                .addTag(WORK_TAG)
                .build();

        // The class simple name is the unique work name, and REPLACE cancels any pending or
        // running request with that name before this one is added.
        workManager.enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.REPLACE, reqOneTime);
    }

    public DownloadVelbeDorWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Result result;
        try{
            ApiRepository repo = BoilerplateApplication.getInstance(getApplicationContext())
                    .getApplicationComponent()
                    .getApiRepository();
            // execute() blocks on the worker thread, so no callback is needed.
            Call<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>> callResponse =
                    repo.getRecommendationProductCall(VelbeDorUtil.getEntityUid());
            Response<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>> response =
                    callResponse.execute();

            // A null body throws here and the run ends as a failure; an unsuccessful body skips
            // saving, but the run still reports success.
            if (response.body().isSuccess()){
                VelbeDorCart cart = VelbeDorCart.fromRecomendationProductResponse(response.body());
                VelbeDorTransaction model = VelbeDorTransaction.fromCart(cart);
                VelbeDorTransaction oldModel = repo.getVelbeDorTransaction(cart.getVelbeDorPoint().getId());
                // Only the status point is copied into the existing transaction, so its other
                // stored fields stay as they were.
                if (oldModel != null){
                    oldModel.setStatusPoint(model.getStatusPoint());
                    // subscribe() starts the save without waiting for it, so doWork can return
                    // before the write finishes.
                    repo.saveVelbeDorAsync(oldModel).subscribe();
                }else {
                    repo.saveVelbeDorAsync(model).subscribe();
                }
            }

            Data resultData = new Data.Builder()
                    .putString("RESULT", "success")
                    .build();
            result = Result.success(resultData);
        }catch (Exception e) {
            // Any exception gives failure() rather than retry(), so WorkManager does not run this
            // request again.
            result = Result.failure();
        }

        return result;
    }

}
