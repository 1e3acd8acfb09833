/*
 * Holds one delivery collection point as an immutable set of ten required values: id, name,
 * street, city, coordinates, phone list, postal code, working hours and type. Jackson maps each
 * accessor to a JSON property name. Values arrive either through the constructor or through the
 * nested Builder, whose setters collect them one at a time. Its build method checks that all ten
 * are present before passing them to the AutoValue_DeliveryCollectionPointData constructor.
 * Equality, hashing and the text form all come from the same ten fields, so two instances with
 * equal field values act as one in sets and maps.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Abstract, so instances come only from subclasses; every field here is final and is set once, in
 * the constructor.
 */
abstract class $$AutoValue_DeliveryCollectionPointData extends DeliveryCollectionPointData {

  private final String id;
  private final String name;
  private final String street;
  private final String city;
  private final Double lat;
  private final Double lon;
  /**
   * Kept as the very list object that was passed in, since the constructor does not copy it, so
   * later changes to that list change what phone(), equals and hashCode see.
   */
  private final ArrayList<String> phone;
  private final String postalCode;
  private final String workingHours;
  private final String type;

  /**
   * Rejects a null argument with a NullPointerException that names the field, checking in
   * parameter order, so the first null argument is the one reported; an empty string or an empty
   * list is accepted.
   */
  $$AutoValue_DeliveryCollectionPointData(
      String id,
      String name,
      String street,
      String city,
      Double lat,
      Double lon,
      ArrayList<String> phone,
      String postalCode,
      String workingHours,
      String type) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (street == null) {
      throw new NullPointerException("Null street");
    }
    this.street = street;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (postalCode == null) {
      throw new NullPointerException("Null postalCode");
    }
    this.postalCode = postalCode;
    if (workingHours == null) {
      throw new NullPointerException("Null workingHours");
    }
    this.workingHours = workingHours;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("street")
  @Override
  public String street() {
    return street;
  }

  @JsonProperty("city")
  @Override
  public String city() {
    return city;
  }

  @JsonProperty("lat")
  @Override
  public Double lat() {
    return lat;
  }

  @JsonProperty("lon")
  @Override
  public Double lon() {
    return lon;
  }

  @JsonProperty("phone")
  @Override
  public ArrayList<String> phone() {
    return phone;
  }

  /**
   * The Java name postalCode is written and read under the snake_case key postal_code, and
   * workingHours likewise uses working_hours; every other key matches its accessor name.
   */
  @JsonProperty("postal_code")
  @Override
  public String postalCode() {
    return postalCode;
  }

  @JsonProperty("working_hours")
  @Override
  public String workingHours() {
    return workingHours;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "DeliveryCollectionPointData{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "street=" + street + ", "
        + "city=" + city + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon + ", "
        + "phone=" + phone + ", "
        + "postalCode=" + postalCode + ", "
        + "workingHours=" + workingHours + ", "
        + "type=" + type
        + "}";
  }

  /**
   * Accepts any DeliveryCollectionPointData, not only this class, and reads the other side through
   * its accessors. No null checks are needed because the constructor forbids nulls. lat and lon
   * use Double.equals, so 0.0 and -0.0 count as different while NaN equals NaN.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryCollectionPointData) {
      DeliveryCollectionPointData that = (DeliveryCollectionPointData) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.street.equals(that.street()))
           && (this.city.equals(that.city()))
           && (this.lat.equals(that.lat()))
           && (this.lon.equals(that.lon()))
           && (this.phone.equals(that.phone()))
           && (this.postalCode.equals(that.postalCode()))
           && (this.workingHours.equals(that.workingHours()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. For example, the first step gives 1 * 1000003 = 1000003, which is then XORed
    // with id.hashCode(); int overflow in later steps simply wraps. It mixes exactly the fields
    // that equals compares, so equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.street.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= this.lon.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.postalCode.hashCode();
    h *= 1000003;
    h ^= this.workingHours.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  /**
   * Mutable builder whose fields all start null and stay null until their setter runs, which is
   * how build tells which values were never supplied.
   */
  static class Builder extends DeliveryCollectionPointData.Builder {
    private String id;
    private String name;
    private String street;
    private String city;
    private Double lat;
    private Double lon;
    private ArrayList<String> phone;
    private String postalCode;
    private String workingHours;
    private String type;
    /**
     * Each setter throws NullPointerException at once on a null argument and returns this builder
     * so calls can be chained; calling a setter twice keeps the later value.
     */
    @Override
    public DeliveryCollectionPointData.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder street(String street) {
      if (street == null) {
        throw new NullPointerException("Null street");
      }
      this.street = street;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder city(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder lat(Double lat) {
      if (lat == null) {
        throw new NullPointerException("Null lat");
      }
      this.lat = lat;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder lon(Double lon) {
      if (lon == null) {
        throw new NullPointerException("Null lon");
      }
      this.lon = lon;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder phone(ArrayList<String> phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder postalCode(String postalCode) {
      if (postalCode == null) {
        throw new NullPointerException("Null postalCode");
      }
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder workingHours(String workingHours) {
      if (workingHours == null) {
        throw new NullPointerException("Null workingHours");
      }
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public DeliveryCollectionPointData.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DeliveryCollectionPointData build() {
      // The setters already refuse null, so a null here can only mean that setter was never
      // called.
      if (this.id == null
          || this.name == null
          || this.street == null
          || this.city == null
          || this.lat == null
          || this.lon == null
          || this.phone == null
          || this.postalCode == null
          || this.workingHours == null
          || this.type == null) {
        // Names every unset field in declaration order, each with a leading space. For example,
        // with only id and name set, the message ends "Missing required properties: street city
        // lat lon phone postalCode workingHours type".
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.street == null) {
          missing.append(" street");
        }
        if (this.city == null) {
          missing.append(" city");
        }
        if (this.lat == null) {
          missing.append(" lat");
        }
        if (this.lon == null) {
          missing.append(" lon");
        }
        if (this.phone == null) {
          missing.append(" phone");
        }
        if (this.postalCode == null) {
          missing.append(" postalCode");
        }
        if (this.workingHours == null) {
          missing.append(" workingHours");
        }
        if (this.type == null) {
          missing.append(" type");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values to the AutoValue_DeliveryCollectionPointData constructor in the same
      // order as this class's constructor parameters.
      return new AutoValue_DeliveryCollectionPointData(
          this.id,
          this.name,
          this.street,
          this.city,
          this.lat,
          this.lon,
          this.phone,
          this.postalCode,
          this.workingHours,
          this.type);
    }
  }

}
