/*
 * Turns retail API responses into KioskProduct objects holding a product or service listing with
 * its seller's details, prices as decimal strings, and image URLs built by prefixing
 * ApiRepository.farmRetailImageUrl. fromKioskProductResponse handles products, reading seller data
 * from a nested GarsaNiaRetailResponse when present and from the product response itself
 * otherwise; fromListKioskProductResponse applies it to each list element.
 * fromListKioskServiceResponse converts services with its own rules, where the incoming discount
 * is an amount rather than a percentage. getImageResource picks a drawable from the category id,
 * and getList returns sample data.
 */
package com.quatalia.farmerapps.data.model.kiosknew;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskServiceRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.ProductImage;
import com.quatalia.farmerapps.util.KioskUtil;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;

public class KioskProduct {

    /**
     * All values, including prices, stock and the isProduct flag, are kept as strings; price is
     * the base price, salePrice the price after discount and discount a percentage on both
     * conversion paths.
     */
    private String id, uid, entityId, category, categoryId, name, description, stock, unit,
        sellerId, sellerName, sellerUsername, sellerLocation, sellerAddress,
        sellerImage, image, salePrice, price, discount, isProduct;

    /**
     * Full URLs of every product image; image holds the first of them, or an empty string when the
     * response has none.
     */
    private List<String> imageList;

    /**
     * isClosed is true when the seller or service is not receiving orders; isHaveBankAccount stays
     * false on the service path because it is never set there.
     */
    private boolean isHaveBankAccount, isClosed;

    /**
     * A null response throws NullPointerException at the first getter call.
     */
    public static KioskProduct fromKioskProductResponse(KioskProductRetailResponse kioskProductRetailResponse) {
        KioskProduct kioskProduct = new KioskProduct();
        kioskProduct.setId(StringUtils.orEmpty(String.valueOf(kioskProductRetailResponse.getProductId())));
        kioskProduct.setUid(StringUtils.orEmpty(String.valueOf(kioskProductRetailResponse.getProductUid())));
        // entityId is replaced further down by the seller's entity id when a nested seller
        // response exists, so that later assignment is the one kept.
        kioskProduct.setEntityId(StringUtils.orEmpty(String.valueOf(kioskProductRetailResponse.getProductEntityId())));
        kioskProduct.setCategoryId(StringUtils.orEmpty(kioskProductRetailResponse.getProductCategoryId()));
        kioskProduct.setCategory(KioskUtil.getCategoryNameForApp(
                kioskProductRetailResponse.getProductCategoryId(), kioskProductRetailResponse.getProductCategoryName()));
        kioskProduct.setName(StringUtils.orEmpty(kioskProductRetailResponse.getName()));
        // "0" is passed to StringUtils.orDefault as the fallback for a missing price or discount;
        // text that is not a number makes Double.parseDouble throw NumberFormatException.
        double _salePrice = Double.parseDouble(StringUtils.orDefault(kioskProductRetailResponse.getSalePrice(), "0"));
        double _discount = Double.parseDouble(StringUtils.orDefault(kioskProductRetailResponse.getDiscount(), "0"));
        // Discount is a percentage of the sale price: 4390000 with 20 gives 4390000 - 878000 =
        // 3512000.0, stored as "3512000.0" because String.valueOf on a double keeps the decimal
        // point; price becomes "4390000.0" and discount "20.0".
        kioskProduct.setSalePrice(String.valueOf(_salePrice - (_salePrice * _discount / 100)));
        kioskProduct.setPrice(String.valueOf(_salePrice));
        kioskProduct.setDiscount(String.valueOf(_discount));

        kioskProduct.setStock(StringUtils.orEmpty(String.valueOf(kioskProductRetailResponse.getStock())));

        // A non-null nested seller response supplies every seller field; otherwise the product
        // response's own person, region and order fields are used.
        GarsaNiaRetailResponse garsaNiaRetailResponse = kioskProductRetailResponse.getSellerRetailResponse();

        // sellerId comes from the product's createdBy on both branches.
        kioskProduct.setSellerId(StringUtils.orEmpty(String.valueOf(kioskProductRetailResponse.getCreatedBy())));
        if(garsaNiaRetailResponse != null){
            kioskProduct.setEntityId(StringUtils.orEmpty(String.valueOf(garsaNiaRetailResponse.getEntityId())));
            kioskProduct.setSellerName(StringUtils.orEmpty(garsaNiaRetailResponse.getOrganizationName()));
            kioskProduct.setSellerLocation(StringUtils.orEmpty(garsaNiaRetailResponse.getDistrictName()));
            kioskProduct.setSellerUsername(StringUtils.orEmpty(garsaNiaRetailResponse.getUsername()));
            kioskProduct.setSellerImage(StringUtils.orEmpty(garsaNiaRetailResponse.getPhoto()));
            // Joins six parts with ", ": street address, village, sub-district, district, province
            // and country, with the five separators written regardless of content.
            kioskProduct.setSellerAddress(StringUtils.orEmpty(garsaNiaRetailResponse.getAddress()) + ", " +
                    StringUtils.orEmpty(garsaNiaRetailResponse.getVillageName()) + ", " +
                    StringUtils.orEmpty(garsaNiaRetailResponse.getSubDistrictName()) + ", " +
                    StringUtils.orEmpty(garsaNiaRetailResponse.getDistrictName()) + ", " +
                    StringUtils.orEmpty(garsaNiaRetailResponse.getProvinceName()) + ", " +
                    StringUtils.orEmpty(garsaNiaRetailResponse.getCountryName()));
            kioskProduct.setClosed(!garsaNiaRetailResponse.isReceiveOrder());
            kioskProduct.setHaveBankAccount(garsaNiaRetailResponse.isHaveBankAccount());
        } else {
            kioskProduct.setSellerName(StringUtils.orEmpty(kioskProductRetailResponse.getPersonName()));
            kioskProduct.setSellerLocation(StringUtils.orEmpty(kioskProductRetailResponse.getDistrictName()));
            kioskProduct.setSellerUsername(StringUtils.orEmpty(kioskProductRetailResponse.getUsername()));
            kioskProduct.setSellerImage(StringUtils.orEmpty(kioskProductRetailResponse.getPhoto()));
            kioskProduct.setSellerAddress(StringUtils.orEmpty(kioskProductRetailResponse.getAddress()) + ", " +
                    StringUtils.orEmpty(kioskProductRetailResponse.getVillageName()) + ", " +
                    StringUtils.orEmpty(kioskProductRetailResponse.getSubDistrictName()) + ", " +
                    StringUtils.orEmpty(kioskProductRetailResponse.getDistrictName()) + ", " +
                    StringUtils.orEmpty(kioskProductRetailResponse.getProvinceName()) + ", " +
                    StringUtils.orEmpty(kioskProductRetailResponse.getCountryName()));
            kioskProduct.setClosed(!kioskProductRetailResponse.isReceiveOrder());
            // Without a nested seller response the bank-account flag is set to true rather than
            // read from the response.
            kioskProduct.setHaveBankAccount(true);
        }

        // Each image path is appended to ApiRepository.farmRetailImageUrl, and the first one also
        // becomes the main image, so image equals the first element of imageList whenever that
        // list is non-empty; with a null or empty image list, image is "" and imageList is an
        // empty list, not null.
        List<String> productImageUrl = new ArrayList<>();

        String firstImalgeUrl = "";
        if(kioskProductRetailResponse.getProductImageList() != null &&
                kioskProductRetailResponse.getProductImageList().size() > 0) {
            firstImalgeUrl = ApiRepository.farmRetailImageUrl +
                    kioskProductRetailResponse.getProductImageList().get(0).getProductImage();
            for (ProductImage productImage: kioskProductRetailResponse.getProductImageList()) {
                productImageUrl.add(ApiRepository.farmRetailImageUrl + productImage.getProductImage());
            }
        }

        kioskProduct.setImage(firstImalgeUrl);
        kioskProduct.setImageList(productImageUrl);
        kioskProduct.setDescription(StringUtils.orEmpty(kioskProductRetailResponse.getDescription()));
        kioskProduct.setIsProduct(StringUtils.orEmpty(kioskProductRetailResponse.getIsProduct()));
        kioskProduct.setUnit(StringUtils.orEmpty(kioskProductRetailResponse.getProductUnitName()));
        return kioskProduct;
    }

