/*
 * Gson model for one payment instruction: a Name and its Content text, read through getters only.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import com.google.gson.annotations.SerializedName;

public class KpPaymentInstructionItem {
    @SerializedName("Name")
    private String name;

    @SerializedName("Content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
