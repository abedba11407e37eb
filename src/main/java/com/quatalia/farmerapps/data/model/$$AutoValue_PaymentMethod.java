/*
 * Six properties sit in final fields, the overridden accessors return them, and equals and
 * hashCode are derived from them. id, createdAt and updatedAt are boxed as Integer and Long, so
 * each may be null like the three Strings, and a Builder field that is never set reaches build as
 * null.
 */
package com.quatalia.farmerapps.data.model;

/**
 * The value class behind PaymentMethod: its properties, equality, and the Builder that makes the
 * concrete AutoValue_PaymentMethod.
 */
abstract class $$AutoValue_PaymentMethod extends PaymentMethod {
    private final Integer id;
    private final String methodName;
    private final String methodNameIn;
    private final Long createdAt;
    private final Long updatedAt;
    private final String storedBy;

    $$AutoValue_PaymentMethod(Integer id, String methodName, String methodNameIn, Long createdAt, Long updatedAt, String storedBy) {
        this.id = id;
        this.methodName = methodName;
        this.methodNameIn = methodNameIn;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.storedBy = storedBy;
    }

    @Override
    public Integer id() {
        return id;
    }

    @Override
    public String methodName() {
        return methodName;
    }

    @Override
    public String methodNameIn() {
        return methodNameIn;
    }

    @Override
    public Long createdAt() {
        return createdAt;
    }

    @Override
    public Long updatedAt() {
        return updatedAt;
    }

    @Override
    public String storedBy() {
        return storedBy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PaymentMethod with the same six values compares equal, whatever its class.
        if (!(o instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod that = (PaymentMethod) o;
        // Objects.equals compares boxed values with equals, not identity. Two separate Integer
        // objects holding id 1000 match here, even though == between them can be false.
        return java.util.Objects.equals(this.id, that.id())
                && java.util.Objects.equals(this.methodName, that.methodName())
                && java.util.Objects.equals(this.methodNameIn, that.methodNameIn())
                && java.util.Objects.equals(this.createdAt, that.createdAt())
                && java.util.Objects.equals(this.updatedAt, that.updatedAt())
                && java.util.Objects.equals(this.storedBy, that.storedBy());
    }

    @Override
    public int hashCode() {
        // The same six values, in the order equals uses, feed Objects.hash with null hashing as 0,
        // so equal objects keep equal hash codes.
        return java.util.Objects.hash(id, methodName, methodNameIn, createdAt, updatedAt, storedBy);
    }

    /**
     * The setters carry the property names without a set prefix. Each one assigns, returns this
     * for chaining, and a repeated call keeps the last value.
     */
    static class Builder extends PaymentMethod.Builder {
        private Integer id;
        private String methodName;
        private String methodNameIn;
        private Long createdAt;
        private Long updatedAt;
        private String storedBy;

        @Override
        public PaymentMethod.Builder id(Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public PaymentMethod.Builder methodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        @Override
        public PaymentMethod.Builder methodNameIn(String methodNameIn) {
            this.methodNameIn = methodNameIn;
            return this;
        }

        @Override
        public PaymentMethod.Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public PaymentMethod.Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public PaymentMethod.Builder storedBy(String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public PaymentMethod build() {
            // methodName, methodNameIn and storedBy are all Strings, and createdAt and updatedAt
            // are both Longs. Swapping arguments within either group still compiles, so this order
            // must match the constructor's exactly.
            return new AutoValue_PaymentMethod(this.id, this.methodName, this.methodNameIn, this.createdAt, this.updatedAt, this.storedBy);
        }
    }
}
