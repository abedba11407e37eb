/*
 * Holds one news item as twelve immutable string values, returns them through the accessors News
 * declares, and defines equality, hashing and a text form over all twelve. A caller chains Builder
 * setters for whichever values it has, then build() passes every value, in constructor order, to
 * the AutoValue_News constructor. Nothing is checked on the way in, so any value may be null, and
 * equals, hashCode and toString each handle null explicitly.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_News extends News {

  /**
   * Every field is final and assigned once in the constructor, so an instance cannot change after
   * construction; null is stored as given.
   */
  private final String id;

  private final String date;

  private final String image;

  private final String title;

  private final String content;

  private final String tag;

  private final String lbldate;

  private final String lblimage;

  private final String lbltitle;

  private final String lblcontent;

  private final String lbltag;

  private final String statusPublish;

  /**
   * Parameters are positional and all String, so build() must pass values in exactly this order;
   * swapping two would still compile but silently put a value in the wrong field.
   */
  $$AutoValue_News(String id, String date, String image, String title, String content, String tag, String lbldate, String lblimage, String lbltitle, String lblcontent, String lbltag, String statusPublish) {
    this.id = id;
    this.date = date;
    this.image = image;
    this.title = title;
    this.content = content;
    this.tag = tag;
    this.lbldate = lbldate;
    this.lblimage = lblimage;
    this.lbltitle = lbltitle;
    this.lblcontent = lblcontent;
    this.lbltag = lbltag;
    this.statusPublish = statusPublish;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against News, not this exact class, and the other side is read through its
    // accessors, so any News whose twelve accessors return equal values counts as equal.
    if (o instanceof News) {
      News that = (News) o;
      // A value matches when both sides are null or both are equal by String.equals; null on one
      // side only is a mismatch, and the chain stops at the first differing value.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.date == null ? that.date() == null : this.date.equals(that.date()))
           && (this.image == null ? that.image() == null : this.image.equals(that.image()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
           && (this.lbldate == null ? that.lbldate() == null : this.lbldate.equals(that.lbldate()))
           && (this.lblimage == null ? that.lblimage() == null : this.lblimage.equals(that.lblimage()))
           && (this.lbltitle == null ? that.lbltitle() == null : this.lbltitle.equals(that.lbltitle()))
           && (this.lblcontent == null ? that.lblcontent() == null : this.lblcontent.equals(that.lblcontent()))
           && (this.lbltag == null ? that.lbltag() == null : this.lbltag.equals(that.lbltag()))
           && (this.statusPublish == null ? that.statusPublish() == null : this.statusPublish.equals(that.statusPublish()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Values are mixed in declaration order: multiply by 1000003, then XOR in the value's hash, or
    // 0 for null, with int overflow wrapping. Example: id "a" (hash 97) turns 1000003 into 1000003
    // ^ 97 = 999970 before date is mixed in. Equals compares the same twelve values, so equal
    // objects hash the same.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : this.content.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (lbldate == null) ? 0 : this.lbldate.hashCode();
    h *= 1000003;
    h ^= (lblimage == null) ? 0 : this.lblimage.hashCode();
    h *= 1000003;
    h ^= (lbltitle == null) ? 0 : this.lbltitle.hashCode();
    h *= 1000003;
    h ^= (lblcontent == null) ? 0 : this.lblcontent.hashCode();
    h *= 1000003;
    h ^= (lbltag == null) ? 0 : this.lbltag.hashCode();
    h *= 1000003;
    h ^= (statusPublish == null) ? 0 : this.statusPublish.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Null values print as the word null through string concatenation, and content is included in
    // full, however long.
    return "News{"
         + "id=" + id + ", "
         + "date=" + date + ", "
         + "image=" + image + ", "
         + "title=" + title + ", "
         + "content=" + content + ", "
         + "tag=" + tag + ", "
         + "lbldate=" + lbldate + ", "
         + "lblimage=" + lblimage + ", "
         + "lbltitle=" + lbltitle + ", "
         + "lblcontent=" + lblcontent + ", "
         + "lbltag=" + lbltag + ", "
         + "statusPublish=" + statusPublish
         + "}";
  }

  /**
   * Accessors return the stored reference directly; since String is immutable, callers cannot
   * alter the instance through it.
   */
  @Override
  public String content() {
    return content;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String lblcontent() {
    return lblcontent;
  }

  @Override
  public String lbldate() {
    return lbldate;
  }

  @Override
  public String lblimage() {
    return lblimage;
  }

  @Override
  public String lbltag() {
    return lbltag;
  }

  @Override
  public String lbltitle() {
    return lbltitle;
  }

  @Override
  public String statusPublish() {
    return statusPublish;
  }

  @Override
  public String tag() {
    return tag;
  }

  @Override
  public String title() {
    return title;
  }

  /**
   * Unlike the outer class, its fields are mutable and start as null; each setter overwrites the
   * previous value, so the last call for a field wins.
   */
  static class Builder extends News.Builder {
    private String id;
    private String date;
    private String image;
    private String title;
    private String content;
    private String tag;
    private String lbldate;
    private String lblimage;
    private String lbltitle;
    private String lblcontent;
    private String lbltag;
    private String statusPublish;
    Builder() {
    }
    /**
     * No value is required, so build() succeeds even if no setter was called, yielding an item
     * whose twelve values are all null. Each call constructs a new object from the builder's
     * current values.
     */
    @Override
    public News build() {
      return new AutoValue_News(
          this.id,
          this.date,
          this.image,
          this.title,
          this.content,
          this.tag,
          this.lbldate,
          this.lblimage,
          this.lbltitle,
          this.lblcontent,
          this.lbltag,
          this.statusPublish);
    }
    /**
     * Setters store the argument unchecked and return this builder, which lets calls chain in any
     * order before build().
     */
    @Override
    public News.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public News.Builder setDate(String date) {
      this.date = date;
      return this;
    }
    @Override
    public News.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public News.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public News.Builder setLblcontent(String lblcontent) {
      this.lblcontent = lblcontent;
      return this;
    }
    @Override
    public News.Builder setLbldate(String lbldate) {
      this.lbldate = lbldate;
      return this;
    }
    @Override
    public News.Builder setLblimage(String lblimage) {
      this.lblimage = lblimage;
      return this;
    }
    @Override
    public News.Builder setLbltag(String lbltag) {
      this.lbltag = lbltag;
      return this;
    }
    @Override
    public News.Builder setLbltitle(String lbltitle) {
      this.lbltitle = lbltitle;
      return this;
    }
    @Override
    public News.Builder setStatusPublish(String statusPublish) {
      this.statusPublish = statusPublish;
      return this;
    }
    @Override
    public News.Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public News.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
  }

}
