/*
 * Wraps a detected barcode and maps its bounding box and corner points through an optional Matrix
 * once, at construction. It then exposes that geometry alongside the raw value, format and value
 * type read from the wrapped barcode.
 */
package app.vision;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public class TransformedBarcode {
    private final BarcodeSource barcode;
    private final Rect boundingBox;
    private final Point[] cornerPoints;

    public TransformedBarcode(BarcodeSource barcode, Matrix matrix) {
        this.barcode = Preconditions.checkNotNull(barcode);
        Rect boundingBox = barcode.getBoundingBox();
        // Each shape goes to CommonConvertUtils with the matrix only when both are non-null, and
        // the same Rect and array objects are stored afterwards, so a null matrix keeps the source
        // coordinates.
        if (!(boundingBox == null || matrix == null)) {
            CommonConvertUtils.transformRect(boundingBox, matrix);
        }
        this.boundingBox = boundingBox;
        Point[] cornerPoints = barcode.getCornerPoints();
        if (!(cornerPoints == null || matrix == null)) {
            CommonConvertUtils.transformPointArray(cornerPoints, matrix);
        }
        this.cornerPoints = cornerPoints;
    }

    public Rect getBoundingBox() {
        return this.boundingBox;
    }

    public Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    public String getRawValue() {
        return this.barcode.getRawValue();
    }

    public int getFormat() {
        int format = this.barcode.getFormat();
        // Formats above 4096, and 0, both report -1; any other value, including a negative one,
        // passes through. Example: 4097 gives -1, while 256 stays 256.
        if (format > 4096) {
            return -1;
        }
        if (format == 0) {
            return -1;
        }
        return format;
    }

    public int getValueType() {
        return this.barcode.getValueType();
    }
}
