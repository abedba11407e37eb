/*
 * Key parameter with a true flag passed to LabeledKey, holding a label and a byte array copied on
 * input and again on every read.
 */
package app.crypto.keys;

import org.bouncycastle.util.Arrays;

public class EnabledLabeledKey extends LabeledKey {
    private final byte[] data;

    public EnabledLabeledKey(byte[] data, String label) {
        super(true, label);
        this.data = Arrays.clone(data);
    }

    public byte[] getData() {
        return Arrays.clone(this.data);
    }
}
