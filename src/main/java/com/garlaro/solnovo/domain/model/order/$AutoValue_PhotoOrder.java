/*
 * Describes one photo line of an order: a required id, order and count, plus an optional list of
 * Operation steps, held as an immutable value whose Jackson names match the Java names. The nested
 * Builder stages each field, and its setters for required fields throw on null at once. build()
 * reports any required field that was never set, then passes all four to the constructor, which
 * repeats the null checks. equals and hashCode combine all four fields and treat a null operations
 * list as distinct from an empty one.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("PMD")
abstract class $AutoValue_PhotoOrder extends PhotoOrder {

    private final String id;
    private final Integer order;
    private final Integer count;
    private final List<Operation> operations;

    $AutoValue_PhotoOrder(
            String id,
            Integer order,
            Integer count,
            List<Operation> operations) {
        // id, order and count are checked in declaration order. If several are null, the exception
        // names the first one: id before order, and order before count.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (order == null) {
            throw new NullPointerException("Null order");
        }
        this.order = order;
        if (count == null) {
            throw new NullPointerException("Null count");
        }
        this.count = count;
        // operations may be null, and it is stored here as given. Null means there is no list,
        // which is different from an empty list.
        this.operations = operations;
    }

    @Override
    @JsonProperty(value = "id")
    public String id() {
        return id;
    }

    @Override
    @JsonProperty(value = "order")
    public Integer order() {
        return order;
    }

    @Override
    @JsonProperty(value = "count")
    public Integer count() {
        return count;
    }

    @Override
    @JsonProperty(value = "operations")
    public List<Operation> operations() {
        return operations;
    }

    @Override
    public String toString() {
        return "PhotoOrder{"
                + "id=" + id + ", "
                + "order=" + order + ", "
                + "count=" + count + ", "
                + "operations=" + operations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhotoOrder) {
            PhotoOrder that = (PhotoOrder) o;
            // The three required fields are compared with equals directly. operations uses
            // List.equals, which matches lists of equal Operation elements in the same order, so
            // reordering the steps gives an unequal PhotoOrder.
            return (this.id.equals(that.id()))
                    && (this.order.equals(that.order()))
                    && (this.count.equals(that.count()))
                    && ((this.operations == null) ? (that.operations() == null) : this.operations.equals(that.operations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        h ^= count.hashCode();
        h *= 1000003;
        // A null list contributes 0, while an empty list contributes its List hash of 1, so null
        // and empty also hash differently.
        h ^= (operations == null) ? 0 : this.operations.hashCode();
        return h;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    static class Builder extends PhotoOrder.Builder {
        private String id;
        private Integer order;
        private Integer count;
        private List<Operation> operations;
        Builder() {
        }
        @Override
        public PhotoOrder.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public PhotoOrder.Builder order(Integer order) {
            if (order == null) {
                throw new NullPointerException("Null order");
            }
            this.order = order;
            return this;
        }
        @Override
        public PhotoOrder.Builder count(Integer count) {
            if (count == null) {
                throw new NullPointerException("Null count");
            }
            this.count = count;
            return this;
        }
        @Override
        public PhotoOrder.Builder operations(List<Operation> operations) {
            this.operations = operations;
            return this;
        }
        @Override
        public PhotoOrder build() {
            // For example, a Builder given only id fails with "Missing required properties: order
            // count". operations is never reported, because it may be absent.
            if (this.id == null
                    || this.order == null
                    || this.count == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.order == null) {
                    missing.append(" order");
                }
                if (this.count == null) {
                    missing.append(" count");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PhotoOrder(
                    this.id,
                    this.order,
                    this.count,
                    this.operations);
        }
    }

}
