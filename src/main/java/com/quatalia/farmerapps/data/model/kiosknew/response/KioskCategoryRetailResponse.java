/*
 * Gson maps a product category JSON object onto this class; each @SerializedName ties a field to
 * its capitalized JSON key, such as "ProductCategoryID". Every field is a string, and a key
 * missing from the JSON leaves its field null. ProductCategoryName and ProductCategoryNameIn are
 * read into two separate fields.
 */
package com.quatalia.farmerapps.data.model.kiosknew.response;

import com.google.gson.annotations.SerializedName;

public class KioskCategoryRetailResponse {
  /**
   * Count is kept as text like every other field here, so a caller that needs a number must parse
   * it.
   */
  @SerializedName(value = "Count")
  private String count;
  @SerializedName(value = "Icon")
  private String icon;
  @SerializedName(value = "ProductCategoryID")
  private String productCategoryID;
  @SerializedName(value = "ProductCategoryName")
  private String productCategoryName;
  @SerializedName(value = "ProductCategoryNameIn")
  private String productCategoryNameIn;

  public String getCount() {
    return count;
  }

  public String getIcon() {
    return icon;
  }

  public String getProductCategoryID() {
    return productCategoryID;
  }

  public String getProductCategoryName() {
    return productCategoryName;
  }

  public String getProductCategoryNameIn() {
    return productCategoryNameIn;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setProductCategoryID(String productCategoryID) {
    this.productCategoryID = productCategoryID;
  }

  public void setProductCategoryName(String productCategoryName) {
    this.productCategoryName = productCategoryName;
  }

  public void setProductCategoryNameIn(String productCategoryNameIn) {
    this.productCategoryNameIn = productCategoryNameIn;
  }
}
