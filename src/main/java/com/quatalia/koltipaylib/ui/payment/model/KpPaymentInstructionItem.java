package com.quatalia.koltipaylib.ui.payment.model;

import serialization.Column;

/**
 * One payment instruction, a name with its content text.
 */
public class KpPaymentInstructionItem {
    @Column("Name")
    private String name;

    @Column("Content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
