/*
 * Looks up a field agent by code and reports the result to a FieldAgentView as loading, success or
 * error. loadFieldAgent pushes the loading state, runs the repository call on an IO thread and
 * handles its first response on the main thread. The subscription is kept so detachView can cancel
 * a request still in flight.
 */
package app.fieldagent2;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.loan.response.LoanFieldAgentResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class FieldAgentPresenter extends BasePresenter<FieldAgentView> {

    private Disposable disposable;
    private final ApiRepository api;

    FieldAgentPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadFieldAgent(String fieldAgentCode) {
        // The loading state goes straight to getView(), so call this only while a view is
        // attached.
        getView().showFieldAgent(ApiResource.loading());
        // subscribeOn runs the request on an IO thread wherever it sits in the chain, and take(1)
        // handles only the first response.
        api.validateFieldAgent(fieldAgentCode)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<LoanFieldAgentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        FieldAgentPresenter.this.disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<LoanFieldAgentResponse> fieldAgentListResponseCentral) {
                        if (getView() != null) {
                            // Success needs a true flag and at least one entry, and only the first
                            // entry is shown. A successful reply with an empty list still becomes
                            // the invalid-code error.
                            if (fieldAgentListResponseCentral.isSuccess() && fieldAgentListResponseCentral.getData() != null && fieldAgentListResponseCentral.getData().size() > 0) {
                                getView().showFieldAgent(ApiResource.success(fieldAgentListResponseCentral.getData().get(0)));
                            } else {
                                getView().showFieldAgent(ApiResource.error(R.string.invalid_field_agent_code));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showFieldAgent(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
