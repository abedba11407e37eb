/*
 * Holds one kiosk service listing as display-ready strings and builds such listings from retail
 * product responses. The static converter walks each response, picks category and unit names by
 * the app language, derives the sale price and a discount percentage from the raw figures, and
 * prefixes image paths with the retail image base URL. A second static method returns a fixed list
 * of sample entries, and getImageResource picks a drawable from the category id. The remaining
 * members are plain getters and setters over the fields.
 */
package com.quatalia.farmerapps.data.model.kiosknew;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskServiceRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.ProductImage;
import com.quatalia.farmerapps.util.KioskUtil;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;

public class KioskService {

  private String id;
  private String categoryId;
  private String category;
  private String name;
  /**
   * Holds the response's sale price as a decimal string, before the discount is taken off.
   */
  private String price;
  private String description;
  /**
   * Holds the discount as a whole-number percentage of price, not as an amount.
   */
  private String discount;
  private String unit;
  private String sellerId;
  private String sellerName;
  private String sellerLocation;
  /**
   * Holds the price after subtracting the discount amount, as a decimal string.
   */
  private String salePrice;
  private String sellerUsername;
  private String sellerImage;
  private String sellerAddress;
  private String image;
  private List<String> imageList;

  /**
   * Converts each response, in order, into a new KioskService and returns an empty list for an
   * empty input. The input list must be non-null because it is iterated directly.
   */
  public static List<KioskService> fromListKioskServiceResponse(List<KioskServiceRetailResponse> list) {
    List<KioskService> kioskServiceList = new ArrayList<>();
    for (KioskServiceRetailResponse response : list) {
      KioskService kioskService = new KioskService();
      kioskService.setId(StringUtils.orEmpty(String.valueOf(response.getProductId())));
      kioskService.setCategoryId(StringUtils.orEmpty(response.getProductCategoryId()));
      // Chooses the Indonesian or the default category and unit names, depending on the app's
      // current language.
      if (LanguangeUtil.isIndonesian()) {
        kioskService.setCategory(StringUtils.orEmpty(response.getProductCategoryNameIn()));
        kioskService.setUnit(StringUtils.orEmpty(response.getProductUnitNameIn()));
      } else {
        kioskService.setCategory(StringUtils.orEmpty(response.getProductCategoryName()));
        kioskService.setUnit(StringUtils.orEmpty(response.getProductUnitName()));
      }
      // Replaces the category chosen above with the name KioskUtil derives from the category id
      // and the default-language category name.
      kioskService.setCategory(KioskUtil.getCategoryNameForApp(response.getProductCategoryId(), response.getProductCategoryName()));
      kioskService.setName(StringUtils.orEmpty(response.getName()));

      // parseDouble throws NumberFormatException on text that is not a number, which ends the
      // whole conversion.
      double price = Double.parseDouble(StringUtils.orDefault(String.valueOf(response.getSalePrice()), "0"));
      double discount = Double.parseDouble(StringUtils.orDefault(String.valueOf(response.getDiscount()), "0"));

      // For example, a sale price of 50000 and a discount of 5000 give salePrice "45000.0", price
      // "50000.0" and discount "10".
      kioskService.setSalePrice(String.valueOf(price - discount));
      kioskService.setPrice(String.valueOf(price));
      // The int cast truncates, so a discount of 3333 on 10000 stores "33". With a zero price the
      // division yields NaN, stored as "0", for a zero discount, or infinity, stored as
      // Integer.MAX_VALUE, for a positive one.
      kioskService.setDiscount(String.valueOf((int) (discount / price * 100)));
      // The response gives no seller id or image, so these are left blank, while location and
      // username both reuse the seller name.
      kioskService.setSellerId("");
      kioskService.setSellerName(StringUtils.orEmpty(response.getSellerName()));
      kioskService.setSellerLocation(StringUtils.orEmpty(response.getSellerName()));
      kioskService.setSellerUsername(StringUtils.orEmpty(response.getSellerName()));
      kioskService.setSellerImage("");

      String image = "";
      List<String> imageList = new ArrayList<>();
      // The first image becomes the main image, and every image, the first included, goes into
      // imageList with the retail base URL in front. With a null or empty image list, image stays
      // "" and imageList stays empty.
      if (response.getProductImageList() != null && response.getProductImageList().size() > 0) {
        image = ApiRepository.farmRetailImageUrl + response.getProductImageList().get(0).getProductImage();
        for (ProductImage productImage : response.getProductImageList()) {
          imageList.add(ApiRepository.farmRetailImageUrl + productImage.getProductImage());
        }

      }
      kioskService.setImage(image);
      kioskService.setImageList(imageList);
      kioskService.setDescription(StringUtils.orEmpty(response.getDescription()));
      kioskServiceList.add(kioskService);
    }

    return kioskServiceList;
  }

  /**
   * Returns ten references to the same object, so a change to one entry shows in all of them.
   * categoryId, imageList, discount and salePrice are left null.
   */
  public static List<KioskService> getList() {
    List<KioskService> list = new ArrayList<>();
    KioskService s = new KioskService();
    s.setId("1");
    s.setCategory("Category");
    s.setName("Grafting");
    s.setPrice("4390000");
    s.setUnit("Tree");
    s.setSellerId("1");
    s.setSellerName("Example Farm Shop");
    s.setSellerLocation("Location");
    s.setSellerUsername("sample_user");
    s.setSellerImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");
    s.setImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");
    s.setDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.");
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    list.add(s);
    return list;
  }

  public String getCategory() {
    return category;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getDescription() {
    return description;
  }

  public String getDiscount() {
    return discount;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public List<String> getImageList() {
    return imageList;
  }

  /**
   * Maps category ids "7", "8" and "9" to their own drawables and any other id to a fallback
   * drawable. categoryId must be non-null, because a String switch on null throws
   * NullPointerException.
   */
  public int getImageResource() {
    switch (getCategoryId()) {
      case "7":
        return R.drawable.img_service_grafting;
      case "8":
        return R.drawable.img_service_prunning;
      case "9":
        return R.drawable.img_service_spraying;
      default:
        return R.drawable.img_service_others;
    }
  }

  public String getName() {
    return name;
  }

  public String getPrice() {
    return price;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public String getSellerAddress() {
    return sellerAddress;
  }

  public String getSellerId() {
    return sellerId;
  }

  public String getSellerImage() {
    return sellerImage;
  }

  public String getSellerLocation() {
    return sellerLocation;
  }

  public String getSellerName() {
    return sellerName;
  }

  public String getSellerUsername() {
    return sellerUsername;
  }

  public String getUnit() {
    return unit;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setImageList(List<String> imageList) {
    this.imageList = imageList;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public void setSellerAddress(String sellerAddress) {
    this.sellerAddress = sellerAddress;
  }

  public void setSellerId(String sellerId) {
    this.sellerId = sellerId;
  }

  public void setSellerImage(String sellerImage) {
    this.sellerImage = sellerImage;
  }

  public void setSellerLocation(String sellerLocation) {
    this.sellerLocation = sellerLocation;
  }

  public void setSellerName(String sellerName) {
    this.sellerName = sellerName;
  }

  public void setSellerUsername(String sellerUsername) {
    this.sellerUsername = sellerUsername;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }
}
