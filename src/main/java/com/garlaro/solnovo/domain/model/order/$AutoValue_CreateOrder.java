/*
 * Represents a whole order request: the product lines, shipping, payment, and optional invoice
 * data, album id and system info, each bound to a Jackson key. Products, shipping and payment must
 * be non-null, and this is enforced in three places: the constructor, the Builder setters, and
 * build(), which lists all missing ones. toBuilder() copies an existing order's six values into a
 * fresh Builder, so a changed copy can be built while the original stays as it is.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

abstract class $AutoValue_CreateOrder extends CreateOrder {

  private final List<ProductOrder> products;
  private final Shipping shipping;
  private final InvoiceData invoice;
  private final String albumId;
  private final Payment payment;
  private final InfoSystem system;

  $AutoValue_CreateOrder(
      List<ProductOrder> products,
      Shipping shipping,
      @Nullable InvoiceData invoice,
      @Nullable String albumId,
      Payment payment,
      @Nullable InfoSystem system) {
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    // The products list is kept by reference and is not checked for emptiness, so an empty list
    // passes.
    this.products = products;
    if (shipping == null) {
      throw new NullPointerException("Null shipping");
    }
    this.shipping = shipping;
    this.invoice = invoice;
    this.albumId = albumId;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
    this.system = system;
  }

  @JsonProperty("products")
  @Override
  public List<ProductOrder> products() {
    return products;
  }

  @JsonProperty("shipping")
  @Override
  public Shipping shipping() {
    return shipping;
  }

  @JsonProperty("invoice")
  @Nullable
  @Override
  public InvoiceData invoice() {
    return invoice;
  }

  @JsonProperty("album_id")
  @Nullable
  @Override
  public String albumId() {
    return albumId;
  }

  @JsonProperty("payment")
  @Override
  public Payment payment() {
    return payment;
  }

  @JsonProperty("system")
  @Nullable
  @Override
  public InfoSystem system() {
    return system;
  }

  @Override
  public String toString() {
    return "CreateOrder{"
        + "products=" + products + ", "
        + "shipping=" + shipping + ", "
        + "invoice=" + invoice + ", "
        + "albumId=" + albumId + ", "
        + "payment=" + payment + ", "
        + "system=" + system
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateOrder) {
      CreateOrder that = (CreateOrder) o;
      // Required fields are compared directly because they cannot be null, and optional fields use
      // null-safe comparison; equality of the products list depends on the list's own equals.
      return (this.products.equals(that.products()))
           && (this.shipping.equals(that.shipping()))
           && ((this.invoice == null) ? (that.invoice() == null) : this.invoice.equals(that.invoice()))
           && ((this.albumId == null) ? (that.albumId() == null) : this.albumId.equals(that.albumId()))
           && (this.payment.equals(that.payment()))
           && ((this.system == null) ? (that.system() == null) : this.system.equals(that.system()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= this.shipping.hashCode();
    h *= 1000003;
    h ^= (invoice == null) ? 0 : this.invoice.hashCode();
    h *= 1000003;
    h ^= (albumId == null) ? 0 : this.albumId.hashCode();
    h *= 1000003;
    h ^= this.payment.hashCode();
    h *= 1000003;
    h ^= (system == null) ? 0 : this.system.hashCode();
    return h;
  }

  /**
   * Because the source was already built, its required fields are set, so calling build() on an
   * unchanged copy always succeeds.
   */
  @Override
  public CreateOrder.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends CreateOrder.Builder {
    private List<ProductOrder> products;
    private Shipping shipping;
    private InvoiceData invoice;
    private String albumId;
    private Payment payment;
    private InfoSystem system;
    /**
     * Starts with every slot null; build() fails until products, shipping and payment have been
     * set.
     */
    Builder() {
    }
    /**
     * Reads the values through accessors, so any CreateOrder works as a source; the list reference
     * is shared with the source rather than copied.
     */
    private Builder(CreateOrder source) {
      this.products = source.products();
      this.shipping = source.shipping();
      this.invoice = source.invoice();
      this.albumId = source.albumId();
      this.payment = source.payment();
      this.system = source.system();
    }
    @Override
    public CreateOrder.Builder products(List<ProductOrder> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public CreateOrder.Builder shipping(Shipping shipping) {
      if (shipping == null) {
        throw new NullPointerException("Null shipping");
      }
      this.shipping = shipping;
      return this;
    }
    /**
     * Null is allowed and clears the invoice, which is how a copy made by toBuilder() can drop the
     * invoice data.
     */
    @Override
    public CreateOrder.Builder invoice(InvoiceData invoice) {
      this.invoice = invoice;
      return this;
    }
    @Override
    public CreateOrder.Builder albumId(String albumId) {
      this.albumId = albumId;
      return this;
    }
    @Override
    public CreateOrder.Builder payment(Payment payment) {
      if (payment == null) {
        throw new NullPointerException("Null payment");
      }
      this.payment = payment;
      return this;
    }
    @Override
    public CreateOrder.Builder system(InfoSystem system) {
      this.system = system;
      return this;
    }
    @Override
    public CreateOrder build() {
      // Reports all absent required fields together. For example, a builder with only products set
      // fails with "Missing required properties: shipping payment".
      if (this.products == null
          || this.shipping == null
          || this.payment == null) {
        StringBuilder missing = new StringBuilder();
        if (this.products == null) {
          missing.append(" products");
        }
        if (this.shipping == null) {
          missing.append(" shipping");
        }
        if (this.payment == null) {
          missing.append(" payment");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateOrder(
          this.products,
          this.shipping,
          this.invoice,
          this.albumId,
          this.payment,
          this.system);
    }
  }

}
