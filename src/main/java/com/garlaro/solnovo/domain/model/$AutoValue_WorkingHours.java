/*
 * Immutable holder for seven nullable strings, read through overriding accessors that Jackson maps
 * to JSON keys of the same names, with field-by-field equality, hashing and a readable toString.
 * The nested Builder collects each value through chained setters, and build passes them in
 * declaration order to the AutoValue_WorkingHours constructor, so that subclass is what callers
 * receive. No step checks any field for null, so a builder with nothing set still builds an
 * instance whose seven values are all null.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_WorkingHours extends WorkingHours {

  private final String pn;
  private final String wt;
  private final String sr;
  private final String cw;
  private final String pt;
  private final String sb;
  private final String nd;

  /**
   * Stores the arguments as given. All seven share the type String, so an argument swapped here or
   * in build would compile without any warning.
   */
  $AutoValue_WorkingHours(
      String pn,
      String wt,
      String sr,
      String cw,
      String pt,
      String sb,
      String nd) {
    this.pn = pn;
    this.wt = wt;
    this.sr = sr;
    this.cw = cw;
    this.pt = pt;
    this.sb = sb;
    this.nd = nd;
  }

  @JsonProperty(value = "pn")
  @Override
  public String pn() {
    return pn;
  }

  @JsonProperty(value = "wt")
  @Override
  public String wt() {
    return wt;
  }

  @JsonProperty(value = "sr")
  @Override
  public String sr() {
    return sr;
  }

  @JsonProperty(value = "cw")
  @Override
  public String cw() {
    return cw;
  }

  @JsonProperty(value = "pt")
  @Override
  public String pt() {
    return pt;
  }

  @JsonProperty(value = "sb")
  @Override
  public String sb() {
    return sb;
  }

  @JsonProperty(value = "nd")
  @Override
  public String nd() {
    return nd;
  }

  @Override
  public String toString() {
    // A null field prints as the word null, for example pn=null.
    return "WorkingHours{"
        + "pn=" + pn + ", "
        + "wt=" + wt + ", "
        + "sr=" + sr + ", "
        + "cw=" + cw + ", "
        + "pt=" + pt + ", "
        + "sb=" + sb + ", "
        + "nd=" + nd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WorkingHours, not just this class, and reads the other side through its
    // accessors, so any subclass with equal values counts as equal. Two nulls in the same slot
    // match.
    if (o instanceof WorkingHours) {
      WorkingHours that = (WorkingHours) o;
      return ((this.pn == null) ? (that.pn() == null) : this.pn.equals(that.pn()))
           && ((this.wt == null) ? (that.wt() == null) : this.wt.equals(that.wt()))
           && ((this.sr == null) ? (that.sr() == null) : this.sr.equals(that.sr()))
           && ((this.cw == null) ? (that.cw() == null) : this.cw.equals(that.cw()))
           && ((this.pt == null) ? (that.pt() == null) : this.pt.equals(that.pt()))
           && ((this.sb == null) ? (that.sb() == null) : this.sb.equals(that.sb()))
           && ((this.nd == null) ? (that.nd() == null) : this.nd.equals(that.nd()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
    // null adding 0, and int overflow wraps silently. With every field null, the result is 1000003
    // raised to the seventh power, wrapped to an int.
    int h = 1;
    h *= 1000003;
    h ^= (pn == null) ? 0 : this.pn.hashCode();
    h *= 1000003;
    h ^= (wt == null) ? 0 : this.wt.hashCode();
    h *= 1000003;
    h ^= (sr == null) ? 0 : this.sr.hashCode();
    h *= 1000003;
    h ^= (cw == null) ? 0 : this.cw.hashCode();
    h *= 1000003;
    h ^= (pt == null) ? 0 : this.pt.hashCode();
    h *= 1000003;
    h ^= (sb == null) ? 0 : this.sb.hashCode();
    h *= 1000003;
    h ^= (nd == null) ? 0 : this.nd.hashCode();
    return h;
  }

  /**
   * Every field starts as null, and a setter called twice keeps the last value. The builder is not
   * reset by build, so one builder can produce several instances with the same values.
   */
  static class Builder extends WorkingHours.Builder {
    private String pn;
    private String wt;
    private String sr;
    private String cw;
    private String pt;
    private String sb;
    private String nd;
    Builder() {
    }
    @Override
    public WorkingHours.Builder pn(String pn) {
      this.pn = pn;
      return this;
    }
    @Override
    public WorkingHours.Builder wt(String wt) {
      this.wt = wt;
      return this;
    }
    @Override
    public WorkingHours.Builder sr(String sr) {
      this.sr = sr;
      return this;
    }
    @Override
    public WorkingHours.Builder cw(String cw) {
      this.cw = cw;
      return this;
    }
    @Override
    public WorkingHours.Builder pt(String pt) {
      this.pt = pt;
      return this;
    }
    @Override
    public WorkingHours.Builder sb(String sb) {
      this.sb = sb;
      return this;
    }
    @Override
    public WorkingHours.Builder nd(String nd) {
      this.nd = nd;
      return this;
    }
    @Override
    public WorkingHours build() {
      return new AutoValue_WorkingHours(
          this.pn,
          this.wt,
          this.sr,
          this.cw,
          this.pt,
          this.sb,
          this.nd);
    }
  }

}
