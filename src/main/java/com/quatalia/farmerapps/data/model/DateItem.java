/*
 * List entry that carries one date string, set after construction, and reports type 0 through
 * getType.
 */
package com.quatalia.farmerapps.data.model;

public class DateItem extends ListItem {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return 0;
    }
}
