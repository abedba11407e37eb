/*
 * Base for list rows, each reporting its kind through getType using TYPE_HEADER or TYPE_DATA.
 */
package com.quatalia.farmerapps.data.model;

public abstract class ListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DATA = 1;

    abstract public int getType();


}
