/*
 * Gathers the steps of a camera capture flow (photo capture, cropping, saving and permission
 * granting) together with the host and config. It passes the host up so the inherited handleErrors
 * can address cancelled or coded results to its target.
 */
package image.picker;

import app.util.FragmentHost;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.interactors.CropImage;
import com.miguelbcr.ui.rx_paparazzo2.interactors.GrantPermissions;
import com.miguelbcr.ui.rx_paparazzo2.interactors.SaveImage;
import com.miguelbcr.ui.rx_paparazzo2.interactors.TakePhoto;

public final class CameraInteractor extends BaseInteractor {

    private final TakePhoto captureImage;

    private final CropImage cropImage;

    private final SaveImage compressImage;

    /**
     * Holds the permission step under this name, just as compressImage holds the SaveImage step.
     */
    private final GrantPermissions saveImage;

    private final FragmentHost resultFactory;

    private final Config config;

    public CameraInteractor(TakePhoto captureImage, CropImage cropImage,
                            SaveImage compressImage, GrantPermissions saveImage,
                            FragmentHost resultFactory, Config config){

        super(resultFactory);

        this.captureImage = captureImage;

        this.cropImage = cropImage;

        this.compressImage = compressImage;

        this.saveImage = saveImage;

        this.resultFactory = resultFactory;

        this.config = config;
    }
}