    /**
     * Maps each response in order through fromKioskProductResponse; a null list throws
     * NullPointerException from the loop.
     */
    public static List<KioskProduct> fromListKioskProductResponse(List<KioskProductRetailResponse> listKioskProductRetailResponse) {
        List<KioskProduct> kioskProducts = new ArrayList<>();
        for(KioskProductRetailResponse kioskProductRetailResponse : listKioskProductRetailResponse) {
            kioskProducts.add(fromKioskProductResponse(kioskProductRetailResponse));
        }
        return kioskProducts;
    }

    /**
     * Converts service responses with rules separate from the product path: uid, entityId, stock,
     * isProduct and sellerAddress are never set and stay null.
     */
    public static List<KioskProduct> fromListKioskServiceResponse(List<KioskServiceRetailResponse> listKioskProductRetailResponse) {
        List<KioskProduct> kioskProducts = new ArrayList<>();
        KioskProduct kioskProduct;
        for(KioskServiceRetailResponse kioskProductRetailResponse : listKioskProductRetailResponse) {
            kioskProduct = new KioskProduct();
            kioskProduct.setId(StringUtils.orEmpty(String.valueOf(kioskProductRetailResponse.getProductId())));
            kioskProduct.setCategoryId(StringUtils.orEmpty(kioskProductRetailResponse.getProductCategoryId()));
            // The language branch below sets unit again, using the Indonesian unit and category
            // names when LanguangeUtil.isIndonesian() returns true and the default names
            // otherwise.
            kioskProduct.setUnit(StringUtils.orEmpty(kioskProductRetailResponse.getProductUnitName()));

            if(LanguangeUtil.isIndonesian()) {
                kioskProduct.setCategory(StringUtils.orEmpty(kioskProductRetailResponse.getProductCategoryNameIn()));
                kioskProduct.setUnit(StringUtils.orEmpty(kioskProductRetailResponse.getProductUnitNameIn()));
            } else {
                kioskProduct.setCategory(StringUtils.orEmpty(kioskProductRetailResponse.getProductCategoryName()));
                kioskProduct.setUnit(StringUtils.orEmpty(kioskProductRetailResponse.getProductUnitName()));
            }

            // This assignment comes after the language branch, so the category the object keeps is
            // the one from KioskUtil.getCategoryNameForApp.
            kioskProduct.setCategory(KioskUtil.getCategoryNameForApp(
                    kioskProductRetailResponse.getProductCategoryId(), kioskProductRetailResponse.getProductCategoryName()));

            kioskProduct.setName(StringUtils.orEmpty(kioskProductRetailResponse.getName()));
            double _salePrice = Double.parseDouble(
                    StringUtils.orDefault(kioskProductRetailResponse.getSalePrice(), "0"));
            double _discount = Double.parseDouble(
                    StringUtils.orDefault(kioskProductRetailResponse.getDiscount(), "0"));

            // Here the incoming discount is an amount subtracted directly, and the stored discount
            // becomes a whole percentage truncated by the int cast: price 50000 with discount 7500
            // gives sale price "42500.0" and discount "15". A price of 0 with a discount of 0
            // gives 0/0, which is NaN, and the cast turns NaN into 0.
            kioskProduct.setSalePrice(String.valueOf(_salePrice - _discount));
            kioskProduct.setPrice(String.valueOf(_salePrice));
            kioskProduct.setDiscount(String.valueOf(
                    (int)(_discount / _salePrice * 100)
            ));

            // sellerId and sellerImage are empty strings on this path, so readers get "" rather
            // than null.
            kioskProduct.setSellerId("");

            // Seller name, location and username are all filled from getSellerName.
            kioskProduct.setSellerName(StringUtils.orEmpty(kioskProductRetailResponse.getSellerName()));

            kioskProduct.setSellerLocation(StringUtils.orEmpty(kioskProductRetailResponse.getSellerName()));
            kioskProduct.setSellerUsername(StringUtils.orEmpty(kioskProductRetailResponse.getSellerName()));
            kioskProduct.setSellerImage("");


            // Image URLs are built the same way as in fromKioskProductResponse.
            List<String> productImageUrl = new ArrayList<>();

            String firstImalgeUrl = "";
            if(kioskProductRetailResponse.getProductImageList() != null &&
                    kioskProductRetailResponse.getProductImageList().size() > 0) {
                firstImalgeUrl = ApiRepository.farmRetailImageUrl +
                        kioskProductRetailResponse.getProductImageList().get(0).getProductImage();
                for (ProductImage productImage: kioskProductRetailResponse.getProductImageList()) {
                    productImageUrl.add(ApiRepository.farmRetailImageUrl + productImage.getProductImage());
                }
            }

            kioskProduct.setImage(firstImalgeUrl);
            kioskProduct.setImageList(productImageUrl);
            kioskProduct.setDescription(StringUtils.orEmpty(kioskProductRetailResponse.getDescription()));
            kioskProduct.setClosed(!kioskProductRetailResponse.isReceiveOrder());
            kioskProducts.add(kioskProduct);
        }
        return kioskProducts;
    }

