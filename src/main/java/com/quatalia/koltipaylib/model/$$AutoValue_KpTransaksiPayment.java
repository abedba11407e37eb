/*
 * Immutable record of a transaction payment: six non-null strings plus a list of strings and a
 * list of KpKeyVal pairs, with a Gson name on each accessor. The constructor and each Builder
 * setter throw NullPointerException naming the field on null input. build gathers all unset fields
 * into one IllegalStateException before calling the AutoValue_KpTransaksiPayment constructor.
 * equals, hashCode and toString all cover the same eight fields in declaration order.
 */
package com.quatalia.koltipaylib.model;

import java.util.List;

abstract class $$AutoValue_KpTransaksiPayment extends KpTransaksiPayment {

  private final String uid;

  private final String transaksiTotal;

  private final String farmerId;

  private final String farmerImg;

  private final String transaksiNumber;

  private final String farmerName;

  /**
   * Holds the very list passed in, not a copy, so later changes the caller makes to that list show
   * through this object and alter its equals and hashCode results.
   */
  private final List<String> farmerBean;

  private final List<KpKeyVal> dynamicKeyValue;

  $$AutoValue_KpTransaksiPayment(
      String uid,
      String transaksiTotal,
      String farmerId,
      String farmerImg,
      String transaksiNumber,
      String farmerName,
      List<String> farmerBean,
      List<KpKeyVal> dynamicKeyValue) {
    // Checks run in field order, so when several arguments are null the exception names the first
    // one, uid before transaksiTotal and so on.
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    if (transaksiTotal == null) {
      throw new NullPointerException("Null transaksiTotal");
    }
    this.transaksiTotal = transaksiTotal;
    if (farmerId == null) {
      throw new NullPointerException("Null farmerId");
    }
    this.farmerId = farmerId;
    if (farmerImg == null) {
      throw new NullPointerException("Null farmerImg");
    }
    this.farmerImg = farmerImg;
    if (transaksiNumber == null) {
      throw new NullPointerException("Null transaksiNumber");
    }
    this.transaksiNumber = transaksiNumber;
    if (farmerName == null) {
      throw new NullPointerException("Null farmerName");
    }
    this.farmerName = farmerName;
    if (farmerBean == null) {
      throw new NullPointerException("Null farmerBean");
    }
    this.farmerBean = farmerBean;
    if (dynamicKeyValue == null) {
      throw new NullPointerException("Null dynamicKeyValue");
    }
    this.dynamicKeyValue = dynamicKeyValue;
  }

  @com.google.gson.annotations.SerializedName("uid")
  @Override
  public String uid() {
    return uid;
  }

  /**
   * Gson names use snake_case while the accessors use camelCase. transaksiTotal is kept as a
   * String, not a number.
   */
  @com.google.gson.annotations.SerializedName("transaksi_total")
  @Override
  public String transaksiTotal() {
    return transaksiTotal;
  }

  @com.google.gson.annotations.SerializedName("farmer_id")
  @Override
  public String farmerId() {
    return farmerId;
  }

  @com.google.gson.annotations.SerializedName("farmer_img")
  @Override
  public String farmerImg() {
    return farmerImg;
  }

  @com.google.gson.annotations.SerializedName("transaksi_number")
  @Override
  public String transaksiNumber() {
    return transaksiNumber;
  }

  @com.google.gson.annotations.SerializedName("farmer_name")
  @Override
  public String farmerName() {
    return farmerName;
  }

  @com.google.gson.annotations.SerializedName("farmer_bean")
  @Override
  public List<String> farmerBean() {
    return farmerBean;
  }

  /**
   * The JSON key is dynamic_view rather than a name derived from the accessor, so renaming the
   * accessor leaves the wire name unchanged, while editing this annotation changes it.
   */
  @com.google.gson.annotations.SerializedName("dynamic_view")
  @Override
  public List<KpKeyVal> dynamicKeyValue() {
    return dynamicKeyValue;
  }

