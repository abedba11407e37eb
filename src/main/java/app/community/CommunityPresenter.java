/*
 * Loads community data for a CommunityView: the list of community options, one page of communities
 * for a chosen option, and the detail of one community. Each request runs on the io scheduler, is
 * delivered on the Android main thread and is limited to its first response. That response becomes
 * an ApiResource success or error for the view. All three requests write their subscription into
 * one shared field, so cancelRequest disposes, through that field, only whichever request
 * subscribed last.
 */
package app.community;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class CommunityPresenter extends BasePresenter<CommunityView> {

    /**
     * Overwritten by every request's onSubscribe; an earlier request still in flight keeps running
     * after a later one replaces it here.
     */
    private Disposable disposable;

    @Override
    public void cancelRequest() {
        // Skips disposing when there is no subscription yet or it has already ended, then lets the
        // base class do its own cancellation.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.cancelRequest();
    }

    private final ApiRepository dataManager;

    public void fetchCommunityOptions() {
        getView().showCommunityOptions(ApiResource.loading());
        dataManager.getCommunityOptions()
                   .observeOn(AndroidSchedulers.mainThread())
                   .take(1)
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<ResponseCentral<CommunityOption>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(ResponseCentral<CommunityOption> responseCentral) {
                if (getView() != null) {
                    // A server-reported failure becomes an error carrying the response message;
                    // exceptions from the request go to onError instead.
                    if (responseCentral.isSuccess()) {
                        getView().showCommunityOptions(ApiResource.success(responseCentral.getData()));
                    } else {
                        getView().showCommunityOptions(ApiResource.error(responseCentral.getMessage()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showCommunityOptions(ApiResource.error(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches one page of communities for an option, turning a 1-based page into an offset: page 3
     * with rpp 10 asks for offset 20 and 10 rows, and page 1 starts at offset 0.
     */
    public void fetchCommunityList(final CommunityOption option, final int page, final int rpp) {
        dataManager.getCommunityByOption(option.getId(), (page - 1) * rpp, rpp)
                   .observeOn(AndroidSchedulers.mainThread())
                   .take(1)
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<ResponseCentral<Community>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(ResponseCentral<Community> communityResponseCentral) {
                if (getView() != null) {
                    // The option's loading flag is cleared on success and on server failure alike,
                    // but only while a view is attached; this method never sets it to true.
                    option.setLoading(false);
                    if (communityResponseCentral.isSuccess()) {
                        // On success the option also keeps the received list, so the data lives
                        // both on the option and in what the view receives.
                        option.setCommunityList(communityResponseCentral.getData());
                        getView().showCommunities(ApiResource.success(communityResponseCentral.getData()));
                    } else {
                        getView().showCommunities(ApiResource.error(communityResponseCentral.getMessage()));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    // Failures clear the loading flag as well, so the option is not left marked as
                    // loading after an error.
                    option.setLoading(false);
                    getView().showCommunities(ApiResource.error(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void fetchCommunity(String id) {
        // The loading state goes through showCommunityOptions, while the detail result arrives
        // through showCommunity.
        getView().showCommunityOptions(ApiResource.loading());
        dataManager.getCommunityDetail2(id)
                   .observeOn(AndroidSchedulers.mainThread())
                   .take(1)
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<ResponseCentralObject<Community>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(ResponseCentralObject<Community> communityResponseCentralObject) {
                if (getView() != null) {
                    if (communityResponseCentralObject.isSuccess()) {
                        getView().showCommunity(ApiResource.success(communityResponseCentralObject.getData()));
                    } else {
                        getView().showCommunity(ApiResource.error(communityResponseCentralObject.getMessage()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showCommunity(ApiResource.error(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    CommunityPresenter(final ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

}
