/*
 * Pairs an optional InvoiceData with a required Payment and serializes them under "invoice_data"
 * and "payment". The constructor and the Builder accept a null invoice but reject a null payment,
 * and equals and hashCode treat a null invoice as a value of its own.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Invoice extends Invoice {

  private final InvoiceData invoice;
  private final Payment payment;

  $AutoValue_Invoice(
      InvoiceData invoice,
      Payment payment) {
    this.invoice = invoice;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
  }

  /**
   * The JSON key is "invoice_data" even though the accessor is named invoice.
   */
  @JsonProperty(value = "invoice_data")
  @Override
  public InvoiceData invoice() {
    return invoice;
  }

  @JsonProperty(value = "payment")
  @Override
  public Payment payment() {
    return payment;
  }

  @Override
  public String toString() {
    return "Invoice{"
        + "invoice=" + invoice + ", "
        + "payment=" + payment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Invoice) {
      Invoice that = (Invoice) o;
      return (this.invoice == null ? that.invoice() == null : this.invoice.equals(that.invoice()))
           && (this.payment.equals(that.payment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null invoice adds 0 here before the payment hash is mixed in.
    h ^= (invoice == null) ? 0 : invoice.hashCode();
    h *= 1000003;
    h ^= payment.hashCode();
    return h;
  }

  static class Builder extends Invoice.Builder {
    private InvoiceData invoice;
    private Payment payment;
    Builder() {
    }
    @Override
    public Invoice.Builder invoice(InvoiceData invoice) {
      // Passing null clears an invoice set earlier, so build then stores none.
      this.invoice = invoice;
      return this;
    }
    @Override
    public Invoice.Builder payment(Payment payment) {
      if (payment == null) {
        throw new NullPointerException("Null payment");
      }
      this.payment = payment;
      return this;
    }
    @Override
    public Invoice build() {
      // Payment is the only required value, so a failure here always reads "Missing required
      // properties: payment".
      if (this.payment == null) {
        String missing = " payment";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Invoice(
          this.invoice,
          this.payment);
    }
  }

}