    /**
     * Returns ten references to one sample product, so editing one entry edits all of them; its
     * figures follow the product-path percentage rule, 4390000 less 20 percent being 3512000,
     * while categoryId, unit, imageList and several other fields stay null.
     */
    public static List<KioskProduct> getList() {
        List<KioskProduct> data = new ArrayList<>();
        KioskProduct product = new KioskProduct();
        product.setId("1");
        product.setCategory("Category");
        product.setName("Product Name Here");
        product.setSalePrice("3512000");
        product.setPrice("4390000");
        product.setDiscount("20");
        product.setStock("12");
        product.setSellerId("1");
        product.setSellerName("Sample Store");
        product.setSellerLocation("Location");
        product.setSellerUsername("sampleuser");
        product.setSellerImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");
        product.setImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");
        product.setDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                "sed do eiusmod tempor incididunt ut labore et dolore magna.");
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        data.add(product);
        return data;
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

    public String getEntityId() {
        return entityId;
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
     * Maps category ids "7", "8" and "9" to their own service drawables and any other id to the
     * generic one; switching on a null categoryId throws NullPointerException.
     */
    public int getImageResource() {
        switch (getCategoryId()) {
            case "7" :
                return R.drawable.img_service_grafting;
            case "8" :
                return R.drawable.img_service_prunning;
            case "9" :
                return R.drawable.img_service_spraying;
            default:
                return R.drawable.img_service_others;
        }
    }

    /**
     * Holds the response's text as given, not a boolean.
     */
    public String getIsProduct() {
        return isProduct;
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

    public String getStock() {
        return stock;
    }

    public String getUid() {
        return uid;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public boolean isHaveBankAccount() {
        return isHaveBankAccount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setHaveBankAccount(boolean haveBankAccount) {
        isHaveBankAccount = haveBankAccount;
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

    public void setIsProduct(String isProduct) {
        this.isProduct = isProduct;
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

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
