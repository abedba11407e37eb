/*
 * Gson maps a retail product JSON object onto this class, together with its seller, location, bank
 * and audit details. Each @SerializedName ties a field to its JSON key, and two fields also accept
 * alternate keys, so payloads that name the seller differently fill the same fields. Nearly every
 * value, including prices, stock, weight and coordinates, stays a string; IsReceiveOrder is the
 * only boolean. A key missing from the JSON leaves strings, the list and the nested seller object
 * null and the boolean false. The getters and setters only read and write fields, with no
 * conversion or checks.
 */
package com.quatalia.farmerapps.data.model.kiosknew.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KioskProductRetailResponse {
  /**
   * Bank account details are plain strings taken straight from the JSON; nothing in this class
   * checks their format.
   */
  @SerializedName(value = "AccountHolderName")
  private String accountHolderName;
  @SerializedName(value = "AccountNumber")
  private String accountNumber;
  @SerializedName(value = "Address")
  private String address;
  @SerializedName(value = "BankID")
  private String bankId;
  @SerializedName(value = "BankName")
  private String bankName;
  /**
   * Base price, sale price and discount arrive as separate strings, and nothing here relates them,
   * so any price arithmetic happens in the caller.
   */
  @SerializedName(value = "BasePrice")
  private String basePrice;
  @SerializedName(value = "BranchName")
  private String branchName;
  @SerializedName(value = "CountryID")
  private String countryId;
  @SerializedName(value = "CountryName")
  private String countryName;
  @SerializedName(value = "CreatedBy")
  private String createdBy;
  @SerializedName(value = "Currency")
  private String currency;
  /**
   * Creation and modification dates stay as the raw JSON text; no date format is parsed here.
   */
  @SerializedName(value = "DateCreated")
  private String dateCreated;
  @SerializedName(value = "DateModified")
  private String dateModified;
  @SerializedName(value = "Description")
  private String description;
  @SerializedName(value = "Discount")
  private String discount;
  @SerializedName(value = "DistrictID")
  private String districtId;
  @SerializedName(value = "DistrictName")
  private String districtName;
  @SerializedName(value = "Email")
  private String email;
  /**
   * The field is named expiredDate while the JSON key is ExpireDate; the annotation, not the field
   * name, decides which key is read.
   */
  @SerializedName(value = "ExpireDate")
  private String expiredDate;
  /**
   * IsProduct is read as a string, not a boolean, so callers compare its text.
   */
  @SerializedName(value = "IsProduct")
  private String isProduct;
  /**
   * A primitive boolean: a missing key or a JSON null keeps the default false, so those cases
   * cannot be told apart from an explicit false.
   */
  @SerializedName(value = "IsReceiveOrder")
  private boolean isReceiveOrder;
  @SerializedName(value = "Latitude")
  private String latitude;
  /**
   * The field name is capitalized, which has no effect on parsing because the annotation fixes the
   * JSON key.
   */
  @SerializedName(value = "Longitude")
  private String Longitude;
  @SerializedName(value = "ModifiedBy")
  private String modifiedBy;
  @SerializedName(value = "Name")
  private String name;
  /**
   * PersonName also accepts RetailName or OrganizationName, so person, retail and organization
   * payloads fill the same field; if several of these keys appear in one object, Gson keeps the
   * value it reads last.
   */
  @SerializedName(value = "PersonName", alternate = {"RetailName", "OrganizationName"})
  private String personName;
  @SerializedName(value = "PhoneNumber")
  private String phoneNumber;
  /**
   * The JSON key OrganizationPhoto fills a field and accessors named photo.
   */
  @SerializedName(value = "OrganizationPhoto")
  private String photo;
  @SerializedName(value = "ProductCategoryID")
  private String productCategoryId;
  @SerializedName(value = "ProductCategoryName")
  private String productCategoryName;
  @SerializedName(value = "ProductCategoryNameIn")
  private String productCategoryNameIn;
  @SerializedName(value = "ProductEntityID")
  private String productEntityId;
  @SerializedName(value = "ProductID")
  private String productId;
  /**
   * The image list uses the lowercase key "image", unlike the capitalized keys around it; a
   * missing key leaves the list null, not empty.
   */
  @SerializedName(value = "image")
  private List<ProductImage> productImageList;
  @SerializedName(value = "ProductUid")
  private String productUid;
  @SerializedName(value = "ProductUnitName")
  private String productUnitName;
  @SerializedName(value = "ProductUnitNameIn")
  private String productUnitNameIn;
  /**
   * The JSON key ProductUnitID fills a field named productUnitUid.
   */
  @SerializedName(value = "ProductUnitID")
  private String productUnitUid;
  @SerializedName(value = "ProvinceID")
  private String provinceId;
  @SerializedName(value = "ProvinceName")
  private String provinceName;
  @SerializedName(value = "SalePrice")
  private String salePrice;
  /**
   * SellerName is a flat string kept apart from the nested seller object below; nothing here keeps
   * the two in step.
   */
  @SerializedName(value = "SellerName")
  private String sellerName;
  /**
   * Seller details come as a nested object under either RetailInfo or Seller and are read into a
   * GarsaNiaRetailResponse; if both keys appear, the one read last wins.
   */
  @SerializedName(value = "RetailInfo", alternate = {"Seller"})
  private GarsaNiaRetailResponse sellerRetailResponse;
  @SerializedName(value = "StatusCode")
  private String statusCode;
  /**
   * Stock stays a string, so callers parse it before comparing or counting.
   */
  @SerializedName(value = "Stock")
  private String stock;
  @SerializedName(value = "SubDistrictID")
  private String subDistrictId;
  @SerializedName(value = "SubDistrictName")
  private String subDistrictName;
  @SerializedName(value = "Username")
  private String username;
  /**
   * UsernamePeldavik is kept as its own field next to Username; this class does not relate the
   * two.
   */
  @SerializedName(value = "UsernamePeldavik")
  private String usernamePeldavik;
  @SerializedName(value = "VillageID")
  private String villageId;
  @SerializedName(value = "VillageName")
  private String villageName;
  @SerializedName(value = "Weight")
  private String weight;

  public String getAccountHolderName() {
    return accountHolderName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getAddress() {
    return address;
  }

  public String getBankId() {
    return bankId;
  }

  public String getBankName() {
    return bankName;
  }

  public String getBasePrice() {
    return basePrice;
  }

  public String getBranchName() {
    return branchName;
  }

  public String getCountryId() {
    return countryId;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getCurrency() {
    return currency;
  }

  public String getDateCreated() {
    return dateCreated;
  }

  public String getDateModified() {
    return dateModified;
  }

  public String getDescription() {
    return description;
  }

  public String getDiscount() {
    return discount;
  }

  public String getDistrictId() {
    return districtId;
  }

  public String getDistrictName() {
    return districtName;
  }

  public String getEmail() {
    return email;
  }

  public String getExpiredDate() {
    return expiredDate;
  }

  public String getIsProduct() {
    return isProduct;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return Longitude;
  }

  public String getModifiedBy() {
    return modifiedBy;
  }

  public String getName() {
    return name;
  }

  public String getPersonName() {
    return personName;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getPhoto() {
    return photo;
  }

  public String getProductCategoryId() {
    return productCategoryId;
  }

  public String getProductCategoryName() {
    return productCategoryName;
  }

  public String getProductCategoryNameIn() {
    return productCategoryNameIn;
  }

  public String getProductEntityId() {
    return productEntityId;
  }

  public String getProductId() {
    return productId;
  }

  /**
   * Returns the stored list itself, which may be null, so changes made through it alter this
   * response.
   */
  public List<ProductImage> getProductImageList() {
    return productImageList;
  }

  public String getProductUid() {
    return productUid;
  }

  public String getProductUnitName() {
    return productUnitName;
  }

  public String getProductUnitNameIn() {
    return productUnitNameIn;
  }

  public String getProductUnitUid() {
    return productUnitUid;
  }

  public String getProvinceId() {
    return provinceId;
  }

  public String getProvinceName() {
    return provinceName;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public String getSellerName() {
    return sellerName;
  }

  /**
   * Returns the nested seller object, null when neither RetailInfo nor Seller was present in the
   * JSON.
   */
  public GarsaNiaRetailResponse getSellerRetailResponse() {
    return sellerRetailResponse;
  }

  public String getStatusCode() {
    return statusCode;
  }

  public String getStock() {
    return stock;
  }

  public String getSubDistrictId() {
    return subDistrictId;
  }

  public String getSubDistrictName() {
    return subDistrictName;
  }

  public String getUsername() {
    return username;
  }

  public String getUsernamePeldavik() {
    return usernamePeldavik;
  }

  public String getVillageId() {
    return villageId;
  }

  public String getVillageName() {
    return villageName;
  }

  public String getWeight() {
    return weight;
  }

  /**
   * Reads the primitive flag directly, so it returns false when the JSON had no usable
   * IsReceiveOrder value.
   */
  public boolean isReceiveOrder() {
    return isReceiveOrder;
  }

  public void setAccountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBasePrice(String basePrice) {
    this.basePrice = basePrice;
  }

  public void setBranchName(String branchName) {
    this.branchName = branchName;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  public void setDistrictName(String districtName) {
    this.districtName = districtName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExpiredDate(String expiredDate) {
    this.expiredDate = expiredDate;
  }

  public void setIsProduct(String isProduct) {
    this.isProduct = isProduct;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * Writes the capitalized Longitude field; the parameter differs only in case, so no this
   * qualifier is needed to reach the field.
   */
  public void setLongitude(String longitude) {
    Longitude = longitude;
  }

  public void setModifiedBy(String modifiedBy) {
    this.modifiedBy = modifiedBy;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPersonName(String personName) {
    this.personName = personName;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setProductCategoryId(String productCategoryId) {
    this.productCategoryId = productCategoryId;
  }

  public void setProductCategoryName(String productCategoryName) {
    this.productCategoryName = productCategoryName;
  }

  public void setProductCategoryNameIn(String productCategoryNameIn) {
    this.productCategoryNameIn = productCategoryNameIn;
  }

  public void setProductEntityId(String productEntityId) {
    this.productEntityId = productEntityId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  /**
   * Stores the given list reference without copying, so later changes to that list show through
   * getProductImageList.
   */
  public void setProductImageList(List<ProductImage> productImageList) {
    this.productImageList = productImageList;
  }

  public void setProductUid(String productUid) {
    this.productUid = productUid;
  }

  public void setProductUnitName(String productUnitName) {
    this.productUnitName = productUnitName;
  }

  public void setProductUnitNameIn(String productUnitNameIn) {
    this.productUnitNameIn = productUnitNameIn;
  }

  public void setProductUnitUid(String productUnitUid) {
    this.productUnitUid = productUnitUid;
  }

  public void setProvinceId(String provinceId) {
    this.provinceId = provinceId;
  }

  public void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  /**
   * Sets the primitive flag; there is no null state, so false stands for both "not set" and "does
   * not receive orders".
   */
  public void setReceiveOrder(boolean receiveOrder) {
    isReceiveOrder = receiveOrder;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public void setSellerName(String sellerName) {
    this.sellerName = sellerName;
  }

  /**
   * Replaces the nested seller object by reference; passing null removes it.
   */
  public void setSellerRetailResponse(GarsaNiaRetailResponse sellerRetailResponse) {
    this.sellerRetailResponse = sellerRetailResponse;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  public void setStock(String stock) {
    this.stock = stock;
  }

  public void setSubDistrictId(String subDistrictId) {
    this.subDistrictId = subDistrictId;
  }

  public void setSubDistrictName(String subDistrictName) {
    this.subDistrictName = subDistrictName;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setUsernamePeldavik(String usernamePeldavik) {
    this.usernamePeldavik = usernamePeldavik;
  }

  public void setVillageId(String villageId) {
    this.villageId = villageId;
  }

  public void setVillageName(String villageName) {
    this.villageName = villageName;
  }

  /**
   * Weight stays text; no unit or number format is checked when it is set.
   */
  public void setWeight(String weight) {
    this.weight = weight;
  }
}
