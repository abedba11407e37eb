/*
 * Manages offline copies of training manual books for a TrainingView: downloading saves a book's
 * record and every image it references, removing deletes both, and fetching details uses a local
 * copy when allowed. Download and removal first collect image references from the book, its
 * contents and their containers, then zip an image stream with a repository save or delete, so a
 * single result or completion reaches the view. Every subscription is stored in one disposable
 * field that detachView disposes, and all work runs on the I/O scheduler with callbacks on the
 * main thread.
 */
package training3;

import android.text.TextUtils;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.data.model.training.TrainingManualBookContainer;
import com.quatalia.farmerapps.data.model.training.TrainingManualBookContent;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.ImageUtil;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.ApiRepository;

public class TrainingPresenter extends BasePresenter<TrainingView> {

    /**
     * Only the latest subscription is kept, because each new operation overwrites it, so
     * detachView cancels just that one.
     */
    private Disposable disposable;

    private final ApiRepository dataManager;

    TrainingPresenter(final ApiRepository apiRepository) {
        super();
        this.dataManager = apiRepository;
    }

    @Override
    public void detachView() {
        // Disposing before detaching stops the pending callbacks of the latest operation from
        // running against a removed view.
        if (this.disposable != null && !this.disposable.isDisposed()) this.disposable.dispose();
        super.detachView();
    }

    public void downloadBook(final TrainingManualBook book) {
        // Image references are gathered in order: the cover first, then each content image
        // followed by its containers' images; null or empty strings are skipped.
        List<String> imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(book.getImage())) {
            imageUrls.add(book.getImage());
        }

        for (TrainingManualBookContent content : book.getListBookContent()) {
            if (!TextUtils.isEmpty(content.getImage())) {
                imageUrls.add(content.getImage());
            }

            for (TrainingManualBookContainer container : content.getListContainer()) {
                if (!TextUtils.isEmpty(container.getImage())) {
                    imageUrls.add(container.getImage());
                }
            }
        }

        // defaultIfEmpty supplies one true when the book has no images, for example a text-only
        // book, so zip still gets an item to pair with the save result.
        Observable<Boolean> downloadImages = Observable.fromIterable(imageUrls)
                .map(imageUrl -> TrainingPresenter.saveImage(imageUrl))
                .defaultIfEmpty(true);

        // The save is converted to an Observable so that it can be zipped with the image stream.
        Observable<Boolean> saveBook = this.dataManager.saveTrainingBookAsync(book)
                .toObservable();

        // The combiner discards both inputs and emits true, so only an exception from a download
        // or the save reaches onError.
        Observable.zip(downloadImages, saveBook, (result1, result2) -> TrainingPresenter.discardSaveResult(result1, result2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable nd) {
                        TrainingPresenter.this.disposable = nd;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (getView() != null) {
                            // The downloaded flag is set on the caller's book object before the
                            // view is told, so the view sees the updated state.
                            book.setDownloaded(true);
                            getView().showDownloaded(book);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showDownloadError(book, MessageUtil.getDefaultErrorMessage(e));
                    }
                });
    }
    public void fetchBook(final TrainingManualBook book, final boolean includeLocalBooks) {
        // The AtomicBoolean lets the flatMap lambda, running on the I/O thread, record whether a
        // local copy exists for onNext to read on the main thread; a plain local variable could
        // not be reassigned inside the lambda.
        final AtomicBoolean localConfirmation = new AtomicBoolean(false);
        this.dataManager.getTrainingsFromDb(book.getId())
                .flatMap(trainingBooks -> {
                    if (trainingBooks.isEmpty()) {
                        // no local copy
                        localConfirmation.set(false);
                        return dataManager.getTrainingDetail2(book.getId());
                    } else if (!includeLocalBooks) {
                        // skipping from database
                        localConfirmation.set(true);
                        // Even though the network copy is fetched here, the flag stays true
                        // because the book is stored locally, so the view still shows it as
                        // downloaded.
                        return dataManager.getTrainingDetail2(book.getId());
                    } else {
                        // local book
                        localConfirmation.set(true);

                        // The stored rows are wrapped in a successful response so that all three
                        // branches feed the same observer.
                        ResponseCentral<TrainingManualBook> response = new ResponseCentral<>();
                        response.setSuccess(true);
                        response.setData(trainingBooks);
                        return Observable.just(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TrainingManualBook>>() {
                    @Override
                    public void onSubscribe(Disposable nd) {
                        TrainingPresenter.this.disposable = nd;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseCentral<TrainingManualBook> response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                // Only the first item is shown; for a local hit, that is the first
                                // book read from the database for this id.
                                TrainingManualBook loadedBook = response.getFirstData();
                                loadedBook.setDownloaded(localConfirmation.get());
                                getView().showBookDetail(loadedBook);
                            } else {
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                });
    }

    /**
     * Mirrors downloadBook by collecting paths with the same traversal and deleting those files
     * alongside the database delete.
     */
    public void removeBook(final TrainingManualBook book) {
        List<String> imagePaths = new ArrayList<>();
        if (!TextUtils.isEmpty(book.getImage())) {
            imagePaths.add(book.getImage());
        }

        for (TrainingManualBookContent content : book.getListBookContent()) {
            if (!TextUtils.isEmpty(content.getImage())) {
                imagePaths.add(content.getImage());
            }

            for (TrainingManualBookContainer container : content.getListContainer()) {
                if (!TextUtils.isEmpty(container.getImage())) {
                    imagePaths.add(container.getImage());
                }
            }
        }

        // defaultIfEmpty lets zip proceed when the book has no images to delete.
        Observable<Boolean> deleteImages = Observable.fromIterable(imagePaths)
                .map(imageUrl -> TrainingPresenter.deleteImage(imageUrl))
                .defaultIfEmpty(true);

        Observable<Boolean> deleteBook = this.dataManager.deleteTrainingBookAsync(book)
                .toObservable();

        Observable.zip(deleteImages, deleteBook, (result1, result2) -> TrainingPresenter.discardDeleteResult(result1, result2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable nd) {
                        TrainingPresenter.this.disposable = nd;
                    }

                    @Override
                    public void onComplete() {
                        // The view is updated on completion instead of in onNext, so removal is
                        // reported only after the zipped stream finishes without error.
                        if (getView() != null) {
                            book.setDownloaded(false);
                            getView().showRemoved(book);
                        }
                    }

                    @Override
                    public void onNext(Boolean success) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showRemoveError(book, MessageUtil.getDefaultErrorMessage(e));
                    }
                });
    }

    /**
     * These helpers use the application-wide context from BoilerplateApplication, so they work
     * without a view reference.
     */
    private static boolean saveImage(String imagePath) throws Exception {
        return ImageUtil.downloadAndSaveImage(BoilerplateApplication.appContext, imagePath);
    }

    private static boolean deleteImage(String imagePath) throws Exception {
        return ImageUtil.deleteImage(BoilerplateApplication.appContext, imagePath);
    }

    /**
     * Zip combiners ignore both results and return true, which is the value onNext receives.
     */
    private static boolean discardSaveResult(Boolean result1, Object result2) throws Exception {
        return true;
    }

    private static boolean discardDeleteResult(Boolean result1, Object result2) throws Exception {
        return true;
    }
}
