package com.quatalia.farmerapps.data.model;

/**
 * A message of the inbox as the list shows it: a plain copy of the fields of a Message.
 */
public class ChatMessage {
    private final String id;
    private final String date;
    private final String text;
    private final String sender;
    private final String lbldate;
    private final String lbltext;
    private final String lblsender;
    private final String idMessage;
    private final String statusRead;

    public ChatMessage(String id, String date, String text, String sender, String lbldate, String lbltext, String lblsender, String idMessage, String statusRead) {
        this.id = id;
        this.date = date;
        this.text = text;
        this.sender = sender;
        this.lbldate = lbldate;
        this.lbltext = lbltext;
        this.lblsender = lblsender;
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

    public String getLbldate() {
        return lbldate;
    }

    public String getLbltext() {
        return lbltext;
    }

    public String getLblsender() {
        return lblsender;
    }

    public String getIdMessage() {
        return idMessage;
    }

    public String getStatusRead() {
        return statusRead;
    }
}
