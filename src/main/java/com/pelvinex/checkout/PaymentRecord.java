/*
 * Holds one stored entry: its value, its protection flags, a label used as the fingerprint dialog
 * message and, for encrypted entries, a Base64 salt. When encrypted, the value is the Base64
 * ciphertext string, not the original object.
 */
package com.pelvinex.checkout;

import java.io.Serializable;
import java.util.EnumSet;

final class PaymentRecord implements Serializable {

  private Serializable value;

  private EnumSet<StorageFlag> flags;

  private String label;

  private String salt;


  public final Serializable getValue() {
    return this.value;
  }

  public final void setValue(Serializable value) {
    this.value = value;
  }

  public final void setFlags(EnumSet<StorageFlag> flags) {
    this.flags = flags;
  }

  public final void setLabel(String label) {
    this.label = label;
  }

  public final void setSalt(String salt) {
    this.salt = salt;
  }

  public final EnumSet<StorageFlag> getFlags() {
    return this.flags;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getSalt() {
    return this.salt;
  }

}
