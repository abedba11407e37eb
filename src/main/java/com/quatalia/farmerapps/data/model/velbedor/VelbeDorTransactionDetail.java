/*
 * Represents one transaction line as a product with a quantity, whose subtotal is price times
 * quantity. It converts to the stored detail entity and from a recommendation detail, where
 * quantity and price arrive as text and are parsed with "0" as the fallback given to
 * StringUtils.orDefault. VelbeDorTransaction sums these subtotals for its total.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.util.StringUtils;

public class VelbeDorTransactionDetail extends VelbeDorProduct {
    private int qty;

    /**
     * Copies the product fields and quantity; nothing here records which transaction the line
     * belongs to.
     */
    public static VelbeDorTransactionDetailEntity toEntity(VelbeDorTransactionDetail data) {
        VelbeDorTransactionDetailEntity velbeDorTransactionDetailEntity = new VelbeDorTransactionDetailEntity();
        velbeDorTransactionDetailEntity.setId(data.getId());
        velbeDorTransactionDetailEntity.setCategoryName(data.getCategoryName());
        velbeDorTransactionDetailEntity.setImage(data.getImage());
        velbeDorTransactionDetailEntity.setDescription(data.getDescription());
        velbeDorTransactionDetailEntity.setPrice(data.getPrice());
        velbeDorTransactionDetailEntity.setName(data.getName());
        velbeDorTransactionDetailEntity.setQty(data.getQty());
        return velbeDorTransactionDetailEntity;
    }

    /**
     * A quantity such as "2.5" or any non-numeric text makes parseInt or parseDouble throw
     * NumberFormatException; the category name is not set on this path.
     */
    public static VelbeDorTransactionDetail fromRecomendationResponse(VelbeDorProductRecomendationDetailResponse data) {
        VelbeDorTransactionDetail velbeDorTransactionDetail = new VelbeDorTransactionDetail();
        velbeDorTransactionDetail.setId(data.getProductId());
        velbeDorTransactionDetail.setQty(Integer.parseInt(StringUtils.orDefault(data.getQuantity(), "0")));
        velbeDorTransactionDetail.setName(data.getPremiumName());
        velbeDorTransactionDetail.setPrice(Double.parseDouble(StringUtils.orDefault(data.getSalePrice(), "0")));
        velbeDorTransactionDetail.setDescription(data.getProductDescription());
        velbeDorTransactionDetail.setImage(data.getProductImage());
        velbeDorTransactionDetail.setQty(Integer.parseInt(StringUtils.orDefault(data.getQuantity(), "0")));
        return velbeDorTransactionDetail;
    }

    public int getQty() {
        return qty;
    }

    /**
     * Multiplies price by quantity, e.g. 12.5 x 4 = 50.0; a zero or negative quantity gives a zero
     * or negative subtotal.
     */
    public double getSubTotal() {
        return getPrice() * getQty();
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
