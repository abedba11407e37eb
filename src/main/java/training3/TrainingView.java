/*
 * Callbacks that TrainingPresenter uses to show book details and errors; download and remove
 * outcomes pass the affected book back so the view can update it.
 */
package training3;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;

import mvp.BaseView;

public interface TrainingView extends BaseView {

    void showBookDetail(TrainingManualBook book);
    void showError(String message);
    void showDownloadError(TrainingManualBook book, String message);
    void showDownloaded(TrainingManualBook book);
    void showRemoveError(TrainingManualBook book, String message);
    void showRemoved(TrainingManualBook book);

}
