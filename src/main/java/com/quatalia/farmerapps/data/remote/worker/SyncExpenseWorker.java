/*
 * Pushes one expense, given as JSON in the input data, to the central service and marks it synced
 * locally once the server accepts it. The mode input picks update or create, and the uid input
 * names the local record to mark. The HTTP outcome decides between success, retry and failure.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quatalia.farmerapps.BoilerplateApplication;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.data.ApiRepository;

public class SyncExpenseWorker extends Worker {

    private final Context context;

    public SyncExpenseWorker(Context context, WorkerParameters params) {

        super(context, params);
        this.context = context;
    }

    @Override
    public Result doWork() {
        ApiRepository repo = BoilerplateApplication.getInstance(context)
                .getApplicationComponent()
                .getApiRepository();
        String json = getInputData().getString("json");
        String uid = getInputData().getString("uid");
        String mode = getInputData().getString("mode");
        try {
            Response<ResponseBody> response = null;
            // A missing or empty mode is treated as an update. Any mode other than these two ends
            // in failure without sending a request.
            if ("TO_UPDATE".equalsIgnoreCase(mode) || TextUtils.isEmpty(mode)) {
                response = repo.getCentralService().updateExpense(repo.buildTokenHeaders(), json).execute();
            } else if ("TO_POST".equalsIgnoreCase(mode)) {
                response = repo.getCentralService().addExpense(repo.buildTokenHeaders(), json).execute();
            } else {
                return Result.failure();
            }

            // Only a successful status marks the expense synced. A server error is reported to
            // Crashlytics with its body and then retried, while an exception such as a network
            // error ends in failure.
            if (response.isSuccessful()) {
                repo.markExpenseSynced(uid);
                return Result.success();
            } else {
                if (response.errorBody() != null) {
                    String error = response.errorBody().string();

                    FirebaseCrashlytics.getInstance().recordException(new Exception(error));
                }
                return  Result.retry();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        }
    }

}
