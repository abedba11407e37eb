/*
 * Extends Filter with a count kept as a string; the two-argument constructor sets the count to
 * "0", while the no-argument constructor leaves it null.
 */
package com.quatalia.farmerapps.data.model.filter;

public class FilterCount extends Filter {
    private String count;

    public FilterCount() {
    }

    public FilterCount(String id, String name, String count) {
        super(id, name);
        this.count = count;
    }

    public FilterCount(String id, String name) {
        super(id, name);
        this.count = "0";
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
