/*
 * Key parameter with a false flag passed to LabeledKey, holding a label and a byte array copied on
 * input and again on every read.
 */
package app.crypto.keys;

import org.bouncycastle.util.Arrays;

public class DisabledLabeledKey extends LabeledKey {
    private final byte[] data;

    public DisabledLabeledKey(byte[] data, String label) {
        super(false, label);
        this.data = Arrays.clone(data);
    }

    public byte[] getData() {
        return Arrays.clone(this.data);
    }
}
