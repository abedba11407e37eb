package com.quatalia.farmerapps.data.model.payment;

import androidx.annotation.DrawableRes;

/**
 * One payment method a picker offers (a loan's virtual accounts): its id, its name and the logo
 * shown beside it. It travels to the picker sheet as JSON (Gson).
 */
public class PaymentMethod {
    private String id;
    private String name;
    @DrawableRes
    private int resourceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(@DrawableRes int resourceId) {
        this.resourceId = resourceId;
    }
}
