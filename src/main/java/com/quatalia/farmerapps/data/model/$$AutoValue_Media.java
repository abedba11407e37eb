/*
 * Holds one media record as twenty-six string properties, filled once through the nested Builder
 * and read back through accessor methods. A caller sets properties on a Builder in any order, then
 * calls build(), which hands every current value to the AutoValue_Media constructor. That
 * constructor chain ends in this class's constructor, which copies each value into a final field.
 * equals, hashCode and toString all read every field, so two records match only when all
 * twenty-six values match, with null allowed anywhere.
 */
package com.quatalia.farmerapps.data.model;

/**
 * Value type whose identity is its contents: equality and hashing are defined over the fields, not
 * over object identity.
 */
abstract class $$AutoValue_Media extends Media {

  /**
   * Every property is a final field assigned only in the constructor, and nothing checks it, so
   * each may be null or empty.
   */
  private final String Title;

  private final String Content;

  private final String StatusPublish;

  private final String ReadStatus;

  /**
   * Counts such as this are held as text, so equality compares strings: "05" and "5" are different
   * values.
   */
  private final String TotalLikes;

  private final String TotalShare;

  private final String LikeStatus;

  private final String NewsID;

  private final String PublishDate;

  private final String ImagePath;

  private final String tag;

  private final String VidID;

  private final String Description;

  private final String PicThumb;

  private final String VideoType;

  private final String VideoTypeID;

  private final String VideoUrl;

  private final String StatusType;

  private final String StatusCode;

  private final String DateCreated;

  private final String TotalView;

  private final String PartnerIDImplode;

  private final String id;

  private final String date;

  private final String Image;

  private final String commodityid;

  /**
   * All parameters are Strings, so passing two values in swapped positions still compiles; the
   * builder's build() and this signature must list the properties in the same order.
   */
  $$AutoValue_Media(
      String Title,
      String Content,
      String StatusPublish,
      String ReadStatus,
      String TotalLikes,
      String TotalShare,
      String LikeStatus,
      String NewsID,
      String PublishDate,
      String ImagePath,
      String tag,
      String VidID,
      String Description,
      String PicThumb,
      String VideoType,
      String VideoTypeID,
      String VideoUrl,
      String StatusType,
      String StatusCode,
      String DateCreated,
      String TotalView,
      String PartnerIDImplode,
      String id,
      String date,
      String Image,
      String commodityid) {
    // Each argument goes to the field of the same name, with no copying or trimming.
    this.Title = Title;
    this.Content = Content;
    this.StatusPublish = StatusPublish;
    this.ReadStatus = ReadStatus;
    this.TotalLikes = TotalLikes;
    this.TotalShare = TotalShare;
    this.LikeStatus = LikeStatus;
    this.NewsID = NewsID;
    this.PublishDate = PublishDate;
    this.ImagePath = ImagePath;
    this.tag = tag;
    this.VidID = VidID;
    this.Description = Description;
    this.PicThumb = PicThumb;
    this.VideoType = VideoType;
    this.VideoTypeID = VideoTypeID;
    this.VideoUrl = VideoUrl;
    this.StatusType = StatusType;
    this.StatusCode = StatusCode;
    this.DateCreated = DateCreated;
    this.TotalView = TotalView;
    this.PartnerIDImplode = PartnerIDImplode;
    this.id = id;
    this.date = date;
    this.Image = Image;
    this.commodityid = commodityid;
  }

  /**
   * Each accessor returns the stored field as is, null included; equals reads the other object
   * only through these methods.
   */
  @Override
  public String Title() {
    return Title;
  }

  @Override
  public String Content() {
    return Content;
  }

  @Override
  public String StatusPublish() {
    return StatusPublish;
  }

  @Override
  public String ReadStatus() {
    return ReadStatus;
  }

  @Override
  public String TotalLikes() {
    return TotalLikes;
  }

  @Override
  public String TotalShare() {
    return TotalShare;
  }

  @Override
  public String LikeStatus() {
    return LikeStatus;
  }

  @Override
  public String NewsID() {
    return NewsID;
  }

  @Override
  public String PublishDate() {
    return PublishDate;
  }

  @Override
  public String ImagePath() {
    return ImagePath;
  }

  @Override
  public String tag() {
    return tag;
  }

  @Override
  public String VidID() {
    return VidID;
  }

  @Override
  public String Description() {
    return Description;
  }

  @Override
  public String PicThumb() {
    return PicThumb;
  }

