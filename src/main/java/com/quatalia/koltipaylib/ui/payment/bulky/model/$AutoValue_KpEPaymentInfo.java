package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.annotations.SerializedName;

/**
 * Value holder for one label/value entry plus three more text fields. All five are set once in the
 * constructor and may be null.
 */
abstract class $AutoValue_KpEPaymentInfo extends KpEPaymentInfo {

    private final String Label;
    private final String Value;
    private final String uidParent;
    private final String uidBulky;
    private final String isPaymentBulky;

    /**
     * Arguments are stored as given, in this order. All five are String, so a caller that passes
     * them out of order still compiles and puts values in the wrong fields.
     */
    $AutoValue_KpEPaymentInfo(
            String Label,
            String Value,
            String uidParent,
            String uidBulky,
            String isPaymentBulky
    ) {
        this.Label = Label;
        this.Value = Value;
        this.uidParent = uidParent;
        this.uidBulky = uidBulky;
        this.isPaymentBulky = isPaymentBulky;
    }

    @Override
    public String getOrder() {
        return this.isPaymentBulky;
    }

    @Override
    public String getUidParent() {
        return this.uidParent;
    }

    @Override
    public String getName() {
        return this.uidBulky;
    }

    @SerializedName("Label")
    @Override
    public String getLabel() {
        return this.Label;
    }

    @SerializedName("Value")
    @Override
    public String getValue() {
        return this.Value;
    }

    @Override
    public String toString() {
        return "KpEPaymentInfo{"
                + "Label=" + Label + ", "
                + "Value=" + Value + ", "
                + "uidParent=" + uidParent + ", "
                + "uidBulky=" + uidBulky + ", "
                + "isPaymentBulky=" + isPaymentBulky
                + "}";
    }

    /**
     * Each field here is compared with the getter that returns that same field in this class, so
     * two instances of this class compare field by field. A null matches only a null, and a null
     * argument is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof KpEPaymentInfo) {
            KpEPaymentInfo that = (KpEPaymentInfo) o;
            return ((this.Label == null) ? (that.getLabel() == null) : this.Label.equals(that.getLabel()))
                    && ((this.Value == null) ? (that.getValue() == null) : this.Value.equals(that.getValue()))
                    && ((this.uidParent == null) ? (that.getUidParent() == null) : this.uidParent.equals(that.getUidParent()))
                    && ((this.uidBulky == null) ? (that.getName() == null) : this.uidBulky.equals(that.getName()))
                    && ((this.isPaymentBulky == null) ? (that.getOrder() == null) : this.isPaymentBulky.equals(that.getOrder()));
        }
        return false;
    }

    /**
     * Covers the same five fields as equals(), in the same order. Before each field's hash is
     * XORed in, the running value is multiplied by 1000003, and null counts as 0.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (Label == null) ? 0 : this.Label.hashCode();
        h$ *= 1000003;
        h$ ^= (Value == null) ? 0 : this.Value.hashCode();
        h$ *= 1000003;
        h$ ^= (uidParent == null) ? 0 : this.uidParent.hashCode();
        h$ *= 1000003;
        h$ ^= (uidBulky == null) ? 0 : this.uidBulky.hashCode();
        h$ *= 1000003;
        h$ ^= (isPaymentBulky == null) ? 0 : this.isPaymentBulky.hashCode();
        return h$;
    }

    /**
     * Setters return this builder for chaining. Fields that are not set stay null in the built
     * entry.
     */
    static final class Builder extends KpEPaymentInfo.Builder {
        private String Label;
        private String Value;
        private String uidParent;
        private String uidBulky;
        private String isPaymentBulky;

        @Override
        public KpEPaymentInfo.Builder setLabel(String Label) {
            this.Label = Label;
            return this;
        }

        @Override
        public KpEPaymentInfo.Builder setUidParent(String uidParent) {
            this.uidParent = uidParent;
            return this;
        }

        @Override
        public KpEPaymentInfo.Builder setValue(String Value) {
            this.Value = Value;
            return this;
        }

        @Override
        public KpEPaymentInfo build() {
            return new AutoValue_KpEPaymentInfo(Label, Value, uidParent, uidBulky, isPaymentBulky);
        }


    }

}