  @Override
  public String toString() {
    // Prints the lists through their own toString, so each KpKeyVal inside appears in its
    // KpKeyVal{value=..., key=...} form.
    return "KpTransaksiPayment{"
        + "uid=" + uid + ", "
        + "transaksiTotal=" + transaksiTotal + ", "
        + "farmerId=" + farmerId + ", "
        + "farmerImg=" + farmerImg + ", "
        + "transaksiNumber=" + transaksiNumber + ", "
        + "farmerName=" + farmerName + ", "
        + "farmerBean=" + farmerBean + ", "
        + "dynamicKeyValue=" + dynamicKeyValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any KpTransaksiPayment subtype can match, because fields are compared through the other
    // object's accessors.
    if (o instanceof KpTransaksiPayment) {
      KpTransaksiPayment that = (KpTransaksiPayment) o;
      // The two lists are compared with List.equals, so both length and element order must agree.
      return (this.uid.equals(that.uid()))
           && (this.transaksiTotal.equals(that.transaksiTotal()))
           && (this.farmerId.equals(that.farmerId()))
           && (this.farmerImg.equals(that.farmerImg()))
           && (this.transaksiNumber.equals(that.transaksiNumber()))
           && (this.farmerName.equals(that.farmerName()))
           && (this.farmerBean.equals(that.farmerBean()))
           && (this.dynamicKeyValue.equals(that.dynamicKeyValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same 1000003 multiply-then-xor scheme over all eight fields in declaration order.
    // Int overflow wraps without error, and reordering the steps would change every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uid.hashCode();
    h$ *= 1000003;
    h$ ^= transaksiTotal.hashCode();
    h$ *= 1000003;
    h$ ^= farmerId.hashCode();
    h$ *= 1000003;
    h$ ^= farmerImg.hashCode();
    h$ *= 1000003;
    h$ ^= transaksiNumber.hashCode();
    h$ *= 1000003;
    h$ ^= farmerName.hashCode();
    h$ *= 1000003;
    h$ ^= farmerBean.hashCode();
    h$ *= 1000003;
    h$ ^= dynamicKeyValue.hashCode();
    return h$;
  }

  /**
   * Staging object whose fields stay null until set. Setters may be called in any order and more
   * than once, and the last call wins.
   */
  static final class Builder extends KpTransaksiPayment.Builder {
    private String uid;
    private String transaksiTotal;
    private String farmerId;
    private String farmerImg;
    private String transaksiNumber;
    private String farmerName;
    private List<String> farmerBean;
    private List<KpKeyVal> dynamicKeyValue;
    Builder() {
    }
    @Override
    public KpTransaksiPayment.Builder uid(String uid) {
      if (uid == null) {
        throw new NullPointerException("Null uid");
      }
      this.uid = uid;
      // Returning this lets the calls chain, as KpTransaksiPayment.create does.
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder transaksiTotal(String transaksiTotal) {
      if (transaksiTotal == null) {
        throw new NullPointerException("Null transaksiTotal");
      }
      this.transaksiTotal = transaksiTotal;
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder farmerId(String farmerId) {
      if (farmerId == null) {
        throw new NullPointerException("Null farmerId");
      }
      this.farmerId = farmerId;
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder farmerImg(String farmerImg) {
      if (farmerImg == null) {
        throw new NullPointerException("Null farmerImg");
      }
      this.farmerImg = farmerImg;
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder transaksiNumber(String transaksiNumber) {
      if (transaksiNumber == null) {
        throw new NullPointerException("Null transaksiNumber");
      }
      this.transaksiNumber = transaksiNumber;
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder farmerName(String farmerName) {
      if (farmerName == null) {
        throw new NullPointerException("Null farmerName");
      }
      this.farmerName = farmerName;
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder farmerBean(List<String> farmerBean) {
      // An empty list is accepted; only null is refused.
      if (farmerBean == null) {
        throw new NullPointerException("Null farmerBean");
      }
      this.farmerBean = farmerBean;
      return this;
    }
    @Override
    public KpTransaksiPayment.Builder dynamicKeyValue(List<KpKeyVal> dynamicKeyValue) {
      if (dynamicKeyValue == null) {
        throw new NullPointerException("Null dynamicKeyValue");
      }
      this.dynamicKeyValue = dynamicKeyValue;
      return this;
    }
    @Override
    public KpTransaksiPayment build() {
      // Builds a space-led list of unset names; for example, if only uid and farmerBean are unset,
      // the message is Missing required properties: uid farmerBean.
      String missing = "";
      if (this.uid == null) {
        missing += " uid";
      }
      if (this.transaksiTotal == null) {
        missing += " transaksiTotal";
      }
      if (this.farmerId == null) {
        missing += " farmerId";
      }
      if (this.farmerImg == null) {
        missing += " farmerImg";
      }
      if (this.transaksiNumber == null) {
        missing += " transaksiNumber";
      }
      if (this.farmerName == null) {
        missing += " farmerName";
      }
      if (this.farmerBean == null) {
        missing += " farmerBean";
      }
      if (this.dynamicKeyValue == null) {
        missing += " dynamicKeyValue";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every field is non-null by this point, so the constructor's own null checks cannot fire
      // from here.
      return new AutoValue_KpTransaksiPayment(
          this.uid,
          this.transaksiTotal,
          this.farmerId,
          this.farmerImg,
          this.transaksiNumber,
          this.farmerName,
          this.farmerBean,
          this.dynamicKeyValue);
    }
  }

}
