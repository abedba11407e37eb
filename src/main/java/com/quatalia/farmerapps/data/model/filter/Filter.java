package com.quatalia.farmerapps.data.model.filter;

/**
 * One chip of a filter row (product categories, order statuses): the id the list is filtered by
 * and the name the chip shows.
 */
public class Filter {
    private String id;
    private String name;

    public Filter() {
    }

    public Filter(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
