package com.quatalia.farmerapps.data.model.remote;

import java.util.List;

/**
 * The payload of a farm-retail list answer: its items under "list". Callers read the field
 * directly and check it for null.
 */
public class CommonListData<T> {
    public List<T> list;
}
