/*
 * Downloads a document by URI through the repository and reports loading, success with the raw
 * response body, or an error to the attached view. fetchDocument shows loading, keeps the call in
 * a field and enqueues it. The asynchronous callbacks check that a view is still attached before
 * reporting. Teardown, reached through onDestroy or detachView, cancels the kept call before the
 * base cleanup.
 */
package app.loan4;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.ApiRepository;

public class DownloadPresenter extends BasePresenter<DownloadView> {

    private final ApiRepository service;
    private Disposable disposable;
    /**
     * Only the latest download is kept; calling fetchDocument again overwrites it, so teardown
     * cancels just that one.
     */
    private Call<ResponseBody> downloadCall;

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cancelling stops an in-flight request once the presenter is torn down.
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        super.onDestroy();
    }

    /** The screen detaches with detachView at its destroy, so the download is released there too. */
    @Override
    public void detachView() {
        onDestroy();
    }

    public void fetchDocument(String uriString) {
        // No null check here, so fetchDocument needs an attached view.
        getView().showResult(ApiResource.loading());
        downloadCall = service.downloadFileAsync(uriString,new HashMap<>());
        downloadCall
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // The callback runs later and the view may have detached by then,
                            // hence the null checks.
                            if (getView() != null) {
                                getView().showResult(ApiResource.success(response.body()));
                            }
                        } else if (getView() != null) {
                            // Any unsuccessful HTTP status maps to one fixed message resource.
                            getView().showResult(ApiResource.error(R.string.error_message_data_not_available));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable e) {
                        if (getView() != null) {
                            // Network errors and cancellations pass the throwable itself to the
                            // view.
                            getView().showResult(ApiResource.error(e));
                        }
                    }
                });
    }

    DownloadPresenter(ApiRepository service) {
        this.service = service;
    }
}
