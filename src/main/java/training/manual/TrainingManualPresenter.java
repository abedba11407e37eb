/*
 * Fetches the manual books for a training through the repository, using the farmer id the
 * repository holds, and passes the data or an error message to the attached view. The request runs
 * on the io scheduler and results arrive on the main thread. Each callback checks getView for
 * null, so a result that arrives after the view is gone is dropped. The subscription handle is
 * kept so detach can cancel a request that is still running.
 */
package training.manual;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TrainingManualPresenter extends BasePresenter<TrainingManualView> {
	
	private final ApiRepository repository;
	
	private Disposable disposable;
	
	@Override
	public void detach() {
		// Disposing first stops delivery for the current request before the base class detaches
		// the view.
		if(disposable != null && !disposable.isDisposed())disposable.dispose();
		super.detach();
	}
	
	public void loadManualBook(String trainingId) {
		String farmerId = repository.getFarmerId();
		repository.getTrainingHistoryOnline(farmerId, trainingId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(new Observer<ResponseCentral<TrainingManualBook>>() {
				@Override
				public void onNext(ResponseCentral<TrainingManualBook> trainingManuals) {
					if(getView() != null) {
						// A response whose isSuccess is false still arrives through onNext and
						// shows the server's message. Transport failures go to onError and show
						// MessageUtil's default message instead.
						if(trainingManuals.isSuccess()) {
							getView().showManualBooks(trainingManuals.getData());
						} else {
							getView().showError7(trainingManuals.getMessage());
						}
					}
				}
				
				@Override
				public void onError(Throwable e) {
					e.printStackTrace();
					if(getView() != null)getView().showError7(MessageUtil.getDefaultErrorMessage(e));
				}
				
				@Override
				public void onComplete() {
				}
				
				// Kept so detach can cancel the request; a later load cancels and replaces the stored handle.
				@Override
				public void onSubscribe(Disposable d) {
					Disposable previous = TrainingManualPresenter.this.disposable;
					if(previous != null && !previous.isDisposed())previous.dispose();
					TrainingManualPresenter.this.disposable = d;
				}
			});
	}
	
	TrainingManualPresenter(ApiRepository repository) {
		this.repository = repository;
	}
}
