package ao;

import com.quatalia.farmerapps.data.model.Ao;

import java.util.List;

import mvp.BaseView;

/**
 * Screens of the adoption-observation (AO) records: the list (AoStatusActivity) and one record's
 * answers (AoDetailActivity). Each screen ignores the callbacks of the other.
 */
public interface AoView extends BaseView {

    void showError(String message);

    /** The request failed for want of a connection; the screen offers a retry. */
    void showNoInternet();

    void showAoList(List<Ao> aoList);

    /** The server answered with no record. */
    void showEmptyList();

    void showAoDetails(Ao ao);
}
