package com.quatalia.farmerapps.data.model.base;

/**
 * One label/value row of a detail list (GardenDetailActivity's garden data shown through
 * LabelValueAdapter). Plain holder; the value may be null.
 */
public class LabelValueItem {

    private final String label;
    private final String value;

    public LabelValueItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
