/*
 * Decodes one row of pixels as a 1D barcode by trying a list of single-format readers in turn. The
 * constructor builds that list once from the POSSIBLE_FORMATS hint. If the hint selects no 1D
 * format, it uses every supported reader instead. decodeRow returns the first reader that
 * succeeds, and reset forwards to each reader. The reader array is the only state, and it is fixed
 * after construction.
 */
package barcode;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.DecodeHintType;

/**
 * <p>A reader that can read all available 1D formats.</p>
 */
public final class MultiFormatOneDReader extends OneDReader {

    /**
     * Holds the readers in the order decodeRow tries them; it is never empty once the constructor
     * finishes.
     */
    private final OneDReader[] readers;

    public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {
        // The cast is unchecked, so the hint value must really be a collection of BarcodeFormat;
        // with null hints it is null and the fallback list is used.
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
                (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the key's presence matters, so a present key with any value, even false, turns the
        // check digit on; it only affects the Code 39 reader built from POSSIBLE_FORMATS.
        boolean useCode39CheckDigit = hints != null &&
                hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // Any of the four UPC/EAN formats adds a single combined reader, which receives the
            // full hints.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                    possibleFormats.contains(BarcodeFormat.EAN_8) ||
                    possibleFormats.contains(BarcodeFormat.UPC_E)) {
            	readers.add(new MultiFormatUPCEANReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodaBarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new RSS14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RSSExpandedReader());
            }
        }
        // Empty when hints are null, when POSSIBLE_FORMATS is absent, or when it names only non-1D
        // formats, e.g. {QR_CODE} yields all eight readers here; this list also puts Codabar
        // before Code 93.
        if (readers.isEmpty()) {
        	readers.add(new MultiFormatUPCEANReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodaBarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
        }
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }

    @Override
    public Result decodeRow(int rowNumber,
                                 BitArray row,
                                 Map<DecodeHintType,?> hints)
    		throws NotFoundException {
        // The first success wins, so when a row could match two formats, list order decides which
        // result is returned.
        for (OneDReader reader : readers) {
            try {
                // ReaderException covers not-found, checksum and format failures, so any of them
                // just moves on to the next reader.
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException e) {
                // continue
            }
        }

        // Reached only after every reader has failed on this row.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            // Each wrapped reader may keep state between rows, so all of them are reset together.
            reader.reset();
        }
    }
}
