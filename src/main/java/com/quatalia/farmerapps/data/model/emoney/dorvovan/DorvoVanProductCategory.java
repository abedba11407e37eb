/*
 * A category comes either from Gson, which reads the annotated keys, or from the three-argument
 * constructor.
 */
package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product category of a DorvoVan store, with the number of its products as text.
 */
public class DorvoVanProductCategory implements Serializable {
    /**
     * The id has no getter or setter, so after Gson or the constructor sets it, this class never
     * reads or changes it.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * The count stays as text and is not parsed here.
     */
    @SerializedName("count")
    private String count;

    public DorvoVanProductCategory() {
    }

    public DorvoVanProductCategory(String id, String name, String count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
