package com.quatalia.farmerapps.data.model.base;

import com.quatalia.farmerapps.data.model.transactionnew.CodeValue;

/**
 * A code with its display value, as the central API's option lists (commodities, gender, family
 * status, ownership, ...) send them. It is a CodeValue: same JSON keys "Code" and "Value", same
 * getters.
 */
public class CodeValueLabel extends CodeValue {

    public CodeValueLabel(String code, String value) {
        super(code, value);
    }

    /** The pickers label each row with toString: the value. */
    @Override
    public String toString() {
        return getValue() == null ? "" : getValue();
    }
}
