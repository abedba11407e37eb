package com.quatalia.farmerapps.data.model;

/**
 * One user attribute as the first-login form shows it: its label, the value (or hint) and a
 * message under it, each with its colour.
 */
public class AttributeDisplayItem {
    private final String labelText;
    private final int labelColor;
    private final String dataText;
    private final int dataColor;
    private final String messageText;
    private final int messageColor;

    public AttributeDisplayItem(String labelText, int labelColor, String dataText, int dataColor,
                                String messageText, int messageColor) {
        this.labelText = labelText;
        this.labelColor = labelColor;
        this.dataText = dataText;
        this.dataColor = dataColor;
        this.messageText = messageText;
        this.messageColor = messageColor;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public String getDataText() {
        return dataText;
    }

    public int getDataColor() {
        return dataColor;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getMessageColor() {
        return messageColor;
    }
}
