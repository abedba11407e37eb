package com.quatalia.farmerapps.data.model;

/**
 * One inbox message as the message list shows it: copied from a {@link Message} with its id,
 * date, text and sender, their labels, the message id the detail page opens and the read status.
 */
public class ChatMessage {
    private final String id;
    private final String date;
    private final String text;
    private final String sender;
    private final String labelDate;
    private final String labelText;
    private final String labelSender;
    private final String idMessage;
    private final String statusRead;

    public ChatMessage(String id, String date, String text, String sender, String labelDate,
                       String labelText, String labelSender, String idMessage, String statusRead) {
        this.id = id;
        this.date = date;
        this.text = text;
        this.sender = sender;
        this.labelDate = labelDate;
        this.labelText = labelText;
        this.labelSender = labelSender;
        this.idMessage = idMessage;
        this.statusRead = statusRead;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public String getSender() {
        return sender;
    }

    public String getLabelDate() {
        return labelDate;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getLabelSender() {
        return labelSender;
    }

    public String getIdMessage() {
        return idMessage;
    }

    public String getStatusRead() {
        return statusRead;
    }
}