  @Override
  public String VideoType() {
    return VideoType;
  }

  @Override
  public String VideoTypeID() {
    return VideoTypeID;
  }

  @Override
  public String VideoUrl() {
    return VideoUrl;
  }

  @Override
  public String StatusType() {
    return StatusType;
  }

  @Override
  public String StatusCode() {
    return StatusCode;
  }

  @Override
  public String DateCreated() {
    return DateCreated;
  }

  @Override
  public String TotalView() {
    return TotalView;
  }

  @Override
  public String PartnerIDImplode() {
    return PartnerIDImplode;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String Image() {
    return Image;
  }

  @Override
  public String commodityid() {
    return commodityid;
  }

  /**
   * Lists every property in declaration order; a null field prints as the text "null" through
   * string concatenation.
   */
  @Override
  public String toString() {
    return "Media{"
        + "Title=" + Title + ", "
        + "Content=" + Content + ", "
        + "StatusPublish=" + StatusPublish + ", "
        + "ReadStatus=" + ReadStatus + ", "
        + "TotalLikes=" + TotalLikes + ", "
        + "TotalShare=" + TotalShare + ", "
        + "LikeStatus=" + LikeStatus + ", "
        + "NewsID=" + NewsID + ", "
        + "PublishDate=" + PublishDate + ", "
        + "ImagePath=" + ImagePath + ", "
        + "tag=" + tag + ", "
        + "VidID=" + VidID + ", "
        + "Description=" + Description + ", "
        + "PicThumb=" + PicThumb + ", "
        + "VideoType=" + VideoType + ", "
        + "VideoTypeID=" + VideoTypeID + ", "
        + "VideoUrl=" + VideoUrl + ", "
        + "StatusType=" + StatusType + ", "
        + "StatusCode=" + StatusCode + ", "
        + "DateCreated=" + DateCreated + ", "
        + "TotalView=" + TotalView + ", "
        + "PartnerIDImplode=" + PartnerIDImplode + ", "
        + "id=" + id + ", "
        + "date=" + date + ", "
        + "Image=" + Image + ", "
        + "commodityid=" + commodityid
        + "}";
  }

  /**
   * Two records are equal when every property pair is equal, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference short-circuits without comparing the twenty-six fields.
    if (o == this) {
      return true;
    }
    // Accepts any Media, not only this class, so another Media subclass with the same accessor
    // values compares equal.
    if (o instanceof Media) {
      Media that = (Media) o;
      // Each term is null-safe: a null field on this side requires a null from the other accessor,
      // otherwise String.equals decides; the && chain stops at the first mismatch.
      return (this.Title == null ? that.Title() == null : this.Title.equals(that.Title()))
           && (this.Content == null ? that.Content() == null : this.Content.equals(that.Content()))
           && (this.StatusPublish == null ? that.StatusPublish() == null : this.StatusPublish.equals(that.StatusPublish()))
           && (this.ReadStatus == null ? that.ReadStatus() == null : this.ReadStatus.equals(that.ReadStatus()))
           && (this.TotalLikes == null ? that.TotalLikes() == null : this.TotalLikes.equals(that.TotalLikes()))
           && (this.TotalShare == null ? that.TotalShare() == null : this.TotalShare.equals(that.TotalShare()))
           && (this.LikeStatus == null ? that.LikeStatus() == null : this.LikeStatus.equals(that.LikeStatus()))
           && (this.NewsID == null ? that.NewsID() == null : this.NewsID.equals(that.NewsID()))
           && (this.PublishDate == null ? that.PublishDate() == null : this.PublishDate.equals(that.PublishDate()))
           && (this.ImagePath == null ? that.ImagePath() == null : this.ImagePath.equals(that.ImagePath()))
           && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
           && (this.VidID == null ? that.VidID() == null : this.VidID.equals(that.VidID()))
           && (this.Description == null ? that.Description() == null : this.Description.equals(that.Description()))
           && (this.PicThumb == null ? that.PicThumb() == null : this.PicThumb.equals(that.PicThumb()))
           && (this.VideoType == null ? that.VideoType() == null : this.VideoType.equals(that.VideoType()))
           && (this.VideoTypeID == null ? that.VideoTypeID() == null : this.VideoTypeID.equals(that.VideoTypeID()))
           && (this.VideoUrl == null ? that.VideoUrl() == null : this.VideoUrl.equals(that.VideoUrl()))
           && (this.StatusType == null ? that.StatusType() == null : this.StatusType.equals(that.StatusType()))
           && (this.StatusCode == null ? that.StatusCode() == null : this.StatusCode.equals(that.StatusCode()))
           && (this.DateCreated == null ? that.DateCreated() == null : this.DateCreated.equals(that.DateCreated()))
           && (this.TotalView == null ? that.TotalView() == null : this.TotalView.equals(that.TotalView()))
           && (this.PartnerIDImplode == null ? that.PartnerIDImplode() == null : this.PartnerIDImplode.equals(that.PartnerIDImplode()))
           && (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.date == null ? that.date() == null : this.date.equals(that.date()))
           && (this.Image == null ? that.Image() == null : this.Image.equals(that.Image()))
           && (this.commodityid == null ? that.commodityid() == null : this.commodityid.equals(that.commodityid()));
    }
    // Non-Media objects and null both land here, since instanceof is false for null.
    return false;
  }

  /**
   * Must stay consistent with equals: it folds in exactly the same fields, so equal records always
   * produce the same hash.
   */
  @Override
  public int hashCode() {
    // Starts at 1 so that a record whose fields are all null still gets a non-zero hash after the
    // first multiply.
    int h = 1;
    // Multiply-then-XOR per field makes the result depend on field order: "a" as Title and null as
    // Content hashes differently from the reverse. Int overflow simply wraps.
    h *= 1000003;
    // Null contributes 0. Example: Title "a" has hash 97, so h becomes 1000003 XOR 97 = 999970
    // before the next multiply.
    h ^= (Title == null) ? 0 : this.Title.hashCode();
    h *= 1000003;
    h ^= (Content == null) ? 0 : this.Content.hashCode();
    h *= 1000003;
    h ^= (StatusPublish == null) ? 0 : this.StatusPublish.hashCode();
    h *= 1000003;
    h ^= (ReadStatus == null) ? 0 : this.ReadStatus.hashCode();
    h *= 1000003;
    h ^= (TotalLikes == null) ? 0 : this.TotalLikes.hashCode();
    h *= 1000003;
    h ^= (TotalShare == null) ? 0 : this.TotalShare.hashCode();
    h *= 1000003;
    h ^= (LikeStatus == null) ? 0 : this.LikeStatus.hashCode();
    h *= 1000003;
    h ^= (NewsID == null) ? 0 : this.NewsID.hashCode();
    h *= 1000003;
    h ^= (PublishDate == null) ? 0 : this.PublishDate.hashCode();
    h *= 1000003;
    h ^= (ImagePath == null) ? 0 : this.ImagePath.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (VidID == null) ? 0 : this.VidID.hashCode();
    h *= 1000003;
    h ^= (Description == null) ? 0 : this.Description.hashCode();
    h *= 1000003;
    h ^= (PicThumb == null) ? 0 : this.PicThumb.hashCode();
    h *= 1000003;
    h ^= (VideoType == null) ? 0 : this.VideoType.hashCode();
    h *= 1000003;
    h ^= (VideoTypeID == null) ? 0 : this.VideoTypeID.hashCode();
    h *= 1000003;
    h ^= (VideoUrl == null) ? 0 : this.VideoUrl.hashCode();
    h *= 1000003;
    h ^= (StatusType == null) ? 0 : this.StatusType.hashCode();
    h *= 1000003;
    h ^= (StatusCode == null) ? 0 : this.StatusCode.hashCode();
    h *= 1000003;
    h ^= (DateCreated == null) ? 0 : this.DateCreated.hashCode();
    h *= 1000003;
    h ^= (TotalView == null) ? 0 : this.TotalView.hashCode();
    h *= 1000003;
    h ^= (PartnerIDImplode == null) ? 0 : this.PartnerIDImplode.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (Image == null) ? 0 : this.Image.hashCode();
    h *= 1000003;
    h ^= (commodityid == null) ? 0 : this.commodityid.hashCode();
    // Returns the mix after the last field; no caching, so the hash is recomputed on every call.
    return h;
  }

  /**
   * Mutable accumulator: each setter overwrites one pending value and returns this so calls can be
   * chained, and build() snapshots them all.
   */
  static class Builder extends Media.Builder {
    /**
     * Pending values start as null; any property never set is passed to build() as null.
     */
    private String Title;
    private String Content;
    private String StatusPublish;
    private String ReadStatus;
    private String TotalLikes;
    private String TotalShare;
    private String LikeStatus;
    private String NewsID;
    private String PublishDate;
    private String ImagePath;
    private String tag;
    private String VidID;
    private String Description;
    private String PicThumb;
    private String VideoType;
    private String VideoTypeID;
    private String VideoUrl;
    private String StatusType;
    private String StatusCode;
    private String DateCreated;
    private String TotalView;
    private String PartnerIDImplode;
    private String id;
    private String date;
    private String Image;
    private String commodityid;
    /**
     * Package-private, so instances come from Media's own factory code in this package.
     */
    Builder() {
    }
    /**
     * Calling a setter twice keeps only the last value; null is accepted.
     */
    @Override
    public Media.Builder Title(String Title) {
      this.Title = Title;
      return this;
    }
    @Override
    public Media.Builder Content(String Content) {
      this.Content = Content;
      return this;
    }
    @Override
    public Media.Builder StatusPublish(String StatusPublish) {
      this.StatusPublish = StatusPublish;
      return this;
    }
    @Override
    public Media.Builder ReadStatus(String ReadStatus) {
      this.ReadStatus = ReadStatus;
      return this;
    }
    @Override
    public Media.Builder TotalLikes(String TotalLikes) {
      this.TotalLikes = TotalLikes;
      return this;
    }
    @Override
    public Media.Builder TotalShare(String TotalShare) {
      this.TotalShare = TotalShare;
      return this;
    }
    @Override
    public Media.Builder LikeStatus(String LikeStatus) {
      this.LikeStatus = LikeStatus;
      return this;
    }
    @Override
    public Media.Builder NewsID(String NewsID) {
      this.NewsID = NewsID;
      return this;
    }
    @Override
    public Media.Builder PublishDate(String PublishDate) {
      this.PublishDate = PublishDate;
      return this;
    }
    @Override
    public Media.Builder ImagePath(String ImagePath) {
      this.ImagePath = ImagePath;
      return this;
    }
    @Override
    public Media.Builder tag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public Media.Builder VidID(String VidID) {
      this.VidID = VidID;
      return this;
    }
    @Override
    public Media.Builder Description(String Description) {
      this.Description = Description;
      return this;
    }
    @Override
    public Media.Builder PicThumb(String PicThumb) {
      this.PicThumb = PicThumb;
      return this;
    }
    @Override
    public Media.Builder VideoType(String VideoType) {
      this.VideoType = VideoType;
      return this;
    }
    @Override
    public Media.Builder VideoTypeID(String VideoTypeID) {
      this.VideoTypeID = VideoTypeID;
      return this;
    }
    @Override
    public Media.Builder VideoUrl(String VideoUrl) {
      this.VideoUrl = VideoUrl;
      return this;
    }
    @Override
    public Media.Builder StatusType(String StatusType) {
      this.StatusType = StatusType;
      return this;
    }
    @Override
    public Media.Builder StatusCode(String StatusCode) {
      this.StatusCode = StatusCode;
      return this;
    }
    @Override
    public Media.Builder DateCreated(String DateCreated) {
      this.DateCreated = DateCreated;
      return this;
    }
    @Override
    public Media.Builder TotalView(String TotalView) {
      this.TotalView = TotalView;
      return this;
    }
    @Override
    public Media.Builder PartnerIDImplode(String PartnerIDImplode) {
      this.PartnerIDImplode = PartnerIDImplode;
      return this;
    }
    @Override
    public Media.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Media.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public Media.Builder Image(String Image) {
      this.Image = Image;
      return this;
    }
    @Override
    public Media.Builder commodityid(String commodityid) {
      this.commodityid = commodityid;
      return this;
    }
    /**
     * No property is required or validated, so build() succeeds even when nothing was set.
     */
    @Override
    public Media build() {
      // Arguments follow the constructor's parameter order. The Builder keeps its state, so it can
      // be changed and built again; earlier records are unaffected because their fields were
      // copied at build time.
      return new AutoValue_Media(
          this.Title,
          this.Content,
          this.StatusPublish,
          this.ReadStatus,
          this.TotalLikes,
          this.TotalShare,
          this.LikeStatus,
          this.NewsID,
          this.PublishDate,
          this.ImagePath,
          this.tag,
          this.VidID,
          this.Description,
          this.PicThumb,
          this.VideoType,
          this.VideoTypeID,
          this.VideoUrl,
          this.StatusType,
          this.StatusCode,
          this.DateCreated,
          this.TotalView,
          this.PartnerIDImplode,
          this.id,
          this.date,
          this.Image,
          this.commodityid);
    }
  }

}
