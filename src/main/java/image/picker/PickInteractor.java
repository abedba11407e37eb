/*
 * Runs a gallery pick as one reactive chain. It requests storage permissions, launches the picking
 * request, resolves the returned Uri to a FileData, crops and then compresses that file, and emits
 * the final file in a RESULT_OK holder addressed to the host's target. The chain is composed with
 * the inherited handleErrors, so a user cancellation or a CodedException arrives as a holder
 * carrying RESULT_CANCELED or its code instead of as an error.
 */
package image.picker;

import android.app.Activity;
import android.net.Uri;

import app.util.FragmentHost;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import app.util.RequestMethod;
import app.util.ResultHolder;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.interactors.GetPath;
import com.miguelbcr.ui.rx_paparazzo2.interactors.PermissionUtil;
import com.miguelbcr.ui.rx_paparazzo2.interactors.CropImage;
import com.miguelbcr.ui.rx_paparazzo2.interactors.GrantPermissions;
import com.miguelbcr.ui.rx_paparazzo2.interactors.PickImage;
import com.miguelbcr.ui.rx_paparazzo2.interactors.SaveImage;
import com.miguelbcr.ui.rx_paparazzo2.interactors.StartIntent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class PickInteractor extends BaseInteractor {

    private final GrantPermissions pickImage;

    private final StartIntent pickPhoto;

    private final GetPath pathResolver;

    private final CropImage cropImage;

    private final SaveImage compressImage;

    private final FragmentHost resultFactory;

    private final Config config;

    public PickInteractor(GrantPermissions pickImage, StartIntent pickPhoto,
                          GetPath pathResolver, CropImage cropImage,
                          SaveImage compressImage, FragmentHost resultFactory,
                          Config config){

        super(resultFactory);

        this.pickImage = pickImage;

        this.pickPhoto = pickPhoto;

        this.pathResolver = pathResolver;

        this.cropImage = cropImage;

        this.compressImage = compressImage;

        this.resultFactory = resultFactory;

        this.config = config;
    }

    /**
     * Cropping runs first and compression is flat-mapped onto its output, so the compress step
     * sees the cropped FileData, not the one passed in; the inner image argument shadows the
     * parameter.
     */
    private Observable<FileData> compressAndSave(final FileData image){

        return cropImage.with(image).react().flatMap(new Function<FileData, ObservableSource<FileData>>() {
            @Override public ObservableSource<FileData> apply(FileData image) throws Exception {

                return compressImage.with(image).react();
            }
        });
    }

    /**
     * Builds the default request from the host, the config and the StartIntent step, then runs the
     * same chain as pickWith; callers needing a custom PickImage call pickWith directly.
     */
    public <T> Observable<ResultHolder<T, FileData>> pick(){
        return pickWith(new PickImage(resultFactory, config, pickPhoto));
    }

    /**
     * Each stage consumes the previous stage's output, so the order is fixed: permissions, then
     * the request's Uri, then the resolved FileData, then crop and compress, then a RESULT_OK
     * holder. The RequestMethod value only signals that the next stage may proceed and is
     * otherwise ignored.
     */
    public <T> Observable<ResultHolder<T, FileData>> pickWith(final PickImage request){
        return pickImage.with(permissions())
            .react()
            .flatMap(new Function<RequestMethod, ObservableSource<Uri>>() {
                @Override public ObservableSource<Uri> apply(RequestMethod method) throws Exception {

                    return request.react();
                }
            })
            .flatMap(new Function<Uri, ObservableSource<FileData>>() {
                @Override public ObservableSource<FileData> apply(Uri uri) throws Exception {

                    return pathResolver.with(uri).react();
                }
            })
            .flatMap(new Function<FileData, ObservableSource<FileData>>() {
                @Override public ObservableSource<FileData> apply(FileData image) throws Exception {

                    return compressAndSave(image);
                }
            })
            .map(new Function<FileData, ResultHolder<T, FileData>>() {
                // The success holder uses the same target as the holders built by handleErrors, so
                // subscribers can tell outcomes apart by the result code alone.
                @Override public ResultHolder<T, FileData> apply(FileData image) throws Exception {

                    return new ResultHolder<T, FileData>(resultFactory.getTarget(), image, Activity.RESULT_OK);
                }
            })
            .compose(this.<ResultHolder<T, FileData>>handleErrors());
    }

    /**
     * The storage permissions requested depend on config.useInternalStorage(), so the permission
     * step follows the storage location the config selects.
     */
    private String[] permissions(){

        return PermissionUtil.getReadAndWriteStoragePermissions(config.useInternalStorage());
    }
}
