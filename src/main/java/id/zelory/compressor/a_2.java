/*
 * Compresses an image file through ImageUtil.compressImage, using settings kept in fields. The
 * methods c, d and e replace the format, destination directory and quality and return this, so
 * they can be chained before a or b runs.
 */
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Image compressor
 */
public class a_2 {

    private int a = 612;
    private int b = 816;
    private Bitmap.CompressFormat c = Bitmap.CompressFormat.JPEG;
    private int d = 80;
    /**
     * Destination directory: the output path is this, a separator, then the file name, for example
     * "<cache>/images/photo.jpg" for photo.jpg.
     */
    private String e;

    public a_2(Context context) {
        e = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File a(File imageFile) throws IOException {
        // Reuses the input file's own name for the compressed output.
        return b(imageFile, imageFile.getName());
    }

    public File b(File imageFile, String compressedFileName) throws IOException {
        return ImageUtil.compressImage(imageFile, a, b, c, d,
                e + File.separator + compressedFileName);
    }

    public a_2 c(Bitmap.CompressFormat compressFormat) {
        this.c = compressFormat;
        return this;
    }

    public a_2 d(String destinationDirectoryPath) {
        this.e = destinationDirectoryPath;
        return this;
    }

    public a_2 e(int quality) {
        this.d = quality;
        return this;
    }
}
