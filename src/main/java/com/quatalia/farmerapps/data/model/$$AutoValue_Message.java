/*
 * Holds one message as nine string properties, set through the nested Builder and read back
 * through accessors. build() passes the builder's current values to the AutoValue_Message
 * constructor, which ends in this class's constructor storing them in final fields. equals,
 * hashCode and toString each cover all nine fields, and null is allowed for every one.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_Message extends Message {

  /**
   * Fields are assigned once in the constructor with no checks, so any of them may be null.
   */
  private final String id;

  private final String date;

  private final String text;

  private final String sender;

  private final String lbldate;

  private final String lbltext;

  private final String lblsender;

  private final String idMessage;

  private final String statusRead;

  /**
   * All nine parameters are Strings, so the order must match the argument order in
   * Builder.build(); a swap would compile unnoticed.
   */
  $$AutoValue_Message(
      String id,
      String date,
      String text,
      String sender,
      String lbldate,
      String lbltext,
      String lblsender,
      String idMessage,
      String statusRead) {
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

  /**
   * Accessors return stored values unchanged; equals reads the other Message only through them.
   */
  @Override
  public String id() {
    return id;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String sender() {
    return sender;
  }

  @Override
  public String lbldate() {
    return lbldate;
  }

  @Override
  public String lbltext() {
    return lbltext;
  }

  @Override
  public String lblsender() {
    return lblsender;
  }

  @Override
  public String idMessage() {
    return idMessage;
  }

  @Override
  public String statusRead() {
    return statusRead;
  }

  /**
   * A null field appears as "null" in the output.
   */
  @Override
  public String toString() {
    return "Message{"
        + "id=" + id + ", "
        + "date=" + date + ", "
        + "text=" + text + ", "
        + "sender=" + sender + ", "
        + "lbldate=" + lbldate + ", "
        + "lbltext=" + lbltext + ", "
        + "lblsender=" + lblsender + ", "
        + "idMessage=" + idMessage + ", "
        + "statusRead=" + statusRead
        + "}";
  }

  /**
   * Same-reference check first, then a field-by-field comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Message qualifies, including other subclasses, as long as every accessor matches; null
    // and other types return false.
    if (o instanceof Message) {
      Message that = (Message) o;
      // Null-safe per field: null equals only null, otherwise String.equals. Evaluation stops at
      // the first differing field.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.date == null ? that.date() == null : this.date.equals(that.date()))
           && (this.text == null ? that.text() == null : this.text.equals(that.text()))
           && (this.sender == null ? that.sender() == null : this.sender.equals(that.sender()))
           && (this.lbldate == null ? that.lbldate() == null : this.lbldate.equals(that.lbldate()))
           && (this.lbltext == null ? that.lbltext() == null : this.lbltext.equals(that.lbltext()))
           && (this.lblsender == null ? that.lblsender() == null : this.lblsender.equals(that.lblsender()))
           && (this.idMessage == null ? that.idMessage() == null : this.idMessage.equals(that.idMessage()))
           && (this.statusRead == null ? that.statusRead() == null : this.statusRead.equals(that.statusRead()));
    }
    return false;
  }

  /**
   * Uses the same nine fields as equals, so equal messages hash alike.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs one field's hash, with 0 for null. Example: id
    // "a" (hash 97) gives 1000003 XOR 97 = 999970 after the first field. Overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (sender == null) ? 0 : this.sender.hashCode();
    h *= 1000003;
    h ^= (lbldate == null) ? 0 : this.lbldate.hashCode();
    h *= 1000003;
    h ^= (lbltext == null) ? 0 : this.lbltext.hashCode();
    h *= 1000003;
    h ^= (lblsender == null) ? 0 : this.lblsender.hashCode();
    h *= 1000003;
    h ^= (idMessage == null) ? 0 : this.idMessage.hashCode();
    h *= 1000003;
    h ^= (statusRead == null) ? 0 : this.statusRead.hashCode();
    return h;
  }

  /**
   * Mutable builder; setters overwrite and return this for chaining.
   */
  static class Builder extends Message.Builder {
    private String id;
    private String date;
    private String text;
    private String sender;
    private String lbldate;
    private String lbltext;
    private String lblsender;
    private String idMessage;
    private String statusRead;
    /**
     * Package-private; all pending values start null.
     */
    Builder() {
    }
    /**
     * The last call wins; null is accepted without complaint.
     */
    @Override
    public Message.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Message.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public Message.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public Message.Builder sender(String sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public Message.Builder lbldate(String lbldate) {
      this.lbldate = lbldate;
      return this;
    }
    @Override
    public Message.Builder lbltext(String lbltext) {
      this.lbltext = lbltext;
      return this;
    }
    @Override
    public Message.Builder lblsender(String lblsender) {
      this.lblsender = lblsender;
      return this;
    }
    @Override
    public Message.Builder idMessage(String idMessage) {
      this.idMessage = idMessage;
      return this;
    }
    @Override
    public Message.Builder statusRead(String statusRead) {
      this.statusRead = statusRead;
      return this;
    }
    /**
     * Nothing is required, so unset properties become null in the built message; the builder stays
     * usable afterwards.
     */
    @Override
    public Message build() {
      return new AutoValue_Message(
          this.id,
          this.date,
          this.text,
          this.sender,
          this.lbldate,
          this.lbltext,
          this.lblsender,
          this.idMessage,
          this.statusRead);
    }
  }

}
