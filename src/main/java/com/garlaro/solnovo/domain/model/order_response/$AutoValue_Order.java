/*
 * Immutable order record with an id, a number, an amount to pay, a realization date and a Payment,
 * mapped to JSON names on the accessors. All five values are required: the constructor and every
 * builder setter throw NullPointerException on null. build() either creates AutoValue_Order or
 * throws IllegalStateException naming each unset value. equals and hashCode use the same five
 * fields, so orders that are equal by value also hash alike.
 */
package com.garlaro.solnovo.domain.model.order_response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_Order extends Order {

    private final Integer id;
    private final String number;
    private final BigDecimal priceToPay;
    /**
     * The date is kept as an unparsed String, so equals compares its exact text and no date format
     * is checked here.
     */
    private final String realizationDate;
    private final Payment payment;

    $AutoValue_Order(Integer id, String number, BigDecimal priceToPay, String realizationDate, Payment payment) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (number == null) {
            throw new NullPointerException("Null number");
        }
        this.number = number;
        // priceToPay is a BigDecimal, and this matters for equals below: BigDecimal.equals also
        // compares scale, so 10.0 and 10.00 are different amounts.
        if (priceToPay == null) {
            throw new NullPointerException("Null priceToPay");
        }
        this.priceToPay = priceToPay;
        if (realizationDate == null) {
            throw new NullPointerException("Null realizationDate");
        }
        this.realizationDate = realizationDate;
        if (payment == null) {
            throw new NullPointerException("Null payment");
        }
        this.payment = payment;
    }

    @Override
    @JsonProperty("id")
    public Integer id() {
        return id;
    }

    @Override
    @JsonProperty("number")
    public String number() {
        return number;
    }

    @Override
    @JsonProperty("price_to_pay")
    public BigDecimal priceToPay() {
        return priceToPay;
    }

    /**
     * The JSON key comes from this annotation and is spelled realisation_date; renaming the
     * accessor to realizationDate or anything else leaves the key unchanged.
     */
    @Override
    @JsonProperty("realisation_date")
    public String realizationDate() {
        return realizationDate;
    }

    @Override
    @JsonProperty("payment")
    public Payment payment() {
        return payment;
    }

    @Override
    public String toString() {
        return "Order{id=" + id + ", number=" + number + ", priceToPay=" + priceToPay + ", realizationDate="
                + realizationDate + ", payment=" + payment + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other order's accessors, and the nested payment is compared by its
        // own equals, so payments must match by value.
        if (o instanceof Order) {
            Order order = (Order) o;
            return id.equals(order.id())
                    && number.equals(order.number())
                    && priceToPay.equals(order.priceToPay())
                    && realizationDate.equals(order.realizationDate())
                    && payment.equals(order.payment());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines id, number, priceToPay, realizationDate and payment in that order; amounts that
        // differ only in scale, such as 10.0 and 10.00, usually hash differently too.
        return ((((id.hashCode() ^ 0xf4243) * 1000003 ^ number.hashCode()) * 1000003 ^ priceToPay.hashCode()) * 1000003
                ^ realizationDate.hashCode()) * 1000003 ^ payment.hashCode();
    }

    static class Builder extends Order.Builder {

        private Integer id;
        private String number;
        private Payment payment;
        private BigDecimal priceToPay;
        private String realizationDate;

        @Override
        public Order.Builder id(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Order.Builder number(String number) {
            if (number == null) {
                throw new NullPointerException("Null number");
            }
            this.number = number;
            return this;
        }

        @Override
        public Order.Builder priceToPay(BigDecimal priceToPay) {
            if (priceToPay == null) {
                throw new NullPointerException("Null priceToPay");
            }
            this.priceToPay = priceToPay;
            return this;
        }

        @Override
        public Order.Builder realizationDate(String realizationDate) {
            if (realizationDate == null) {
                throw new NullPointerException("Null realizationDate");
            }
            this.realizationDate = realizationDate;
            return this;
        }

        @Override
        public Order.Builder payment(Payment payment) {
            if (payment == null) {
                throw new NullPointerException("Null payment");
            }
            this.payment = payment;
            return this;
        }

        @Override
        public Order build() {
            // The setters already reject null, so a null field here only means its setter was
            // never called.
            if (id != null && number != null && priceToPay != null && realizationDate != null && payment != null) {
                return new AutoValue_Order(id, number, priceToPay, realizationDate, payment);
            }
            // Unset fields are listed in declaration order; with only id and number set, the
            // message is "Missing required properties: priceToPay realizationDate payment".
            StringBuilder missing = new StringBuilder();
            if (id == null) {
                missing.append(" id");
            }
            if (number == null) {
                missing.append(" number");
            }
            if (priceToPay == null) {
                missing.append(" priceToPay");
            }
            if (realizationDate == null) {
                missing.append(" realizationDate");
            }
            if (payment == null) {
                missing.append(" payment");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
