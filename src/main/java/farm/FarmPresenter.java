/*
 * Each public method pushes a loading ApiResource to the view, then success or error when the
 * request ends. All four requests go through the private subscribe helper. It runs the source on
 * the io scheduler, delivers results on the Android main thread and adds each Disposable to one
 * shared CompositeDisposable. The two option lists also pass through loadList, which turns a
 * ResponseCentral into success with its data or error with its message.
 */
package farm;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.farm.response.FarmNumberResponse;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the add/edit land screen: loads the commodity and ownership options and the next
 * land number, and saves the land.
 */
public class FarmPresenter extends BasePresenter<FarmView> {
    private final ApiRepository repository;
    /**
     * Shared by every request; clear() in detachView disposes them all but leaves the container
     * usable, so requests can start again after a later attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    FarmPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Pending requests are cancelled before the view is dropped, so their callbacks stop
        // instead of running against a detached presenter.
        disposables.clear();
        super.detachView();
    }

    public void loadFarmList() {
        // With no view attached nothing can be shown, so no request is started.
        if (getView() == null) return;
        getView().showFarmList(ApiResource.loading());
        loadList(repository.getListCommodity(), result -> {
            // The view may have detached while the request ran, hence the second null check.
            if (getView() != null) getView().showFarmList(result);
        });
    }

    public void loadLandList() {
        if (getView() == null) return;
        getView().showLandList(ApiResource.loading());
        loadList(repository.getListOwnershipStatus(), result -> {
            if (getView() != null) getView().showLandList(result);
        });
    }

    public void generateFarmNumber() {
        if (getView() == null) return;
        getView().showFarmNumber(ApiResource.loading());
        subscribe(repository.getFarmNumber(), response -> {
            if (getView() == null) return;
            // A success flag alone is not enough: a successful response with no first data item is
            // shown as an error carrying the response message.
            if (response.isSuccess() && response.getFirstData() != null) {
                getView().showFarmNumber(ApiResource.success(response.getFirstData()));
            } else {
                getView().showFarmNumber(ApiResource.error(response.getMessage()));
            }
        }, e -> {
            if (getView() != null) getView().showFarmNumber(ApiResource.error(e));
        });
    }

    public void saveLandDetail(RaldaDexDetail farm) {
        if (getView() == null) return;
        getView().showLandDetailSaved(ApiResource.loading());
        subscribe(repository.postFarmSave(farm), (ResponseCentralObject response) -> {
            if (getView() == null) return;
            if (response.isSuccess()) {
                // The view only learns that the save succeeded; no data from the response is
                // passed on.
                getView().showLandDetailSaved(ApiResource.success(true));
            } else {
                getView().showLandDetailSaved(ApiResource.error(response.getMessage()));
            }
        }, e -> {
            if (getView() != null) getView().showLandDetailSaved(ApiResource.error(e));
        });
    }

    /**
     * Shared by both option lists: success carries getData(), while a false isSuccess() or a
     * stream error becomes error; deliver picks which view method receives the result.
     */
    private void loadList(Observable<ResponseCentral<CodeValueLabel>> source, Consumer<ApiResource<List<CodeValueLabel>>> deliver) {
        subscribe(source, response -> {
            if (response.isSuccess()) {
                deliver.accept(ApiResource.success(response.getData()));
            } else {
                deliver.accept(ApiResource.error(response.getMessage()));
            }
        }, e -> deliver.accept(ApiResource.error(e)));
    }

    /**
     * Wraps onNext so an exception it throws is sent to the error consumer, and an exception
     * thrown by the error consumer itself is dropped.
     */
    private <T> void subscribe(Observable<T> source, Consumer<T> onNext, Consumer<Throwable> onError) {
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(T value) {
                        try {
                            onNext.accept(value);
                        } catch (Exception e) {
                            // Calls this Observer's onError, so a throwing success handler ends in
                            // the same error consumer as a stream failure.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            onError.accept(e);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
