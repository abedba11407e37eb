package com.quatalia.farmerapps.data.model.transactionnew;

/**
 * The trader of a sales record, as its contact sheet shows it: id, name, phone number and picture.
 * It travels to the sheet as JSON (Gson).
 */
public class TransactionNewSalesTrader {
    private String id;
    private String name;
    private String phoneNo;
    private String image;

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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
