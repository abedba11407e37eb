/*
 * Screen callbacks ProfilePresenter uses for profile data, PDF bodies, save confirmations and
 * general, PDF and timeout errors.
 */
package profile;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;

import okhttp3.ResponseBody;

public interface ProfileView extends BaseView {
    void showError(String error);

    void showPdf(String pdfPath, ResponseBody body);

    void showProfile(ProfileLabelValue profileLabelValue, Survey survey, String token);

    /**
     * The presenter passes "profile" or "pdf" here.
     */
    void showTimeoutError(String loadType);

    void showSuccess(String msg);

    void showPdfError(String error);
}
