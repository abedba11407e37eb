/*
 * Loads DorvoVan data through ApiRepository.getData on the io scheduler and shows it on the main
 * thread. A failed response shows its message. A failed request shows a default error message and
 * then a locally built DorvoVan, so the view still has a record to render. detachView disposes the
 * stored subscription if it is still active.
 */
package app.dorvovan;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

/**
 * Presenter that fetches the DorvoVan record and hands it to the view.
 */
public class DorvoVanPresenter extends BasePresenter<DorvoVanView> {

    /**
     * Set in onSubscribe to the most recent fetch's subscription; each fetch overwrites it.
     */
    private Disposable disposable;

    private final ApiRepository dataManager;

    public void fetchDorvoVan() {
        dataManager.getData(DorvoVan.class)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<Response<DorvoVan>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Response<DorvoVan> response) {
                // On success only the element at index 0 of the returned data is passed to the
                // view; any further elements are ignored.
                if (getView() != null) {
                    if (response.isSuccess()) {
                        getView().showDorvoVan(response.getData()
                                                         .get(0));
                    } else {
                        getView().showMessage(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    // The error message goes out first and the fallback record with fixed code and
                    // amount values second, so the view gets both a notice and something to show.
                    getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
                    {
                        // Fallback point shown when the request fails
                        DorvoVan dorvoVan = new DorvoVan();
                        dorvoVan.setCode("KTV2021PRE");
                        dorvoVan.setAmount("420000");
                        getView().showDorvoVan(dorvoVan);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    DorvoVanPresenter(final ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // The isDisposed check skips a second dispose when the request has already ended or been
        // cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

}
