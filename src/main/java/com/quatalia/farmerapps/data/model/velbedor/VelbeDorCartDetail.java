/*
 * Represents one cart line: a VelbeDorProduct plus a checked flag and an integer quantity, whose
 * product with the price gives the line's subtotal. Static factories map the two product response
 * types into lines, and fromPremiumProductResponse maps a whole response into unchecked lines at
 * quantity zero.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorBaseResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorCartDetail extends VelbeDorProduct {
    private boolean checked;
    private int qty;

    public static List<VelbeDorCartDetail> fromPremiumProductResponse(VelbeDorBaseResponse<VelbeDorProductDetailResponse> response) {
        List<VelbeDorCartDetail> list = new ArrayList<>();
        for (VelbeDorProductDetailResponse itemResponse : response.getData()) {
            VelbeDorCartDetail item = VelbeDorCartDetail.fromResponse(itemResponse);
            item.setChecked(false);
            list.add(item);
        }
        return list;
    }

    /**
     * Quantity and price arrive as text passed through StringUtils.orDefault with "0" as the
     * fallback; Integer.parseInt rejects a decimal such as "2.0" with NumberFormatException.
     * Category name is not set here.
     */
    public static VelbeDorCartDetail fromRecomendationResponse(VelbeDorProductRecomendationDetailResponse response) {
        VelbeDorCartDetail data = new VelbeDorCartDetail();
        data.setId(response.getProductId());
        data.setQty(Integer.parseInt(StringUtils.orDefault(response.getQuantity(), "0")));
        data.setName(response.getPremiumName());
        data.setPrice(Double.parseDouble(StringUtils.orDefault(response.getSalePrice(), "0")));
        data.setDescription(response.getProductDescription());
        data.setImage(response.getProductImage());
        return data;
    }

    /**
     * Starts the line at qty 0, so its subtotal stays 0 until a quantity is set; the id comes from
     * PremiumProductId.
     */
    public static VelbeDorCartDetail fromResponse(VelbeDorProductDetailResponse response) {
        VelbeDorCartDetail data = new VelbeDorCartDetail();
        data.setId(response.getPremiumProductId());
        data.setQty(0);
        data.setName(response.getPremiumName());
        data.setPrice(Double.parseDouble(StringUtils.orDefault(response.getSalePrice(), "0")));
        data.setDescription(response.getProductDescription());
        data.setImage(response.getProductImage());
        return data;
    }

    public int getQty() {
        return qty;
    }

    /**
     * Price times quantity as a double: price 12500.0 with qty 3 gives 37500.0.
     */
    public double getSubTotal() {
        return getPrice() * getQty();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
