/*
 * Describes a bank choice by id, name and an existence flag, mapped to the JSON keys BankID,
 * BankName and IsExist. getList builds a fixed list of two entries. toString returns the name, so
 * anything that shows the object as text shows the bank name.
 */
package com.quatalia.farmerapps.data.model.bankaccount;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Bank {

    @SerializedName("BankID")
    private String id;
    /**
     * getList never sets this, so both of its entries report false.
     */
    @SerializedName("IsExist")
    private boolean isExist;
    @SerializedName("BankName")
    private String name;

    public static List<Bank> getList() {
        List<Bank> listModel = new ArrayList<>();
        Bank item = new Bank();
        item.setId("1");
        // Both built-in names start with a space, so comparing them with trimmed text will not
        // match.
        item.setName(" BRI");
        listModel.add(item);

        item = new Bank();
        item.setId("2");
        item.setName(" BCA");
        listModel.add(item);

        return listModel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }
}
