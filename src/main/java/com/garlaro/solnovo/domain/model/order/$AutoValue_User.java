/*
 * Holds the customer side of an order as an immutable value: email, client data, invoice data, a
 * list of collection point ids, delivery addresses and agreements. Neither the constructor nor the
 * builder checks any field for null, so build always succeeds and any accessor may return null.
 * Accessors map to JSON keys such as "collection_point_data" for clientData and
 * "collection_points" for pickups. equals and hashCode cover all six fields and treat null as a
 * value.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.Agreement;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import java.util.List;

abstract class $AutoValue_User extends User {

  private final String email;

  private final ClientData clientData;

  private final InvoiceData invoice;

  private final List<Integer> pickups;

  private final List<Address> deliveryAddress;

  private final List<Agreement> agreements;

  /**
   * The lists are kept by reference as passed in, so a later change to a caller's list shows up in
   * this object and in its hash.
   */
  $AutoValue_User(
      String email,
      ClientData clientData,
      InvoiceData invoice,
      List<Integer> pickups,
      List<Address> deliveryAddress,
      List<Agreement> agreements) {
    this.email = email;
    this.clientData = clientData;
    this.invoice = invoice;
    this.pickups = pickups;
    this.deliveryAddress = deliveryAddress;
    this.agreements = agreements;
  }

  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @JsonProperty("collection_point_data")
  @Override
  public ClientData clientData() {
    return clientData;
  }

  @JsonProperty("invoice")
  @Override
  public InvoiceData invoice() {
    return invoice;
  }

  @JsonProperty("collection_points")
  @Override
  public List<Integer> pickups() {
    return pickups;
  }

  @JsonProperty("delivery_addresses")
  @Override
  public List<Address> deliveryAddress() {
    return deliveryAddress;
  }

  @JsonProperty("agreements")
  @Override
  public List<Agreement> agreements() {
    return agreements;
  }

  @Override
  public String toString() {
    return "User{"
        + "email=" + email + ", "
        + "clientData=" + clientData + ", "
        + "invoice=" + invoice + ", "
        + "pickups=" + pickups + ", "
        + "deliveryAddress=" + deliveryAddress + ", "
        + "agreements=" + agreements
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // Any User is compared through its accessors. Lists are equal only when they hold equal
      // elements in the same order, so the collection point ids [3, 7] against [7, 3] make two
      // users unequal.
      return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.clientData == null) ? (that.clientData() == null) : this.clientData.equals(that.clientData()))
           && ((this.invoice == null) ? (that.invoice() == null) : this.invoice.equals(that.invoice()))
           && ((this.pickups == null) ? (that.pickups() == null) : this.pickups.equals(that.pickups()))
           && ((this.deliveryAddress == null) ? (that.deliveryAddress() == null) : this.deliveryAddress.equals(that.deliveryAddress()))
           && ((this.agreements == null) ? (that.agreements() == null) : this.agreements.equals(that.agreements()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with null as 0.
    // Because position in the chain matters, the same hash value landing in a different field
    // gives a different result.
    int h = 1;
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (clientData == null) ? 0 : clientData.hashCode();
    h *= 1000003;
    h ^= (invoice == null) ? 0 : invoice.hashCode();
    h *= 1000003;
    h ^= (pickups == null) ? 0 : pickups.hashCode();
    h *= 1000003;
    h ^= (deliveryAddress == null) ? 0 : deliveryAddress.hashCode();
    h *= 1000003;
    h ^= (agreements == null) ? 0 : agreements.hashCode();
    return h;
  }

  /**
   * Setters simply overwrite and return the builder. build passes the six current values, in
   * constructor order, to AutoValue_User.
   */
  static class Builder extends User.Builder {
    private String email;
    private ClientData clientData;
    private InvoiceData invoice;
    private List<Integer> pickups;
    private List<Address> deliveryAddress;
    private List<Agreement> agreements;
    Builder() {
    }
    @Override
    public User.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public User.Builder clientData(ClientData clientData) {
      this.clientData = clientData;
      return this;
    }
    @Override
    public User.Builder invoice(InvoiceData invoice) {
      this.invoice = invoice;
      return this;
    }
    @Override
    public User.Builder pickups(List<Integer> pickups) {
      this.pickups = pickups;
      return this;
    }
    @Override
    public User.Builder deliveryAddress(List<Address> deliveryAddress) {
      this.deliveryAddress = deliveryAddress;
      return this;
    }
    @Override
    public User.Builder agreements(List<Agreement> agreements) {
      this.agreements = agreements;
      return this;
    }
    @Override
    public User build() {
      return new AutoValue_User(
          this.email,
          this.clientData,
          this.invoice,
          this.pickups,
          this.deliveryAddress,
          this.agreements);
    }
  }

}
