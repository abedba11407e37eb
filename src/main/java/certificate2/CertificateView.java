/*
 * Callbacks CertificatePresenter uses to put an error text, a profile certificate or an RAE
 * certificate on screen.
 */
package certificate2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.profilenew.ProfileCertificate;
import com.quatalia.farmerapps.data.model.raecertificate.RAECertificate;

public interface CertificateView extends BaseView {
    void showError(String error);

    void showProfileCertificate(ProfileCertificate eC);

    void showRaeCertificate(RAECertificate raeCertificate);
}
