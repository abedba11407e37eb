package certificates;

import com.quatalia.farmerapps.data.model.ecertificate.ECertificate;

import java.util.List;

import mvp.BaseView;

/**
 * The e-certificate list: the certificates once loaded, or the error text.
 */
public interface ECertificateView extends BaseView {
    void onCertificatesLoaded(List<ECertificate> certificates);

    void showError(String error);
}
