/*
 * Marks a van transaction as finished and tells the view the outcome. completeTransaction sets the
 * given object's status to "Selesai" in place before any request is made. It then fetches
 * DorvoVanTransaction data from the repository on an IO thread and handles the answer on the main
 * thread.
 */
package point;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class PointTransactionPresenter extends BasePresenter<PointTransactionView> {

    private final ApiRepository apiService;
    /**
     * Holds the latest subscription; nothing in this class disposes it.
     */
    private Disposable disposable;

    PointTransactionPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * On success, the first element of the response data goes to onTransactionCompleted; on an
     * unsuccessful response, its message is shown instead.
     */
    public void completeTransaction(DorvoVanTransaction transaction) {

        transaction.setStatus("Selesai");

        apiService.getData(DorvoVanTransaction.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<DorvoVanTransaction>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<DorvoVanTransaction> response) {

                        if (getView() != null) {

                            if (response.isSuccess()) {
                                getView().onTransactionCompleted(response.getData().get(0));
                            } else {
                                getView().showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showMessage(MessageUtil.getDefaultErrorMessage(e));

                            // Even after a transport error, the view receives the caller's own
                            // transaction, which already holds the status "Selesai", after the
                            // error message.
                            getView().onTransactionCompleted(transaction);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
