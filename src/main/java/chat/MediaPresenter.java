/*
 * Lists a chat room's locally stored images and downloads single attachments for display, with
 * results delivered to a MediaView on the main thread. loadMedia turns the room's comments into
 * (comment, file) pairs off the main thread. download fetches one attachment, updates the
 * comment's downloading flag and progress as data arrives, records the saved path in the data
 * store and then shows the file. Only the latest download is kept in the subscription field, so
 * cancelDownload stops just that one.
 */
package chat;

import androidx.core.util.Pair;

import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.R;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.peldavik.sdk.chat.core.util.PeldavikErrorLogger;
import com.peldavik.sdk.chat.core.util.PeldavikFileUtil;
import com.peldavik.sdk.chat.core.util.PeldavikTextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class MediaPresenter extends BasePresenter2<MediaPresenter.MediaView> {
    /**
     * Holds only the most recent download; a new download replaces it, and loadMedia's
     * subscription is never stored here.
     */
    private Subscription subscription;

    public MediaPresenter(MediaView view) {
        super(view);
    }

    /**
     * Runs from doOnNext, so notifySystem and storing the saved path under the room and comment
     * ids both finish before showDownloadedFile hands the file to the view.
     */
    private static void onDownloadSuccess(PeldavikComment peldavikComment, File saveTo) {
        PeldavikFileUtil.notifySystem(saveTo);
        peldavikComment.setDownloading(false);
        Peldavik.getDataStore().addOrUpdateLocalPath(peldavikComment.getRoomId(), peldavikComment.getId(), saveTo.getAbsolutePath());
    }

    /**
     * Progress arrives as a long and is narrowed to int as given, with no clamping to a range.
     */
    private static void onDownloadProgress(PeldavikComment peldavikComment, long percentage) {
        peldavikComment.setProgress((int) percentage);
    }

    /**
     * Keeps only comments for which isImage() holds and a non-null File is found; all others are
     * dropped. The list is then reversed, so the result runs opposite to the input order.
     */
    private static List buildFilePairs(List peldavikComments) {
        List filePairs = new ArrayList<>();
        for (PeldavikComment peldavikComment : (List<PeldavikComment>) peldavikComments) {
            if (peldavikComment.isImage()) {
                File file = Peldavik.getDataStore().getLocalPath(peldavikComment.getId());
                if (file != null) {
                    filePairs.add(Pair.create(peldavikComment, file));
                }
            }
        }
        Collections.reverse(filePairs);
        return filePairs;
    }

    /**
     * Returns at once when isDownloading() is true. Otherwise setDownloading(true) is set before the request and reset to
     * false on both success and error.
     */
    public void download(PeldavikComment peldavikComment) {
        if (peldavikComment.isDownloading()) {
            return;
        }

        // The flag is set before subscribing so that a repeat call during the request hits the
        // early return above.
        peldavikComment.setDownloading(true);
        // doOnUnsubscribe clears the flag whenever the stream is unsubscribed, for example by
        // cancelDownload, so a cancelled comment can be downloaded again.
        subscription = PeldavikApi.getInstance()
                .downloadFile(peldavikComment.getAttachmentUri().toString(), peldavikComment.getAttachmentName(), (Long percentage) -> onDownloadProgress(peldavikComment, percentage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDetach())
                .doOnNext((File saveTo) -> onDownloadSuccess(peldavikComment, saveTo))
                .doOnUnsubscribe(() -> peldavikComment.setDownloading(false))
                .subscribe(saveTo -> showDownloadedFile(peldavikComment, saveTo),
                        e -> onDownloadError(peldavikComment, e));
    }

    /**
     * The error is logged twice, once to the SDK logger and once to the stack trace, before a
     * fixed failed-download message is shown.
     */
    private void onDownloadError(PeldavikComment peldavikComment, Throwable e) {
        PeldavikErrorLogger.print(e);
        e.printStackTrace();
        peldavikComment.setDownloading(false);
        view.showError(PeldavikTextUtil.getString(R.string.peldavik_chat_error_failed_download));
    }

    private void showDownloadedFile(PeldavikComment peldavikComment, File file) {
        view.showFile(Pair.create(peldavikComment, file));
    }

    public void cancelDownload() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * showLoading is called at once, and hideLoading follows on both the success and error paths,
     * but only while view is non-null.
     */
    public void loadMedia(long chatRoomId) {
        view.showLoading();
        Peldavik.getDataStore().getObservableComments(chatRoomId)
                .map(MediaPresenter::buildFilePairs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMediaLoaded, this::onMediaLoadError);
    }

    private void onMediaLoaded(List<Pair<PeldavikComment, File>> filePairs) {
        if (view != null) {
            view.showFiles(filePairs);
            view.hideLoading();
        }
    }

    private void onMediaLoadError(Throwable throwable) {
        throwable.printStackTrace();
        if (view != null) {
            view.showError(PeldavikTextUtil.getString(R.string.peldavik_chat_error_failed_load_media));
            // A load failure closes the whole page rather than leaving an empty list on screen.
            view.closePage();
            view.hideLoading();
        }
    }

    /**
     * Adds list display, single-file display and page closing to LoadingView, which supplies the
     * showLoading, hideLoading and showError calls used above.
     */
    public interface MediaView extends LoadingView {

        void showFiles(List<Pair<PeldavikComment, File>> filePairs);

        void showFile(Pair<PeldavikComment, File> filePair);

        void closePage();
    }
}
