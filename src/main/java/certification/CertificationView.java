package certification;

import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;

import mvp.BaseView;

/**
 * CertificationActivity: the farmer's certificate with its production figures, or why there is
 * none.
 */
public interface CertificationView extends BaseView {

    void showCertification(Certification certification, Production productCert);

    void showErrorMessage(String errorMessage);

    /** The server has no certificate for the farmer. */
    void showNoData();

    void showNetworkError();

    /** An empty state with the image for resCode and the text messageId. */
    void showMessageRes(int resCode, int messageId);
}
