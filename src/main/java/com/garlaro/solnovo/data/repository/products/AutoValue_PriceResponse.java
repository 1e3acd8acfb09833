/*
 * Immutable value describing the prices for one product. It holds an int id, a required Prices
 * object, and optional packets, promo code, active and legacy flags and an editor list. The nested
 * Builder rejects a null prices at once, and its build() refuses to construct without an id or
 * prices. The private constructor stores values as given without checks, so the Builder is the
 * path that enforces the required fields. equals and hashCode walk the same seven fields in the
 * same order.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.domain.model.PromoCode;
import com.garlaro.solnovo.domain.model.prices.Prices;

import java.util.List;

final class AutoValue_PriceResponse extends PriceResponse {

    private final int id;
    private final Prices prices;
    /**
     * The list reference is kept exactly as passed in. Later changes the caller makes to that list
     * show through packets().
     */
    private final List<ProductPacket> packets;
    private final PromoCode promoCode;
    private final Boolean active;
    private final Boolean legacy;
    private final List<String> editor;

    private AutoValue_PriceResponse(
            int id,
            Prices prices,
            List<ProductPacket> packets,
            PromoCode promoCode,
            Boolean active,
            Boolean legacy,
            List<String> editor) {
        this.id = id;
        this.prices = prices;
        this.packets = packets;
        this.promoCode = promoCode;
        this.active = active;
        this.legacy = legacy;
        this.editor = editor;
    }

    @JsonProperty(value = "id")
    @Override
    public int id() {
        return id;
    }

    @JsonProperty(value = "prices")
    @Override
    public Prices prices() {
        return prices;
    }

    @JsonProperty(value = "packets")
    @Override
    public List<ProductPacket> packets() {
        return packets;
    }

    /**
     * Jackson uses the key promo_code for this accessor.
     */
    @JsonProperty(value = "promo_code")
    @Override
    public PromoCode promoCode() {
        return promoCode;
    }

    @JsonProperty(value = "active")
    @Override
    public Boolean active() {
        return active;
    }

    @JsonProperty(value = "legacy")
    @Override
    public Boolean legacy() {
        return legacy;
    }

    @JsonProperty(value = "editor")
    @Override
    public List<String> editor() {
        return editor;
    }

    @Override
    public String toString() {
        return "PriceResponse{"
                + "id=" + id + ", "
                + "prices=" + prices + ", "
                + "packets=" + packets + ", "
                + "promoCode=" + promoCode + ", "
                + "active=" + active + ", "
                + "legacy=" + legacy + ", "
                + "editor=" + editor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PriceResponse) {
            PriceResponse that = (PriceResponse) o;
            // id is compared with == because it is a primitive. prices is compared directly, and
            // the remaining fields match when both sides are null or equal. Lists compare element
            // by element in order, so the same packets in a different order make two responses
            // unequal.
            return this.id == that.id()
                    && this.prices.equals(that.prices())
                    && (this.packets == null ? that.packets() == null : this.packets.equals(that.packets()))
                    && (this.promoCode == null ? that.promoCode() == null : this.promoCode.equals(that.promoCode()))
                    && (this.active == null ? that.active() == null : this.active.equals(that.active()))
                    && (this.legacy == null ? that.legacy() == null : this.legacy.equals(that.legacy()))
                    && (this.editor == null ? that.editor() == null : this.editor.equals(that.editor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // An int's hash is its own value, so the id is XORed in directly. For example, with id 7
        // the running value is 1000003 ^ 7 = 1000004 before prices is folded in.
        h ^= this.id;
        h *= 1000003;
        h ^= this.prices.hashCode();
        h *= 1000003;
        h ^= (packets == null) ? 0 : this.packets.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : this.promoCode.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : this.active.hashCode();
        h *= 1000003;
        h ^= (legacy == null) ? 0 : this.legacy.hashCode();
        h *= 1000003;
        h ^= (editor == null) ? 0 : this.editor.hashCode();
        return h;
    }

    static final class Builder extends PriceResponse.Builder {
        /**
         * Boxed so that build() can tell an id that was never set (null) from an id of 0.
         */
        private Integer id;
        private Prices prices;
        private List<ProductPacket> packets;
        private PromoCode promoCode;
        private Boolean active;
        private Boolean legacy;
        private List<String> editor;

        Builder() {
        }

        /**
         * Takes a primitive, so once this setter is called the id can no longer be null.
         */
        @Override
        public PriceResponse.Builder id(int id) {
            this.id = id;
            return this;
        }

        /**
         * prices is required, so a null value is rejected here immediately.
         */
        @Override
        public PriceResponse.Builder prices(Prices prices) {
            if (prices == null) {
                throw new NullPointerException("Null prices");
            }
            this.prices = prices;
            return this;
        }

        /**
         * Optional setters store null as well, which clears a previous value.
         */
        @Override
        public PriceResponse.Builder packets(List<ProductPacket> packets) {
            this.packets = packets;
            return this;
        }

        @Override
        public PriceResponse.Builder promoCode(PromoCode promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        @Override
        public PriceResponse.Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        public PriceResponse.Builder legacy(Boolean legacy) {
            this.legacy = legacy;
            return this;
        }

        @Override
        public PriceResponse.Builder editor(List<String> editor) {
            this.editor = editor;
            return this;
        }

        @Override
        public PriceResponse build() {
            // Each absent required name is listed in order. A builder with nothing set throws
            // "Missing required properties: id prices".
            if (this.id == null
                    || this.prices == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.prices == null) {
                    missing.append(" prices");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed id is unboxed here, and the check above ensures it is not null.
            return new AutoValue_PriceResponse(
                    this.id,
                    this.prices,
                    this.packets,
                    this.promoCode,
                    this.active,
                    this.legacy,
                    this.editor);
        }
    }

}
