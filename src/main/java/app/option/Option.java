/*
 * Immutable pair of a display label and an integer value, fixed at construction.
 */
package app.option;

public class Option {
    private final String label;
    private final int value;

    public Option(String label, int value) {
        this.value = value;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

}
