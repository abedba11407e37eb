/*
 * Base for labelled keys: the flag goes to AsymmetricKeyParameter, so isPrivate() reports it, and
 * the label is stored as given.
 */
package app.crypto.keys;

public class LabeledKey extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    private final String label;

    protected LabeledKey(boolean enabled, String label) {
        super(enabled);
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
