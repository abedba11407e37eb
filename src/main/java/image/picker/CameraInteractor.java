package image.picker;

import app.util.FragmentHost;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.interactors.a_2;
import com.miguelbcr.ui.rx_paparazzo2.interactors.c_2;
import com.miguelbcr.ui.rx_paparazzo2.interactors.f_2;
import com.miguelbcr.ui.rx_paparazzo2.interactors.i_2;

/**
 * Holds only its collaborators. The host also goes to BaseInteractor, whose handleErrors turns
 * cancellations and coded failures into results for that host's target.
 */
public final class CameraInteractor extends BaseInteractor {

    private final i_2 captureImage;

    private final a_2 cropImage;

    private final f_2 compressImage;

    private final c_2 saveImage;

    private final FragmentHost resultFactory;

    private final Config config;

    public CameraInteractor(i_2 captureImage, a_2 cropImage,
                            f_2 compressImage, c_2 saveImage,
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
