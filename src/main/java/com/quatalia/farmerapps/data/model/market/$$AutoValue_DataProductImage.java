/*
 * Wraps one list of ProductImage values in a final field: the constructor stores the list
 * reference it receives, the accessor returns that same reference, and equals, hashCode and
 * toString depend on the list alone. The nested Builder records the list and passes it to
 * AutoValue_DataProductImage in build().
 */
package com.quatalia.farmerapps.data.model.market;

import java.util.List;

abstract class $$AutoValue_DataProductImage extends DataProductImage {

    private final List<ProductImage> product_image;

    $$AutoValue_DataProductImage(List<ProductImage> product_image) {
        this.product_image = product_image;
    }

    @Override
    public List<ProductImage> product_image() {
        return product_image;
    }

    @Override
    public String toString() {
        return "DataProductImage{" +
                "product_image=" + product_image +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DataProductImage) {
            DataProductImage that = (DataProductImage) o;
            return (this.product_image == null) ? (that.product_image() == null) : this.product_image.equals(that.product_image());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With a null list h stays 1 × 1000003 = 1000003, since XOR with 0 changes nothing;
        // otherwise the list's own hash is mixed in.
        h ^= (product_image == null) ? 0 : this.product_image.hashCode();
        return h;
    }

    static class Builder extends DataProductImage.Builder {
        private List<ProductImage> product_image;
        Builder() {
        }
        @Override
        public DataProductImage.Builder product_image(List<ProductImage> product_image) {
            this.product_image = product_image;
            return this;
        }
        @Override
        public DataProductImage build() {
            // Nothing is checked here, so a builder whose setter was never called yields an
            // instance holding a null list.
            return new AutoValue_DataProductImage(product_image);
        }
    }

}
